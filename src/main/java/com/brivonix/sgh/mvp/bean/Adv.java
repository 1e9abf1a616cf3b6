/*
 * Carries one advertisement entry: its name, image, link and size, black and white id lists, a
 * rights flag with its package id, a link type and an optional nested HomeItemDat banner. Every
 * field has a plain getter and setter with no checks, so null, empty or duplicate values pass
 * through as given. It implements Serializable, so Java serialization can handle the entry as one
 * object.
 */
package com.brivonix.sgh.mvp.bean;

import com.brivonix.sgh.mvp.bean.home.HomeItemDat;

import java.io.Serializable;
import java.util.List;

public class Adv implements Serializable {

    /**
     * id : 0
     * adName : dfddd
     * img : fffffffffff
     * url : http:dfddd
     * blackIds : []
     * whiteIds : []
     * haveRights : true
     * rightsPackageId : 12353
     */

    private Integer id;
    private String adName;
    private String img;
    private String url;
    /**
     * Both id lists are kept exactly as received; the sample shows them empty, and nothing here
     * checks for overlap between them.
     */
    private List<Integer> blackIds;
    private List<Integer> whiteIds;
    /**
     * Primitive boolean, so a missing value reads false rather than null.
     */
    private boolean haveRights;
    /**
     * Kept as a String even though the sample shows a plain number such as 12353.
     */
    private String rightsPackageId;
    /**
     * Width, height, blackWhiteId, urlType and merchantBanner are not in the sample above; being
     * boxed or object types, they stay null when absent.
     */
    private Integer width;
    private Integer height;
    private String blackWhiteId;
    private Integer urlType;
    private HomeItemDat merchantBanner;

    public String getAdName() {
        return adName;
    }

    public List<Integer> getBlackIds() {
        return blackIds;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public HomeItemDat getMerchantBanner() {
        return merchantBanner;
    }


    public String getRightsPackageId() {
        return rightsPackageId;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public List<Integer> getWhiteIds() {
        return whiteIds;
    }

    public Integer getWidth() {
        return width;
    }

    public boolean isHaveRights() {
        return haveRights;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setBlackIds(List<Integer> blackIds) {
        this.blackIds = blackIds;
    }

    public void setHaveRights(boolean haveRights) {
        this.haveRights = haveRights;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMerchantBanner(HomeItemDat merchantBanner) {
        this.merchantBanner = merchantBanner;
    }


    public void setRightsPackageId(String rightsPackageId) {
        this.rightsPackageId = rightsPackageId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public void setWhiteIds(List<Integer> whiteIds) {
        this.whiteIds = whiteIds;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
