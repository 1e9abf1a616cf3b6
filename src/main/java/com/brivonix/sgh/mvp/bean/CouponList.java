/*
 * Holds one page of coupons: a count, a StateNumDTO of per-state totals and the Coupon list in
 * data. Both this class and StateNumDTO implement Serializable, because Java serialization of the
 * whole object also has to write the stateNum field.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class CouponList implements Serializable {

    /**
     * count : 3
     * stateNum : {"all":4,"expired":1,"willExpire":2}
     * data : [{"couponTemplateId":42,"activityId":138,"templateId":93,"templateCode":"TP20221222105830271104","couponType":"DK","name":"121212","discount":"1.21 折","startTime":1680708630,"endTime":1680883200,"state":1,"amount":58,"orderAmount":59,"commodityAddressType":0,"commodityAddress":"","descType":2,"descContent":"asdasd<br/>asdasdd","logo":""},{"couponTemplateId":40,"activityId":128,"templateId":92,"templateCode":"TP20221212180051438293","couponType":"DK","name":"12","discount":"12 折","startTime":1670837885,"endTime":1670947200,"state":1,"amount":12,"orderAmount":123,"commodityAddressType":0,"commodityAddress":"","descType":2,"descContent":"12<br/>345","logo":""},{"couponTemplateId":38,"activityId":85,"templateId":91,"templateCode":"TP20221212124552511340","couponType":"DJ","name":"代金券1","discount":"11.00元","startTime":1670837885,"endTime":1670947200,"state":2,"amount":0,"orderAmount":0,"commodityAddressType":0,"commodityAddress":"","descType":2,"descContent":"代金券1","logo":""}]
     */

    private int count;
    /**
     * Per-state totals are kept apart from count: the sample has count 3 and three coupons in
     * data, yet all is 4.
     */
    private StateNumDTO stateNum;
    private List<Coupon> data;

    /**
     * count is a primitive int, so an absent key reads 0.
     */
    public int getCount() {
        return count;
    }

    public List<Coupon> getData() {
        return data;
    }

    public StateNumDTO getStateNum() {
        return stateNum;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<Coupon> data) {
        this.data = data;
    }

    public void setStateNum(StateNumDTO stateNum) {
        this.stateNum = stateNum;
    }

    /**
     * Static nested and Serializable; all, expired and willExpire are boxed, so a missing total
     * reads null rather than 0, and the sample gives 4, 1 and 2.
     */
    public static class StateNumDTO implements Serializable {
        /**
         * all : 4
         * expired : 1
         * willExpire : 2
         */

        private Integer all;
        private Integer expired;
        private Integer willExpire;

        public Integer getAll() {
            return all;
        }

        public Integer getExpired() {
            return expired;
        }

        public Integer getWillExpire() {
            return willExpire;
        }

        public void setAll(Integer all) {
            this.all = all;
        }

        public void setExpired(Integer expired) {
            this.expired = expired;
        }

        public void setWillExpire(Integer willExpire) {
            this.willExpire = willExpire;
        }
    }
}
