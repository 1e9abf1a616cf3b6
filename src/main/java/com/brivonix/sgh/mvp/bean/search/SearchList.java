/*
 * Wraps one page of search results: the records list plus the paging counters that come with it.
 */
package com.brivonix.sgh.mvp.bean.search;

import java.util.List;

/**
 * 搜索列表
 */
public class SearchList {
    /**
     * Page counters default to 0 when absent, so with both unset currentPage >= totalPage is
     * already true.
     */
    private int currentPage;
    /**
     * Null when the data has no records key; the getter returns it without substituting an empty
     * list.
     */
    private List<SearchItem> records;
    private int total;
    private int totalPage;

    public SearchList() {

    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<SearchItem> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRecords(List<SearchItem> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
