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

    public static <T extends View> T clickable(Activity activity, int id) {
        T view = activity.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    private AppRunner() {
    }
}
