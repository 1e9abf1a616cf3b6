/*
 * Serializable setup for a floating button: an image string, a width and height wrapped as
 * IntValueData, edge offsets in SiteInfo, and a jump target in HomeItemDatLink. All values pass
 * through unchanged, and sizing and placement are left to whoever reads them.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class FloatingBuddleV3 implements Serializable {
    private String bgImg; // 按钮图片
    /**
     * Each dimension is wrapped rather than a bare int, so a null wrapper must be handled before
     * its value is read.
     */
    private IntValueData width;
    private IntValueData height;
    /**
     * Nested two levels deep, so the right offset is getSiteInfo().getData().getRight(), with a
     * null check at each step.
     */
    private SiteInfo siteInfo; // 距右、下边距
    /**
     * Nullable; a button without a target leaves this null.
     */
    private HomeItemDatLink linkData;

    public String getBgImg() {
        return bgImg;
    }

    public IntValueData getHeight() {
        return height;
    }

    public HomeItemDatLink getLinkData() {
        return linkData;
    }

    public SiteInfo getSiteInfo() {
        return siteInfo;
    }

    public IntValueData getWidth() {
        return width;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setHeight(IntValueData height) {
        this.height = height;
    }

    public void setLinkData(HomeItemDatLink linkData) {
        this.linkData = linkData;
    }

    public void setSiteInfo(SiteInfo siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setWidth(IntValueData width) {
        this.width = width;
    }

    public static class SiteInfo implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Primitive ints, so offsets missing from the data read as 0, the same as an explicit zero
         * margin.
         */
        public static class Data implements Serializable {
            private int right;
            private int bottom;

            public int getBottom() {
                return bottom;
            }

            public int getRight() {
                return right;
            }

            public void setBottom(int bottom) {
                this.bottom = bottom;
            }

            public void setRight(int right) {
                this.right = right;
            }
        }
    }
}
