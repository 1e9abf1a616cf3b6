/*
 * Turns the AMap location option's always-scan-Wi-Fi setting on or off globally.
 */
package settings;

import com.amap.api.location.AMapLocationClientOption;

public class LocationSettings {

    public static void setEnabled(boolean enabled) {
        AMapLocationClientOption.setOpenAlwaysScanWifi(enabled);
    }
}
