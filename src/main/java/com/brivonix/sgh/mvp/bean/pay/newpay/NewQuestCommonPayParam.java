/*
 * Serializable request body for a payment. It holds the account funding type, three lists of fee
 * lines, an amount and parameters for another payment method, a pay password and a list of serial
 * numbers. Callers fill it through setters and read it back through getters, and no method
 * computes or checks anything. Nulls stay null, and lists are kept as the same references that
 * were passed in. The red-packet list is exposed under two property names, payRpItemPlus and
 * rpItems, and both are backed by one field.
 */
package com.brivonix.sgh.mvp.bean.pay.newpay;

import java.io.Serializable;
import java.util.List;

/**
 * Each list element and the other-method parameters are modelled by a nested static class. The
 * outer fields mix primitives with references: otherAmount is an int, and all the others are
 * objects that read null when unset.
 */
public class NewQuestCommonPayParam implements Serializable {
    //账号扣费类型
    private String accountFundingType;
    /*generalItems	GeneralItems[]	普通现金费用
    > amount	integer	金额
    > itemId	integer	费用id
    > productSetCode	String	产品线编号，id为String类型*/
    private List<GeneralItem> generalItems;
    //otherAmount	integer	其他方式支付金额
    private int otherAmount;
    //otherPayParam	OtherPayParam	其他方式支付参数
    //> appId	String	appId
    //> method	integer	支付方式
    //> openid	String	openid
    //> payType	integer	支付平台
    //> returnUrl	String	支付成功后的跳转页面
    private OtherPayParam otherPayParam;
    //payItemInfos	PayItemInfos[]	费用类型
    //> amount	integer	金额
    //> itemId	integer	费用id
    //> productSetCode	String	产品线编号，id为String类型
    private List<PayItemInfos> payItemInfos;
    //支付密码
    private String payPassword;
    //payRpItemPlus	PayRpItemPlus[]	红包费用
    //> productSetCode	String	产品线编号，id为String类型
    //> rpItemAmount	integer	红包金额
    //> rpItemId	integer	红包id
    private List<PayRpItemsPlus> payRpItemPlus;
    /**
     * Unlike the other lists, this one has no element class and no field comment, so its strings
     * are passed through exactly as the caller supplies them.
     */
    private List<String> serialNumber;

    public String getAccountFundingType() {
        return accountFundingType;
    }

    public List<GeneralItem> getGeneralItems() {
        return generalItems;
    }

    /**
     * Because otherAmount is a primitive int, an unset value reads 0, so a caller cannot tell "not
     * set" from a real zero amount.
     */
    public int getOtherAmount() {
        return otherAmount;
    }

    public OtherPayParam getOtherPayParam() {
        return otherPayParam;
    }

    public List<PayItemInfos> getPayItemInfos() {
        return payItemInfos;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public List<PayRpItemsPlus> getPayRpItemPlus() {
        return payRpItemPlus;
    }

    /**
     * Returns the same field as getPayRpItemPlus. Bean-property tools therefore see two
     * properties, payRpItemPlus and rpItems, with identical values.
     */
    public List<PayRpItemsPlus> getRpItems() {
        return payRpItemPlus;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public void setAccountFundingType(String accountFundingType) {
        this.accountFundingType = accountFundingType;
    }

    public void setGeneralItems(List<GeneralItem> generalItems) {
        this.generalItems = generalItems;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setOtherPayParam(OtherPayParam otherPayParam) {
        this.otherPayParam = otherPayParam;
    }

    public void setPayItemInfos(List<PayItemInfos> payItemInfos) {
        this.payItemInfos = payItemInfos;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayRpItemPlus(List<PayRpItemsPlus> payRpItemPlus) {
        this.payRpItemPlus = payRpItemPlus;
    }

    /**
     * Writes the same field as setPayRpItemPlus, so whichever of the two setters runs last decides
     * the list.
     */
    public void setRpItems(List<PayRpItemsPlus> payRpItemPlus) {
        this.payRpItemPlus = payRpItemPlus;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * The other payment method's parameters. method and payType are boxed Integers, so they stay
     * null until set rather than defaulting to 0.
     */
    public static class OtherPayParam implements Serializable {
        private String appId;
        private Integer method;
        private String openid;
        private Integer payType;
        private String returnUrl;

        public String getAppId() {
            return appId;
        }

        public Integer getMethod() {
            return method;
        }

        public String getOpenid() {
            return openid;
        }

        public Integer getPayType() {
            return payType;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setMethod(Integer method) {
            this.method = method;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }
    }

    /**
     * A single red-packet fee line that pairs a product line code with a red-packet amount and id.
     * All three fields read null until set.
     */
    public static class PayRpItemsPlus {
        private String productSetCode;
        private Integer rpItemAmount;
        private Integer rpItemId;

        public String getProductSetCode() {
            return productSetCode;
        }

        public Integer getRpItemAmount() {
            return rpItemAmount;
        }

        public Integer getRpItemId() {
            return rpItemId;
        }

        public void setProductSetCode(String productSetCode) {
            this.productSetCode = productSetCode;
        }

        public void setRpItemAmount(Integer rpItemAmount) {
            this.rpItemAmount = rpItemAmount;
        }

        public void setRpItemId(Integer rpItemId) {
            this.rpItemId = rpItemId;
        }
    }

    /**
     * A single fee line. It has the same three fields and types as GeneralItem but is a separate
     * class, so the two kinds of list cannot be swapped without copying the values across.
     */
    public static class PayItemInfos {
        private Integer amount;
        private Integer itemId;
        private String productSetCode;

        public Integer getAmount() {
            return amount;
        }

        public Integer getItemId() {
            return itemId;
        }

        public String getProductSetCode() {
            return productSetCode;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setProductSetCode(String productSetCode) {
            this.productSetCode = productSetCode;
        }
    }

    /**
     * A single cash fee line. Its itemId and productSetCode fields are declared after the
     * accessors, which Java allows and which has no effect on their use.
     */
    public static class GeneralItem implements Serializable {
        private Integer amount;

        public Integer getAmount() {
            return amount;
        }

        public Integer getItemId() {
            return itemId;
        }

        public String getProductSetCode() {
            return productSetCode;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public void setProductSetCode(String productSetCode) {
            this.productSetCode = productSetCode;
        }

        private Integer itemId;
        private String productSetCode;
    }
}
