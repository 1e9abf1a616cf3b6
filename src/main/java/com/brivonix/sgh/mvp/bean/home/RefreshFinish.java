/*
 * Holds no state; an instance is an empty object, distinguishable only by its type.
 */
package com.brivonix.sgh.mvp.bean.home;

public class RefreshFinish {

    public RefreshFinish() {}

}
