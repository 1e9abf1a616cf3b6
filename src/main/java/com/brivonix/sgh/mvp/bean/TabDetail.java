/*
 * Keeps bottom navigation bar settings as a raw JSON string and turns it into a BottomDetailEntity
 * on request. getBottomDetailEntity parses bottomDetail each time it is called, so that getter
 * depends only on the string. The nested entity holds normal and vip colour strings, a show flag
 * and the ordered list of TabItem entries.
 */
package com.brivonix.sgh.mvp.bean;

import com.app.util.GsonUtils;

import java.util.List;

/**
 * H5底部导航页配置
 */
public class TabDetail {

    /**
     * activeColor : #35B83B
     * bgColor : #F8F8F8
     * inactiveColor : #B6BDD0
     */
    private BottomDetailEntity bottomDetailEntity;

    private String bottomDetail;

    public String getBottomDetail() {
        return bottomDetail;
    }

    public BottomDetailEntity getBottomDetailEntity() {
        // Parses on every call: changes made to a returned entity are not written back into
        // bottomDetail, and the next call sees a later setBottomDetail.
        return GsonUtils.fromJson(bottomDetail, BottomDetailEntity.class);
    }

    public void setBottomDetail(String bottomDetail) {
        this.bottomDetail = bottomDetail;
    }


    /**
     * Two colour sets sit side by side. activeColor, inactiveColor and bgColor give the normal
     * style, and the vip-prefixed trio gives the vip style.
     */
    public static class BottomDetailEntity {
        private String activeColor;
        private String bgColor;
        private String inactiveColor;

        /**
         * status is public, so code can read or write it directly as well as through these
         * accessors.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * 0：隐藏
         * 1：展示
         * 底部导航栏配置
         */
        public int status;

        public String getVipActiveColor() {
            return vipActiveColor;
        }

        public void setVipActiveColor(String vipActiveColor) {
            this.vipActiveColor = vipActiveColor;
        }

        public String getVipInactiveColor() {
            return vipInactiveColor;
        }

        public void setVipInactiveColor(String vipInactiveColor) {
            this.vipInactiveColor = vipInactiveColor;
        }

        public String getVipBgColor() {
            return vipBgColor;
        }

        public void setVipBgColor(String vipBgColor) {
            this.vipBgColor = vipBgColor;
        }

        /**
         * vip tab样式
         */
        private String vipActiveColor;
        private String vipInactiveColor;
        private String vipBgColor;


        /**
         * Tab entries in the order the JSON lists them; the list is null when the key is absent,
         * so check it before iterating.
         */
        private List<TabItem> list;

        public String getActiveColor() {
            return activeColor;
        }

        public void setActiveColor(String activeColor) {
            this.activeColor = activeColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getInactiveColor() {
            return inactiveColor;
        }

        public void setInactiveColor(String inactiveColor) {
            this.inactiveColor = inactiveColor;
        }

        public List<TabItem> getList() {
            return list;
        }

        public void setList(List<TabItem> list) {
            this.list = list;
        }
    }
}
