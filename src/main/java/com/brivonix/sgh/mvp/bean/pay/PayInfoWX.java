/*
 * Serializable set of payment parameters: partner id, prepay id, package, nonce string, time stamp
 * and signature, all held as strings. Gson maps JSON onto these fields by name, except for the
 * package value.
 */
package com.brivonix.sgh.mvp.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayInfoWX implements Serializable {
    private String partnerId;
    private String prepayId;
    @SerializedName("package")
    private String mPackage;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getmPackage() {
        return mPackage;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
