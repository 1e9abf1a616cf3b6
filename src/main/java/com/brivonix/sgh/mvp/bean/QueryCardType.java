/*
 * Describes a card query result: a card number, a long item type and id, and an EquityInfo holding
 * a long isIssueName value and a list of IssueByName entries. Each IssueByName carries four
 * strings: name, dataType, key and value.
 */
package com.brivonix.sgh.mvp.bean;

import java.util.List;

public class QueryCardType {

    private String cardNo;
    private long itemType;
    private long itemId;
    private EquityInfo equityInfo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setItemType(long itemType) {
        this.itemType = itemType;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setEquityInfo(EquityInfo equityInfo) {
        this.equityInfo = equityInfo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public long getItemType() {
        return itemType;
    }

    public long getItemId() {
        return itemId;
    }

    public EquityInfo getEquityInfo() {
        return equityInfo;
    }

    /**
     * Non-static inner class, so Java code must create it through an existing QueryCardType, as in
     * card.new EquityInfo(); none of its methods touch the outer instance's fields.
     */
    public class EquityInfo {
        private long isIssueName;
        /**
         * Null until set; the setter stores the caller's list itself, so later changes to that
         * list show here.
         */
        private List<IssueByName> issueByName;

        public void setIsIssueName(long isIssueName) {
            this.isIssueName = isIssueName;
        }

        public void setIssueByName(List<IssueByName> issueByName) {
            this.issueByName = issueByName;
        }

        public long getIsIssueName() {
            return isIssueName;
        }

        public List<IssueByName> getIssueByName() {
            return issueByName;
        }

        /**
         * Also a non-static inner class, so creating one needs an EquityInfo instance, as in
         * info.new IssueByName(); all four fields stay null until set.
         */
        public class IssueByName {
            private String name;
            private String dataType;
            private String key;
            private String value;

            public void setName(String name) {
                this.name = name;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public String getDataType() {
                return dataType;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
