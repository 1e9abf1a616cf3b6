// Stand-in for China Mobile one-tap login SDK: callback for when the authorisation page has opened.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
