/*
 * Both accessors return RxBus.getInstance(); this class keeps no bus of its own.
 */
package com.app.util;

public class EventBus {

    public static RxBus getInstance() {
        return RxBus.getInstance();
    }

    public static RxBus getDefault() {
        return RxBus.getInstance();
    }
}
