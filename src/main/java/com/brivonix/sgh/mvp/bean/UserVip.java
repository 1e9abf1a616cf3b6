/*
 * Holds one user's vip record: a vip id, a validity window as two long values, a status code, an
 * amount saved, the owning company and an open page id. Every member is a plain accessor with no
 * checks, so this class does not keep expiryStart below expiryEnd. It is Serializable, so it can
 * travel inside a serialized User.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

/**
 * 用户vip信息
 */
public class UserVip implements Serializable {

    /**
     *     "platformVipId": 1,
     *     "expiryStart": 1610784000000,
     *     "expiryEnd": 1610870400000,
     *     "status": 60,
     *     "totalAmountSaved": 223
     *
     */

    private int platformVipId; //所属service



    /**
     * expiryStart and expiryEnd are long because thirteen-digit values like those in the sample
     * would overflow an int.
     */
    private long expiryStart; //有效期开始
    private long expiryEnd;   //有效期结束

    private int status; //状态 1 生效 2 失效
    private int totalAmountSaved; //享卡金

    private int companyId;  //所属企业

    private int openPageId;

    public int getOpenPageId() {
        return openPageId;
    }

    public void setOpenPageId(int openPageId) {
        this.openPageId = openPageId;
    }

    public int getPlatformVipId() {
        return platformVipId;
    }

    public void setPlatformVipId(int platformVipId) {
        this.platformVipId = platformVipId;
    }

    public long getExpiryStart() {
        return expiryStart;
    }

    public void setExpiryStart(long expiryStart) {
        this.expiryStart = expiryStart;
    }

    public long getExpiryEnd() {
        return expiryEnd;
    }

    public void setExpiryEnd(long expiryEnd) {
        this.expiryEnd = expiryEnd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalAmountSaved() {
        return totalAmountSaved;
    }

    public void setTotalAmountSaved(int totalAmountSaved) {
        this.totalAmountSaved = totalAmountSaved;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
