/*
 * Holds one rpItem's id, name and amount, plus a select flag that starts false and changes only
 * through setSelect.
 */
package com.brivonix.sgh.mvp.bean.pay;

import java.io.Serializable;

public class RedBagPayInfo implements Serializable {
    /**
     * Boxed, so rpAmount and rpItemId can be null, unlike the int fields of
     * NewOrderInfo.RpItemInfoDTO.
     */
    private Integer rpAmount;

    private Integer rpItemId;
    private String rpItemName;
    private boolean select;

    public Integer getRpAmount() {
        return rpAmount;
    }

    public Integer getRpItemId() {
        return rpItemId;
    }

    public String getRpItemName() {
        return rpItemName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setRpAmount(Integer rpAmount) {
        this.rpAmount = rpAmount;
    }

    public void setRpItemId(Integer rpItemId) {
        this.rpItemId = rpItemId;
    }

    public void setRpItemName(String rpItemName) {
        this.rpItemName = rpItemName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
