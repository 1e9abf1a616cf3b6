// Stand-in for China Mobile one-tap login SDK: callback for when the app must confirm the terms before login goes on.
package com.cmic.gen.sdk.view;

import android.content.Context;

public interface GenAuthLoginListener {
    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
