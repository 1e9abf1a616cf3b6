/*
 * Describes a dialog configuration: ids, client and page types, close button state, texts, an
 * image with its jump target, and a pop content string, each behind a getter and setter. It
 * implements Serializable. When imgJumpValModel is non-null, that JumpValModel object must also be
 * serializable, or writing the instance fails.
 */
package com.brivonix.sgh.mvp.bean.dialog;

import java.io.Serializable;

public class BirthdayDialogInfo implements Serializable {

    /**
     * Primitive int ids and states default to 0 when never set, so a 0 cannot be told apart from
     * an absent value.
     */
    private int applicationId;
    private String clientType;
    /**
     * Held as a plain int with no range check; any value passes through the setter unchanged.
     */
    private int closeButtonState;
    private String defaultText;
    private int id;
    /**
     * The jump target appears twice: imgJumpVal as a raw string and imgJumpValModel as a
     * JumpValModel object. Nothing here keeps the two in step, so setting one leaves the other
     * unchanged.
     */
    private int imgJumpType;
    private String imgJumpVal;
    private JumpValModel imgJumpValModel;
    private String imgUrl;
    private String label;
    private String name;
    private String pageType;
    private String pushType;
    private String templateContent;
    /**
     * Strings such as popContent, defaultText and templateContent stay null when not set; nothing
     * here substitutes a fallback.
     */
    private String popContent;

    public int getApplicationId() {
        return applicationId;
    }

    public String getClientType() {
        return clientType;
    }

    public int getCloseButtonState() {
        return closeButtonState;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public int getId() {
        return id;
    }

    public int getImgJumpType() {
        return imgJumpType;
    }

    public String getImgJumpVal() {
        return imgJumpVal;
    }

    public JumpValModel getImgJumpValModel() {
        return imgJumpValModel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPushType() {
        return pushType;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setApplicationId(int applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCloseButtonState(int closeButtonState) {
        this.closeButtonState = closeButtonState;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgJumpType(int imgJumpType) {
        this.imgJumpType = imgJumpType;
    }

    public void setImgJumpVal(String imgJumpVal) {
        this.imgJumpVal = imgJumpVal;
    }

    public void setImgJumpValModel(JumpValModel imgJumpValModel) {
        this.imgJumpValModel = imgJumpValModel;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public String getPopContent() {
        return popContent;
    }

    public void setPopContent(String popContent) {
        this.popContent = popContent;
    }
}
