/*
 * Describes one benefit entry: a name, an image with its jump link, a shop link with its type, a
 * description with its type, a validity window and a use record string. Every field is boxed or a
 * String behind plain accessors, so any absent value reads null.
 */
package com.brivonix.sgh.mvp.bean;

public class Equity {

    /**
     * descType : 1
     * desc : desc 富文本
     * endTime : 1672286256
     * img :
     * startTime : 1672286256
     * name : 测试图文名称
     * imgJumpUrl : 普通链接
     * shopUrl : 普通链接
     * shopUrlType : 0普通链接
     * useRecord: 1,2,5
     */

    private Integer descType;
    /**
     * Rich-text description according to the sample, paired with descType.
     */
    private String desc;
    /**
     * A Long here, unlike the Integer times in Coupon; the sample gives 1672286256 for both start
     * and end, and nothing checks their order.
     */
    private Long endTime;
    private String img;
    private Long startTime;
    private String name;
    private String imgJumpUrl;
    private String shopUrl;
    /**
     * Type of shopUrl; the sample marks 0 as an ordinary link.
     */
    private Integer shopUrlType;
    /**
     * One comma-separated string such as 1,2,5, not a list; splitting is left to callers.
     */
    private String useRecord;


    public String getDesc() {
        return desc;
    }

    public Integer getDescType() {
        return descType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getImg() {
        return img;
    }

    public String getImgJumpUrl() {
        return imgJumpUrl;
    }

    public String getName() {
        return name;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public Integer getShopUrlType() {
        return shopUrlType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getUseRecord() {
        return useRecord;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescType(Integer descType) {
        this.descType = descType;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgJumpUrl(String imgJumpUrl) {
        this.imgJumpUrl = imgJumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopUrlType(Integer shopUrlType) {
        this.shopUrlType = shopUrlType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUseRecord(String useRecord) {
        this.useRecord = useRecord;
    }
}
