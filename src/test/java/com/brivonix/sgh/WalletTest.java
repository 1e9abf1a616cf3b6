/*
 * Drives the wallet screens end to end under Robolectric and checks two things: the text the
 * screens show, and the per-user JSON state kept by the in-process server. Every test logs in
 * through AppRunner. It then launches or follows activities, fills fields it finds by reflection
 * and taps views. The helpers settle the main looper between steps so network callbacks and
 * delayed posts land before the assertions run. Server state is reached by reflection: the
 * server's dispatcher, its private findUser method and its db field. saveServer snapshots that
 * state before each test and restoreServer writes it back after, because the server outlives a
 * single test method.
 */
package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.recharge.RechargeActivity;
import com.brivonix.sgh.mvp.ui.setting.PaySettingActivity;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.request.PayPasswordRequest;
import app.network.ApiClient;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/** Wallet: accounts, recharge, cards, bills, pay settings and the pay password, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Lets background calls return and delayed posts (auto-refresh, dialogs) run. */
    static void settle() {
        // Runs fifteen rounds. In each, idleFor moves the paused main looper's clock 200 ms so
        // delayed posts fire, and the 40 ms real sleep lets background threads post their results
        // back. That is 3 s of looper time and 0.6 s of wall time in total.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // An interrupt ends the waiting early, and the caller goes on with whatever has
                // run so far.
                return;
            }
        }
    }

    /**
     * Reads a field by name, starting at the runtime class and walking up through each superclass,
     * so fields declared on base activities are found too. The unchecked cast means a wrong T only
     * fails where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredField only sees fields declared on this exact class, including
                // private ones, which is why the loop climbs the hierarchy.
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // A field that exists but cannot be read is a hard failure, not a reason to keep
                // searching.
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class up to Object declares the name; the exception message is the
        // field name itself.
        throw new IllegalArgumentException(name);
    }

    /**
     * Settles first so that text loaded in the background is present. The " | " separator matters:
     * billsListAndDetail looks for a month heading followed directly by an amount in this joined
     * string.
     */
    static String shown(Activity a) {
        settle();
        return String.join(" | ", AppRunner.texts(a));
    }

    /** Clicks the nearest clickable view around the text the user sees. */
    static void clickText(View root, String text) {
        // find returns the first TextView, depth-first, whose trimmed text equals the whole
        // string. The loop below then climbs parents until it reaches a view with a click
        // listener, such as a list row wrapping the label. If none has one, the topmost view
        // reached is tapped.
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppRunner.tap(v);
        settle();
    }

    static View find(View v, String text) {
        // Whole-string match after trimming: "餐补" matches a view reading " 餐补 " but not one
        // reading "餐补账户".
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched in layout order, so when a label appears twice the earlier one
            // wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The settle before following lets the click's activity start go out; the settle after lets
     * the new screen finish its loads.
     */
    static Activity next(Activity from) {
        settle();
        Activity a = AppRunner.follow(from);
        settle();
        return a;
    }

    /**
     * The named field must be a TextView, such as an EditText, on the activity or a base class.
     * setText fires its text watchers, which is how the pay-password screens move on or submit
     * without a button tap.
     */
    static void type(Activity a, String fieldName, String text) {
        TextView t = field(a, fieldName);
        t.setText(text);
        settle();
    }

    /**
     * Returns the latest toast shown so far. A step that shows no new toast leaves an older text
     * here.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void accountShowsTotalAndSpecialAmount() {
        AppRunner.login("13800000001", "Test1234");
        Activity account = AppRunner.launch(AccountActivity.class);   // MyFragment "myAssets" entry
        String s = shown(account);
        System.out.println("account: " + s);
        // Only checks that all three amounts appear somewhere on the screen, not which row shows
        // which.
        assertTrue(s, s.contains("800.00") && s.contains("300.00") && s.contains("500.00"));
        // the account list's 餐补 item (AccountItemAdapter) opens SpecialAmountActivity with that account
        clickText(account.getWindow().getDecorView(), "餐补");
        Activity special = next(account);
        String t = shown(special);
        System.out.println("special: " + t);
        assertTrue(t, t.contains("餐补") && t.contains("500.00"));
        // Opens the description sheet. The next line presses its confirm button, and the assertion
        // after that checks the sheet has closed.
        AppRunner.clickable(special, R.id.tv_detail);   // BottomSpecialItemDescFragment, closed by its confirm
        // getLatestDialog is the most recently shown dialog, so the sheet must be the last dialog
        // opened.
        AppRunner.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rechargeOpensThirdPartyPaymentAndLeavesBalance() {
        AppRunner.login("13800000001", "Test1234");
        RechargeActivity recharge = AppRunner.launch(RechargeActivity.class);   // JumpUtils "recharge"
        System.out.println("recharge: " + shown(recharge));
        // Opens the account picker; its one button closes it and hands an account back to the
        // recharge screen.
        AppRunner.clickable(recharge, R.id.rl_select);
        Activity select = next(recharge);
        System.out.println("select account: " + shown(select));
        AppRunner.clickable(select, R.id.btn_ok);   // the picker's one button hands the account back and closes
        assertTrue(select.isFinishing());
        // An empty amount must be refused with a toast before anything is sent.
        type(recharge, "mEditMoney", "");
        AppRunner.clickable(recharge, R.id.mBtnNext);
        assertEquals("请输入充值数量", toast());
        type(recharge, "mEditMoney", "10");
        AppRunner.clickable(recharge, R.id.mBtnNext);
        // An extra settle so the payment hand-off and any refresh that follows it have run.
        settle();
        System.out.println("recharge after pay: " + shown(recharge) + " toast " + toast());
        // account(2) reads the stored amount of the account whose itemId is 2. It must be 30000
        // after the flow; if no such account exists it returns -1 and the assertion fails.
        assertEquals(30000, account(2));
    }

    /** A user with no account that takes a top-up: the picker's 确定 hands back no account, and recharge stays open. */
    @Test
    public void rechargeWithoutRechargeableAccountKeepsScreen() {
        // Errors reaching RxJava's global handler are collected instead of thrown, so the test can
        // assert afterwards that there were none.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);   // on a phone an error no subscriber handles ends the app
        AppRunner.login("13800000002", "Vip12345");
        RechargeActivity recharge = AppRunner.launch(RechargeActivity.class);
        AppRunner.clickable(recharge, R.id.rl_select);
        Activity select = next(recharge);
        AppRunner.clickable(select, R.id.btn_ok);
        settle();
        // Reset before asserting, so a failing assertion does not leave the collecting handler
        // installed for later tests in the same JVM.
        RxJavaPlugins.reset();
        // All three conditions must hold, and the collected errors serve as the failure message.
        assertTrue(crashes.toString(), crashes.isEmpty() && select.isFinishing() && !recharge.isFinishing());
    }

    /** From the my tab's 我的服务 entry a card is bound; the account screen's 提货券 row then lists it. */
    @Test
    public void bindWelfareCardFromMenuThenOpenItsList() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.myTab();
        clickText(tab.getWindow().getDecorView(), "绑定福利卡");
        Activity bind = next(tab);
        // etCardNo and inputCodeView are field names on the bind activity; both are filled before
        // committing.
        type(bind, "etCardNo", "8800000000000000002");
        type(bind, "inputCodeView", "222222");
        AppRunner.clickable(bind, R.id.btn_commit);
        settle();
        assertEquals("绑定成功", toast());
        // After the bind, the screen that follows must show 50.00.
        String s = shown(next(bind));
        System.out.println("cards after bind: " + s);
        assertTrue(s, s.contains("50.00"));

        // Clicks on the tab's view tree again; the tab activity is still alive under the screens
        // opened since.
        clickText(tab.getWindow().getDecorView(), "福利总额");
        Activity account = next(tab);
        String a = shown(account);
        System.out.println("account: " + a);
        // The card count in the row must read one after the bind. restoreServer puts the card
        // stock back so that repeat runs start from the same state.
        assertTrue(a, a.contains("提货券（1张）"));
        AppRunner.clickable(account, R.id.ll_card);
        String cards = shown(next(account));
        System.out.println("cards from 提货券: " + cards);
        // Spaces are removed before matching because the number may be shown in spaced groups.
        assertTrue(cards, cards.replace(" ", "").contains("8800000000000000002") && cards.contains("50.00"));
    }

    /** The seeded card holder opens the card account's row and changes the card's password from the list. */
    @Test
    public void cardHolderChangesCardPassword() {
        AppRunner.login("13800000006", "Test1234");
        TabActivity tab = AppRunner.myTab();
        clickText(tab.getWindow().getDecorView(), "福利总额");
        Activity account = next(tab);
        System.out.println("account: " + shown(account));
        clickText(account.getWindow().getDecorView(), "购物卡1");   // AccountItemAdapter: a card account's row
        Activity cards = next(account);
        String s = shown(cards);
        System.out.println("cards: " + s);
        assertTrue(s, s.contains("100.00"));

        // tv_special5 on the card list opens the card password change, which starts with an SMS
        // code step.
        AppRunner.clickable(cards, R.id.tv_special5);
        Activity pwd1 = next(cards);
        System.out.println("card pwd 1: " + shown(pwd1));
        // Requests the SMS code; the screen must then accept 123456.
        AppRunner.clickable(pwd1, R.id.tl_code);
        settle();
        type(pwd1, "etCode", "123456");
        AppRunner.clickable(pwd1, R.id.btn_next);
        Activity pwd2 = next(pwd1);
        type(pwd2, "etOldPwd", "333333");
        type(pwd2, "etNewPwd", "654321");
        // The confirmation differs from the new password in its last digit, so the screen must
        // refuse it with a toast.
        type(pwd2, "etReNewPwd", "654320");
        AppRunner.clickable(pwd2, R.id.btn_ok);
        settle();
        assertEquals("新密码前后输入不一致", toast());
        type(pwd2, "etReNewPwd", "654321");
        AppRunner.clickable(pwd2, R.id.btn_ok);
        settle();
        assertEquals("修改成功", toast());
        // Reads the holder's first card back from server state to prove the new password was
        // stored there.
        assertEquals("654321", user(HOLDER).getAsJsonArray("cards").get(0).getAsJsonObject().get("cardPwd").getAsString());
    }

    @Test
    public void billsListAndDetail() {
        AppRunner.login("13800000001", "Test1234");
        // pays a scanned order with the pay password (cmd 205): the server lowers the balance and adds this year's bill
        Object[] paid = new Object[1];
        // Pays through the request class directly instead of the screens. The callback writes "ok"
        // or the error message into the one-slot array, which waitFor polls until it is filled.
        new PayPasswordRequest(ApiClient.getInstance().getApi()).verifyPasswordForSerial("123456", "SN202501010001",
                new HttpCallback<Object>() {
                    public void onSuccess(Object o) { paid[0] = "ok"; }
                    public void onError(String msg) { paid[0] = msg; }
                    public void onSubscribe(Disposable d) { }
                });
        AppRunner.waitFor(() -> paid[0] != null);
        assertEquals("ok", paid[0]);
        Activity account = AppRunner.launch(AccountActivity.class);
        AppRunner.clickable(account, R.id.tv_detail);
        Activity records = next(account);
        String s = shown(records);
        System.out.println("records: " + s);
        // Only the consumption bill may be listed; a 福利发放 entry must not appear.
        assertTrue(s, s.contains("消费-星光咖啡(国贸店)") && s.contains("-68.00") && !s.contains("福利发放"));
        // Builds today's month heading, for example 2025年03月 when run in March 2025, and requires
        // it to be directly followed by -68.00 in the joined text, so the new bill sits under the
        // current month.
        assertTrue(s, s.contains(DateTimeFormatter.ofPattern("yyyy年MM月").format(LocalDate.now()) + " | -68.00"));
        clickText(records.getWindow().getDecorView(), "消费-星光咖啡(国贸店)");
        Activity detail = next(records);
        String d = shown(detail);
        System.out.println("bill detail: " + d);
        // The detail screen must show the serial number, the order number and the amount.
        assertTrue(d, d.contains("SN202501010001") && d.contains("ON202501010001") && d.contains("68.00"));
    }

    @Test
    public void paySettingsShowLimitAndTurnOffPasswordFree() {
        AppRunner.login("13800000001", "Test1234");
        Activity safe = AppRunner.launch(SafeCenterActivity.class);   // MyFragment setting icon: "personalSetting"
        AppRunner.clickable(safe, R.id.ll_pay_setting);
        Activity pay = next(safe);
        String s = shown(pay);
        System.out.println("pay setting: " + s);
        // The pay settings screen must show the per-payment limit as 200.00元/笔.
        assertTrue(s, s.contains("200.00元/笔"));
        AppRunner.clickable(pay, R.id.tv_non_pay);
        Activity nonPay = next(pay);
        System.out.println("non pay: " + shown(nonPay));
        // btn_no_pass opens the amount list sheet used below.
        AppRunner.clickable(nonPay, R.id.btn_no_pass);
        settle();
        // BottomAmountListDialogFragment: the first row (amount -1) turns password-free payment off
        androidx.recyclerview.widget.RecyclerView amounts = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.recyclerView);
        // getChildAt(0) is the first visible row of the sheet's list.
        AppRunner.tap(amounts.getChildAt(0));
        settle();
        System.out.println("non pay after: " + shown(nonPay));
        // The server's paySwitch must now be 0 for the main seed user.
        assertEquals(0, user().get("paySwitch").getAsInt());
    }

    @Test
    public void paySequenceListsAccounts() {
        AppRunner.login("13800000001", "Test1234");
        PaySettingActivity pay = AppRunner.launch(PaySettingActivity.class);
        AppRunner.clickable(pay, R.id.tv_pay_sequence);
        String s = shown(next(pay));
        System.out.println("pay sequence: " + s);
        assertTrue(s, s.contains("餐补") && s.contains("福利金"));
    }

    @Test
    public void modifyPayPasswordRefusesDifferingEntries() {
        AppRunner.login("13800000001", "Test1234");
        PaySettingActivity pay = AppRunner.launch(PaySettingActivity.class);
        // Lets the pay settings load the user's pay-password state before the tap, since that
        // state decides which screen the entry opens.
        settle();
        AppRunner.clickable(pay, R.id.tv_modify_pay_password);
        Activity validate = next(pay);
        // Six digits typed into the validate screen submit it on their own; next follows the
        // screen it opens.
        type(validate, "payPassword", "123456");
        Activity modify = next(validate);
        type(modify, "payPassword", "135790");
        AppRunner.clickable(modify, R.id.btn_next);
        Activity again = next(modify);
        type(again, "payPassword", "135791");
        AppRunner.clickable(again, R.id.btn_next);
        settle();
        assertEquals("两次输入密码不一致", toast());
        // After the mismatch the stored password must still be the old one.
        assertEquals("123456", user().get("payPassword").getAsString());
        type(again, "payPassword", "135790");
        AppRunner.clickable(again, R.id.btn_next);
        settle();
        assertEquals("修改成功", toast());
        assertEquals("135790", user().get("payPassword").getAsString());
    }

    @Test
    public void resetPayPasswordWithSmsCode() {
        AppRunner.login("13800000001", "Test1234");
        PaySettingActivity pay = AppRunner.launch(PaySettingActivity.class);
        settle();
        AppRunner.clickable(pay, R.id.tv_forget_pay_pwd);
        Activity verify = next(pay);
        // Requests the SMS code; the verify screen must then accept 123456 on btn_next.
        AppRunner.clickable(verify, R.id.tl_code);
        settle();
        type(verify, "etCode", "123456");
        AppRunner.clickable(verify, R.id.btn_next);
        Activity reset = next(verify);
        type(reset, "payPassword", "246810");
        AppRunner.clickable(reset, R.id.btn_next);
        Activity again = next(reset);
        type(again, "payPassword", "246810");
        AppRunner.clickable(again, R.id.btn_next);
        settle();
        assertEquals("重置支付密码成功", toast());
        assertEquals("246810", user().get("payPassword").getAsString());
    }

    @Test
    public void setFirstPayPasswordRefusesDifferingEntries() {
        // Changed before login so the pay settings read the no-password state and the modify entry
        // leads to the set-password screen. restoreServer writes both keys back afterwards.
        user().addProperty("payPasswordEmpty", 0);   // a user who has no pay password yet
        user().addProperty("payPassword", "");
        AppRunner.login("13800000001", "Test1234");
        PaySettingActivity pay = AppRunner.launch(PaySettingActivity.class);
        settle();
        AppRunner.clickable(pay, R.id.tv_modify_pay_password);
        Activity set = next(pay);
        // No button here: filling the six digits moves to the confirm screen.
        type(set, "payPassword", "135790");
        Activity again = next(set);
        type(again, "payPassword", "135791");
        // A differing confirmation must show the toast and leave the server's flag at 0.
        assertEquals("两次输入密码不一致", toast());
        assertEquals(0, user().get("payPasswordEmpty").getAsInt());
        type(again, "payPassword", "135790");
        settle();
        assertEquals("135790", user().get("payPassword").getAsString());
        // A matching entry stores the password and sets the flag to 1.
        assertEquals(1, user().get("payPasswordEmpty").getAsInt());
    }

    // ---------------------------------------------------------------- server state

    static final String HOLDER = "13800000006";   // the seeded card holder

    /**
     * The main seed user that most tests log in as.
     */
    static com.google.gson.JsonObject user() {
        return user("13800000001");
    }

    /** A seed user's state in the stand-in server (read through its dispatcher). */
    static com.google.gson.JsonObject user(String phone) {
        try {
            // Gets the server's private dispatcher field, then calls its private findUser(String)
            // by reflection.
            Object dispatcher = field(AppRunner.server(), "dispatcher");
            java.lang.reflect.Method m = dispatcher.getClass().getDeclaredMethod("findUser", String.class);
            m.setAccessible(true);
            return (com.google.gson.JsonObject) m.invoke(dispatcher, phone);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped unchecked so the helper can be called from anywhere
            // without a throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Snapshots taken before each test and written back after it.
     */
    private com.google.gson.JsonObject saved, savedHolder;

    /** The server outlives a test method: each test puts back the seed users' state and the card stock it changed. */
    @org.junit.Before
    public void saveServer() {
        // deepCopy keeps the snapshot apart from changes the test makes to the server's objects.
        savedHolder = user(HOLDER).deepCopy();
        saved = user().deepCopy();
        // cardStock and orders travel as extra keys inside the main user's snapshot.
        saved.add("cardStock", db().get("cardStock").deepCopy());
        saved.add("orders", db().get("orders").deepCopy());
    }

    @org.junit.After
    public void restoreServer() {
        // remove takes both extra keys out of the snapshot first, so the loop below writes only
        // user keys back.
        db().add("cardStock", saved.remove("cardStock"));
        db().add("orders", saved.remove("orders"));
        // Writes every saved key back. A key that a test added and that was not in the snapshot
        // stays on the user.
        for (String k : saved.keySet()) user().add(k, saved.get(k));
        for (String k : savedHolder.keySet()) user(HOLDER).add(k, savedHolder.get(k));
    }

    /**
     * The server's whole JSON store, read from the dispatcher's db field.
     */
    static com.google.gson.JsonObject db() {
        return field(field(AppRunner.server(), "dispatcher"), "db");
    }

    /**
     * Linear scan of the main user's accounts for a matching itemId; returns -1 when there is
     * none. For example, account(2) returns the amount of the entry whose itemId is 2.
     */
    static int account(int itemId) {
        for (com.google.gson.JsonElement e : user().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("itemId").getAsInt() == itemId) return e.getAsJsonObject().get("amount").getAsInt();
        }
        return -1;
    }
}
