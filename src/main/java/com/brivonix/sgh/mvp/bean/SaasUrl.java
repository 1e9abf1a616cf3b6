/*
 * Holds a set of address strings for pages and services, one private field per address, each with
 * a plain getter and setter and no other logic. Gson matches each field to a JSON key. Fields
 * without an annotation use their own name, while five annotated fields take hyphenated keys that
 * are not legal Java names. Every value stays null until it is set or found in the parsed JSON,
 * and nothing here checks its format.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * saas用到的url
 */

public class SaasUrl {
    /**
     * Fields from here to userDelAccount carry no annotation, so their JSON keys are the field
     * names as written; renaming one of them changes the key Gson expects.
     */
    private String cardOrderList;
    private String h5Search;
    private String h5Saas;
    private String h5AfterSale;//售后url
    private String h5GoodsDetail;//商品详情页url
    private String h5PersonalAddress;//收货地址listurl
    private String h5Cart;//购物车url
    private String h5UserOrder;//订单列表
    private String gateway;
    private String userDelAccount;
    /**
     * The Java name differs from the key, so renaming the field leaves the mapping intact, while
     * editing the annotation string changes which key is read.
     */
    @SerializedName("h5-benefit-url")
    private String benefitUrl;//健康详情url

    public String getBenefitUrl() {
        return benefitUrl;
    }

    public void setBenefitUrl(String benefitUrl) {
        this.benefitUrl = benefitUrl;
    }

    /**
     * Returns the value mapped from the service-unify-url key, whose field is declared further
     * down; it is null when that key was absent.
     */
    public String getServiceUnifyUrl() {
        return serviceUnifyUrl;
    }

    public void setServiceUnifyUrl(String serviceUnifyUrl) {
        this.serviceUnifyUrl = serviceUnifyUrl;
    }

    @SerializedName("service-unify-url")
    private String serviceUnifyUrl;

    @SerializedName("h5-rights-list")
    private String h5RightsList;//权益列表

    @SerializedName("h5-rights-detail")
    private String h5RightsDetail;//权益详情

    /**
     * The field name travelUrl does not echo its key, so search for the hyphenated key when
     * tracing where this value comes from.
     */
    @SerializedName("h5-travel-my")
    private String travelUrl; //旅行有礼详情

    public String getH5RightsList() {
        return h5RightsList;
    }

    public void setH5RightsList(String h5RightsList) {
        this.h5RightsList = h5RightsList;
    }

    public String getH5RightsDetail() {
        return h5RightsDetail;
    }

    public void setH5RightsDetail(String h5RightsDetail) {
        this.h5RightsDetail = h5RightsDetail;
    }

    public String getTravelUrl() {
        return travelUrl;
    }

    public void setTravelUrl(String travelUrl) {
        this.travelUrl = travelUrl;
    }

    public String getUserDelAccount() {
        return userDelAccount;
    }

    public void setUserDelAccount(String userDelAccount) {
        this.userDelAccount = userDelAccount;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getH5UserOrder() {
        return h5UserOrder;
    }

    public void setH5UserOrder(String h5UserOrder) {
        this.h5UserOrder = h5UserOrder;
    }
    public String getH5Cart() {
        return h5Cart;
    }

    public void setH5Cart(String h5Cart) {
        this.h5Cart = h5Cart;
    }

    public String getH5PersonalAddress() {
        return h5PersonalAddress;
    }

    public void setH5PersonalAddress(String h5PersonalAddress) {
        this.h5PersonalAddress = h5PersonalAddress;
    }

    public String getH5GoodsDetail() {
        return h5GoodsDetail;
    }

    public void setH5GoodsDetail(String h5GoodsDetail) {
        this.h5GoodsDetail = h5GoodsDetail;
    }

    public String getH5AfterSale() {
        return h5AfterSale;
    }

    public void setH5AfterSale(String h5AfterSale) {
        this.h5AfterSale = h5AfterSale;
    }

    public String getH5Saas() {
        return h5Saas;
    }

    public void setH5Saas(String h5Saas) {
        this.h5Saas = h5Saas;
    }

    public String getCardOrderList() {
        return cardOrderList;
    }

    public void setCardOrderList(String cardOrderList) {
        this.cardOrderList = cardOrderList;
    }

    public String getH5Search() {
        return h5Search;
    }

    public void setH5Search(String h5Search) {
        this.h5Search = h5Search;
    }

}
