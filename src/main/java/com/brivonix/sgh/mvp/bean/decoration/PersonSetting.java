/*
 * Serializable settings-page configuration: Config carries a page title and a list of
 * SettingValueDSO entries, kept in list order. Each entry has an identifier value, a display name,
 * a visibility flag, an optional Data payload and an optional list of Children. Children repeats
 * the entry fields except the child list, so the tree is at most two levels deep. Data is shared
 * by both levels and holds a phone string and a url string.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import java.io.Serializable;
import java.util.List;

public class PersonSetting implements Serializable {
    private Config config;

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public static class Config implements Serializable {
        private String pageTitle;
        /**
         * The list is returned as stored, in its given order; a null or empty list leaves no
         * entries to walk.
         */
        private List<SettingValueDSO> settingValue;

        public String getPageTitle() {
            return pageTitle;
        }

        public List<SettingValueDSO> getSettingValue() {
            return settingValue;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public void setSettingValue(List<SettingValueDSO> settingValue) {
            this.settingValue = settingValue;
        }

        /**
         * Top-level row; unlike Children, it can hold a nested children list.
         */
        public static class SettingValueDSO implements Serializable {
            private String value; // 设置项标识，如 about、contactUs
            private String name;
            /**
             * Primitive, so an entry without the flag reads as not visible.
             */
            private boolean visible;
            private Data data;
            /**
             * May be null or empty for entries that have no sub-items.
             */
            private List<Children> children;

            public List<Children> getChildren() {
                return children;
            }

            public Data getData() {
                return data;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public boolean isVisible() {
                return visible;
            }

            public void setChildren(List<Children> children) {
                this.children = children;
            }

            public void setData(Data data) {
                this.data = data;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }
        }
    }

    /**
     * Declared at the PersonSetting level rather than inside Config, and has no children field, so
     * nesting ends here.
     */
    public static class Children implements Serializable {
        private String value;
        private String name;
        /**
         * Defaults to false like the parent flag; a child's flag is stored independently of its
         * parent's.
         */
        private boolean visible;
        private Data data;

        public Data getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Both strings may be null; a single entry can fill either one, both or neither.
     */
    public static class Data implements Serializable {
        private String phone;
        private String url;

        public String getPhone() {
            return phone;
        }

        public String getUrl() {
            return url;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
