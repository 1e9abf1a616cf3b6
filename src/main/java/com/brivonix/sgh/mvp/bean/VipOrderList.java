/*
 * Models a page of vip orders: a count plus a list of VipOrder entries. Each entry has an amount,
 * company, product, order number, source, state and three long time values. VipOrder implements
 * Serializable while VipOrderList does not, so only single orders can go through Java
 * serialization. The count is held on its own, and nothing here ties it to the size of the list.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class VipOrderList {
    /**
     * count : 1
     * list : [{"amount":160000,"companyId":34,"endTime":1582992000000,"orderNo":"HHD202012182006373609899124","source":1,"startTime":1582905600000,"state":1,"time":1608292902000,"vipProductId":24,"vipProductName":"医健联合VIP"}]
     */

    private int count;
    /**
     * count is a separate field and is not derived from this list; an absent list stays null.
     */
    private List<VipOrder> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<VipOrder> getList() {
        return list;
    }

    public void setList(List<VipOrder> list) {
        this.list = list;
    }

    /**
     * companyName does not appear in the sample JSON above, but Gson still maps it by its field
     * name when the key is present.
     */
    public static class VipOrder implements Serializable {
        /**
         * amount : 160000
         * companyId : 34
         * endTime : 1582992000000
         * orderNo : HHD202012182006373609899124
         * source : 1
         * startTime : 1582905600000
         * state : 1
         * time : 1608292902000
         * vipProductId : 24
         * vipProductName : 医健联合VIP
         */

        private Integer amount;
        /**
         * amount, companyId, source, state and vipProductId are boxed Integer. A missing key
         * leaves null, and auto-unboxing that null into an int throws NullPointerException.
         */
        private Integer companyId;
        private String companyName;
        /**
         * The time fields endTime, startTime and time are primitive long, so unlike the Integer
         * fields they read 0 when absent; the sample values need the long range.
         */
        private long endTime;
        private String orderNo;
        private Integer source;
        private long startTime;
        private Integer state;
        private long time;
        private Integer vipProductId;
        private String vipProductName;

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public Integer getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Integer companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Integer getSource() {
            return source;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public Integer getVipProductId() {
            return vipProductId;
        }

        public void setVipProductId(Integer vipProductId) {
            this.vipProductId = vipProductId;
        }

        public String getVipProductName() {
            return vipProductName;
        }

        public void setVipProductName(String vipProductName) {
            this.vipProductName = vipProductName;
        }
    }
}
