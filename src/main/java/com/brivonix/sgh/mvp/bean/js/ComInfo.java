/*
 * Carries common client and user context as plain fields: VIP and new-user flags, channel, client
 * and application ids and names, company and user ids, location, area code and name, fund unit and
 * a field named t. Numeric fields default to 0 and Strings to null until their setters run;
 * nothing here validates or converts values.
 */
package com.brivonix.sgh.mvp.bean.js;

public class ComInfo {
    /**
     * Stored as an int rather than a boolean, unlike isNew.
     */
    private int isVip;
    private int channelId;
    private String appType;
    private String location;
    private String userFundUnit;
    private int clientType;
    private int applicationId;
    /**
     * Company and user ids are Strings while channelId and applicationId are ints, so they cannot
     * be compared directly.
     */
    private String companyId;
    private String userId;
    private String applicationName;
    private boolean isNew;
    private String t;
    private String areaCode;
    private String areaName;

    public String getAppType() {
        return appType;
    }

    public int getApplicationId() {
        return applicationId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getClientType() {
        return clientType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLocation() {
        return location;
    }

    public String getT() {
        return t;
    }

    public String getUserFundUnit() {
        return userFundUnit;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The accessors isNew and setNew name a bean property "new", while the field is isNew; a
     * mapper working from fields uses "isNew", one working from accessors uses "new".
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setUserFundUnit(String userFundUnit) {
        this.userFundUnit = userFundUnit;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
