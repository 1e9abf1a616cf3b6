/*
 * Holds the registered App and injects each activity through a component built per call; every
 * injectX method forwards to inject.
 */
package injector;

import android.app.Activity;

import com.brivonix.sgh.App;

import app.di.ActivityComponent;
import app.di.AppComponent;
import modules.ActivityModule;

/**
 * Injects an activity's presenters through the activity component built from the registered app.
 */
public class ActivityInjector {
    private static final ActivityInjector INSTANCE = new ActivityInjector();
    private App app;

    public static ActivityInjector getInstance() {
        return INSTANCE;
    }

    /**
     * register must run before any inject, or reading INSTANCE.app throws a NullPointerException.
     */
    public void register(App app) {
        this.app = app;
    }

    public static void inject(Activity activity) {
        // Each call builds a new component and ActivityModule around this activity and the app's
        // AppComponent.
        AppComponent component = ActivityComponent.builder()
                .appComponent(INSTANCE.app.getAppComponent())
                .appModule(new ActivityModule(activity)).build();
        try {
            // getMethod matches the exact runtime class, so an activity with no inject overload of
            // its own fails with NoSuchMethodException, rethrown as IllegalStateException.
            AppComponent.class.getMethod("inject", activity.getClass()).invoke(component, activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void injectRegister(Activity activity) {
        inject(activity);
    }

    public static void injectMyCouponPager(Activity activity) {
        inject(activity);
    }

    public static void injectSafeCenterActivity(Activity activity) {
        inject(activity);
    }

    public static void injectAbutUs(Activity activity) {
        inject(activity);
    }

    public static void injectResetRePayPwdActivity(Activity activity) {
        inject(activity);
    }

    public static void injectResetPayPwdActivity(Activity activity) {
        inject(activity);
    }

    public static void injectAccountManager(Activity activity) {
        inject(activity);
    }
}
