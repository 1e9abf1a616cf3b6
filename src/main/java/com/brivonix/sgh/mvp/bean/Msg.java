/*
 * Serializable message summary holding a count, one separately held Message and a list of Message
 * entries.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Msg implements Serializable {

    /**
     * Gson maps the JSON key total onto this field.
     */
    @SerializedName("total")
    int hotMessageNum;
    private Message hotNewMessage;
    /**
     * Starts as an empty list, so getList returns an empty list rather than null until setList
     * replaces it.
     */
    List<Message> list = new ArrayList<>();

    public int getHotMessageNum() {
        return hotMessageNum;
    }

    public void setHotMessageNum(int hotMessageNum) {
        this.hotMessageNum = hotMessageNum;
    }

    public Message getHotNewMessage() {
        return hotNewMessage;
    }

    public void setHotNewMessage(Message hotNewMessage) {
        this.hotNewMessage = hotNewMessage;
    }

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

}
