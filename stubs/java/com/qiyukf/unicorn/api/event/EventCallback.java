// Stand-in for Qiyu Unicorn customer-service SDK: how an event handler reports back to the SDK.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);
}
