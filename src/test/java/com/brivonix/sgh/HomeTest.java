package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.PreferenceHelper;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.classify.ClassifyActivity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.FragmentCache;
import com.brivonix.sgh.mvp.ui.fragment.HomeFragmentScoller;
import com.brivonix.sgh.mvp.ui.fragment.TabRecyclerViewFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.HomeCouponDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.LauncherDialogFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.MilliontDialogFragment;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipCenterActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** The home tab, its blocks, refresh, dialogs, city, categories, contained pages and block taps. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The app's singletons outlive Robolectric's reset: start each test signed out, privacy agreed, launcher seen. */
    @Before
    public void freshStart() throws Exception {
        AppRunner.server();
        Field f = PreferenceHelper.class.getDeclaredField("preferences");
        f.setAccessible(true);
        ((SharedPreferences) f.get(PreferenceHelper.getInstance())).edit().clear().commit();
        FragmentCache.clear();
        PreferenceHelper.getInstance().putBoolean("PRIVACY_KEY_134", true);
        PreferenceHelper.getInstance().putBoolean("launcher", true);
        App.defaultLocation = new LocationPoint(0.0, 0.0, "成都市", "成都市", "四川省");
    }

    /** The tab screen with the home page loaded from the server. */
    private static TabActivity home() {
        TabActivity tab = AppRunner.launch(TabActivity.class);
        assertTrue(AppRunner.texts(tab).toString(), AppRunner.settle(() -> AppRunner.texts(tab).contains("全部分类")));
        return tab;
    }

    private static HomeFragmentScoller homeFragment(Activity activity) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentScoller) {
                return (HomeFragmentScoller) f;
            }
        }
        return null;
    }

    /** Taps the clickable view around the text the user sees. */
    private static void tap(Activity activity, String text) {
        List<View> hits = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, hits);
        assertFalse(text + " not on screen", hits.isEmpty());
        View v = hits.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRunner.tap(v);
        AppRunner.settle(() -> true);
    }

    private static void find(View view, String text, List<View> out) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    private static Activity open(Activity from, Class<? extends Activity> expected) {
        assertTrue(AppRunner.settle(() -> AppRunner.nextStarted(from) != null));
        Intent next = AppRunner.nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppRunner.follow(from);
    }

    /** Job 1: the home tab shows the server's blocks, the city and its weather. */
    @Test
    public void homeTabShowsServerBlocks() {
        TabActivity tab = home();
        List<String> shown = List.of("成都", "阴 10℃", "搜索商品或门店", "附近门店", "全部分类", "福利专区", "会员");
        assertTrue(AppRunner.texts(tab).toString(), AppRunner.settle(() -> AppRunner.texts(tab).containsAll(shown)));
        RecyclerView blocks = homeFragment(tab).getView().findViewById(R.id.home_recycler);
        assertEquals(3, blocks.getAdapter().getItemCount());
    }

    /** Job 2: pulling down loads the home page again; without a tab list there is nothing to load more. */
    @Test
    public void pullToRefreshReloadsHome() {
        TabActivity tab = home();
        HomeFragmentScoller home = homeFragment(tab);
        RecyclerView blocks = home.getView().findViewById(R.id.home_recycler);
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.pull_to_refresh);
        RecyclerView.Adapter<?> before = blocks.getAdapter();
        refresh.autoRefresh();
        assertTrue(AppRunner.settle(() -> blocks.getAdapter() != before && !refresh.isRefreshing()));
        assertEquals(3, blocks.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());
    }

    /** Job 2: a page with tabs lists each tab's goods; loading more past the last one says there is no more. */
    @Test
    public void pageTabsLoadMore() {
        TabActivity tab = home();
        tap(tab, "福利专区");
        Activity page = open(tab, ContainHomeActivity.class);
        assertTrue(AppRunner.texts(page).toString(), AppRunner.settle(() -> AppRunner.texts(page).containsAll(List.of("精选好物", "票券"))));
        HomeFragmentScoller home = homeFragment(page);
        List<View> tabs = new ArrayList<>();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof TabRecyclerViewFragment) {
                tabs.add(f.getView());
            }
        }
        assertEquals(2, tabs.size());
        RecyclerView first = tabs.get(0).findViewById(R.id.recycler_view);
        assertTrue(AppRunner.settle(() -> first.getAdapter() != null));
        assertEquals(2, first.getAdapter().getItemCount());
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.pull_to_refresh);
        assertTrue(AppRunner.settle(() -> !refresh.isRefreshing()));
        assertTrue(refresh.autoLoadMore());
        View noMore = tabs.get(0).findViewById(R.id.tv_no_more);
        assertTrue(AppRunner.settle(() -> noMore.getVisibility() == View.VISIBLE));
        tap(page, "票券");
        RecyclerView second = tabs.get(1).findViewById(R.id.recycler_view);
        assertTrue(AppRunner.settle(() -> second.getAdapter() != null));
        assertEquals(1, second.getAdapter().getItemCount());
    }

    /**
     * Job 3: the home dialogs follow one another: launcher, the user's birthday greeting, the welfare notice,
     * the coupon dialog and, for a company user without VIP, the VIP letter that leads to the VIP center.
     */
    @Test
    public void homeDialogsFollowOneAnother() {
        PreferenceHelper.getInstance().putBoolean("launcher", false);
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = AppRunner.launch(TabActivity.class);
        DialogFragment launcher = dialog(tab.getSupportFragmentManager(), "LauncherDialogFragment");
        assertTrue(launcher instanceof LauncherDialogFragment);
        AppRunner.tap(findIn(launcher.getDialog().getWindow().getDecorView(), "跳过"));
        assertTrue(PreferenceHelper.getInstance().getBoolean("launcher"));
        HomeFragmentScoller home = homeFragment(tab);
        DialogFragment birthday = dialog(home.getChildFragmentManager(), "BirthdayDialogFragment");
        AppRunner.tap(birthday.getDialog().findViewById(R.id.closeButton));
        AppRunner.tap(dialog(home.getChildFragmentManager(), "WelfareDialog").getDialog().findViewById(R.id.bottom_view));
        DialogFragment coupons = dialog(home.getChildFragmentManager(), "CouponDialog");
        assertTrue(coupons instanceof HomeCouponDialogFragment);
        coupons.dismiss();
        DialogFragment letter = dialog(tab.getSupportFragmentManager(), "LetterOpenAlertFragmentV1");
        AppRunner.tap(letter.getDialog().findViewById(R.id.vip_layout));
        assertEquals(VipCenterActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        // the greeting and the notice were reported seen: the next home load shows neither
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.pull_to_refresh);
        refresh.autoRefresh();
        assertTrue(AppRunner.settle(() -> !refresh.isRefreshing()));
        pause();
        assertNull(home.getChildFragmentManager().findFragmentByTag("WelfareDialog"));
        assertNull(home.getChildFragmentManager().findFragmentByTag("BirthdayDialogFragment"));
    }

    /** Gives the app's timed calls a second to show what they would show. */
    private static void pause() {
        long until = System.currentTimeMillis() + 1000;
        AppRunner.settle(() -> System.currentTimeMillis() > until);
    }

    /** A dialog fragment once it is added and showing. */
    private static DialogFragment dialog(FragmentManager fm, String tag) {
        assertTrue(tag, AppRunner.settle(() -> fm.findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().isShowing()));
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    /** Job 3: a page with a pop-up shows it once; its picture leads where the server points. */
    @Test
    public void pageDialogShowsOnce() {
        TabActivity tab = home();
        tap(tab, "福利专区");
        Activity page = open(tab, ContainHomeActivity.class);
        DialogFragment popup = dialog(((FragmentActivity) page).getSupportFragmentManager(), "PageDialogFragment");
        AppRunner.tap(popup.getDialog().findViewById(R.id.iv_pic));
        assertEquals(StoreListActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(tab, "福利专区");
        Activity again = open(tab, ContainHomeActivity.class);
        assertTrue(AppRunner.settle(() -> AppRunner.texts(again).contains("附近门店")));
        pause();
        assertNull(((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("PageDialogFragment"));
    }

    private static View findIn(View root, String text) {
        List<View> hits = new ArrayList<>();
        find(root, text, hits);
        assertFalse(text, hits.isEmpty());
        return hits.get(0);
    }

    /** Job 4: tapping the city opens the picker; a picked city replaces the shown one and loads its weather. */
    @Test
    public void pickCityShowsItsWeather() {
        TabActivity tab = home();
        HomeFragmentScoller home = homeFragment(tab);
        AppRunner.tap(home.getView().findViewById(R.id.ll_city));
        AppRunner.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);
        List<CharSequence> items = List.of(shadowOf(picker).getItems());
        assertTrue(items.toString(), items.containsAll(List.of("北京", "上海", "深圳")));
        shadowOf(picker).clickOnItem(items.indexOf("上海"));
        assertTrue(AppRunner.texts(tab).toString(), AppRunner.settle(() -> AppRunner.texts(tab).containsAll(List.of("上海", "多云 12℃"))));
    }

    /** Job 5: the "全部分类" block opens the categories of the server. */
    @Test
    public void classifyBlockOpensCategories() {
        TabActivity tab = home();
        tap(tab, "全部分类");
        Activity classify = open(tab, ClassifyActivity.class);
        assertTrue(AppRunner.texts(classify).toString(), AppRunner.settle(() -> AppRunner.texts(classify).containsAll(List.of("美食", "超市", "快餐"))));
        tap(classify, "超市");
        assertTrue(AppRunner.texts(classify).toString(), AppRunner.settle(() -> AppRunner.texts(classify).contains("生鲜") && !AppRunner.texts(classify).contains("快餐")));
    }

    /** Job 6: a block that names a page id opens it in ContainHomeActivity, which loads that page. */
    @Test
    public void pageBlockOpensContainedHome() {
        TabActivity tab = home();
        tap(tab, "福利专区");
        Activity page = open(tab, ContainHomeActivity.class);
        assertTrue(AppRunner.texts(page).toString(), AppRunner.settle(() -> AppRunner.texts(page).contains("附近门店")));
        assertEquals("12", homeFragment(page).pageId);
    }

    /** Job 7: JumpUtils routes blocks: stores open the store list, a web link asks a signed-out user to log in. */
    @Test
    public void blockTapsRouteByJumpType() {
        TabActivity tab = home();
        tap(tab, "附近门店");
        assertTrue(AppRunner.settle(() -> AppRunner.nextStarted(tab) != null));
        assertEquals(StoreListActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        tap(tab, "会员");
        assertTrue(AppRunner.settle(() -> AppRunner.nextStarted(tab) != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 7: the annual-ticket block of a user without such a ticket shows the ticket dialog. */
    @Test
    public void annualTicketBlockWithoutTicket() {
        AppRunner.login("13800000001", "Test1234");
        TabActivity tab = home();
        tap(tab, "年票");
        assertTrue(dialog(tab.getSupportFragmentManager(), "MilliontDialogFragment") instanceof MilliontDialogFragment);
    }

    /** JumpUtils guards: a page block without an id only tells the user; nothing opens before the privacy notice is agreed. */
    @Test
    public void jumpGuards() {
        TabActivity tab = home();
        tap(tab, "专题");
        AppRunner.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未识别到正确的配置id", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.nextStarted(tab));
        PreferenceHelper.getInstance().putBoolean("PRIVACY_KEY_134", false);
        tap(tab, "全部分类");
        assertNull(AppRunner.nextStarted(tab));
    }
}
