/*
 * Exercises the web-related screens under Robolectric: WebActivity with its JavaScript interface
 * registered as "app", WebTextActivity, the help dialog, the cover screen, the update download,
 * the market pages backed by a cart database, and the test hub MainActivity. Bridge methods go
 * through js, which calls them on a thread named JavaBridge and then idles the main looper. That
 * way work the bridge posts to the UI has run before assertions read the shadow WebView's last
 * loaded URL or evaluated script. Started screens are taken from the shadow activity's queue of
 * started intents, either followed with AppRunner.follow or identified by short class name through
 * started.
 */
package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.text.style.ClickableSpan;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.util.PreferenceHelper;
import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.market.DaoMaster;
import com.brivonix.sgh.mvp.bean.market.GoodsInfo;
import com.brivonix.sgh.mvp.bean.market.GoodsInfoDao;
import com.brivonix.sgh.mvp.bean.Version;
import com.brivonix.sgh.mvp.ui.MainActivity;
import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.UpdateActivity;
import com.brivonix.sgh.mvp.ui.fragment.FragmentCache;
import com.brivonix.sgh.mvp.ui.universal.TestRecyclerViewActivity;
import com.brivonix.sgh.mvp.ui.universal.market.MarketGoodsDetailActivity;
import com.brivonix.sgh.mvp.ui.universal.market.MarketMainActivity;
import com.brivonix.sgh.mvp.ui.adapter.CustomRecyclerAdapter;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.mvp.ui.fragment.dialog.WebAlertFragment;
import com.brivonix.sgh.mvp.ui.web.MiddleCoverActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.mvp.ui.web.WebTextActivity;
import com.brivonix.sgh.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;

import androidx.recyclerview.widget.RecyclerView;

import cart.CsCartManager;

import app.jsbridge.JsBridge;

