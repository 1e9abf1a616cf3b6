/*
 * Carries the values for an identity check, and uses Gson to map several JSON keys to Java fields
 * whose names differ from them. The fields are package-private, so classes in this package can
 * read them directly as well as through the getters.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class IdentifyEntity {

    String faceId;
    String userId;
    /**
     * Gson reads and writes this field under the key orderNo, so renaming the field leaves the
     * JSON unchanged, but changing the annotation does not.
     */
    @SerializedName("orderNo")
    String agreementNo;
    /**
     * The keys license, appId, sign, nonce and version map the same way to the fields that follow.
     */
    @SerializedName("license")
    String keyLicence;
    @SerializedName("appId")
    String openApiAppId;
    @SerializedName("sign")
    String userSign;
    @SerializedName("nonce")
    String openApiNonce;
    @SerializedName("version")
    String openApiAppVersion;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getKeyLicence() {
        return keyLicence;
    }

    public void setKeyLicence(String keyLicence) {
        this.keyLicence = keyLicence;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }

    public void setOpenApiAppId(String openApiAppId) {
        this.openApiAppId = openApiAppId;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion;
    }

    public void setOpenApiAppVersion(String openApiAppVersion) {
        this.openApiAppVersion = openApiAppVersion;
    }

}
