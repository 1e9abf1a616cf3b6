/*
 * Serializable configuration for one decorated page component, identified by a string id and
 * carrying a Config of styled text values. Config groups four StringValueData entries. Its nested
 * MenusDTO.LinkType.LinkDTO describes a jump target through public fields plus an aggregate link
 * typed from HomeItemDat. Values come in through setters or direct field writes and go out through
 * getters; no method computes or checks anything.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.datav3.StringValueData;

import java.io.Serializable;

public class DecorateVipItem implements Serializable {
    private String id; // 组件 id，如 config_header
    private Config config;

    public Config getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each field is a StringValueData wrapper rather than a plain String, and each may be null
     * independently.
     */
    public static class Config implements Serializable {
        private StringValueData desc;      // 头部文案
        private StringValueData bgUrl;          // 头部背景图
        private StringValueData textColor;  // 文字颜色
        private StringValueData savePrice; // 预计可省金额

        public StringValueData getBgUrl() {
            return bgUrl;
        }

        public StringValueData getDesc() {
            return desc;
        }

        public StringValueData getSavePrice() {
            return savePrice;
        }

        public StringValueData getTextColor() {
            return textColor;
        }

        public void setBgUrl(StringValueData bgUrl) {
            this.bgUrl = bgUrl;
        }

        public void setDesc(StringValueData desc) {
            this.desc = desc;
        }

        public void setSavePrice(StringValueData savePrice) {
            this.savePrice = savePrice;
        }

        public void setTextColor(StringValueData textColor) {
            this.textColor = textColor;
        }

        /**
         * Has no fields of its own; it only scopes the nested LinkType and LinkDTO classes.
         */
        public static class MenusDTO implements Serializable {

            public static class LinkType implements Serializable {
                /**
                 * Public and nullable; reach the target through link before reading any of its
                 * fields.
                 */
                public LinkDTO link;

                public static class LinkDTO implements Serializable {
                    /**
                     * Boxed Integer, so an absent type is null, and unboxing it into an int throws
                     * NullPointerException; check for null or compare with equals.
                     */
                    public Integer type; // 0 页面 1 配置 2/6/7 h5 3 商品集合 4 聚合链接 5 分类
                    public String url;
                    /**
                     * Also boxed and nullable, unlike a primitive field that would default to 0.
                     */
                    public Integer value;
                    public String name;
                    public String collectType;
                    /**
                     * Filled only for links that carry aggregate data; otherwise the getter
                     * returns null.
                     */
                    public HomeItemDat.AggregateLink aggregateLink;

                    public HomeItemDat.AggregateLink getAggregateLink() {
                        return aggregateLink;
                    }
                }
            }
        }
    }
}
