/*
 * Marks one goods item as a greenDAO entity: identifier, name, current and old price, main image,
 * praise rate, comment count, a count num and a vendor id. It has two constructors, a full one
 * that assigns every field and an empty one. Prices, rates and counts are kept as strings, so
 * nothing here parses or checks them.
 */
package com.brivonix.sgh.mvp.bean.market;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GoodsInfo {
    @Id
    private String goodsId;
    private String goodsName;
    private String goodsPrice;
    private String goodsOldPrice;
    private String goodsMasterImg;
    private String praiseRate;
    private String commentCount;
    /**
     * The only numeric field; under the empty constructor it defaults to 0.
     */
    private int num;
    private String vendorId;

    /**
     * Parameters follow the field declaration order. When fields are added or reordered, keep this
     * signature in step, because most parameters share the String type and a shifted argument
     * would land in the wrong field without any compile error.
     */
    public GoodsInfo(String goodsId, String goodsName, String goodsPrice, String goodsOldPrice, String goodsMasterImg, String praiseRate, String commentCount, int num, String vendorId) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.goodsOldPrice = goodsOldPrice;
        this.goodsMasterImg = goodsMasterImg;
        this.praiseRate = praiseRate;
        this.commentCount = commentCount;
        this.num = num;
        this.vendorId = vendorId;
    }

    /**
     * Leaves every String null and num at 0, so the values must be filled through the setters.
     */
    public GoodsInfo() {
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsMasterImg() {
        return goodsMasterImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsOldPrice() {
        return goodsOldPrice;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public int getNum() {
        return num;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsMasterImg(String goodsMasterImg) {
        this.goodsMasterImg = goodsMasterImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOldPrice(String goodsOldPrice) {
        this.goodsOldPrice = goodsOldPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
