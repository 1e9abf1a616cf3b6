/*
 * Holds one public boolean agree flag, set by its only constructor and writable afterwards.
 */
package com.brivonix.sgh.mvp.bean.event;

public class AgreeProtocol {

    public boolean agree;

    public AgreeProtocol(boolean agree) {
        this.agree = agree;
    }
}
