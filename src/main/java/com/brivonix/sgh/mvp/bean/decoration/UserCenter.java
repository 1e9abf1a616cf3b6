/*
 * Serializable layout for the user center page, split into header, order and service sections,
 * each reached through a getter on UserCenter. Header holds one wrapper per visual piece, and each
 * wrapper exposes a single DataDTO holding just that piece's values, such as an icon, an
 * alignment, a color or a Link. The account info row and the service menus both hold lists of the
 * shared top-level Data item, and each clickable item or icon carries the shared Link type.
 * Nothing here computes values, so any section missing from the data simply stays null.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import com.brivonix.sgh.mvp.bean.home.HomeItemDat;

import java.io.Serializable;
import java.util.List;

public class UserCenter implements Serializable {
    /**
     * Each section is nullable on its own, so callers need a null check per section before
     * drilling in.
     */
    private Header header;
    private Order order;
    private Service service;

    public Header getHeader() {
        return header;
    }

    public Order getOrder() {
        return order;
    }

    public Service getService() {
        return service;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setService(Service service) {
        this.service = service;
    }

    /**
     * Top section; its visible flag is a primitive that defaults to false, and each child wrapper
     * can be null independently.
     */
    public static class Header implements Serializable {
        private boolean visible;
        private BG bg; // 表头背景
        private Photo photo; // 头像
        private CustomerIcon customerIcon; // 客服
        private SetIcon setIcon; // 设置
        private AccountInfo accountInfo; // 资产、权益等信息栏
        private UserName userName;
        private CompanyName companyName;

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public BG getBg() {
            return bg;
        }

        public CompanyName getCompanyName() {
            return companyName;
        }

        public CustomerIcon getCustomerIcon() {
            return customerIcon;
        }

        public Photo getPhoto() {
            return photo;
        }

        public SetIcon getSetIcon() {
            return setIcon;
        }

        public UserName getUserName() {
            return userName;
        }

        /**
         * Returns the raw flag; nothing here combines it with the visibility of the child pieces.
         */
        public boolean isVisible() {
            return visible;
        }

        public void setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setBg(BG bg) {
            this.bg = bg;
        }

        public void setCompanyName(CompanyName companyName) {
            this.companyName = companyName;
        }

        public void setCustomerIcon(CustomerIcon customerIcon) {
            this.customerIcon = customerIcon;
        }

        public void setPhoto(Photo photo) {
            this.photo = photo;
        }

        public void setSetIcon(SetIcon setIcon) {
            this.setIcon = setIcon;
        }

        public void setUserName(UserName userName) {
            this.userName = userName;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /**
         * Background wrapper; its only value is the icon string, read as
         * getBg().getData().getIcon() with a null check at each step.
         */
        public static class BG implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String icon;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }

        /**
         * Avatar wrapper; besides the icon, its DataDTO carries an alignment kept as free text
         * rather than an enum, so unexpected values are not rejected.
         */
        public static class Photo implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String icon;
                private String align; // left / center

                public String getAlign() {
                    return align;
                }

                public String getIcon() {
                    return icon;
                }

                public void setAlign(String align) {
                    this.align = align;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }
            }
        }

        /**
         * Customer-service icon; its DataDTO pairs the icon with a Link, the same shape SetIcon
         * uses.
         */
        public static class CustomerIcon implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String icon;
                private Link link;

                public String getIcon() {
                    return icon;
                }

                public Link getLink() {
                    return link;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setLink(Link link) {
                    this.link = link;
                }
            }
        }

        /**
         * Same shape as CustomerIcon but a separate class, so changing one DataDTO does not affect
         * the other.
         */
        public static class SetIcon implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String icon;
                private Link link;

                public String getIcon() {
                    return icon;
                }

                public Link getLink() {
                    return link;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public void setLink(Link link) {
                    this.link = link;
                }
            }
        }

        /**
         * Holds a list of shared Data items rather than a single DataDTO; each item has its own
         * enabled flag and Link.
         */
        public static class AccountInfo implements Serializable {
            private List<Data> data;

            public List<Data> getData() {
                return data;
            }

            public void setData(List<Data> data) {
                this.data = data;
            }
        }

        /**
         * Carries only a color string for the user-name text; the name itself is not part of this
         * configuration.
         */
        public static class UserName implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String color;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }

        /**
         * Same single-color shape as UserName, kept as its own class.
         */
        public static class CompanyName implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String color;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }
    }

    /**
     * The order section carries only a name and a visibility flag, with no items or links.
     */
    public static class Order implements Serializable {
        private String name;
        /**
         * Primitive, so it reads as false when the section omits it.
         */
        private boolean visible;

        public String getName() {
            return name;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Service section: a name, a visibility flag, a Title wrapper for the heading and a Menus
     * wrapper whose list reuses the shared Data type.
     */
    public static class Service implements Serializable {
        private String name;
        private boolean visible;
        private Title title;
        private Menus menus;

        public Menus getMenus() {
            return menus;
        }

        public String getName() {
            return name;
        }

        public Title getTitle() {
            return title;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setMenus(Menus menus) {
            this.menus = menus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /**
         * The title text sits one level down in DataDTO, separate from the section's own name
         * field.
         */
        public static class Title implements Serializable {
            private DataDTO data;

            public DataDTO getData() {
                return data;
            }

            public void setData(DataDTO data) {
                this.data = data;
            }

            public static class DataDTO implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Menu entries share the Data type with AccountInfo, so changing Data changes both lists.
         */
        public static class Menus implements Serializable {
            private List<Data> data;

            public List<Data> getData() {
                return data;
            }

            public void setData(List<Data> data) {
                this.data = data;
            }
        }
    }

    /**
     * Shared item for the account info row and the service menus: an icon, a label, an enabled
     * flag and a Link.
     */
    public static class Data implements Serializable {
        private String icon;
        private String name;
        /**
         * Primitive, so an item without the flag reads as false.
         */
        private boolean enabled;
        private Link link;

        public boolean isEnabled() {
            return enabled;
        }

        public String getIcon() {
            return icon;
        }

        public Link getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(Link link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Jump target shared by the menu items and the customer-service and settings icons.
     */
    public static class Link implements Serializable {
        /**
         * Primitive int, so a link with no type reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int type; // 跳转类型
        private String url;
        /**
         * Boxed Integer, unlike type: it can be null, and unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer value;
        /**
         * Typed with a class nested in HomeItemDat, so this model's shape depends on that class.
         */
        private HomeItemDat.AggregateLink.AggregateLinkItem.AggregateLinkApp app; // 小程序

        /**
         * Returns null when the link carries no app data.
         */
        public HomeItemDat.AggregateLink.AggregateLinkItem.AggregateLinkApp getApp() {
            return app;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public Integer getValue() {
            return value;
        }

        public void setApp(HomeItemDat.AggregateLink.AggregateLinkItem.AggregateLinkApp app) {
            this.app = app;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }
}
