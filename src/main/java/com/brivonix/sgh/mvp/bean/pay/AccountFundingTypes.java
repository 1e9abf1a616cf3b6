/*
 * Models one funding category of a payer's accounts and, nested inside it, each account in that
 * category plus that account's expiry records. A response builds a tree three levels deep:
 * AccountFundingTypes holds a list of UserAccount, and each UserAccount holds a list of
 * DetailsDTO. The category and each account carry their own selection flag (ifSelect and
 * isSelect), and each is set only by its own setter. Nothing here derives one flag from the other
 * or sums amounts, so collectAmount and sumAmount are stored as given. All three types implement
 * Serializable, so the tree can be passed on through Java serialization.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;
import java.util.List;

/**
 * 使用账户信息
 */
public class AccountFundingTypes implements Serializable {

    //账户类型名称
    private String accountFundingName;
    //账户类型代码
    private String accountFundingType;
    //资金汇总
    private int collectAmount;
    //主账户资金汇总
    private int sumAmount;
    //是否被选中
    private boolean ifSelect;
    //当前分类下的账户
    private List<UserAccount> userAccounts;

    /**
     * Returns the stored list itself, so edits through it change this category; null when the key
     * was absent.
     */
    public List<UserAccount> getUserAccounts() {
        return userAccounts;
    }

    public void setUserAccounts(List<UserAccount> userAccounts) {
        this.userAccounts = userAccounts;
    }

    public String getAccountFundingName() {
        return accountFundingName;
    }

    public void setAccountFundingName(String accountFundingName) {
        this.accountFundingName = accountFundingName;
    }

    public String getAccountFundingType() {
        return accountFundingType;
    }

    public void setAccountFundingType(String accountFundingType) {
        this.accountFundingType = accountFundingType;
    }

    /**
     * Primitive int, so an absent key reads as 0, which cannot be told apart from a real zero
     * total.
     */
    public int getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(int collectAmount) {
        this.collectAmount = collectAmount;
    }

    /**
     * Stored separately from collectAmount; nothing here checks that one bounds the other or ties
     * either to the accounts' amounts.
     */
    public int getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(int sumAmount) {
        this.sumAmount = sumAmount;
    }

    /**
     * Reads the category-level flag only; setIfSelect does not change any account's isSelect.
     */
    public boolean isIfSelect() {
        return ifSelect;
    }

    public void setIfSelect(boolean ifSelect) {
        this.ifSelect = ifSelect;
    }

    /**
     * One account inside the category. Its fields mix boxed Integer, which stays null when the key
     * is absent, with primitive int, long and boolean, which fall back to 0 or false. Callers must
     * null-check the boxed ones before unboxing, or a NullPointerException follows.
     */
    public static class UserAccount implements Serializable {

        //账户类型代码
        private String accountFundingType;
        //账户类型名称
        private String accountFundingName;
        //用户编号
        private Integer userId;
        //账户编号
        private String acctNo;
        //账户分类编号
        private Integer itemType;
        //账户分类名称
        private String itemName;
        //配置中心对应的code
        private Integer itemId;
        //福利额度
        private Integer amount;
        //过期时间
        private long latestExpirationTime;
        private String remark;
        //图标
        private String img;
        //企业Id
        private Integer companyId;
        private Integer scanCode;
        /**
         * The URL fields from here to guidTextUrl are held as plain strings with no validation,
         * and any of them may be null.
         */
        private String offlineMerchantUrl;
        private String shopUrl;
        private String cardExchangeUrl;
        private String backgroundJumpUrl;
        private String guidTextUrl;

        //企业名称
        private String companyName;
        /**
         * Account-level selection flag, separate from the category's ifSelect; its accessors are
         * isSelect() and setSelect(boolean).
         */
        private boolean isSelect;
        private Integer accountItemType;
        /**
         * Primitive, unlike accountItemType and itemType, so it reads as 0 rather than null when
         * absent.
         */
        private int itemMediumType;
        /**
         * List of strings that may be empty or null.
         */
        private List<String> physicalCardNo;
        //过期数据
        private List<DetailsDTO> details;


