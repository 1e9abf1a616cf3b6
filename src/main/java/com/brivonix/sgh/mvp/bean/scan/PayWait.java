/*
 * Empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.brivonix.sgh.mvp.bean.scan;

public class PayWait {
}
