// Stand-in for China Mobile one-tap login SDK: callback for when login is pressed while the terms box is unticked.
package com.cmic.gen.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface GenCheckBoxListener {
    void onLoginClick(Context context, JSONObject result);
}
