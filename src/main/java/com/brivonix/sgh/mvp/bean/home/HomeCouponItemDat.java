/*
 * Holds one coupon entry's ids, image strings and sizes, state, template code and draw flag as
 * private fields behind plain getters and setters; implementing Serializable lets instances be
 * written with Java serialization.
 */
package com.brivonix.sgh.mvp.bean.home;

import java.io.Serializable;

/**
 * Until a setter runs, int fields read 0, String fields null and draw false, as Java defaults
 * give.
 */
public class HomeCouponItemDat implements Serializable {



    private int activityId;
    private int couponId;
    private int id;
    private String noReceiveImg;
    private String receiveImg;
    /**
     * Height and width are separate ints; nothing ties them to each other or to receiveImg.
     */
    private int receiveImgHeight;
    private int receiveImgWidth;
    private String receiveOutImg;
    private int state;
    private String templateCode;
    /**
     * Its getter is named isDraw, the JavaBean form for a boolean property.
     */
    private boolean draw;
    public int getActivityId() {
        return activityId;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getId() {
        return id;
    }

    public String getNoReceiveImg() {
        return noReceiveImg;
    }

    public String getReceiveImg() {
        return receiveImg;
    }

    public int getReceiveImgHeight() {
        return receiveImgHeight;
    }

    public int getReceiveImgWidth() {
        return receiveImgWidth;
    }

    public String getReceiveOutImg() {
        return receiveOutImg;
    }

    public int getState() {
        return state;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public boolean isDraw() {
        return draw;
    }

    /**
     * Setters store values without validation, so negative ids or null strings pass through
     * unchanged.
     */
    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNoReceiveImg(String noReceiveImg) {
        this.noReceiveImg = noReceiveImg;
    }

    public void setReceiveImg(String receiveImg) {
        this.receiveImg = receiveImg;
    }

    public void setReceiveImgHeight(int receiveImgHeight) {
        this.receiveImgHeight = receiveImgHeight;
    }

    public void setReceiveImgWidth(int receiveImgWidth) {
        this.receiveImgWidth = receiveImgWidth;
    }

    public void setReceiveOutImg(String receiveOutImg) {
        this.receiveOutImg = receiveOutImg;
    }

    /**
     * Any int is accepted; no state values are defined or checked in this class.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }
}
