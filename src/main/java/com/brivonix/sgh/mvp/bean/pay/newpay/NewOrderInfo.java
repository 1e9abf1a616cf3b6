/*
 * Models a payment order as one Serializable bean: totals, state, times, ids and several lists of
 * what can be applied to it. itemInfos holds items with their Detail entries;
 * generalProductMatching and itemProductMatching list ItemProductMatchingDTO entries;
 * productSetCode groups products under a code with a coupon list of that same type; rpItemInfo
 * lists rpItems. Every nested class is Serializable, so a filled order can pass through Java
 * serialization. Getters return stored references and setters keep the given ones, with no checks
 * or copies.
 */
package com.brivonix.sgh.mvp.bean.pay.newpay;

import java.io.Serializable;
import java.util.List;

public class NewOrderInfo implements Serializable {

    /**
     * A plain string, like the accountFundingType in the request beans, so the value can be copied
     * across as is.
     */
    private String accountFundingType;
    /**
     * Primitive int, so a missing value reads as 0; the same holds for orderType, state and
     * userId.
     */
    private int amount;
    /**
     * createTime and expirationTime are longs; this class fixes no unit or clock for them, and an
     * unset one reads as 0.
     */
    private long createTime;
    private String description;
    private long expirationTime;
    /**
     * Same element type as itemProductMatching and ProductSetCodeDTO.itemCoupons, so entries can
     * move between these three lists without conversion.
     */
    private List<ItemProductMatchingDTO> generalProductMatching;
    private List<ItemInfosDTO> itemInfos;
    private List<ItemProductMatchingDTO> itemProductMatching;
    /**
     * A list of order numbers, whereas VipOrderNo carries one as a single string; serialNumber
     * below is also a list, matching the serialNumber lists the request beans take.
     */
    private List<String> orderNumber;
    private int orderType;
    private List<ProductSetCodeDTO> productSetCode;
    /**
     * Integer codes; this class defines none of their values or meanings.
     */
    private List<Integer> restrictPaymentType;
    private List<RpItemInfoDTO> rpItemInfo;//红包
    private List<String> serialNumber;
    /**
     * No values of state are named or checked here.
     */
    private int state;
    private int userId;

    public String getAccountFundingType() {
        return accountFundingType;
    }

    public int getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public List<ItemProductMatchingDTO> getGeneralProductMatching() {
        return generalProductMatching;
    }

    /**
     * Returns the stored list itself, which is null until setItemInfos is called.
     */
    public List<ItemInfosDTO> getItemInfos() {
        return itemInfos;
    }

    public List<ItemProductMatchingDTO> getItemProductMatching() {
        return itemProductMatching;
    }

