/*
 * Holds one page of HomeGood results with its page number, total count and a remaining-seconds
 * value; the counts default to 0 and records stays null when not set.
 */
package com.brivonix.sgh.mvp.bean.home;

import java.util.List;

public class HomeGoodTemp {
    private int currentPage;
    private List<HomeGood> records;
    /**
     * Plain int, so an absent value reads as 0.
     */
    private int remainingSeconds;
    private int total;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<HomeGood> getRecords() {
        return records;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecords(List<HomeGood> records) {
        this.records = records;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
