/*
 * Holds four DecorateModule entries, one per fixed page module, each read and replaced through its
 * own getter and setter, alongside one string constant per module.
 */
package com.brivonix.sgh.mvp.bean.decoration;

public class DecorateModel {
    // 固定模块
    public static final String LOGIN = "login";
    public static final String PAY_CODE = "payCode";
    public static final String PERSONAL_SETTING = "personalSetting";
    public static final String USER_CENTER = "userCenter";

    /**
     * All four fields start null and nothing here fills them, so callers must check each getter's
     * result.
     */
    private DecorateModule login;
    private DecorateModule payCode;
    private DecorateModule personalSetting;
    private DecorateModule userCenter;


    public DecorateModule getLogin() {
        return login;
    }

    public DecorateModule getPayCode() {
        return payCode;
    }

    public DecorateModule getPersonalSetting() {
        return personalSetting;
    }

    public DecorateModule getUserCenter() {
        return userCenter;
    }

    public void setLogin(DecorateModule login) {
        this.login = login;
    }

    public void setPayCode(DecorateModule payCode) {
        this.payCode = payCode;
    }

    public void setPersonalSetting(DecorateModule personalSetting) {
        this.personalSetting = personalSetting;
    }

    public void setUserCenter(DecorateModule userCenter) {
        this.userCenter = userCenter;
    }
}
