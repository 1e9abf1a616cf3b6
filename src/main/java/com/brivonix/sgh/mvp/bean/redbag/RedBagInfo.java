/*
 * Snapshot of a red-packet balance: a total amount, a locked amount and the list of individual
 * red-packet items. The class only stores values. amount and lockAmount are independent fields,
 * and neither is derived from the items or checked against them.
 */
package com.brivonix.sgh.mvp.bean.redbag;

import java.util.List;

public class RedBagInfo {
    private Integer amount;
    private List<ItemsDTO> items;
    /**
     * This is an Integer, like amount, so it reads null rather than 0 when the value was never
     * set.
     */
    private Integer lockAmount;

    public Integer getAmount() {
        return amount;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public Integer getLockAmount() {
        return lockAmount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setLockAmount(Integer lockAmount) {
        this.lockAmount = lockAmount;
    }

    /**
     * A single red-packet item. activityId, amount and rpItemId are boxed and read null when
     * unset. expiryTime, openTime, instructionsType and rpItemType are primitives that default to
     * 0.
     */
    public static class ItemsDTO {
        private Integer activityId;
        private Integer amount;
        private long expiryTime;
        private int instructionsType;
        private String instructionsVal;
        private long openTime;
        private Integer rpItemId;
        private String rpItemName;
        private int rpItemType;

        public Integer getActivityId() {
            return activityId;
        }

        public Integer getAmount() {
            return amount;
        }

        /**
         * Returns 0 when the value was never set, and a caller cannot tell that apart from a
         * stored zero.
         */
        public long getExpiryTime() {
            return expiryTime;
        }

        public int getInstructionsType() {
            return instructionsType;
        }

        /**
         * Kept alongside instructionsType as a pair. No code here links the text to the type value
         * or checks one against the other.
         */
        public String getInstructionsVal() {
            return instructionsVal;
        }

        public long getOpenTime() {
            return openTime;
        }

        public Integer getRpItemId() {
            return rpItemId;
        }

        public String getRpItemName() {
            return rpItemName;
        }

        public int getRpItemType() {
            return rpItemType;
        }

        public void setActivityId(Integer activityId) {
            this.activityId = activityId;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setExpiryTime(long expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setInstructionsType(int instructionsType) {
            this.instructionsType = instructionsType;
        }

        public void setInstructionsVal(String instructionsVal) {
            this.instructionsVal = instructionsVal;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setRpItemId(Integer rpItemId) {
            this.rpItemId = rpItemId;
        }

        public void setRpItemName(String rpItemName) {
            this.rpItemName = rpItemName;
        }

        public void setRpItemType(int rpItemType) {
            this.rpItemType = rpItemType;
        }
    }
}
