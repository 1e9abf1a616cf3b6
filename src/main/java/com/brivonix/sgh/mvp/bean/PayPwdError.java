/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.brivonix.sgh.mvp.bean;

public class PayPwdError {
}