    public List<String> getOrderNumber() {
        return orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<ProductSetCodeDTO> getProductSetCode() {
        return productSetCode;
    }

    public List<Integer> getRestrictPaymentType() {
        return restrictPaymentType;
    }

    public List<RpItemInfoDTO> getRpItemInfo() {
        return rpItemInfo;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountFundingType(String accountFundingType) {
        this.accountFundingType = accountFundingType;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGeneralProductMatching(List<ItemProductMatchingDTO> generalProductMatching) {
        this.generalProductMatching = generalProductMatching;
    }

    public void setItemInfos(List<ItemInfosDTO> itemInfos) {
        this.itemInfos = itemInfos;
    }

    public void setItemProductMatching(List<ItemProductMatchingDTO> itemProductMatching) {
        this.itemProductMatching = itemProductMatching;
    }

    public void setOrderNumber(List<String> orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductSetCode(List<ProductSetCodeDTO> productSetCode) {
        this.productSetCode = productSetCode;
    }

    public void setRestrictPaymentType(List<Integer> restrictPaymentType) {
        this.restrictPaymentType = restrictPaymentType;
    }

    public void setRpItemInfo(List<RpItemInfoDTO> rpItemInfo) {
        this.rpItemInfo = rpItemInfo;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * One item with its total amount, an itemType code and a list of Detail entries; ItemCoupon
     * reuses Detail for its itemDetails.
     */
    public static class ItemInfosDTO implements Serializable {
        /**
         * Nothing here ties this amount to the sum of the detail amounts; a caller that needs them
         * to match must check it.
         */
        private int amount;
        private List<Detail> detail;
        private int itemId;
        private String itemName;
        private int itemType;

        public int getAmount() {
            return amount;
        }

        public List<Detail> getDetail() {
            return detail;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemType() {
            return itemType;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * One entry under an item, with its own amount and a createTime and expireTime pair; it
         * repeats itemId and itemName, so each entry can be read without its parent.
         */
        public static class Detail implements Serializable {
            private int amount;
            private long createTime;
            private long expireTime;
            private int itemId;
            private String itemName;

            public int getAmount() {
                return amount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }

    /**
     * Groups products under one productSetCode string, with an amount, a list of item ids and a
     * list of coupon entries.
     */
    public static class ProductSetCodeDTO implements Serializable {
        private int amount;
        /**
         * Same ItemProductMatchingDTO type as the order-level matching lists; each entry also
         * carries a productSetCode string that can be compared with this set's code.
         */
        private List<ItemProductMatchingDTO> itemCoupons;
        /**
         * Unlike the single itemId on the other DTOs, this is a list, so one set can name several
         * item ids.
         */
        private List<Integer> itemId;
        private String productSetCode;
        private List<ProductsDTO> products;

        public int getAmount() {
            return amount;
        }

        public List<ItemProductMatchingDTO> getItemCoupons() {
            return itemCoupons;
        }

        public List<Integer> getItemId() {
            return itemId;
        }

        public String getProductSetCode() {
            return productSetCode;
        }

        public List<ProductsDTO> getProducts() {
            return products;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setItemCoupons(List<ItemProductMatchingDTO> itemCoupons) {
            this.itemCoupons = itemCoupons;
        }

        public void setItemId(List<Integer> itemId) {
            this.itemId = itemId;
        }

        public void setProductSetCode(String productSetCode) {
            this.productSetCode = productSetCode;
        }

        public void setProducts(List<ProductsDTO> products) {
            this.products = products;
        }

        /**
         * One product line with an image string, a quantity, a name and a sku.
         */
        public static class ProductsDTO implements Serializable {
            private String img;
            /**
             * Primitive int, so an absent quantity reads as 0.
             */
            private int num;
            private String productName;
            private String sku;

            public String getImg() {
                return img;
            }

            public int getNum() {
                return num;
            }

            public String getProductName() {
                return productName;
            }

            public String getSku() {
                return sku;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }
        }
    }

    /**
     * Describes one item entry with amount and useAmount, an itemType code, two flags, enable and
     * select, and a productSetCode string.
     */
    public static class ItemProductMatchingDTO implements Serializable {
        private int amount;
        /**
         * Both flags start false; their getters are isEnable and isSelect, so the properties read
         * as enable and select.
         */
        private boolean enable;
        private int itemId;
        private String itemName;
        private int itemType;
        private String productSetCode;
        private boolean select;
        /**
         * An int here, while ItemCoupon keeps its useAmount as a double.
         */
        private int useAmount;

        public int getAmount() {
            return amount;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemType() {
            return itemType;
        }

        public String getProductSetCode() {
            return productSetCode;
        }

        public int getUseAmount() {
            return useAmount;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setProductSetCode(String productSetCode) {
            this.productSetCode = productSetCode;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setUseAmount(int useAmount) {
            this.useAmount = useAmount;
        }
    }

    /**
     * One rpItem's id, name and amount, with the numbers as primitives so unset values read as 0;
     * RedBagPayInfo holds the same three fields with Integer id and amount plus a select flag.
     */
    public static class RpItemInfoDTO implements Serializable {
        private int rpAmount;
        private int rpItemId;
        private String rpItemName;

        public int getRpAmount() {
            return rpAmount;
        }

        public int getRpItemId() {
            return rpItemId;
        }

        public String getRpItemName() {
            return rpItemName;
        }

        public void setRpAmount(int rpAmount) {
            this.rpAmount = rpAmount;
        }

        public void setRpItemId(int rpItemId) {
            this.rpItemId = rpItemId;
        }

        public void setRpItemName(String rpItemName) {
            this.rpItemName = rpItemName;
        }
    }
}
