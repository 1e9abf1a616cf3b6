/*
 * Wraps one PayInfoDTO, which carries a payType code, payContent and payOrderInfo strings, a
 * serialNumber and a nested CcbPayInfo holding a url. All three classes are Serializable, so the
 * whole chain can be serialized together; getPayInfo returns null until setPayInfo is called.
 */
package com.brivonix.sgh.mvp.bean.pay.newpay;

import java.io.Serializable;

public class NewPayInfo implements Serializable {

    private PayInfoDTO payInfo;

    public PayInfoDTO getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoDTO payInfo) {
        this.payInfo = payInfo;
    }

    public static class PayInfoDTO implements Serializable {
        /**
         * Null unless set, so callers reading getUrl must first check that getCcbPayInfo is not
         * null.
         */
        private CcbPayInfo ccbPayInfo;
        private String payContent;
        private String payOrderInfo;
        /**
         * Primitive int, so an absent payType reads as 0.
         */
        private int payType;
        /**
         * A single string here, whereas the request beans send serialNumber as a list.
         */
        private String serialNumber;

        public CcbPayInfo getCcbPayInfo() {
            return ccbPayInfo;
        }

        public String getPayContent() {
            return payContent;
        }

        public String getPayOrderInfo() {
            return payOrderInfo;
        }

        public int getPayType() {
            return payType;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setCcbPayInfo(CcbPayInfo ccbPayInfo) {
            this.ccbPayInfo = ccbPayInfo;
        }

        public void setPayContent(String payContent) {
            this.payContent = payContent;
        }

        public void setPayOrderInfo(String payOrderInfo) {
            this.payOrderInfo = payOrderInfo;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public static class CcbPayInfo implements Serializable {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
