// Stand-in for China Mobile one-tap login SDK: callback around a press of the login button.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject result);

    void onLoginClickComplete(Context context, JSONObject result);
}
