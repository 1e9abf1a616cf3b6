/*
 * Models one category node in a tree. Gson reads pid, cartId, catName, img and children into the
 * renamed fields, and type and code map by their own names. children recurses into more nodes of
 * this type. ClassifyList holds the top level.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassificationEntity implements Serializable {

    /**
     * Parent id: in the ClassifyList sample, the top node has pid 0 and each child has pid 15, its
     * parent's cartId.
     */
    @SerializedName("pid")
    int pId;

    @SerializedName("cartId")
    int cId;

    private int type;

    @SerializedName("catName")
    private String name;

    @SerializedName("img")
    private String iconUrl;

    /**
     * Leaves in the sample hold an empty list, but a missing key leaves null.
     */
    @SerializedName("children")
    List<ClassificationEntity> subclassificationList;

    private String code;

    public String getCode() {
        return code;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public List<ClassificationEntity> getSubclassificationList() {
        return subclassificationList;
    }

    public int getType() {
        return type;
    }

    public int getcId() {
        return cId;
    }

    public int getpId() {
        return pId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubclassificationList(List<ClassificationEntity> subclassificationList) {
        this.subclassificationList = subclassificationList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    /**
     * Prints every field except code; the child list prints through List.toString, which calls
     * toString on each child, so a deep tree yields a long string.
     */
    @Override
    public String toString() {
        return "ClassificationEntity{" +
                "pId=" + pId +
                ", cId=" + cId +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", subclassificationList=" + subclassificationList +
                '}';
    }
}
