/*
 * Drives the launcher flow under Robolectric through AppRunner: launch SplashActivity, follow the
 * activity it starts to the privacy screen, tap a button there, then hand that screen's result
 * code back to the splash activity by hand with receiveResult. The two tests differ only in the
 * button path; agreeing sets result code 1000 and flips the stored privacy flag, while declining
 * ends in code 2000, which makes the splash activity finish.
 */
package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** First start: version check, privacy notice, agreeing, then the ads call hands over to the tab screen. */
    @Test
    public void firstStartAsksForPrivacyThenOpensTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = AppRunner.launch(SplashActivity.class);
        Activity privacy = AppRunner.follow(splash);
        assertTrue(privacy instanceof HomePrivacyToastActivity);
        // The flag is still unset before any tap, so the agreement recorded below comes from this
        // click alone.
        assertFalse(HomePrivacyToastActivity.isPrivacyAgreed());

        AppRunner.clickable(privacy, R.id.agree);
        // 1000 is the result the privacy screen sets on agreeing; the same value is passed on to
        // the splash activity two lines down.
        assertEquals(1000, shadowOf(privacy).getResultCode());
        assertTrue(HomePrivacyToastActivity.isPrivacyAgreed());
        shadowOf(splash).receiveResult(new Intent(splash, HomePrivacyToastActivity.class), 1000, null);

        Activity next = AppRunner.follow(splash);
        assertTrue(String.valueOf(next), next instanceof TabActivity);
    }

    /** Declining asks once more; acknowledging that closes the app without agreeing. */
    @Test
    public void decliningPrivacyClosesTheApp() {
        SplashActivity splash = AppRunner.launch(SplashActivity.class);
        Activity privacy = AppRunner.follow(splash);
        AppRunner.clickable(privacy, R.id.disagree);
        // Declining does not close the screen; it stays open and shows a second prompt, whose
        // title is checked next.
        assertFalse(privacy.isFinishing());
        assertEquals("提示", ((android.widget.TextView) privacy.findViewById(R.id.title_view)).getText().toString());

        AppRunner.clickable(privacy, R.id.know_view);
        assertEquals(2000, shadowOf(privacy).getResultCode());
        assertFalse(HomePrivacyToastActivity.isPrivacyAgreed());
        // Result code 2000 with no data is what the splash activity answers by finishing.
        shadowOf(splash).receiveResult(new Intent(splash, HomePrivacyToastActivity.class), 2000, null);
        assertTrue(splash.isFinishing());
    }
}
