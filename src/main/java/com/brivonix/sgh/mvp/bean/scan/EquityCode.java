/*
 * Pairs an equity code string with an int business type through getters and setters. The business
 * type reads 0 and the code reads null until they are set.
 */
package com.brivonix.sgh.mvp.bean.scan;

public class EquityCode {
    private int businessType;
    private String equityCode;

    public int getBusinessType() {
        return businessType;
    }

    public String getEquityCode() {
        return equityCode;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setEquityCode(String equityCode) {
        this.equityCode = equityCode;
    }
}
