/*
 * Holds a single public sid string with no accessors; it reads null until assigned.
 */
package com.brivonix.sgh.mvp.bean.scan;

public class Sid {
    public String sid;
}
