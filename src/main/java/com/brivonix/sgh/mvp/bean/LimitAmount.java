/*
 * Serializable holder for a list of integer amounts; the setter stores the caller's list reference
 * directly, with no copy and no validation.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class LimitAmount implements Serializable {
    private List<Integer> amountList; // 可选免密限额

    public List<Integer> getAmountList() {
        return amountList;
    }

    public void setAmountList(List<Integer> amountList) {
        this.amountList = amountList;
    }
}
