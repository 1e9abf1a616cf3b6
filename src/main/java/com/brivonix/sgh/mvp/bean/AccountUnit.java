/*
 * Holds one unit's application id and name through plain getters and setters; applicationId is a
 * primitive int, so it reads 0 until set.
 */
package com.brivonix.sgh.mvp.bean;

/**
 * 账户与单位实体类
 */
public class AccountUnit {
    private int applicationId;          //单位应用id
    private String userFundUnit;        //单位名称

    public int getApplicationId() {
        return applicationId;
    }

    public String getUserFundUnit() {
        return userFundUnit;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setUserFundUnit(String userFundUnit) {
        this.userFundUnit = userFundUnit;
    }
}
