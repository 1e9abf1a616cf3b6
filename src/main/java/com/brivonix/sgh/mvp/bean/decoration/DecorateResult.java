/*
 * Groups the login, pay code, personal setting and user center settings into one object, with an
 * accessor pair for each.
 */
package com.brivonix.sgh.mvp.bean.decoration;

public class DecorateResult {
    private LoginModel loginModel;
    private PayCode payCode;
    private PersonSetting personSetting;
    private UserCenter userCenter;

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public PayCode getPayCode() {
        return payCode;
    }

    public PersonSetting getPersonSetting() {
        return personSetting;
    }

    public UserCenter getUserCenter() {
        return userCenter;
    }

    /**
     * Named setLogin although it writes loginModel, so it does not form a JavaBean property pair
     * with getLoginModel.
     */
    public void setLogin(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public void setPayCode(PayCode payCode) {
        this.payCode = payCode;
    }

    public void setPersonSetting(PersonSetting personSetting) {
        this.personSetting = personSetting;
    }

    public void setUserCenter(UserCenter userCenter) {
        this.userCenter = userCenter;
    }
}
