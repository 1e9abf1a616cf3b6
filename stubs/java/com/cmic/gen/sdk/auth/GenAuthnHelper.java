// Stand-in for China Mobile one-tap login SDK: there is no carrier service, so loginAuth always reports failure.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private GenAuthThemeConfig themeConfig;
    private GenLoginPageInListener pageInListener;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }

    public void setPageInListener(GenLoginPageInListener pageInListener) {
        this.pageInListener = pageInListener;
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener, int requestCode) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200010");
            result.put("desc", "one-tap login is not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The failure is reported at once, on the calling thread, with no page opened; the SDK
        // shows its page first and answers later.
        listener.onGetTokenComplete(requestCode, result);
    }

    public void quitAuthActivity() {
    }
}
