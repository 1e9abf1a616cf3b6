/*
 * Builds rows for the kunminx linkage BaseGroupedItem. A row is either a header with its text or
 * an item wrapping an ItemInfo. ItemInfo adds content, an image URL and a cost to the base title
 * and subtitle.
 */
package com.brivonix.sgh.mvp.bean;

import com.kunminx.linkage.bean.BaseGroupedItem;

public class ElemeGroupedItem extends BaseGroupedItem<ElemeGroupedItem.ItemInfo> {
    /**
     * Header row: both arguments pass straight to the base class.
     */
    public ElemeGroupedItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item row built around one ItemInfo.
     */
    public ElemeGroupedItem(ItemInfo info) {
        super(info);
    }

    public static class ItemInfo extends BaseGroupedItem.ItemInfo {
        private String content;
        private String imgUrl;
        private String cost;

        /**
         * Shortest constructor; the two longer ones chain into it, each adding one field, so
         * imgUrl and cost stay null unless a longer form is used.
         */
        public ItemInfo(String title, String subtitle, String content) {
            super(title, subtitle);
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getCost() {
            return cost;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public ItemInfo(String title, String subtitle, String content, String imgUrl) {
            this(title, subtitle, content);
            this.imgUrl = imgUrl;
        }

        public ItemInfo(String title, String subtitle, String content, String imgUrl, String cost) {
            this(title, subtitle, content, imgUrl);
            this.cost = cost;
        }

    }
}
