/*
 * Robolectric tests that walk the account jobs through the app's screens: login, registration,
 * forced password change, logout, privacy and common settings, about and update, identity checks
 * and company choice. Helpers wrap the AppRunner driver to read toasts and alert dialogs, tap
 * views and follow the activity each tap starts. Where the UI alone cannot show an outcome, a test
 * calls UserRequest or IdentityRequest directly through call and checks the server's answer. Each
 * test begins with cleared preferences and a cleared fragment cache.
 */
package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.util.LoginUtils;
import com.app.util.PreferenceHelper;
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.fragment.FragmentCache;
import com.brivonix.sgh.mvp.ui.setting.AbutUsActivity;
import com.brivonix.sgh.mvp.ui.setting.AccountManagerActivity;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;
import com.brivonix.sgh.mvp.ui.setting.ModifyLoginPwdActivity;
import com.brivonix.sgh.mvp.ui.setting.PermissionListActivity;
import com.brivonix.sgh.mvp.ui.setting.PrivacyManagerActivity;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity;
import com.brivonix.sgh.mvp.ui.setting.SelectCompanyActivity;
import com.brivonix.sgh.mvp.ui.user.CommonSettingActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.TimerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.request.UserRequest;
import app.network.ApiClient;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Each test starts signed out, with fresh tab fragments (both are held in static singletons). */
    @Before
    public void signedOut() throws Exception {
        // The singleton's private preferences field is read by reflection and wiped; commit writes
        // synchronously, so the wipe is finished before the test starts.
        java.lang.reflect.Field f = PreferenceHelper.class.getDeclaredField("preferences");
        f.setAccessible(true);
        ((android.content.SharedPreferences) f.get(PreferenceHelper.getInstance())).edit().clear().commit();
        FragmentCache.clear();
        // Must come after the clear, or the wipe would erase it.
        PreferenceHelper.getInstance().putBoolean("PRIVACY_KEY_134", true); // agreed at first start (StartTest)
    }

    // ------------------------------------------------------------------ helpers

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Idles first, so the latest toast includes one posted by the tap just made.
        AppRunner.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean toastIs(String text) {
        // Polls instead of reading once, for toasts that appear after an asynchronous answer;
        // returns false if the text never shows up.
        return AppRunner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The latest alert shown (other screens left open may show plain dialogs meanwhile). */
    private static Dialog dialog() {
        AppRunner.idle();
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and returns the first one with a message
        // view; if there is none, it falls back to the latest dialog, which may be null.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(android.R.id.message) != null) return shown.get(i);
        }
        return ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog d, int which) {
        // Handles both AlertDialog classes; any other dialog type throws ClassCastException.
        View button = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        AppRunner.tap(button);
    }

    private static String message(Dialog d) {
        TextView text = d == null ? null : d.findViewById(android.R.id.message);
        // A null dialog, or one without a message view, reads as the empty string.
        return text == null ? "" : text.getText().toString();
    }

    /** The answer of a request the app makes, run to its end. */
    private static <T> T call(java.util.function.Consumer<HttpCallback<T>> request) {
        // One slot holds either the success value or the error text; the wait stops at the first
        // non-null value, so a null success value fails the assert.
        Object[] got = new Object[1];
        request.accept(new HttpCallback<T>() {
            public void onSuccess(T t) { got[0] = t; }
            public void onError(String error) { got[0] = error; }
            public void onSubscribe(Disposable d) { }
        });
        assertTrue(AppRunner.waitFor(() -> got[0] != null));
        // Unchecked: after onError the slot holds a String, so a caller expecting a bean gets a
        // ClassCastException when it uses the result, while T of Object receives the text.
        @SuppressWarnings("unchecked") T t = (T) got[0];
        return t;
    }

    private static UserRequest userRequest() {
        AppRunner.server();
        return new UserRequest(ApiClient.getInstance().getApi());
    }

    /** The tab screen with its tab bar's "我的" cell tapped. */
    private static TabActivity myTab() {
        return AppRunner.openTab("我的");
    }

    /** From the my tab's "请登录" (not logged in) to the login screen, with the agreement ticked. */
    private static LoginActivity openLogin() {
        TabActivity tab = myTab();
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(tab).contains("请登录")));
        AppRunner.clickable(tab, R.id.tv_name);
        Activity login = AppRunner.follow(tab);
        // The started activity is checked by type, with its description as the failure message.
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        // Ticks the agreement box, which every login path checks first, as loginErrors shows.
        AppRunner.clickable(login, R.id.img_select);
        return (LoginActivity) login;
    }

    private static boolean requestCode(LoginActivity login, String phone) {
        type(login, R.id.et_phone_num, phone);
        AppRunner.clickable(login, R.id.tl);
        TimerLayout timer = login.findViewById(R.id.tl);
        // Gives false when the timer never starts counting within the wait.
        return AppRunner.waitFor(timer::isCounting);
    }

    /** Tab screen -> "my" tab -> settings icon -> safe centre. */
    private static SafeCenterActivity openSafeCenter() {
        TabActivity tab = myTab();
        // Waits until the settings icon exists and has a click listener, so the tap is not made
        // before the tab has wired it.
        assertTrue(AppRunner.waitFor(() -> {
            View setting = tab.findViewById(R.id.iv_setting);
            return setting != null && shadowOf(setting).getOnClickListener() != null;
        }));
        AppRunner.clickable(tab, R.id.iv_setting);
        Activity safe = AppRunner.follow(tab);
        assertTrue(String.valueOf(safe), safe instanceof SafeCenterActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(safe).contains("账号与安全"))); // its decoration came
        return (SafeCenterActivity) safe;
    }

    private static Activity open(Activity from, int id) {
        AppRunner.clickable(from, id);
        return AppRunner.follow(from);
    }

    // ------------------------------------------------------------------ jobs

    /** Job 1: SMS-code login from the tab screen; the sid is kept as userSID and carried by later calls. */
    @Test
    public void loginWithSmsCode() {
        LoginActivity login = openLogin();
        assertTrue(requestCode(login, "13800000001"));
        // While the code button is blocked, its countdown label ends in "s后重新获取" (seconds until
        // re-request).
        assertTrue(AppRunner.texts(login).stream().anyMatch(t -> t.endsWith("s后重新获取")));
        type(login, R.id.et_code, "123456");
        AppRunner.clickable(login, R.id.tv_login);
        assertTrue(AppRunner.waitFor(login::isFinishing));

        assertTrue(LoginUtils.isLoggedIn());
        assertEquals(32, PreferenceHelper.getInstance().getString("userSID").length());
        assertEquals("13800000001", UserSession.getPhone());
        // a call that needs the session (verify login password) is accepted with it
        BaseBean verified = call((HttpCallback<BaseBean> cb) -> userRequest().verifyPassword("Test1234", cb));
        // The error text is the assertion message, so a failing code shows the server's reason.
        assertEquals(verified.error, 0, verified.errorCode);
    }

    /** Job 1: enterprise tab, login by account and password. */
    @Test
    public void loginWithPassword() {
        LoginActivity login = openLogin();
        AppRunner.clickable(login, R.id.rb_enterprise);
        // The enterprise radio button switches loginType to 2, the account and password form.
        assertEquals(2, login.loginType);
        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_pwd, "Vip12345");
        AppRunner.clickable(login, R.id.tv_login);
        assertTrue(AppRunner.waitFor(login::isFinishing));
        assertEquals("13800000002", UserSession.getPhone());
        assertTrue(UserSession.isVip());
        // No further screen is started after this password login, unlike the first-login account
        // in firstPasswordLoginForcesChange.
        assertNull(AppRunner.nextStarted(login));
    }

    /** Job 1: what the login screen says for missing agreement, empty fields, no code, a wrong code or password. */
    @Test
    public void loginErrors() throws InterruptedException {
        LoginActivity login = openLogin();
        AppRunner.clickable(login, R.id.img_select); // untick
        // Checks come in this order: agreement, empty phone, phone length on a code request, code
        // not yet requested, empty code, wrong code; then account, password and credentials on the
        // enterprise form. The short-phone, wrong-code and wrong-password toasts are awaited with
        // toastIs, and the others are read right after the tap.
        AppRunner.clickable(login, R.id.tv_login);
        assertEquals("您还未阅读并同意《平台服务协议》和《隐私协议》", toast());
        AppRunner.clickable(login, R.id.img_select);
        AppRunner.clickable(login, R.id.tv_login);
        assertEquals("手机号不能为空", toast());
        // Seven digits fail the 11-digit check, which the code button applies.
        type(login, R.id.et_phone_num, "1380000");
        AppRunner.clickable(login, R.id.tl);
        assertTrue(toastIs("请输入11位有效手机号码"));
        type(login, R.id.et_phone_num, "13800000001");
        AppRunner.clickable(login, R.id.tv_login);
        assertEquals("请先获取验证码", toast());

        Thread.sleep(1100); // the code button takes one tap a second
        assertTrue(requestCode(login, "13800000001"));
        AppRunner.clickable(login, R.id.tv_login);
        assertEquals("验证码不能为空", toast());
        type(login, R.id.et_code, "000000");
        AppRunner.clickable(login, R.id.tv_login);
        assertTrue(toastIs("验证码错误"));

        AppRunner.clickable(login, R.id.rb_enterprise);
        AppRunner.clickable(login, R.id.tv_login);
        assertEquals("账号不能为空", toast());
        type(login, R.id.et_account, "13800000001");
        AppRunner.clickable(login, R.id.tv_login);
        assertEquals("密码不能为空", toast());
        type(login, R.id.et_pwd, "Wrong999");
        AppRunner.clickable(login, R.id.tv_login);
        assertTrue(toastIs("账号或密码错误"));
        // After all these failures the screen stays open and no session exists.
        assertFalse(login.isFinishing());
        assertFalse(LoginUtils.isLoggedIn());
    }

    /** Job 2: the carrier one-tap SDK stand-in gives no token, so the normal login form stays and works. */
    @Test
    public void oneTapLoginFallsBackToForm() {
        LoginActivity login = openLogin();
        assertFalse(login.isFinishing());
        assertFalse(LoginUtils.isLoggedIn());
        // The "获取验证码" (get code) label shows the code form is in place.
        assertTrue(AppRunner.texts(login).contains("获取验证码"));
        // a token the server never issued is refused (the path a real carrier token would take)
        BaseBean<User> bean = call(cb -> userRequest().loginByToken("carrier-token", cb));
        assertEquals("登录凭证无效，请使用其他方式登录", bean.error);
    }

    /** Job 3: a code login with an unknown phone registers the user. */
    @Test
    public void codeLoginRegistersNewPhone() {
        LoginActivity login = openLogin();
        assertTrue(requestCode(login, "13900000009"));
        type(login, R.id.et_code, "123456");
        AppRunner.clickable(login, R.id.tv_login);
        assertTrue(AppRunner.waitFor(login::isFinishing));
        assertEquals("13900000009", UserSession.getPhone());
        assertTrue(UserSession.getUserId() > 3);
    }

    /**
     * Job 3: an enterprise account that never changed its password is sent to the change screen; the old-password
     * row is hidden, the rules on the new one apply, and afterwards only the new password logs in. A lost password
     * is reset by the company's agent, as the login screen says.
     */
    @Test
    public void firstPasswordLoginForcesChange() {
        LoginActivity login = openLogin();
        AppRunner.clickable(login, R.id.rb_enterprise);
        AppRunner.clickable(login, R.id.tv_forget_login_pwd);
        assertEquals("请联系企业经办人重置密码", message(dialog()));
        dialog().dismiss();
        type(login, R.id.et_account, "E10010001");
        type(login, R.id.et_pwd, "Init1234");
        AppRunner.clickable(login, R.id.tv_login);
        // Logging in with the initial password starts ModifyLoginPwdActivity instead of finishing.
        Activity modify = AppRunner.follow(login);
        assertTrue(String.valueOf(modify), modify instanceof ModifyLoginPwdActivity);
        assertEquals(View.GONE, modify.findViewById(R.id.ll_ord_pwd).getVisibility());
        // The account field holds the phone bound to this enterprise account, not the account id
        // typed at login.
        assertEquals("13800000003", ((EditText) modify.findViewById(R.id.et_account)).getText().toString());

        type(modify, R.id.et_new_pwd, "abc12345");
        type(modify, R.id.et_confirm_new_pwd, "abc12346");
        AppRunner.clickable(modify, R.id.btn_submit);
        // A mismatch is reported before the format rule is checked.
        assertEquals("新密码和确认新密码不匹配", toast());
        type(modify, R.id.et_new_pwd, "abcdefgh");
        type(modify, R.id.et_confirm_new_pwd, "abcdefgh");
        AppRunner.clickable(modify, R.id.btn_submit);
        // All-letter "abcdefgh" has the right length but no digit, so the format rule rejects it.
        assertEquals("新密码必须是8到20位的英文字母和数字组合", toast());
        modify.onBackPressed();
        // Back does not leave the screen while the change is still required.
        assertFalse(modify.isFinishing());

        type(modify, R.id.et_new_pwd, "New12345");
        type(modify, R.id.et_confirm_new_pwd, "New12345");
        AppRunner.clickable(modify, R.id.btn_submit);
        // Waits for the alert whose message begins with "登录密码修改成功" (login password changed).
        assertTrue(AppRunner.waitFor(() -> dialog() != null && message(dialog()).startsWith("登录密码修改成功")));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // The positive button closes the change screen.
        assertTrue(modify.isFinishing());

        // Checked against the API directly: the initial password now fails and the new one returns
        // code 0.
        assertEquals("账号或密码错误", call((HttpCallback<BaseBean<User>> cb) ->
                userRequest().loginByPassword("E10010001", "Init1234", cb)).error);
        assertEquals(0, call((HttpCallback<BaseBean<User>> cb) ->
                userRequest().loginByPassword("E10010001", "New12345", cb)).errorCode);
    }

    /** Job 4: log out from the safe centre; account closing opens the company's closing page. */
    @Test
    public void logoutAndAccountClosing() {
        AppRunner.login("13800000001", "Test1234");
        SafeCenterActivity safe = openSafeCenter();

        Activity manager = open(safe, R.id.rl_logOut);
        assertTrue(String.valueOf(manager), manager instanceof AccountManagerActivity);
        AppRunner.clickable(manager, R.id.tv_logout);
        // The account manager's logout row starts a web page for closing the account, with its
        // address in the extras.
        Intent closing = AppRunner.nextStarted(manager);
        assertEquals(WebActivity.class.getName(), closing.getComponent().getClassName());
        assertTrue(String.valueOf(closing.getExtras()), String.valueOf(closing.getExtras()).contains("https://h5.company.example/account/delete"));

        // The sid is saved before logout so it can be replayed below.
        String sid = UserSession.getSid();
        AppRunner.clickable(safe, R.id.btn_logout);
        assertEquals("确认退出登录？", message(dialog()));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(safe.isFinishing());
        assertFalse(LoginUtils.isLoggedIn());
        // the server dropped the session: the old sid no longer works
        PreferenceHelper.getInstance().putString("userSID", sid);
        // With the old sid written back, waitFor repeats the call until the server answers it with
        // code 82059.
        assertTrue(AppRunner.waitFor(() -> call((HttpCallback<BaseBean> cb) ->
                userRequest().verifyPassword("Test1234", cb)).errorCode == 82059));
    }

    /** Job 5: privacy management, permission list, recommendation switch and cache clearing. */
    @Test
    public void privacyAndCommonSettings() {
        AppRunner.login("13800000001", "Test1234");
        SafeCenterActivity safe = openSafeCenter();
        Activity privacy = open(safe, R.id.tv_privacy_manager);
        assertTrue(String.valueOf(privacy), privacy instanceof PrivacyManagerActivity);
        AppRunner.clickable(privacy, R.id.st_recommend);
        // The recommend switch writes isRecommend, which the common settings switch below shows as
        // checked.
        assertTrue(PreferenceHelper.getInstance().getBoolean("isRecommend"));
        Activity permissions = open(privacy, R.id.rl_permission);
        assertTrue(String.valueOf(permissions), permissions instanceof PermissionListActivity);
        // The camera row reads "去设置" (go to settings).
        assertEquals("去设置", ((TextView) permissions.findViewById(R.id.tv_camera)).getText().toString());

        Activity common = open(safe, R.id.tv_common_);
        assertTrue(String.valueOf(common), common instanceof CommonSettingActivity);
        assertTrue(((android.widget.Switch) common.findViewById(R.id.stRecommend)).isChecked());
        AppRunner.clickable(common, R.id.tvClear);
        // The clear-cache confirmation is recognised by its opening text, and the message itself
        // is the failure text if that check fails.
        assertTrue(message(dialog()), message(dialog()).startsWith("确认清除缓存("));
        press(dialog(), DialogInterface.BUTTON_POSITIVE);

        // revoking the privacy consent signs out, returns to the tab screen and asks again
        AppRunner.clickable(privacy, R.id.rl_revoke_privacy);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(HomePrivacyToastActivity.isPrivacyAgreed());
        java.util.Set<String> started = new java.util.HashSet<>();
        // All started intents are drained into a set, so the check ignores the order in which the
        // two screens were started.
        for (Intent i; (i = shadowOf(privacy).getNextStartedActivity()) != null; ) started.add(i.getComponent().getShortClassName());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(".mvp.ui.TabActivity", ".mvp.ui.setting.HomePrivacyToastActivity")), started);
    }

    /** Job 7: about us compares the app's version with the server's; an older app is offered the update at start. */
    @Test
    public void aboutUsAndUpdate() {
        AppRunner.login("13800000002", "Vip12345");
        SafeCenterActivity safe = openSafeCenter();
        Activity about = open(safe, R.id.tv_about);
        assertTrue(String.valueOf(about), about instanceof AbutUsActivity);
        TextView newVersion = about.findViewById(R.id.tv_new_version);
        assertTrue(AppRunner.waitFor(() -> newVersion.getText().length() > 0));
        // The server's version equals the app's, so the update marker stays hidden.
        assertEquals("V1.3.4", newVersion.getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.iv_show_update).getVisibility());
        assertTrue(AppRunner.texts(about).contains("当前版本 V1.3.4"));

        android.content.pm.PackageInfo info = shadowOf(about.getPackageManager())
                .getInternalMutablePackageInfo(about.getPackageName());
        // Lowering the installed package to 1.3.3 (code 133) makes the same server version newer.
        info.versionCode = 133;
        info.versionName = "1.3.3";
        Activity older = open(safe, R.id.tv_about);
        assertTrue(AppRunner.waitFor(() -> older.findViewById(R.id.iv_show_update).getVisibility() == View.VISIBLE));
        // A fresh splash screen then starts the update screen, which shows the server's 1.3.4.
        Activity update = AppRunner.follow(AppRunner.launch(com.brivonix.sgh.mvp.ui.SplashActivity.class));
        assertTrue(String.valueOf(update), update instanceof com.brivonix.sgh.mvp.ui.UpdateActivity);
        assertEquals("1.3.4", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
    }

    /**
     * Job 6: the identity prompt a payment raises (NeedVerify) leads to name + id number; the checks run in order,
     * the server opens a face order, and the face SDK stand-in never verifies, so the user stays unverified.
     */
    @Test
    public void identityVerificationNeverVerifiesWithoutFaceSdk() {
        AppRunner.login("13800000002", "Vip12345");
        TabActivity tab = AppRunner.launch(TabActivity.class);
        // The alert is shown directly rather than through a payment, with its own prompt text.
        com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment alert =
                com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment.newInstance("请先完成实名认证");
        alert.show(tab.getSupportFragmentManager(), "identify");
        AppRunner.idle();
        // Its agree button opens the identity input screen.
        AppRunner.tap(alert.getDialog().findViewById(R.id.tv_agree));
        Activity input = AppRunner.follow(tab);
        assertTrue(String.valueOf(input), input instanceof com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity);

        AppRunner.clickable(input, R.id.btn_ok);
        // The agreement boxes are checked first, then the name, then whether the ID number is
        // present and valid.
        assertEquals("您还未同意《示例用户人脸识别服务授权书》", toast());
        AppRunner.clickable(input, R.id.img_select1);
        AppRunner.clickable(input, R.id.btn_ok);
        assertEquals("您还未同意《互联网用户账号名称管理规定》", toast());
        AppRunner.clickable(input, R.id.img_select2);
        AppRunner.clickable(input, R.id.btn_ok);
        assertEquals("请填写姓名", toast());
        type(input, R.id.et_personal_name, "李四");
        AppRunner.clickable(input, R.id.btn_ok);
        assertEquals("请填写证件号码", toast());
        // 17 characters fail the ID format check; the 18-character value ending in X passes on to
        // the server.
        type(input, R.id.et_person_id, "11010519491231002");
        AppRunner.clickable(input, R.id.btn_ok);
        assertEquals("身份证号输入不合法", toast());

        type(input, R.id.et_person_id, "11010519491231002X");
        AppRunner.clickable(input, R.id.btn_ok);
        // assertFalse around waitFor sits out the whole wait, showing that no success toast
        // appears.
        assertFalse(AppRunner.waitFor(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(input.isFinishing());
        // The verify preference stays false; the direct IdentityRequest call below uses T of
        // Object, so the onError text comes back as it is.
        assertFalse(PreferenceHelper.getInstance().getBoolean("verify"));
        // the face order the server opened is reported as not verified
        assertEquals("实名核验未通过", call((HttpCallback<Object> cb) ->
                new app.api.request.IdentityRequest(ApiClient.getInstance().getApi()).queryOrderStatus("FACE1", cb)));
    }

    /** Job 8: choosing another of the user's companies. */
    @Test
    public void selectCompany() {
        AppRunner.login("13800000001", "Test1234");
        SafeCenterActivity safe = openSafeCenter();
        Activity select = open(safe, R.id.tv_company);
        assertTrue(String.valueOf(select), select instanceof SelectCompanyActivity);
        RecyclerView list = select.findViewById(R.id.rv_select_company);
        // The user belongs to two companies; tapping the second item picks it and closes the list.
        assertEquals(2, list.getAdapter().getItemCount());
        AppRunner.tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(select.isFinishing());
        assertEquals(1003, UserSession.getCompanyId());
        assertEquals("示例物流有限公司", UserSession.getCompanyName());
    }
}
