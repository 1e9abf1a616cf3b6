/*
 * Merchant category node for the filtertab component, read from JSON with typeName mapped to name
 * and childList mapped to children. The BaseFilterBean overrides expose name as the item name, id
 * as the id and merchantTypeIndex as the extra value, while getSortKey and getSortTitle return
 * null. Children are CategoryModel again, so categories form a tree as deep as the data nests
 * them.
 */
package com.brivonix.sgh.mvp.bean.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.samluys.filtertab.base.BaseFilterBean;

public class CategoryModel extends BaseFilterBean {
    private String image;
    private String logo;
    /**
     * Returned by both getMerchantTypeIndex and getExtra, so a caller reading the library's extra
     * value gets this index.
     */
    private String merchantTypeIndex;
    @SerializedName("typeName")
    private String name;
    /**
     * The single field behind getSelecteStatus/setSelecteStatus and getSelected/setSelected.
     */
    private int selected;
    /**
     * Gson matches this by field name, so the JSON key must be sImage; its accessors are getsImage
     * and setsImage, with a lower-case s.
     */
    private String sImage;
    private int id;
    /**
     * With no annotation its JSON key is parentId, and it stays 0 when the key is absent.
     */
    private int parentId;
    @SerializedName("childList")
    private List<CategoryModel> children;

    /**
     * Returns the raw children list, which is null when the data has no childList key.
     */
    @Override
    public List getChildList() {
        return children;
    }

    public List<CategoryModel> getChildren() {
        return children;
    }

    @Override
    public String getExtra() {
        return merchantTypeIndex;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String getItemName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerchantTypeIndex() {
        return merchantTypeIndex;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    @Override
    public int getSelecteStatus() {
        return selected;
    }

    public int getSelected() {
        return selected;
    }

    public String getsImage() {
        return sImage;
    }

    public void setChildren(List<CategoryModel> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerchantTypeIndex(String merchantTypeIndex) {
        this.merchantTypeIndex = merchantTypeIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public void setSelecteStatus(int selected) {
        this.selected = selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    @Override
    public String getSortTitle() {
        return null;
    }
}
