package com.brivonix.sgh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start command (`mvn -B -q test -Dtest=StartApp`): the stand-in server on loopback, then App and the
 * launcher activity under Robolectric, printing each screen that opens and the texts it shows. Where a screen waits
 * for the user (the privacy notice), it taps what a first-time user taps: "agree".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("stand-in server: " + AppRunner.server().baseUrl());
        Activity screen = AppRunner.launch(SplashActivity.class);
        for (int step = 0; step < 6 && screen != null; step++) {
            show(screen);
            if (screen instanceof TabActivity) {
                break;
            }
            Activity splash = screen;
            screen = AppRunner.follow(splash);
            if (screen instanceof HomePrivacyToastActivity) {
                show(screen);
                AppRunner.clickable(screen, R.id.agree);
                ShadowActivity shadow = shadowOf(screen);
                shadowOf(splash).receiveResult(new Intent(splash, HomePrivacyToastActivity.class),
                        shadow.getResultCode(), shadow.getResultIntent());
                screen = AppRunner.follow(splash);
            }
        }
    }

    private static void show(Activity screen) {
        AppRunner.waitFor(() -> !AppRunner.texts(screen).isEmpty());
        // let the screen's delayed work run (the home page's auto refresh starts after its animation)
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            AppRunner.waitFor(() -> true);
        }
        System.out.println("== screen: " + screen.getClass().getSimpleName());
        for (String text : AppRunner.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
