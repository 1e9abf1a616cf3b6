/*
 * Display item with public fields for a resource id, name, selection flag and count string, plus a
 * private int amount behind accessors.
 */
package com.brivonix.sgh.mvp.bean;

public class MyFgitem{
    public int resId;
    public String name;
    public boolean isSelect;
    private int amount;

    public String count;

    public MyFgitem(){}

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Leaves resId and amount at zero and count null.
     */
    public MyFgitem(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public MyFgitem(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
