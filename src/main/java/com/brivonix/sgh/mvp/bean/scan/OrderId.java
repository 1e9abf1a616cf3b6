/*
 * Wraps a single public orderId string with no accessors; it reads null until assigned.
 */
package com.brivonix.sgh.mvp.bean.scan;

public class OrderId {
    public String orderId;
}