        public String getAccountFundingName() {
            return accountFundingName;
        }

        public String getAccountFundingType() {
            return accountFundingType;
        }

        public Integer getAccountItemType() {
            return accountItemType;
        }

        public String getAcctNo() {
            return acctNo;
        }

        /**
         * Boxed value: with int a = account.getAmount(), a missing key gives null here, and the
         * unboxing then throws NullPointerException.
         */
        public Integer getAmount() {
            return amount;
        }

        public String getBackgroundJumpUrl() {
            return backgroundJumpUrl;
        }

        public String getCardExchangeUrl() {
            return cardExchangeUrl;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * Returns the live list of expiry records, or null when the key was absent.
         */
        public List<DetailsDTO> getDetails() {
            return details;
        }

        public String getGuidTextUrl() {
            return guidTextUrl;
        }

        public String getImg() {
            return img;
        }

        public Integer getItemId() {
            return itemId;
        }

        public int getItemMediumType() {
            return itemMediumType;
        }

        public String getItemName() {
            return itemName;
        }

        public Integer getItemType() {
            return itemType;
        }

        /**
         * Primitive long, so 0 when absent; nothing here computes it from the expireTime values in
         * details.
         */
        public long getLatestExpirationTime() {
            return latestExpirationTime;
        }

        public String getOfflineMerchantUrl() {
            return offlineMerchantUrl;
        }

        public List<String> getPhysicalCardNo() {
            return physicalCardNo;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getScanCode() {
            return scanCode;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public Integer getUserId() {
            return userId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAccountFundingName(String accountFundingName) {
            this.accountFundingName = accountFundingName;
        }

        public void setAccountFundingType(String accountFundingType) {
            this.accountFundingType = accountFundingType;
        }

        public void setAccountItemType(Integer accountItemType) {
            this.accountItemType = accountItemType;
        }

        public void setAcctNo(String acctNo) {
            this.acctNo = acctNo;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setBackgroundJumpUrl(String backgroundJumpUrl) {
            this.backgroundJumpUrl = backgroundJumpUrl;
        }

        public void setCardExchangeUrl(String cardExchangeUrl) {
            this.cardExchangeUrl = cardExchangeUrl;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDetails(List<DetailsDTO> details) {
            this.details = details;
        }

        public void setGuidTextUrl(String guidTextUrl) {
            this.guidTextUrl = guidTextUrl;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setItemMediumType(int itemMediumType) {
            this.itemMediumType = itemMediumType;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemType(Integer itemType) {
            this.itemType = itemType;
        }

        public void setLatestExpirationTime(long latestExpirationTime) {
            this.latestExpirationTime = latestExpirationTime;
        }

        public void setOfflineMerchantUrl(String offlineMerchantUrl) {
            this.offlineMerchantUrl = offlineMerchantUrl;
        }

        public void setPhysicalCardNo(List<String> physicalCardNo) {
            this.physicalCardNo = physicalCardNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setScanCode(Integer scanCode) {
            this.scanCode = scanCode;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        //过期数据
        public static class DetailsDTO implements Serializable {
            /**
             * One expiry record holds an amount, its creation and expiry times and a seq string.
             * The amount is boxed and may be null, while both times default to 0.
             */
            private Integer amount;
            private long createTime;
            private long expireTime;
            private String seq;

            public Integer getAmount() {
                return amount;
            }

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Raw long as received; comparing it with the current time is left to callers.
             */
            public long getExpireTime() {
                return expireTime;
            }

            public String getSeq() {
                return seq;
            }

            public void setAmount(Integer amount) {
                this.amount = amount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setSeq(String seq) {
                this.seq = seq;
            }
        }
    }
}
