/*
 * Wraps a whole limited-time activity: its key, its overall start and end times as strings, and
 * the list of its periods, each a LimitTimeActivity with its own times and options. Unlike the
 * period type, this wrapper neither implements Serializable nor carries Gson key annotations.
 */
package com.brivonix.sgh.mvp.bean.limittime;

import java.util.List;

/**
 * 限时活动
 */
public class LimitTimeActivityTemp {
    /**
     * 活动主键
     */
    private String activityCode;
    /**
     * 活动开始时间
     */
    private String startTime;
    /**
     * 活动结束时间
     */
    private String endTime;
    /**
     * 活动的所有期数
     */
    private List<LimitTimeActivity> activityScheduleList;

    /**
     * 活动主键
     */

    public String getActivityCode() {
        return activityCode;
    }

    /**
     * 活动的所有期数
     */

    public List<LimitTimeActivity> getActivityScheduleList() {
        // Returns the stored list itself, or null when absent; callers walk it to reach each
        // period's options.
        return activityScheduleList;
    }

    /**
     * 活动开始时间
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * 活动主键
     */

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    /**
     * 活动的所有期数
     */
    public void setActivityScheduleList(List<LimitTimeActivity> activityScheduleList) {
        this.activityScheduleList = activityScheduleList;
    }

    /**
     * 活动开始时间
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
