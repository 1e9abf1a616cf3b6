/*
 * Holds one trending search word and its sort value; it is Serializable, so instances can pass
 * through Java serialization.
 */
package com.brivonix.sgh.mvp.bean.search;

import java.io.Serializable;

/**
 * 搜索热词
 */
public class HotWord implements Serializable {
    /**
     * An Integer rather than an int, so it stays null when the data gives no sort value.
     */
    private Integer sort;
    private String trendingWordName;

    public HotWord() {

    }

    public Integer getSort() {
        return sort;
    }

    public String getTrendingWordName() {
        return trendingWordName;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTrendingWordName(String trendingWordName) {
        this.trendingWordName = trendingWordName;
    }
}
