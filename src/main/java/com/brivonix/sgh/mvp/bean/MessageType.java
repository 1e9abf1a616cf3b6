/*
 * Serializable summary of one message category, grouping its identity, image, latest text,
 * timestamp and unread total behind plain getters and setters with no logic.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class MessageType implements Serializable {
    private int typeId;
    private String typeName;
    private String img;
    private String message;   // 最新一条消息
    private long createTime;  // 秒
    /**
     * Primitive int, so a category whose count was never set reads as 0.
     */
    private int counts;       // 未读数

    public int getCounts() {
        return counts;
    }

    /**
     * The value is in seconds, so multiply it by 1000 for millisecond-based time APIs: 60 becomes
     * 60000, and the long type keeps large products from overflowing.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
