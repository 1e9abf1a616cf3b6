/*
 * Robolectric tests that log a seeded user in, open the "my" tab or a screen reached from it, and
 * check the texts shown and the next screen started. Each test first has its preferences cleared,
 * then drives the app through the AppRunner helpers: it logs in, launches or follows a started
 * activity, taps views, and polls with waitFor until the asynchronous answers arrive. Assertions
 * read the screen's texts through shown, which lays the window out first so lists bind their rows,
 * or through before, which picks the count printed above a title. Navigation is checked through
 * the component and "url" extra of the intent the screen started.
 */
package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.app.util.PreferenceHelper;

import com.app.util.UserSession;
import com.brivonix.sgh.mvp.bean.MessageType;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BelcomeVipAmountAlertFragment;
import com.brivonix.sgh.mvp.ui.message.MsgCenterActivity;
import com.brivonix.sgh.mvp.ui.message.MsgTypeActivity;
import com.brivonix.sgh.mvp.ui.pay.normalpay.OrderPayActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagInfoActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagRecordActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipCenterActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipEquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipOrderRecordActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.CustomRecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;


/** The "my" tab, coupons, red bags, equity, VIP and messages against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /** The app's singletons outlive Robolectric's reset between tests: start each test signed out. */
    @Before
    public void signedOut() throws Exception {
        // Reflection reaches the private preferences object inside the PreferenceHelper instance;
        // commit rather than apply makes the clear finish before the test body logs in or reads
        // the session.
        Field f = PreferenceHelper.class.getDeclaredField("preferences");
        f.setAccessible(true);
        ((SharedPreferences) f.get(PreferenceHelper.getInstance())).edit().clear().commit();
    }

    private static void show(Activity a) {
        // Prints the screen's class and its laid-out texts, prefixed with "==", so a run's output
        // shows what each screen held when a check failed.
        System.out.println("== " + a.getClass().getSimpleName() + " " + shown(a));
    }

    /** The screen's texts after a layout pass at the screen's size, so that lists bind their rows. */
    private static List<String> shown(Activity a) {
        // Measures the whole window at the display size with EXACTLY specs and then lays it out;
        // without a real size, RecyclerViews would have no height and would bind no rows, so their
        // texts would be missing from the list.
        View decor = a.getWindow().getDecorView();
        int w = decor.getResources().getDisplayMetrics().widthPixels, h = decor.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        return AppRunner.texts(a);
    }

    @Test
    public void myTabLoggedOutSendsToLogin() {
        // With no session, both the name and the coupon item lead to LoginActivity;
        // getNextStartedActivity removes the intent it returns, so the second assertion checks a
        // second, separate start.
        TabActivity tab = AppRunner.myTab();
        show(tab);
        List<String> texts = AppRunner.texts(tab);
        assertTrue(texts.contains("请登录"));
        AppRunner.clickable(tab, R.id.tv_name);
        assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        // The count view sits inside the clickable item, so the tap goes to its parent.
        AppRunner.tap((View) tab.findViewById(R.id.tvCouponCount).getParent());
        assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staleSessionSendsToLogin() {
        AppRunner.login("13800000001", "Test1234");
        // Replaces the session id after a good login, so the tab's user requests carry an id the
        // server rejects; the login screen only starts once that answer comes back, hence the
        // wait.
        PreferenceHelper.getInstance().putString("userSID", "stale");
        TabActivity tab = AppRunner.myTab();
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(tab) != null));
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted(tab).getComponent().getClassName());
    }

    @Test
    public void myTabShowsUserAndCounts() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        // Polls until all four counts sit above their titles; for texts [..., "1", "优惠券", ...]
        // before returns "1", and a missing title gives "" so the condition stays false.
        boolean shown = AppRunner.waitFor(() -> before(tab, "优惠券").equals("1") && before(tab, "红包").equals("5.00")
                && before(tab, "权益").equals("1") && before(tab, "福利总额").equals("800.00元"));
        show(tab);
        assertTrue(shown);
        List<String> texts = AppRunner.texts(tab);
        assertTrue(texts.contains("张三") && texts.contains("示例科技有限公司"));
        // the order entries open once the order urls (cmd 532) are in
        AppRunner.waitFor(() -> AppRunner.clickable(tab, R.id.tv_all_order) != null && AppRunner.nextStarted(tab) != null);
        Intent orders = AppRunner.nextStarted(tab);
        assertEquals(WebActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("https://h5.company.example/orders", orders.getStringExtra("url"));
    }

    /** 我的服务's web entries open their addresses; 历史订单 shows only for a user with its address (13800000006). */
    @Test
    public void serviceMenuOpensAddressesAndHistoryForItsUser() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        assertTrue(AppRunner.waitFor(() -> shown(tab).contains("收货地址")));
        // The first user has no history address, so that entry must be absent even once the menu
        // is shown.
        assertFalse(shown(tab).contains("历史订单"));
        AppRunner.login("13800000006", "Test1234");
        TabActivity holder = AppRunner.myTab();
        assertTrue(AppRunner.waitFor(() -> shown(holder).contains("历史订单")));
        String[][] entries = {{"收货地址", "https://h5.company.example/address"},
                {"实体卡订单", "https://h5.company.example/card/orders"},
                {"历史订单", "https://h5.company.example/history-orders?user=6"}};
        // Every entry is clicked by its visible text; because each getNextStartedActivity call
        // takes its intent off the queue, every iteration checks the page its own tap started.
        for (String[] e : entries) {
            WalletTest.clickText(holder.getWindow().getDecorView(), e[0]);
            Intent page = shadowOf(holder).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(e[1], page.getStringExtra("url"));
        }
    }

    /** Taps the item of the info bar that holds the given view (the coupon, red bag or equity item). */
    private static Activity openItem(TabActivity tab, int childId) {
        AppRunner.tap((View) tab.findViewById(childId).getParent());
        // follow returns the activity the tab just started; the looper is then advanced two
        // seconds so delayed posts on the new screen run before its texts are read.
        Activity opened = AppRunner.follow(tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return opened;
    }

    @Test
    public void couponsOpenFromMyTab() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        Activity coupons = openItem(tab, R.id.tvCouponCount);
        assertTrue(coupons instanceof MyCouponPagerActivity);
        AppRunner.waitFor(() -> shown(coupons).contains("满50减10"));
        show(coupons);
        assertTrue(shown(coupons).contains("满50减10"));
    }

    @Test
    public void redBagsOpenFromMyTab() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        // Waits for the red bag amount before tapping, so the item is opened with the user's data
        // loaded.
        AppRunner.waitFor(() -> before(tab, "红包").equals("5.00"));
        Activity info = openItem(tab, R.id.tvRedBagAmount);
        assertTrue(info instanceof RedBagInfoActivity);
        AppRunner.waitFor(() -> shown(info).contains("新人红包"));
        show(info);
        assertTrue(shown(info).contains("新人红包"));
        // The record entry on the info screen starts the record list, which is followed and idled
        // like the first screen.
        AppRunner.clickable(info, R.id.tv_record);
        Activity records = AppRunner.follow(info);
        assertTrue(records instanceof RedBagRecordActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRunner.waitFor(() -> shown(records).contains("获得红包"));
        show(records);
        assertTrue(shown(records).contains("获得红包"));
    }

    @Test
    public void equitiesOpenFromMyTab() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        Activity equities = openItem(tab, R.id.tvCount);
        assertTrue(equities instanceof EquityPagerActivity);
        AppRunner.waitFor(() -> shown(equities).contains("视频会员月卡"));
        show(equities);
        assertTrue(shown(equities).contains("视频会员月卡"));
    }

    @Test
    public void vipBuyWithThirdPartyStaysUnpaid() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        AppRunner.waitFor(() -> shown(tab).contains("成为会员"));
        AppRunner.clickable(tab, R.id.iv_vip);
        Activity centre = AppRunner.follow(tab);
        assertTrue(centre instanceof VipCenterActivity);
        show(centre);
        assertTrue(shown(centre).containsAll(Arrays.asList("成为会员", "99.00元", "原价199.00元/年")));
        AppRunner.clickable(centre, R.id.view_fb);
        // The amount alert is added to the child fragment manager of the centre's first fragment,
        // so it is looked up there by its tag and then dismissed so the buy button can be reached.
        Fragment alert = ((FragmentActivity) centre).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("BelcomeVipAmountAlertFragment");
        assertTrue(alert instanceof BelcomeVipAmountAlertFragment);
        ((BelcomeVipAmountAlertFragment) alert).dismiss();
        AppRunner.clickable(centre, R.id.fl_open);
        OrderPayActivity pay = (OrderPayActivity) AppRunner.follow(centre);
        AppRunner.waitFor(() -> shown(pay).contains("会员开通"));
        show(pay);
        assertTrue(shown(pay).contains("99.00"));
        // deselect the balance (the first account), choose WeChat and tap 去支付: the app asks WeChat to pay
        AppRunner.tap(((RecyclerView) pay.findViewById(R.id.rv_items)).getChildAt(0));
        AppRunner.clickable(pay, R.id.layout_wechat);
        AppRunner.clickable(pay, R.id.go_pay_btn);
        // The request to WeChat is only seen as a log entry under the "wechat" tag, so the test
        // waits for one.
        assertTrue(AppRunner.waitFor(() -> !ShadowLog.getLogsForTag("wechat").isEmpty()));
        // Logging in again reloads the user from the server, so isVip reflects the server's state
        // after the unpaid attempt.
        AppRunner.login("13800000001", "Test1234");
        assertFalse(UserSession.isVip());
    }

    /** Job 5: a VIP paid from the balance opens the VIP; the centre greets the new member. */
    @Test
    public void vipBuyWithBalanceOpensVip() {
        AppRunner.login("13800000004", "Test1234");
        TabActivity tab = AppRunner.myTab();
        AppRunner.waitFor(() -> shown(tab).contains("成为会员"));
        AppRunner.clickable(tab, R.id.iv_vip);
        VipCenterActivity centre = (VipCenterActivity) AppRunner.follow(tab);
        assertTrue(AppRunner.waitFor(() -> shown(centre).contains("99.00元")));
        AppRunner.clickable(centre, R.id.fl_open);
        // The intent that opened the pay screen is kept so the pay screen's result can be handed
        // back to the centre against that same request.
        assertTrue(AppRunner.waitFor(() -> AppRunner.nextStarted(centre) != null));
        Intent toPay = AppRunner.nextStarted(centre);
        OrderPayActivity pay = (OrderPayActivity) AppRunner.follow(centre);
        assertTrue(AppRunner.waitFor(() -> shown(pay).contains("免密支付")));
        AppRunner.clickable(pay, R.id.go_pay_btn);
        Activity result = AppRunner.follow(pay);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(result).contains("付款成功：")));
        AppRunner.clickable(result, R.id.btDone);
        // The pay screen sets its result before finishing, so the test waits for finishing before
        // reading the result intent.
        assertTrue(AppRunner.waitFor(pay::isFinishing));
        // Delivers the pay screen's result to the centre as its activity result, which is what
        // makes the centre show the success alert and refresh the member state.
        shadowOf(centre).receiveResult(toPay, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        assertTrue(AppRunner.waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("VipSuccessAlertFragment") != null));
        assertTrue(AppRunner.waitFor(UserSession::isVip));
    }

    @Test
    public void vipCentreAndOrdersForVip() {
        AppRunner.login("13800000002", "Vip12345");
        TabActivity tab = AppRunner.myTab();
        // Checked without waiting: the VIP flag is expected to be visible as soon as the tab opens
        // for this user.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_vip_flag).getVisibility());
        AppRunner.clickable(tab, R.id.ll_equity_page_01);
        Activity rights = AppRunner.follow(tab);
        assertTrue(rights instanceof VipEquityPagerActivity);
        // The page titles hold a line break, and "1/2" is the pager's position text, so the first
        // of two pages is showing.
        List<String> pages = List.of("会员专享\n价格", "生日礼包\n福利", "1/2");
        // On failure the message carries the texts that were on screen.
        assertTrue(shown(rights).toString(), AppRunner.waitFor(() -> shown(rights).containsAll(pages)));
        AppRunner.clickable(tab, R.id.tv_vip_center);
        Activity centre = AppRunner.follow(tab);
        assertTrue(centre instanceof VipCenterActivity);
        show(centre);
        assertTrue(shown(centre).contains("会员中心"));
        AppRunner.clickable(centre, R.id.tv_vip_date);
        Activity orders = AppRunner.follow(centre);
        assertTrue(orders instanceof VipOrderRecordActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRunner.waitFor(() -> false);
        show(orders);
    }

    @Test
    public void messageTypesAndMessages() {
        AppRunner.login("13800000001", "Test1234");
        Activity types = AppRunner.launch(MsgTypeActivity.class);
        AppRunner.waitFor(() -> shown(types).contains("活动消息"));
        show(types);
        assertTrue(shown(types).containsAll(Arrays.asList("消息", "系统通知", "活动消息", "2", "1")));
        // The message type is built from JSON with Gson and passed as the "type" extra, which is
        // how the list screen learns which type to load.
        MessageType type = new Gson().fromJson("{\"typeId\": 1, \"typeName\": \"系统通知\"}", MessageType.class);
        Intent intent = new Intent(types, MsgCenterActivity.class).putExtra("type", type);
        Activity list = AppRunner.launch(MsgCenterActivity.class, intent);
        // The rows live in the RecyclerView held inside the custom list view, reached through
        // getmRecycler.
        RecyclerView rows = ((CustomRecyclerView) list.findViewById(R.id.msgcenter_recyclerview_id)).getmRecycler();
        // Two rows are expected for this type once the list has loaded.
        assertTrue(AppRunner.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        show(list);
    }

    /** The text shown just before the given one (a count above its title). */
    private static String before(Activity a, String title) {
        List<String> texts = AppRunner.texts(a);
        // indexOf gives -1 when the title is absent and 0 when it comes first; both return ""
        // instead of throwing, so a caller's equals check simply fails.
        int i = texts.indexOf(title);
        return i > 0 ? texts.get(i - 1) : "";
    }
}
