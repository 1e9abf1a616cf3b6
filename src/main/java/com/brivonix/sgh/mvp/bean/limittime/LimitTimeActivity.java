/*
 * Holds one period of a limited-time activity as read from JSON: its name, start and end times, a
 * countdown text, a more-link, a period number and the list of options offered. Gson binds title,
 * startTime and endTime to the keys scheduleName, scheduleStartTime and scheduleEndTime, so the
 * Java names differ from the JSON names. Times and the countdown stay as the strings received, and
 * nothing here parses or compares them. Both this class and its nested option type implement
 * Serializable, so an instance with its options can go through Java serialization.
 */
package com.brivonix.sgh.mvp.bean.limittime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 限时活动
 */
public class LimitTimeActivity implements Serializable {
    /**
     * 活动的所有选项
     */
    private List<SelectionCode> selectionList;
    /**
     * 活动的活动名称
     */
    @SerializedName("scheduleName")
    private String title;
    /**
     * 活动的开始时间
     */
    @SerializedName("scheduleStartTime")
    private String startTime;
    /**
     * 活动的结束时间
     */
    @SerializedName("scheduleEndTime")
    private String endTime;
    /**
     * 活动更多url
     */
    private String moreUrl;
    /**
     * 结束倒计时
     */
    private String endCountDown;
    /**
     * 活动期次
     */
    private int scheduleNum;

    /**
     * 活动的所有选项
     */

    public List<SelectionCode> getSelectionList() {
        return selectionList;
    }

    /**
     * 活动的活动名称
     */

    public String getTitle() {
        return title;
    }


    /**
     * Returns the raw scheduleStartTime text, or null when that key was absent; callers parse it
     * themselves.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    /**
     * Countdown kept as text, so it does not tick down on its own and reflects only the moment it
     * was received.
     */
    public String getEndCountDown() {
        return endCountDown;
    }

    /**
     * Primitive int, so it reads as 0 when the JSON carried no period number.
     */
    public int getScheduleNum() {
        return scheduleNum;
    }


    public void setSelectionList(List<SelectionCode> selectionList) {
        this.selectionList = selectionList;
    }

    /**
     * Stores into title, which Gson reads and writes under scheduleName.
     */
    public void setTitle(String activityName) {
        this.title = activityName;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public void setEndCountDown(String endCountDown) {
        this.endCountDown = endCountDown;
    }

    public void setScheduleNum(int scheduleNum) {
        this.scheduleNum = scheduleNum;
    }

    /**
     * 活动的选项
     */
    public static class SelectionCode implements Serializable {
        private String selectionCode;
        private String selectionName;

        public String getSelectionCode() {
            return selectionCode;
        }

        public String getSelectionName() {
            return selectionName;
        }

        public void setSelectionCode(String selectionCode) {
            this.selectionCode = selectionCode;
        }

        public void setSelectionName(String selectionName) {
            this.selectionName = selectionName;
        }
    }
}
