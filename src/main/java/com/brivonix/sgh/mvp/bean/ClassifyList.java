/*
 * Holds one category page: a title, a level, a page id, a product set string and the top-level
 * ClassificationEntity nodes, whose children make up the rest of the tree.
 */
package com.brivonix.sgh.mvp.bean;

import java.util.List;

public class ClassifyList {

    /**
     * title : 美食达人/休闲甜点
     * level : 2
     * productSet : 2,18
     * pageId : 2
     * categories : [{"pid":0,"cartId":15,"type":1,"catName":"面包/吐司","img":"","code":"113","children":[{"pid":15,"cartId":7,"type":1,"catName":"吐司","img":"","code":"33","children":[]},{"pid":15,"cartId":9,"type":1,"catName":"法式面包/欧式面包","img":"","code":"32","children":[]},{"pid":15,"cartId":42,"type":1,"catName":"贝果","img":"","code":"61","children":[]},{"pid":15,"cartId":43,"type":1,"catName":"蛋糕","img":"","code":"50","children":[]},{"pid":15,"cartId":44,"type":1,"catName":"布朗尼/布丁/慕斯","img":"","code":"60","children":[]}]}]
     */

    private String title;
    /**
     * level and pageId are primitive ints, so they read 0 when a key is absent; the sample has
     * level 2.
     */
    private int level;
    /**
     * Kept as one comma-separated string such as 2,18; nothing here splits or validates it.
     */
    private String productSet;
    private int pageId;
    /**
     * Sample top node: cartId 15 with five children, each with pid 15 and an empty children list.
     */
    private List<ClassificationEntity> categories;

    public List<ClassificationEntity> getCategories() {
        return categories;
    }

    public int getLevel() {
        return level;
    }

    public int getPageId() {
        return pageId;
    }

    public String getProductSet() {
        return productSet;
    }

    public String getTitle() {
        return title;
    }

    public void setCategories(List<ClassificationEntity> categories) {
        this.categories = categories;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setProductSet(String productSet) {
        this.productSet = productSet;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
