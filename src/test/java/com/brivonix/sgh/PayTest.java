package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.util.PayPwdErrorDialog;
import com.app.util.RxBus;
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.scan.Response;
import com.brivonix.sgh.mvp.bean.scan.SocketEvent;
import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.contain.CustomerScanActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BottomPaySettingDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.IdentifyAlertFragment;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.pay.PayResultActivity;
import com.brivonix.sgh.mvp.ui.pay.PayTipsDialogFragment;
import com.brivonix.sgh.mvp.ui.pay.SettinPayPwdAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewInputPayPwdAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.newpay.NewOrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.normalpay.InputPayPwdAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.pay.saaspay.InputSaasPayPwdAlertFragment;
import com.brivonix.sgh.mvp.ui.pay.saaspay.OrderSaasPayActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.scan.InputPayPwdForScanFragment;
import com.brivonix.sgh.mvp.ui.scan.ScanResultActivity;
import com.brivonix.sgh.mvp.ui.setting.IdentifyInputActivity;
import com.brivonix.sgh.mvp.ui.setting.SetPayPwdActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.service.socket.CoreService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import app.api.request.UserRequest;
import app.jsbridge.JsBridge;
import app.network.ApiClient;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;

/** Paying orders, pay password, payment code, scanning, pay result. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Runs one of the app's request calls against the server and returns its answer. */
    @SuppressWarnings("unchecked")
    private static <T> T await(java.util.function.Consumer<HttpCallback<T>> call) {
        AppRunner.server();
        Object[] got = new Object[1];
        call.accept(new HttpCallback<T>() {
            public void onSuccess(T t) {
                got[0] = t;
            }

            public void onError(String msg) {
                got[0] = new AssertionError(msg);
            }

            public void onSubscribe(Disposable d) {
            }
        });
        assertTrue(AppRunner.waitFor(() -> got[0] != null));
        if (got[0] instanceof AssertionError) {
            throw (AssertionError) got[0];
        }
        return (T) got[0];
    }

    /** A first SMS-code login registers the phone: a user without a pay password. */
    private static void newUser(String phone) {
        await((HttpCallback<BaseBean> cb) -> users().sendSmsCode(phone, "1", 0, 1, "", "", cb));
        UserSession.saveUser(await((HttpCallback<BaseBean<User>> cb) -> users().loginByPhoneCode(phone, "123456", cb)).data);
    }

    private static UserRequest users() {
        return new UserRequest(ApiClient.getInstance().getApi());
    }

    /** The web page's "app" bridge, as an H5 order page calls it. */
    private static JsBridge bridge(WebActivity[] out) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", AppRunner.server().baseUrl() + "/h5/order").putExtra("title", "订单");
        WebActivity web = AppRunner.launch(WebActivity.class, intent);
        out[0] = web;
        try {
            java.lang.reflect.Field f = WebActivity.class.getDeclaredField("webView");
            f.setAccessible(true);
            return (JsBridge) shadowOf((WebView) f.get(web)).getJavascriptInterface("app");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        AppRunner.waitFor(() -> find(a, cls) != null);
        return find(a, cls);
    }

    private static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The H5 order page calls app.startPay; the pay screen shows the order. */
    private static OrderPayActivity openPay(String serial) {
        WebActivity[] web = new WebActivity[1];
        bridge(web).startPay("{\"serialNumber\":[\"" + serial + "\"]}");
        Activity pay = AppRunner.follow(web[0]);
        assertTrue(String.valueOf(pay), pay instanceof OrderPayActivity);
        return (OrderPayActivity) pay;
    }

    /** Lets the screen's background calls come back (the user reads before tapping). */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        AppRunner.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void typePassword(DialogFragment dialog, int id, String pwd) {
        ((android.widget.EditText) dialog.getDialog().findViewById(id)).setText(pwd);
        AppRunner.idle();
    }

    private static PayResultActivity result(Activity from) {
        Activity next = AppRunner.follow(from);
        assertTrue(next + " " + ShadowToast.getTextOfLatestToast(), next instanceof PayResultActivity);
        AppRunner.waitFor(() -> AppRunner.texts(next).stream().anyMatch(t -> t.startsWith("付款")));
        System.out.println("== PayResultActivity " + AppRunner.texts(next));
        return (PayResultActivity) next;
    }

    /** Job 1: the order shows with the accounts picked; within the password-free limit it pays at once. */
    @Test
    public void payOrderPasswordFree() {
        AppRunner.login("13800000001", "Test1234");
        OrderPayActivity pay = openPay("SN202506010004");
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(pay).contains("免密支付")));
        settle();
        List<String> texts = AppRunner.texts(pay);
        System.out.println("== OrderPayActivity " + texts);
        assertTrue(texts.containsAll(List.of("星光咖啡(国贸店)", "9.90", "餐补", "福利金")));
        AppRunner.clickable(pay, R.id.go_pay_btn);
        List<String> shown = AppRunner.texts(result(pay));
        assertTrue(shown.contains("付款成功："));
        assertTrue(shown.contains("餐补"));
    }

    /** Job 1: above the password-free limit the 6-digit pay password is asked; a wrong one shows the error dialog. */
    @Test
    public void payOrderWithPayPassword() {
        AppRunner.login("13800000002", "Vip12345");
        OrderPayActivity pay = openPay("SN202506010001");
        settle();
        assertTrue(AppRunner.texts(pay).contains("确认付款"));
        AppRunner.clickable(pay, R.id.go_pay_btn);
        InputPayPwdAlertFragment input = fragment(pay, InputPayPwdAlertFragment.class);
        assertNotNull(input);
        typePassword(input, R.id.password_input_view, "111111");
        assertTrue(AppRunner.waitFor(() -> PayPwdErrorDialog.dialog != null && PayPwdErrorDialog.dialog.isShowing()));
        assertNull(AppRunner.nextStarted(pay));

        AppRunner.tap(PayPwdErrorDialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        typePassword(input, R.id.password_input_view, "654321");
        assertTrue(AppRunner.texts(result(pay)).contains("付款成功："));
    }

    /** Jobs 1 and 3: not enough balance offers WeChat pay; a payment handed to WeChat leaves the order unpaid. */
    @Test
    public void notEnoughBalanceGoesThirdPartyAndStaysUnpaid() {
        AppRunner.login("13800000002", "Vip12345");
        OrderPayActivity pay = openPay("SN202506010005");
        settle();
        assertTrue(AppRunner.texts(pay).contains("150.00"));
        assertEquals(android.view.View.VISIBLE, pay.findViewById(R.id.layout_wechat).getVisibility());
        AppRunner.clickable(pay, R.id.go_pay_btn);
        settle();
        assertNull(AppRunner.nextStarted(pay));

        // back on the order page the order is still open and can be paid again
        pay.finish();
        OrderPayActivity again = openPay("SN202506010005");
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(again).contains("150.00")));
    }

    /** Job 2: a partner ("saas") order page; the pay password pays through PayRequest2 (cmd 210). */
    @Test
    public void paySaasOrder() {
        AppRunner.login("13800000002", "Vip12345");
        WebActivity[] web = new WebActivity[1];
        bridge(web).startSaasPay("{\"serialNumber\":[\"SN202506010002\"],\"isNew\":false}");
        Activity pay = AppRunner.follow(web[0]);
        assertTrue(String.valueOf(pay), pay instanceof OrderSaasPayActivity);
        settle();
        System.out.println("== OrderSaasPayActivity " + AppRunner.texts(pay));
        assertTrue(AppRunner.texts(pay).contains("15.00"));
        AppRunner.clickable(pay, R.id.btn_confirm);
        typePassword(fragment((FragmentActivity) pay, InputSaasPayPwdAlertFragment.class), R.id.passwordView, "654321");
        assertTrue(AppRunner.texts(result(pay)).contains("付款成功："));
    }

    /** Job 2: the newer pay flow (isNew): PayPresenter2 loads the order, the pay password pays (cmd 228). */
    @Test
    public void payNewOrder() {
        AppRunner.login("13800000002", "Vip12345");
        WebActivity[] web = new WebActivity[1];
        bridge(web).startSaasPay("{\"serialNumber\":[\"SN202506010003\"],\"isNew\":true}");
        Activity pay = AppRunner.follow(web[0]);
        assertTrue(String.valueOf(pay), pay instanceof NewOrderPayActivity);
        settle();
        System.out.println("== NewOrderPayActivity " + AppRunner.texts(pay));
        assertTrue(AppRunner.texts(pay).contains("18.00"));
        AppRunner.clickable(pay, R.id.btn_go_pay);
        typePassword(fragment((FragmentActivity) pay, NewInputPayPwdAlertFragment.class), R.id.passwordView, "654321");
        assertTrue(AppRunner.texts(result(pay)).contains("付款成功："));
    }

    /** The account screen (the my tab's assets entry) once the user is loaded, and the total it shows. */
    private static Activity account() {
        Activity account = AppRunner.launch(AccountActivity.class);
        settle();
        return account;
    }

    private static double total(Activity account) {
        return Double.parseDouble(((TextView) account.findViewById(R.id.tv_amount)).getText().toString().replaceAll("[^0-9.]", ""));
    }

    /** Password-free pay in the new flow (cmd 228 without a pay password) takes the payment: the balance drops, a bill is added. */
    @Test
    public void payNewOrderPasswordFree() {
        AppRunner.login("13800000004", "Test1234");
        double before = total(account());
        WebActivity[] web = new WebActivity[1];
        bridge(web).startSaasPay("{\"serialNumber\":[\"SN202501010001\"],\"isNew\":true}");
        Activity pay = AppRunner.follow(web[0]);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(pay).contains("免密支付")));
        AppRunner.clickable(pay, R.id.btn_go_pay);
        assertTrue(AppRunner.texts(result(pay)).contains("付款成功："));
        Activity account = account();
        assertEquals(before - 68, total(account), 0.001);
        AppRunner.clickable(account, R.id.tv_detail);
        Activity records = AppRunner.follow(account);   // its list starts with the pull-to-refresh animation: let the clock run
        assertTrue(AppRunner.settle(() -> AppRunner.texts(records).contains("-68.00")));
    }

    /** The seeded user who must verify identity (801 on paying) is led to the identity check. */
    @Test
    public void unverifiedUserPayOpensIdentityCheck() {
        AppRunner.login("13800000005", "Test1234");
        OrderPayActivity pay = openPay("SN202501010002");
        settle();
        AppRunner.clickable(pay, R.id.go_pay_btn);
        typePassword(fragment(pay, InputPayPwdAlertFragment.class), R.id.password_input_view, "123456");
        AppRunner.tap(fragment(pay, IdentifyAlertFragment.class).getDialog().findViewById(R.id.tv_agree));
        Activity input = AppRunner.follow(pay);
        assertTrue(String.valueOf(input), input instanceof IdentifyInputActivity);
    }

    /** The codes the socket brings to the screen (event 201), as the cashier's scanner would read them off it. */
    private static List<String> codes() {
        List<String> codes = new java.util.concurrent.CopyOnWriteArrayList<>();
        codeWatch = RxBus.getInstance().toObservable(SocketEvent.class).subscribe(e -> {
            if (e.event == 201 && e.t instanceof Response) {
                codes.add(((Response) e.t).getResult());
            }
        });
        return codes;
    }

    /** From the tab bar's 付款码 cell to the payment code screen. */
    private static CreateCodeAcitivity openPayCode() {
        System.setProperty("sgh.socket.host", "127.0.0.1");
        System.setProperty("sgh.socket.port", String.valueOf(AppRunner.server().socketPort()));
        TabActivity tab = AppRunner.openTab("付款码");
        Activity code = AppRunner.follow(tab);
        assertTrue(String.valueOf(code), code instanceof CreateCodeAcitivity);
        return (CreateCodeAcitivity) code;
    }

    private static Disposable codeWatch;
    private static ServiceController<CoreService> socketService;

    private static void runSocketService(Activity screen) {
        assertTrue(AppRunner.waitFor(() -> shadowOf(screen).peekNextStartedService() != null));
        Intent service = shadowOf(screen).getNextStartedService();
        assertEquals(CoreService.class.getName(), service.getComponent().getClassName());
        socketService = Robolectric.buildService(CoreService.class, service).create().startCommand(0, 1);
    }

    /** The socket connection and bus watcher outlive Robolectric's reset between tests: close them. */
    @After
    public void closeSocket() {
        if (socketService != null) {
            socketService.destroy();
            socketService = null;
        }
        if (codeWatch != null) {
            codeWatch.dispose();
            codeWatch = null;
        }
    }

    /** The code now on the screen (the last one the socket brought). */
    private static String currentCode(List<String> codes, int count) {
        assertTrue(AppRunner.waitFor(() -> codes.size() >= count));
        settle();
        return codes.get(codes.size() - 1);
    }

    /** Job 4: the payment code comes over the socket; refresh replaces it; a cashier scan within the free limit pays. */
    @Test
    public void paymentCodeRefreshAndCashierScan() {
        List<String> codes = codes();
        AppRunner.login("13800000001", "Test1234");
        CreateCodeAcitivity screen = openPayCode();
        runSocketService(screen);
        String first = currentCode(codes, 1);
        ImageView qr = screen.findViewById(R.id.iv_code);
        assertNotNull(qr.getDrawable());

        int shown = codes.size();
        AppRunner.clickable(screen, R.id.tv_refresh);
        String code = currentCode(codes, shown + 1);
        assertFalse(first.equals(code));
        try {
            AppRunner.server().scanPayCode(first, 800, "便利店");
            throw new AssertionError("old code still valid");
        } catch (RuntimeException expected) {
            assertEquals("付款码无效", expected.getMessage());
        }

        assertEquals(103, AppRunner.server().scanPayCode(code, 800, "便利店"));
        Activity result = AppRunner.follow(screen);
        assertTrue(String.valueOf(result), result instanceof ScanResultActivity);
        AppRunner.waitFor(() -> AppRunner.texts(result).contains("餐补"));
        System.out.println("== ScanResultActivity " + AppRunner.texts(result));
        assertTrue(AppRunner.texts(result).containsAll(List.of("付款成功", "-8.00", "餐补")));
    }

    /** Job 4: once the payment code's socket service stops, the socket leaves no sending thread behind. */
    @Test
    public void stoppedSocketServiceLeavesNoSenderThread() {
        List<String> codes = codes();
        AppRunner.login("13800000001", "Test1234");
        CreateCodeAcitivity screen = openPayCode();
        Set<String> pools = threadPools();
        runSocketService(screen);
        currentCode(codes, 1);
        closeSocket();
        assertTrue(threadPools().toString(), AppRunner.waitFor(() -> pools.containsAll(threadPools())));
    }

    /** The executors' default thread name prefixes (pool-N-) of the live threads. */
    private static Set<String> threadPools() {
        Set<String> pools = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.isAlive() && thread.getName().matches("pool-\\d+-thread-\\d+")) {
                pools.add(thread.getName().replaceAll("thread-\\d+$", ""));
            }
        }
        return pools;
    }

    /** Job 4: above the free limit the cashier's scan asks for the pay password on the code screen (event 120, cmd 205). */
    @Test
    public void cashierScanAboveLimitAsksPayPassword() {
        List<String> codes = codes();
        AppRunner.login("13800000001", "Test1234");
        CreateCodeAcitivity screen = openPayCode();
        runSocketService(screen);
        assertEquals(120, AppRunner.server().scanPayCode(currentCode(codes, 1), 25000, "百货商场"));
        InputPayPwdForScanFragment input = fragment(screen, InputPayPwdForScanFragment.class);
        // password-free is on: the dialog hides its opt-in once the status is in (typing earlier would turn it off)
        assertTrue(AppRunner.waitFor(() -> input.getDialog().findViewById(R.id.ll_agree).getVisibility() == View.GONE));
        typePassword(input, R.id.password_view, "111111");
        assertTrue(AppRunner.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(AppRunner.nextStarted(screen));

        typePassword(input, R.id.password_view, "123456");
        Activity result = AppRunner.follow(screen);
        assertTrue(String.valueOf(result), result instanceof ScanResultActivity);
        assertTrue(AppRunner.texts(result).containsAll(List.of("付款成功", "-250.00")));
    }

    /** Jobs 4 and 3: without password-free pay the code needs the pay password first; short of balance the scan goes to WeChat and stays unpaid. */
    @Test
    public void payCodeNeedsPasswordAndShortBalanceStaysUnpaid() {
        List<String> codes = codes();
        AppRunner.login("13800000002", "Vip12345");
        CreateCodeAcitivity screen = openPayCode();
        InputPayPwdForScanFragment input = fragment(screen, InputPayPwdForScanFragment.class);
        assertNotNull(input);
        typePassword(input, R.id.password_view, "654321");
        runSocketService(screen);
        assertEquals(108, AppRunner.server().scanPayCode(currentCode(codes, 1), 90000, "家电城"));
        settle();
        assertNull(AppRunner.nextStarted(screen));
        assertFalse(screen.isFinishing());
    }

    /** Job 6: the pay tips on the payment code screen; "don't show again" and OK keep them away next time. */
    @Test
    public void payTipsUntilDismissedForGood() {
        AppRunner.login("13800000001", "Test1234");
        CreateCodeAcitivity screen = openPayCode();
        PayTipsDialogFragment tips = fragment(screen, PayTipsDialogFragment.class);
        assertNotNull(tips);
        AppRunner.tap(tips.getDialog().findViewById(R.id.imgSelect));
        AppRunner.tap(tips.getDialog().findViewById(R.id.btnOK));
        assertFalse(tips.isAdded());

        CreateCodeAcitivity again = openPayCode();
        settle();
        assertNull(find(again, PayTipsDialogFragment.class));
    }

    /** Job 6: the code's pay settings, 组合付款: choosing 支付宝支付 switches the code to that pay mode. */
    @Test
    public void payCodeSettingsChooseAlipay() {
        AppRunner.login("13800000001", "Test1234");
        CreateCodeAcitivity screen = openPayCode();
        fragment(screen, PayTipsDialogFragment.class).getDialog().onBackPressed();   // closes the tips and keeps them for next time
        AppRunner.clickable(screen, R.id.tv_pay_sequence);
        BottomPaySettingDialogFragment sheet = fragment(screen, BottomPaySettingDialogFragment.class);
        AppRunner.waitFor(() -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.st_other_pay) != null);
        AppRunner.tap(sheet.getDialog().findViewById(R.id.st_other_pay));
        AppRunner.waitFor(() -> sheet.getDialog().findViewById(R.id.rl_ali_pay) != null
                && sheet.getDialog().findViewById(R.id.rl_ali_pay).isShown());
        AppRunner.tap(sheet.getDialog().findViewById(R.id.rl_ali_pay));
        assertTrue(AppRunner.waitFor(() -> Integer.valueOf(2).equals(WalletTest.field(screen, "payMode"))));
    }

    /** Job 6: a user without a pay password is asked to set one before the payment code; the prompt leads to setting it. */
    @Test
    public void noPayPasswordPromptsToSetOne() {
        newUser("13900000066");
        CreateCodeAcitivity pay = openPayCode();
        SettinPayPwdAlertFragment prompt = fragment(pay, SettinPayPwdAlertFragment.class);
        assertNotNull(prompt);
        AppRunner.tap(prompt.getDialog().findViewById(R.id.btn_setting));
        Intent next = AppRunner.nextStarted(pay);
        assertEquals(SetPayPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(341, next.getIntExtra("whereFrom", 0));
    }

    /** Job 5: declining the privacy notice offers the browse ("scan") mode: CustomerScanActivity with its page and exit. */
    @Test
    public void browseModeFromPrivacyNotice() {
        Activity privacy = AppRunner.follow(AppRunner.launch(SplashActivity.class));
        AppRunner.clickable(privacy, R.id.disagree);
        AppRunner.clickable(privacy, R.id.tv_scan_mode);
        assertEquals(2040, shadowOf(privacy).getResultCode());
        Activity browse = AppRunner.follow(privacy);
        assertTrue(String.valueOf(browse), browse instanceof CustomerScanActivity);
        assertNotNull(fragment((FragmentActivity) browse, HomeFragmentScoller.class));
        System.out.println("== CustomerScanActivity " + AppRunner.texts(browse));
        AppRunner.clickable(browse, R.id.btn_existApp);
        assertTrue(browse.isFinishing());
    }
}
