// Stand-in for Qiyu Unicorn customer-service SDK: an app handler for one SDK event.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T event);
}
