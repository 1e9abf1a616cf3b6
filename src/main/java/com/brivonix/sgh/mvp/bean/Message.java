/*
 * Serializable marker type with no fields or methods of its own.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class Message implements Serializable {
}
