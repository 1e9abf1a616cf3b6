/*
 * Holds one tab of a tabbed home section as parsed by Gson: layout and grid size, titles, a link
 * and the HomeItemDat items the tab shows. Four fields read JSON keys that differ from their names
 * ("column", "line", "selectionCodes" and "subtitle"), and only those keys are accepted for them.
 */
package com.brivonix.sgh.mvp.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeItemTab implements Serializable {

    /**
     * col and row stay 0 when "column" or "line" is absent, because they have no initializer like
     * the one on HomeItemDat.col.
     */
    @SerializedName(value = "column")
    private int col;
    private String h5Url;
    private String layout;
    /**
     * Null when the key is absent, so callers that iterate it must check first.
     */
    private List<HomeItemDat> list;
    private String name;
    @SerializedName(value = "line")
    private int row;
    @SerializedName(value = "selectionCodes")
    private String selectionCode;
    @SerializedName(value = "subtitle")
    private String subTitle;
    private String zoneId;

    public int getCol() {
        return col;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getLayout() {
        return layout;
    }

    public List<HomeItemDat> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getRow() {
        return row;
    }

    public String getSelectionCode() {
        return selectionCode;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setList(List<HomeItemDat> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setSelectionCode(String selectionCode) {
        this.selectionCode = selectionCode;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

}
