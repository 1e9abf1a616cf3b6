/*
 * Checks whether three map apps are installed and launches driving route planning in one of them
 * through a URI-scheme Intent bound to that app's package. Each open method builds its URI with a
 * StringBuilder, adds the origin only when its latitude is non-zero, always adds the destination
 * and encodes place names with Uri.encode. Only the Baidu path converts coordinates, through
 * gcj02ToBd09; the other two pass the values on as given.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.brivonix.sgh.App;

public class MapNavigator {
    /**
     * 高德/腾讯坐标 (GCJ02) → 百度坐标 (BD09)
     */
    private static double[] gcj02ToBd09(double lng, double lat) {
        double x = lng, y = lat;
        // z and theta are the point's polar radius and angle, each adjusted by a small term that
        // depends on the other coordinate before being turned back into x and y with fixed offsets
        // added.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new double[]{bdLng, bdLat};
    }


    public static boolean isBaiduMapInstalled() {
        return isAppInstalled("com.baidu.BaiduMap");
    }
    public static boolean isAmapInstalled(){
        return isAppInstalled("com.autonavi.minimap");
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which becomes false;
     * any other exception propagates to the caller.
     */
    private static boolean isAppInstalled(String packageName) {
        try {
            App.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public static boolean isTencentMapInstalled() {
        return isAppInstalled("com.tencent.map");
    }

    /**
     * 百度地图路线规划（驾车）
     * destLat/destLng 为高德/腾讯坐标，方法内部自动转换为百度坐标
     */
    public static void openBaiduMapRoute(Context context,
                                         double originLat, double originLng, String originName,
                                         double destLat, double destLng, String destName) {
        // Element 0 of the converted pair is written first after "latlng:" and element 1 second,
        // for both the destination and the origin.
        double[] dest = gcj02ToBd09(destLat, destLng);
        double destBdLng = dest[0];
        double destBdLat = dest[1];

        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&");
        // A latitude of exactly 0 means no origin: the parameter is left out and only the
        // destination is sent.
        if (originLat != 0) {
            double[] origin = gcj02ToBd09(originLat, originLng);
            uri.append("origin=latlng:")
                    .append(origin[0]).append(",").append(origin[1])
                    .append("|name:").append(Uri.encode(originName));
        }
        uri.append("&destination=latlng:")
                .append(destBdLng).append(",").append(destBdLat)
                .append("|name:").append(Uri.encode(destName));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(uri.toString()));
        // startActivity throws ActivityNotFoundException when no installed app handles the Intent;
        // checking isBaiduMapInstalled first avoids that.
        context.startActivity(intent);
    }

    /**
     * 高德地图路线规划，不做坐标转换
     */
    public static void openAmapRoute(Context context,
                                     double originLat, double originLng, String originName,
                                     double destLat, double destLng, String destName) {
        // Coordinates are appended as raw doubles, alongside the fixed dev=0 and t=0 parameters.
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=exampleapp");
        if (originLat != 0) {
            uri.append("&sname=").append(Uri.encode(originName))
                    .append("&slat=").append(originLat)
                    .append("&slon=").append(originLng);
        }
        uri.append("&dlat=").append(destLat)
                .append("&dlon=").append(destLng)
                .append("&dname=").append(Uri.encode(destName))
                .append("&dev=0")
                .append("&t=0");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(uri.toString()));
        context.startActivity(intent);
    }

    /**
     * 腾讯地图路线规划（驾车），不做坐标转换
     */
    public static void openTencentMapRoute(Context context,
                                           double originLat, double originLng, String originName,
                                           double destLat, double destLng, String destName) {
        // Coordinates go in as "lat,lng" pairs exactly as received, next to the fixed type, policy
        // and referer parameters.
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=examplecorp");
        if (originLat != 0) {
            uri.append("&from=").append(Uri.encode(originName))
                    .append("&fromcoord=").append(originLat).append(",").append(originLng);
        }
        uri.append("&to=").append(Uri.encode(destName))
                .append("&tocoord=").append(destLat).append(",").append(destLng);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(uri.toString()));
        // Same launch as the other routes; it throws ActivityNotFoundException if the Tencent map
        // app is missing.
        context.startActivity(intent);
    }
}
