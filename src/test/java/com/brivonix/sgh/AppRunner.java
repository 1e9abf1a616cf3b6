package com.brivonix.sgh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.ui.TabActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import app.api.request.UserRequest;
import app.network.ApiClient;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import stubserver.StubServer;

/** Drives the app under Robolectric against the stand-in server, the way a user moves through it. */
public final class AppRunner {
    private static StubServer server;

    /** Starts the stand-in server once on loopback and points the app's API, key and socket settings at it. */
    public static StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("sgh.api.url", server.baseUrl());
            System.setProperty("sgh.rsa.public.key", server.rsaPublicKey());
            System.setProperty("sgh.socket.host", "127.0.0.1");
            System.setProperty("sgh.socket.port", String.valueOf(server.socketPort()));
            System.setProperty("sgh.cdn.url", server.baseUrl());
        }
        return server;
    }

    /** Signs in with a password through the app's own request and keeps the user in the session, as the login screen does. */
    public static void login(String phone, String password) {
        server();
        AtomicReference<Object> got = new AtomicReference<>();
        new UserRequest(ApiClient.getInstance().getApi()).loginByPassword(phone, password, new HttpCallback<BaseBean<User>>() {
            @Override
            public void onSuccess(BaseBean<User> bean) {
                got.set(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(String error) {
                got.set(error);
            }
        });
        if (!waitFor(() -> got.get() != null) || !(got.get() instanceof BaseBean)) {
            throw new AssertionError("login " + phone + ": " + got.get());
        }
        @SuppressWarnings("unchecked")
        BaseBean<User> bean = (BaseBean<User>) got.get();
        if (bean.errorCode != 0) {
            throw new AssertionError("login " + phone + ": " + bean.error);
        }
        UserSession.saveUser(bean.data);
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        server();
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper while the app's background calls come back, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Like waitFor, but lets the main looper's clock run, so posted delays and animations finish. */
    public static boolean settle(BooleanSupplier condition) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, or null. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Waits until the activity starts another one and opens it. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        if (!waitFor(() -> nextStarted(from) != null)) {
            return null;
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts the screen shows: every visible TextView with text, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Opens the tab screen and taps the cell of its tab bar with this title, as a user does. */
    public static TabActivity openTab(String title) {
        // as on a first start: the bar comes with the server's answer, which would otherwise reset it to the home tab
        com.app.util.CacheManager.getInstance().put("home_tab", "");
        com.brivonix.sgh.mvp.ui.fragment.FragmentCache.clear();
        com.app.util.PreferenceHelper.getInstance().putBoolean("PRIVACY_KEY_134", true);   // agreed there (StartTest)
        TabActivity tab = launch(TabActivity.class);
        ViewGroup bar = tab.findViewById(R.id.recyclerView);
        if (!waitFor(() -> cell(bar, title) != null)) {
            throw new AssertionError("no tab " + title);
        }
        tap(cell(bar, title));
        return tab;
    }

    /** Opens the tab screen and taps the "我的" cell of its tab bar. */
    public static TabActivity myTab() {
        TabActivity tab = openTab("我的");
        waitFor(() -> texts(tab).contains("我的服务"));
        return tab;
    }

    /** The tap target of the tab bar's cell with this title, or null. */
    private static View cell(ViewGroup bar, String title) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View c = bar.getChildAt(i);
            if (title.equals(((TextView) c.findViewById(R.id.tv_title)).getText().toString())) {
                return c.findViewById(R.id.layout);
            }
        }
        return null;
    }

    /** Taps the view with this id as a user does (see {@link #tap}). */
    public static <T extends View> T clickable(Activity activity, int id) {
        return tap(activity.findViewById(id));
    }

    /**
     * Taps a view as a user can: it is shown, lies on the screen once its scrolling parents bring it there, is big
     * enough for a finger, and shows a word (its own or a child's text) or, for an image, a picture.
     */
    public static <T extends View> T tap(T view) {
        idle();
        int w = view.getResources().getDisplayMetrics().widthPixels;
        int h = view.getResources().getDisplayMetrics().heightPixels;
        String what = view.getResources().getResourceEntryName(view.getId() == View.NO_ID ? android.R.id.empty : view.getId());
        if (!view.isShown()) {
            throw new AssertionError(what + " is not shown");
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        boolean onScreen = view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, w, h);
        float min = 32 * view.getResources().getDisplayMetrics().density;
        if (!onScreen || seen.width() < min || seen.height() < min) {
            throw new AssertionError(what + " cannot be tapped: " + (onScreen ? seen.toShortString() : "off the screen"));
        }
        if (!says(view)) {
            throw new AssertionError(what + " shows no word");
        }
        view.performClick();
        idle();
        return view;
    }

    private static boolean says(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || ((TextView) view).getHint() != null)) {
            return true;
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (says(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private AppRunner() {
    }
}
