/*
 * Wraps the AMap location client as a lazily created single instance that gets one high-accuracy
 * fix with address details and hands it to a caller's callback. requestLocation builds the client
 * once, configures and starts it, and the listener stops it after reporting; destroy releases the
 * client so the next request builds a new one.
 */
package com.app.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import settings.LocationSettings;

public class LocationHelper {
    private static LocationHelper instance;

    private AMapLocationClient client;
    private AMapLocationClientOption clientOption;
    private LocationCallback callback;

    private LocationHelper() {
        AMapLocationClient.updatePrivacyShow(App.getAppContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.getAppContext(), true);
        LocationSettings.setEnabled(false);
    }

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public void requestLocation(Context context, LocationCallback callback) {
        // The field is overwritten on each request, but the listener below calls the callback
        // parameter it captures, which shadows this field.
        this.callback = callback;
        try {
            // The client is reused across requests until destroy clears it; if construction
            // throws, the error is only printed.
            if (client == null) {
                client = new AMapLocationClient(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh option each call: one fix only, the latest result rather than the first, address
        // fields, a 20000 ms (20 s) network timeout and no cached location.
        clientOption = new AMapLocationClientOption();
        clientOption.setOnceLocation(true);
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setOnceLocationLatest(true);
        clientOption.setNeedAddress(true);
        clientOption.setHttpTimeOut(20000);
        clientOption.setLocationCacheEnable(false);
        client.setLocationOption(clientOption);
        startLocation();
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or any error code other than LOCATION_SUCCESS goes to onFailure;
                // only non-null results have their code and message logged.
                if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    String address = aMapLocation.getAddress();
                    // Latitude and longitude come from the constructor; address, city, province
                    // and area code are set as fields afterwards.
                    LocationPoint point = new LocationPoint(latitude, longitude);
                    point.address = address;
                    point.cityName = aMapLocation.getCity();
                    point.provinceName = aMapLocation.getProvince();
                    point.cityCode = aMapLocation.getAdCode();
                    Log.e("AmapSuccess", "location Success, lat:" + latitude + ", lon:" + longitude + ", address:" + address + ", city:" + aMapLocation.getCity() + "cityCode" + aMapLocation.getAdCode());
                    callback.onSuccess(point);
                    // Both branches stop the client after notifying the callback, ending the
                    // request.
                    stopLocation();
                } else {
                    if (aMapLocation != null) {
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                    callback.onFailure();
                    stopLocation();
                }
            }
        });
    }

    public void destroy() {
        // The null check makes repeated destroy calls harmless, and clearing the fields lets
        // requestLocation build a new client.
        if (client != null) {
            client.onDestroy();
            client = null;
            clientOption = null;
        }
    }

    public void startLocation() {
        if (client != null) {
            client.startLocation();
        }
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public interface LocationCallback {
        void onSuccess(LocationPoint point);
        void onFailure();
    }

}
