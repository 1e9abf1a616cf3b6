/*
 * Opens the Unicorn SDK's customer-service chat screen under the given title, and the title is
 * also passed into the ConsultSource. openService and openServiceChat both end in
 * openServiceChatWithExtra with a null extra string.
 */
package com.app.util;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

public class CustomerServiceHelper {
    public static YSFOptions options;

    private static final CustomerServiceHelper INSTANCE = new CustomerServiceHelper();

    public static CustomerServiceHelper getInstance() {
        return INSTANCE;
    }

    public void openServiceChatWithExtra(Context context, String title, String custom) {
        Unicorn.openServiceActivity(context, title, new ConsultSource(null, title, custom));
    }

    public void openServiceChat(Context context, String title) {
        openServiceChatWithExtra(context, title, null);
    }

    public void openService(Context context, String title) {
        openServiceChat(context, title);
    }
}
