/*
 * Returns a random UUID string created on first use and stored in preferences under "deviceId", so
 * later calls return the same value.
 */
package com.app.util;

import android.content.Context;

import java.util.UUID;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        String deviceId = PreferenceHelper.getInstance().getString("deviceId");
        if (StringUtils.isEmpty(deviceId)) {
            deviceId  = UUID.randomUUID().toString();
            PreferenceHelper.getInstance().putString("deviceId", deviceId);
        }
        return deviceId;
    }

}