/** Web pages and their "app" JS bridge, the market pages, the test hub. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Opens the page with the given address as the "url" extra.
     */
    private static WebActivity web(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        return AppRunner.launch(WebActivity.class, intent);
    }

    private static WebView webView(Activity web) {
        return web.findViewById(R.id.webview);
    }

    /**
     * The shadow WebView records the objects added as JavaScript interfaces; the one under "app"
     * is the bridge the page calls.
     */
    private static JsBridge bridge(WebActivity web) {
        return (JsBridge) shadowOf(webView(web)).getJavascriptInterface("app");
    }

    /** Runs a bridge call as the WebView does: on its own JavaBridge thread, then lets the main looper run. */
    @SuppressWarnings("unchecked")
    private static <T> T js(Callable<T> call) {
        // Slot 0 holds the result and slot 1 holds any throwable. join orders these writes before
        // the reads below.
        Object[] out = new Object[2];
        Thread thread = new Thread(() -> {
            try {
                out[0] = call.call();
            } catch (Throwable e) {
                // Throwable, not just Exception, so that failed assertions inside the bridge are
                // caught too; they are rethrown on the test thread wrapped in an AssertionError.
                out[1] = e;
            }
        }, "JavaBridge");
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (out[1] != null) {
            throw new AssertionError((Throwable) out[1]);
        }
        // Runs what the bridge posted to the main thread before the result is returned.
        AppRunner.idle();
        return (T) out[0];
    }

    /**
     * Pops the next started intent and returns its class name relative to the package, such as
     * ".mvp.ui.user.LoginActivity", or null when nothing was started.
     */
    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** Job 1: the privacy notice's link opens the web page; the page title shows in the title bar; back closes it. */
    @Test
    public void privacyLinkOpensWebPage() {
        Activity splash = AppRunner.launch(SplashActivity.class);
        Activity privacy = AppRunner.follow(splash);
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.content_view)).getText();
        // The notice's clickable spans in text order; index 1 is the second link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(privacy.findViewById(R.id.content_view));
        Activity web = AppRunner.follow(privacy);
        assertTrue(String.valueOf(web), web instanceof WebActivity);
        WebView view = webView(web);
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("e64db8f497f1a5383cd7dd5d14238d55.html"));

        TitleBarView bar = web.findViewById(R.id.title_bar);
        // Two titles arrive in turn, and the bar must keep showing the first one.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "隐私政策");
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "2023 e64db8f4");
        assertEquals("隐私政策", bar.getTitleText());
        System.out.println("== WebActivity " + AppRunner.texts(web));

        // Taps the title bar's first child. The page is then asked to close through
        // javascript:closeWebView() and the activity finishes.
        AppRunner.tap(bar.getChildAt(0));
        assertEquals("javascript:closeWebView()", shadowOf(view).getLastLoadedUrl());
        assertTrue(web.isFinishing());
    }

    /** Job 1: a home item with a cover image shows the cover once; the rules page and the coupon help dialog show their content. */
    @Test
    public void coverRulesPageAndHelpDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://h5.example/shop")
                .putExtra("title", "品牌馆").putExtra("coverImg", "https://img.example/cover.png").putExtra("time", 1700000000L);
        WebActivity web = AppRunner.launch(WebActivity.class, intent);
        // The first launch with a cover image opens MiddleCoverActivity on top of the page.
        Activity cover = AppRunner.follow(web);
        assertTrue(String.valueOf(cover), cover instanceof MiddleCoverActivity);
        assertTrue(AppRunner.texts(cover).contains("品牌馆"));
        AppRunner.clickable(cover, R.id.btn_know);
        assertTrue(cover.isFinishing());
        // A second launch with the same intent starts nothing, so the cover shows only once.
        assertNull(started(AppRunner.launch(WebActivity.class, intent)));

        Intent rules = new Intent(RuntimeEnvironment.getApplication(), WebTextActivity.class)
                .putExtra("content", "<p>满50减10</p>").putExtra("title", "满减券");
        WebTextActivity text = AppRunner.launch(WebTextActivity.class, rules);
        // The content extra is loaded unchanged through loadDataWithBaseURL.
        assertEquals("<p>满50减10</p>", shadowOf(webView(text)).getLastLoadDataWithBaseURL().data);
        // The screen shows 活动规则 as its heading.
        assertTrue(AppRunner.texts(text).contains("活动规则"));

        WebAlertFragment.newInstance("https://h5.example/coupon/rule").show(text.getSupportFragmentManager(), "");
        AppRunner.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView help = dialog.findViewById(R.id.webView);
        assertEquals("https://h5.example/coupon/rule", shadowOf(help).getLastLoadedUrl());
        // Finishing the page load is what must set the dialog's title to 使用说明.
        shadowOf(help).getWebViewClient().onPageFinished(help, "https://h5.example/coupon/rule");
        assertEquals("使用说明", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        AppRunner.tap(dialog.findViewById(R.id.ivClose));
        assertFalse(dialog.isShowing());

        AppRunner.tap(((TitleBarView) text.findViewById(R.id.title_bar)).getChildAt(0));
        assertTrue(text.isFinishing());
    }

    /** Job 2: a logged-in page reads the session, ids and common info through "app", and asks the server for the user. */
    @Test
    public void bridgeGivesSessionAndInfo() {
        AppRunner.login("13800000001", "Test1234");
        WebActivity web = web("https://h5.example/mall");
        JsBridge app = bridge(web);
        // Each getter runs on the JavaBridge thread, as a real page call would.
        assertTrue(js(app::isLogin));
        assertEquals(UserSession.getSid(), js(app::getSid));
        assertTrue(js(app::getUserToken).contains("\"phone\":\"13800000001\""));
        int userId = js(app::getUserId);
        assertTrue(userId > 0);
        String info = js(app::getCommonInfo);
        // The common info carries the user id as a string and isVip as the number 0.
        assertTrue(info, info.contains("\"userId\":\"" + userId + "\"") && info.contains("\"isVip\":0"));
        assertEquals("10", js(app::getChannel));
        js(() -> {
            app.appReady();
            return null;
        });
        // appReady answers through evaluateJavascript, not loadUrl, so it is read from the last
        // evaluated script.
        assertTrue(shadowOf(webView(web)).getLastEvaluatedJavascript().contains("appReady"));

        js(() -> {
            app.getUserByChannelId("7");
            return null;
        });
        // The user look-up is asynchronous; waitFor polls until the page's getUserCallBack URL has
        // been loaded.
        assertTrue(AppRunner.waitFor(() -> String.valueOf(shadowOf(webView(web)).getLastLoadedUrl()).startsWith("javascript:getUserCallBack(")));
        assertTrue(shadowOf(webView(web)).getLastLoadedUrl().contains("13800000001"));
    }

    /** Job 2: the page's title, position, views and pay screens, and the pay result handed back with the saas backUrl. */
    @Test
    public void bridgeOpensViewsAndPayScreens() {
        AppRunner.login("13800000001", "Test1234");
        WebActivity web = web("https://h5.example/mall");
        JsBridge app = bridge(web);
        js(() -> {
            app.setTitle("商城");
            app.openView("{\"url\":\"https://h5.example/goods/1\"}");
            return null;
        });
        // openView starts a screen carrying the given address as its "url" extra.
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals("https://h5.example/goods/1", view.getStringExtra("url"));
        String position = js(app::getPosition);
        // getPosition returns JSON containing latitude, and also shows the permission alert
        // fragment checked on the next line.
        assertTrue(position, position.contains("latitude"));
        assertNotNull(web.getSupportFragmentManager().findFragmentByTag("PermissionsAlertFragment"));

        js(() -> {
            app.login();
            return null;
        });
        assertEquals(".mvp.ui.user.LoginActivity", started(web));
        js(() -> {
            app.openVipUserCenter();
            return null;
        });
        assertEquals(".mvp.ui.user.vip.VipCenterActivity", started(web));
        js(() -> {
            app.startCodePay("{\"orderNo\":\"C1\"}");
            return null;
        });
        Intent code = shadowOf(web).getNextStartedActivity();
        // The code-pay screen receives whereFrom 11 and the page's JSON unchanged.
        assertEquals(11, code.getIntExtra("whereFrom", 0));
        assertEquals("{\"orderNo\":\"C1\"}", code.getStringExtra("json"));
        js(() -> {
            app.startPay("{\"serialNumber\":[\"SN1\"]}");
            return null;
        });
        assertEquals(".mvp.ui.pay.normalpay.OrderPayActivity", started(web));
        js(() -> {
            app.startSaasPay("{\"serialNumber\":[\"SN2\"],\"isNew\":true}");
            return null;
        });
        // With isNew set, the saas call opens the new order pay screen.
        assertEquals(".mvp.ui.pay.newpay.NewOrderPayActivity", started(web));
        js(() -> {
            app.startSaasPay("{\"serialNumber\":[\"SN3\"],\"backUrl\":\"https://h5.example/back\"}");
            return null;
        });
        Intent saas = shadowOf(web).getNextStartedActivity();
        assertEquals(".mvp.ui.pay.saaspay.OrderSaasPayActivity", saas.getComponent().getShortClassName());
        // Delivers RESULT_OK with payResult 1. The bridge must answer through getPayResult with
        // the backUrl and state 1.
        shadowOf(web).receiveResult(saas, Activity.RESULT_OK, new Intent().putExtra("payResult", 1));
        String result = shadowOf(webView(web)).getLastLoadedUrl();
        assertTrue(result, result.startsWith("javascript:getPayResult(") && result.contains("https://h5.example/back")
                && result.contains("\"state\":1"));
    }

    /** Job 2: WeChat pay, mini program and customer service go to stand-ins that never complete; going back leaves the page. */
    @Test
    public void bridgeThirdPartyBackAndLogout() {
        AppRunner.login("13800000001", "Test1234");
        WebActivity web = web("https://h5.example/mall");
        JsBridge app = bridge(web);
        js(() -> {
            // Three calls in one bridge turn. Only a toast results: no screen starts and the page
            // stays open.
            app.startWechatPay("{\"partnerId\":\"p\",\"prepayId\":\"wx1\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"sign\":\"s\"}");
            app.shareUrlWXMini("gh_1", "pages/index");
            app.startCustomService("42");
            return null;
        });
        assertEquals("您未安装微信，请先下载微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());

        js(() -> {
            // goBack finishes the page.
            app.goBack();
            return null;
        });
        assertTrue(web.isFinishing());

    }

    /** After the page logs out the bridge reports no user and the page's user look-up gets the server's not-logged-in code; a pay result with no backUrl is a bare code. */
    @Test
    public void bridgeLoggedOut() {
        AppRunner.login("13800000001", "Test1234");
        WebActivity my = web("https://h5.example/my");
        js(() -> {
            bridge(my).exitLogin();
            return null;
        });
        // exitLogin closes the page and clears the stored userSID.
        assertTrue(my.isFinishing());
        assertEquals("", PreferenceHelper.getInstance().getString("userSID"));
        WebActivity web = web("https://h5.example/mall");
        JsBridge app = bridge(web);
        // A page opened after the logout must see no session.
        assertFalse(js(app::isLogin));
        assertTrue(js(app::getCommonInfo).contains("\"userId\":\"\""));
        js(() -> {
            app.getUserByChannelId("7");
            return null;
        });
        assertTrue(AppRunner.waitFor(() -> String.valueOf(shadowOf(webView(web)).getLastLoadedUrl()).startsWith("javascript:getUserCallBack(")));
        // The server's reply for a missing login carries code 82059, which reaches the page
        // unchanged.
        assertTrue(shadowOf(webView(web)).getLastLoadedUrl(), shadowOf(webView(web)).getLastLoadedUrl().contains("\"code\":82059"));
        js(() -> {
            app.startPay("{\"serialNumber\":[\"SN1\"]}");
            return null;
        });
        // A cancelled result with no data gives the bare code -1.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("javascript:getPayResult(-1)", shadowOf(webView(web)).getLastLoadedUrl());
    }

    /** The page's title calls set the title bar; its save-image call saves the picture in the album. */
    @Test
    public void pageSetsTitlesAndSavesImage() {
        WebActivity web = web("https://h5.example/mall");
        JsBridge app = bridge(web);
        js(() -> {
            app.setTitle("商城");
            app.setRightTitle("规则");
            // The image is fetched from the local server's static path.
            app.saveImage(AppRunner.server().baseUrl() + "/static/images/poster.png");
            return null;
        });
        assertEquals("商城", ((TitleBarView) web.findViewById(R.id.title_bar)).getTitleText());
        assertTrue(AppRunner.texts(web).contains("规则"));
        // The save is asynchronous; waitFor polls until its toast appears.
        assertTrue(AppRunner.waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast())));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles((d, n) -> n.endsWith("_poster.png"));
        // The file ending in _poster.png in the public Pictures folder must be 70 bytes long.
        assertEquals(70, saved[0].length());

        // the page's file input, with the album not allowed: the page hears that nothing was chosen
        Uri[][] chosen = {{Uri.EMPTY}};
        // Simulates an image file input in open mode, with no capture.
        shadowOf(webView(web)).getWebChromeClient().onShowFileChooser(webView(web), uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        AppRunner.idle();
        AppRunner.tap(ShadowDialog.getLatestDialog().findViewById(R.id.album));
        // chosen started non-null, so null here proves the page was called back with nothing
        // chosen.
        assertNull(chosen[0]);
    }

    /** With a newer version offered (setting stubserver.update) the start opens the update screen; 升级 downloads the APK from the stand-in and opens the installer. */
    @Test
    public void updateDownloadsFromServer() {
        // Read by the server to offer a newer version. It is cleared right after the start so
        // later tests see no update.
        System.setProperty("stubserver.update", "true");
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getTempDirectory().createIfNotExists("external-files")); // one root, as on a phone
        Activity update = AppRunner.follow(AppRunner.launch(SplashActivity.class));
        System.clearProperty("stubserver.update");
        assertTrue(AppRunner.texts(update).containsAll(Arrays.asList("发现新版本", "1.3.5", "修复已知问题")));
        AppRunner.clickable(update, R.id.ll_update);
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(update) != null));
        assertEquals("application/vnd.android.package-archive", AppRunner.nextStarted(update).getType());
        // The download is stored as 135.apk in the app's external "apk" folder and must be 22
        // bytes long.
        assertEquals(22, new File(update.getExternalFilesDir("apk"), "135.apk").length());

        // a package the server does not have: its error shows, and nothing goes to the installer
        while (shadowOf(update).getNextStartedActivity() != null) { } // the installer opened above
        // Reuses the offered version with its path pointed at a file the server does not have, and
        // opens a fresh update screen with it.
        Version gone = (Version) update.getIntent().getSerializableExtra("version");
        gone.setPath(AppRunner.server().baseUrl() + "/download/gone.apk");
        Activity missing = AppRunner.launch(UpdateActivity.class, new Intent(update.getIntent()).putExtra("version", gone));
        AppRunner.clickable(missing, R.id.ll_update);
        // The screen finishes on its own once the error has shown.
        assertTrue(AppRunner.waitFor(missing::isFinishing));
        assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
        // Every intent this screen started is checked, and none may be for the package installer.
        for (Intent next; (next = shadowOf(missing).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next), "application/vnd.android.package-archive".equals(next.getType()));
        }
    }

    /** The test hub, as on a fresh start of the process (its fragment cache is static). */
    private static MainActivity hub(int tab) {
        // Cleared so the hub builds new fragments instead of reusing ones kept from earlier tests.
        FragmentCache.clear();
        MainActivity hub = AppRunner.launch(MainActivity.class);
        AppRunner.clickable(hub, tab);
        return hub;
    }

    /** Job 3: the test hub's market lists the goods kept in the SQLite cart; adding one raises its count and plays the badge animation. */
    @Test
    public void marketAddsToCart() throws Exception {
        // Seeds the cart database before the market opens, so the list has a row to show.
        CsCartManager.addGoods(new GoodsInfo("G1", "有机大米5kg", "59.90", "69.90", "https://img.example/g1.png", "98%", "120", 0, "V1"));
        MainActivity hub = hub(R.id.tab_function);
        AppRunner.clickable(hub, R.id.btnMarket);
        Activity market = AppRunner.follow(hub);
        assertTrue(String.valueOf(market), market instanceof MarketMainActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(market).contains("有机大米5kg")));
        assertTrue(AppRunner.texts(market).containsAll(Arrays.asList("商城", "59.90", "69.90")));
        System.out.println("== MarketMainActivity " + AppRunner.texts(market));

        // getmRecycler returns the RecyclerView inside the custom list.
        RecyclerView list = ((CustomRecyclerView) market.findViewById(R.id.custom_recyclerView)).getmRecycler();
        AppRunner.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_cart));
        // the badge's scale animation has played through by the time the tap's events have run
        java.lang.reflect.Field played = MarketMainActivity.class.getDeclaredField("animation");
        played.setAccessible(true);
        assertTrue(played.get(market) instanceof ScaleAnimation && ((ScaleAnimation) played.get(market)).hasStarted());
        AppRunner.idle();
        // Opens the same cs_cart.db the app writes to. The seeded G1 is added once before the tap
        // and must now count 2, in step with G2 counting 1 after a single add.
        GoodsInfoDao dao = DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "cs_cart.db").getGoodsInfoDao();
        assertEquals(2, dao.load("G1").getNum());

        CsCartManager.addGoods(new GoodsInfo("G2", "橄榄油", "88.00", "99.00", "", "", "", 7, "V1"));
        assertEquals(1, dao.load("G2").getNum());
        // The goods detail screen must have an add-to-cart view.
        assertNotNull(AppRunner.launch(MarketGoodsDetailActivity.class).findViewById(R.id.tv_add_cart));
    }

    /** Job 4: the test hub's tabs and buttons open the sample screens and the web page. */
    @Test
    public void hubOpensSampleScreens() {
        MainActivity hub = hub(R.id.tab_widget);
        // Each button must start a sample screen that follow can reach.
        for (int id : new int[] {R.id.btn_tab, R.id.btn_dialog, R.id.btn_take_photo, R.id.btn_banner, R.id.btn_radio,
                R.id.btn_complex, R.id.btn_recycler}) {
            AppRunner.clickable(hub, id);
            Activity sample = AppRunner.follow(hub);
            assertNotNull(sample);
            System.out.println("== " + sample.getClass().getSimpleName() + " " + AppRunner.texts(sample));
        }
        AppRunner.clickable(hub, R.id.tab_function);
        // Switches to the function tab first, because these buttons are on that tab.
        for (int id : new int[] {R.id.btnGoodsCategory, R.id.btnPay, R.id.btnWeb}) {
            AppRunner.clickable(hub, id);
            Activity sample = AppRunner.follow(hub);
            assertNotNull(sample);
            System.out.println("== " + sample.getClass().getSimpleName() + " " + AppRunner.texts(sample));
        }
        AppRunner.clickable(hub, R.id.tab_my);
        assertNotNull(hub.findViewById(R.id.appbar_topbar));

        // the sample list: pulling up adds a page below the first
        CustomRecyclerView list = AppRunner.launch(TestRecyclerViewActivity.class).findViewById(R.id.recycleView);
        CustomRecyclerAdapter<?> rows = (CustomRecyclerAdapter<?>) list.getmRecycler().getAdapter();
        // settle polls until the first page of 14 rows has loaded.
        assertTrue(AppRunner.settle(() -> rows.getData() != null && rows.getData().size() == 14));
        ((SmartRefreshLayout) list.getChildAt(0)).autoLoadMore();
        // One more page of 14 makes 28 rows.
        assertTrue(AppRunner.settle(() -> rows.getData().size() == 28));

        // turned while on 我的: the hub comes back on its first tab, with that tab alone showing
        FragmentCache.clear();
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.clickable(turned.get(), R.id.tab_my);
        // recreate rebuilds the activity as a configuration change does. Exactly one fragment in
        // the container may then be visible.
        turned.recreate();
        AppRunner.idle();
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container && !f.isHidden()).count());
    }
}
