package com.brivonix.sgh.mvp.bean.scan;

/**
 * @Describe: websocket 事件分发
 */
public class SocketEvent<T> {
    //ws事件
    public int event;

    //携带的数据信息
    public T t;

    //ws 发送的信息
    public String msg;

    public SocketEvent(int code) {
        this.event = code;
    }

}
