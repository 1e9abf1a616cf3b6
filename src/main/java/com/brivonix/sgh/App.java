/*
 * Sets up process-wide state when the app starts and keeps a list of open activities. onCreate
 * stores the application context in a static field, builds the Dagger component, creates the
 * activity list, registers with ActivityInjector and configures the Unicorn customer-service SDK.
 * It then sets up toasts, MMKV storage and other SDKs. Callers add and remove activities one at a
 * time, and finishAllActivities closes every tracked one at once. The static fields are shared by
 * the whole process, so a write from any class is seen everywhere.
 */
package com.brivonix.sgh;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.di.AppComponent2;
import di.DaggerAppComponent;

import com.app.util.CustomerServiceHelper;
import com.app.util.GlideImageLoader;
import com.app.util.PermissionRequestEventHandler;
import com.app.util.ToastUtils;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.tencent.mmkv.MMKV;

import sdk.ThirdPartyInitializer;

import modules.ApplicationModule;

import injector.ActivityInjector;

import java.util.ArrayList;
import java.util.List;

import constants.TrackConstants;

public class App extends Application {
    /**
     * Set in onCreate and reset in onLowMemory; it is null until onCreate has run.
     */
    private static Context appContext;
    public static List<String> stringList = new ArrayList<>();
    public static LocationPoint defaultLocation = new LocationPoint(0.0, 0.0, "成都市", "成都市", "四川省");
    public static MMKV kv;
    public static int primaryCounter = 0;

    public static int secondaryCounter = 0;

    private AppComponent2 appComponent;
    /**
     * Created in onCreate, so calling addActivity before that throws NullPointerException.
     */
    private List<Activity> activityStack;

    public static Context getAppContext() {
        return appContext;
    }

    private void initComponent() {
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

    }

    /**
     * Builds the chat options and also stores them in CustomerServiceHelper.options, so other code
     * reads the same object.
     */
    private static YSFOptions createUnicornOptions() {

        YSFOptions options = new YSFOptions();
        /* 聊天ui */
        UICustomization uiCustomization = new UICustomization();
        uiCustomization.titleCenter = true; // 消息页面的标题居中
        uiCustomization.hideAudio = true; // 隐藏语音入口
        uiCustomization.hideAudioWithRobot = true; // 智能模式下隐藏语音入口
        uiCustomization.hideKeyboardOnEnterConsult = true; // 进入会话窗口时不弹出键盘
        uiCustomization.hideEmoji = true;
        options.uiCustomization = uiCustomization;

        options.sdkEvents = new SDKEvents();
        options.sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int type) {
                // Only event type 5 gets a handler; every other type returns null.
                switch (type) {
                    case 5:
                        return new PermissionRequestEventHandler();
                    default:
                        return null;
                }
            }
        };
        CustomerServiceHelper.options = options;
        return options;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done here, before onCreate, so classes outside the main dex can load during startup.
        MultiDex.install(this);
    }

    public AppComponent2 getAppComponent() {
        return appComponent;
    }

    public void initOtherSDK() {

        Log.e("????_initOtherSDK", "____");
        Unicorn.initSdk();

    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * A null activity is ignored, and removing an activity that is not in the list changes
     * nothing.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public void finishAllActivities() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // The list is cleared after the loop because removing items inside a for-each loop would
        // throw ConcurrentModificationException.
        activityStack.clear();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the Unicorn config call below reads it through getAppContext().
        appContext = this;
        initComponent();
        activityStack = new ArrayList<>();
        ActivityInjector.getInstance().register(this);
        Unicorn.config(getAppContext(), TrackConstants.appKey, createUnicornOptions(), new GlideImageLoader(
                getAppContext()));
        ToastUtils.init();
        // initialize must run before defaultMMKV, which needs the storage to be set up.
        MMKV.initialize(this);
        kv = MMKV.defaultMMKV();
        ThirdPartyInitializer.init(this);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        appContext = getApplicationContext();
    }

}
