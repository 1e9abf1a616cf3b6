/*
 * Carries the new company name String, stored exactly as passed in.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 全民合伙人，公司展示的改变
 */
public class RefreshCompanyShow {

    public String companyName;

    public RefreshCompanyShow(String companyName) {
        this.companyName = companyName;
    }

}
