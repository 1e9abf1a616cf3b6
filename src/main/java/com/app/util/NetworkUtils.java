/*
 * Turns request failures into user-facing messages and checks connectivity through
 * ConnectivityManager. getErrorMessage applies its checks in order, so a later match overwrites an
 * earlier one, and for some server error codes it also posts logout or login events on RxBus.
 */
package com.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.GoLogin;
import com.brivonix.sgh.mvp.bean.event.LogouOut;

import exception.ApiException;
import retrofit2.HttpException;
import java.net.HttpURLConnection;

public class NetworkUtils {
    public static String getErrorMessage(Throwable e){
        String errorMsg = UiUtils2.getAppString(R.string.network_link_exception);
        // Being offline replaces the default message, but a matching HttpException or ApiException
        // below overwrites it again.
        if(!NetworkUtils.isNetworkAvailable()){
            errorMsg = UiUtils2.getAppString(R.string.check_network_settings);
        }
        if(e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            if(httpException.code() == HttpURLConnection.HTTP_FORBIDDEN){
                errorMsg= UiUtils2.getAppString(R.string.network_link_exception);
            }
        }
        if(e instanceof ApiException) {
            ApiException apiException = (ApiException)e;
            // 80005 and 82012 post LogouOut and 82059 posts GoLogin, each returning the server
            // message; any other code returns the exception's own message. For example, an
            // ApiException with code 82059 while offline yields its server message plus a GoLogin
            // event.
            switch (apiException.getErrorCode()) {
                case 80005:
                case 82012:
                    RxBus.getInstance().post(new LogouOut());
                    errorMsg = apiException.getErrorMsg();
                    break;
                case 82059:
                    RxBus.getInstance().post(new GoLogin());
                    errorMsg = apiException.getErrorMsg();
                    break;
                default:
                    errorMsg = e.getMessage();
            }
        }
        return errorMsg;
    }

    /**
     * 检查网络状态
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Counts as available only when an active network exists and reports both isConnected
            // and the CONNECTED state.
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    /**
     * Returns true when there is no network, after showing a toast, and false when connected.
     */
    public static boolean checkNetworkAndWarn(){
        if(!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(App.getAppContext().getString(R.string.network_error));
            return true;
        }
        return false;
    }
}
