/*
 * Serializable request that carries a list of serial numbers and a list of exclusions. Each
 * exclusion pairs a product set code with the item ids filed under it. The accessors only store
 * and return references, and no entry is validated or de-duplicated.
 */
package com.brivonix.sgh.mvp.bean.pay.newpay;

import java.io.Serializable;
import java.util.List;

public class SelectQuestPayItem implements Serializable {
    private List<ProductSetCodeExcludeDTO> productSetCodeExclude;
    private List<String> serialNumber;

    public List<ProductSetCodeExcludeDTO> getProductSetCodeExclude() {
        return productSetCodeExclude;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public void setProductSetCodeExclude(List<ProductSetCodeExcludeDTO> productSetCodeExclude) {
        this.productSetCodeExclude = productSetCodeExclude;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * A single exclusion entry. itemId is a list, so one product code can hold many ids, and an
     * empty or null list is kept as given.
     */
    public static class ProductSetCodeExcludeDTO implements Serializable {
        private List<Integer> itemId;
        private String productSetCode;

        public void setItemId(List<Integer> itemId) {
            this.itemId = itemId;
        }

        public void setProductSetCode(String productSetCode) {
            this.productSetCode = productSetCode;
        }

        public List<Integer> getItemId() {
            return itemId;
        }

        public String getProductSetCode() {
            return productSetCode;
        }
    }
}
