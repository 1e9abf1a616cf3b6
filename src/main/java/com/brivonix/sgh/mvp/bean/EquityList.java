/*
 * Data holder for a list of Equity entries with two int counts, total and expiredTotal, each read
 * and written through plain accessors and left at zero until set.
 */
package com.brivonix.sgh.mvp.bean;

import java.util.List;

public class EquityList {
    private int expiredTotal;

    private List<Equity> list;

    private int total;

    public int getExpiredTotal() {
        return expiredTotal;
    }

    public void setExpiredTotal(int expiredTotal) {
        this.expiredTotal = expiredTotal;
    }

    public List<Equity> getList() {
        return list;
    }

    public void setList(List<Equity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
