/*
 * Describes a link target read from data: an aggregate link, a collection list with its type, and
 * id, name, type and url fields. The aggregateLink field is mapped by Gson from either the JSON
 * key "aggregateLink" or "link", and written back under "aggregateLink". The nested CollectionData
 * carries selection and zone codes for each collection entry, and the nested AggregateLink classes
 * form a content-then-app chain whose app level holds an appId, protocol and url. All of these
 * classes implement Serializable and are filled only through setters.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import com.google.gson.annotations.SerializedName;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;

import java.io.Serializable;
import java.util.List;

public class LinkData implements Serializable {

    /**
     * Gson also accepts the alternate key "link" when reading, so both payload shapes land in this
     * one field; renaming the Java field does not change the JSON names.
     */
    @SerializedName(value = "aggregateLink", alternate = {"link"})
    private HomeItemDat.AggregateLink aggregateLink;

    private List<CollectionData> collectList;
    private String collectType;
    /**
     * The int fields id and type are 0 when missing from the data or never set.
     */
    private int id;
    private String name;
    private int type;
    private String url;

    public HomeItemDat.AggregateLink getAggregateLink() {
        return aggregateLink;
    }

    public List<CollectionData> getCollectList() {
        return collectList;
    }

    public String getCollectType() {
        return collectType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAggregateLink(HomeItemDat.AggregateLink aggregateLink) {
        this.aggregateLink = aggregateLink;
    }

    public void setCollectList(List<CollectionData> collectList) {
        this.collectList = collectList;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each entry holds two String codes, both null when absent.
     */
    public static class CollectionData implements Serializable{
        private String selectionCode;
        private String zoneCodeStr;

        public String getSelectionCode() {
            return selectionCode;
        }

        public String getZoneCodeStr() {
            return zoneCodeStr;
        }

        public void setSelectionCode(String selectionCode) {
            this.selectionCode = selectionCode;
        }

        public void setZoneCodeStr(String zoneCodeStr) {
            this.zoneCodeStr = zoneCodeStr;
        }
    }

    /**
     * Its content and app fields are typed with HomeItemDat's nested classes, not the LinkData
     * ones declared here, so objects read through getContent and getApp are HomeItemDat types.
     */
    public static class AggregateLink implements Serializable{
        private HomeItemDat.AggregateLink.AggregateLinkItem content;

        public HomeItemDat.AggregateLink.AggregateLinkItem getContent() {
            return content;
        }

        public void setContent(HomeItemDat.AggregateLink.AggregateLinkItem content) {
            this.content = content;
        }

        public static class AggregateLinkItem implements Serializable{
            private HomeItemDat.AggregateLink.AggregateLinkItem.AggregateLinkApp app;

            public HomeItemDat.AggregateLink.AggregateLinkItem.AggregateLinkApp getApp() {
                return app;
            }

            public void setApp(HomeItemDat.AggregateLink.AggregateLinkItem.AggregateLinkApp app) {
                this.app = app;
            }

            /**
             * The innermost level: three Strings, each null until set.
             */
            public static class AggregateLinkApp implements Serializable{
                private String appId;
                private String protocol;
                private String url;

                public String getAppId() {
                    return appId;
                }

                public String getProtocol() {
                    return protocol;
                }

                public String getUrl() {
                    return url;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public void setProtocol(String protocol) {
                    this.protocol = protocol;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
