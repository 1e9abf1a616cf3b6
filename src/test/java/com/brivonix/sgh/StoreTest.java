/*
 * Exercises the search and store screens under Robolectric, each test launching an activity
 * through AppRunner, tapping views and reading back what the screen shows or which intent it
 * starts. Results appear only after the launch or tap returns, so checks sit behind
 * AppRunner.waitFor or AppRunner.settle polls. The private helpers names, find, count and clickRow
 * turn a RecyclerView's adapter into checkable values or a tap on one row, while openSearch,
 * openDetail and openFeedback build the intents that lead to those screens. PreferenceHelper keeps
 * its values across tests, so tests set or snapshot the login and search history they rely on.
 */
package com.brivonix.sgh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.util.PreferenceHelper;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.brivonix.sgh.mvp.bean.shop.ShopVO;
import com.brivonix.sgh.mvp.ui.adapter.CustomRecyclerAdapter;
import com.brivonix.sgh.mvp.ui.adapter.StoreCategoryAdapter;
import com.brivonix.sgh.mvp.ui.store.DiscountDetailDialogFragment;
import com.brivonix.sgh.mvp.ui.store.ImagePreviewActivity;
import com.brivonix.sgh.mvp.ui.store.StoreDetailActivity;
import com.brivonix.sgh.mvp.ui.store.StoreFeedbackActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.store.StorePhotosActivity;
import com.brivonix.sgh.mvp.ui.store.StoreSearchActivity;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivonix.sgh.mvp.ui.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Names of the items a list (a RecyclerView or a view holding one) shows; each row is also bound the way the list
     * binds it on screen (the flat test layouts leave some lists no height to lay rows out in).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> names(View v) {
        List<String> out = new ArrayList<>();
        // A plain ViewGroup is searched depth-first for the first RecyclerView inside it; an empty
        // list comes back when none is found or no adapter is attached yet.
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : find((ViewGroup) v);
        if (rv == null || rv.getAdapter() == null) {
            return out;
        }
        RecyclerView.Adapter a = rv.getAdapter();
        // Only two adapter kinds are handled: a BaseQuickAdapter or a CustomRecyclerAdapter; any
        // other adapter fails the cast.
        List<?> data = a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData() : ((CustomRecyclerAdapter<?>) a).getData();
        if (data == null) {
            return out;
        }
        // Each row gets a fresh holder that is bound and then dropped, so only the binding's side
        // effects matter here, not the holders.
        for (int i = 0; i < a.getItemCount(); i++) {
            a.bindViewHolder(a.createViewHolder(rv, a.getItemViewType(i)), i);
        }
        for (Object o : data) {
            // Rows hold either a SearchItem, named through its inner item, or a ShopVO; the result
            // keeps the adapter's data order, so a search list of one product and two stores
            // yields three names.
            out.add(o instanceof SearchItem ? ((SearchItem) o).getItem().getName() : ((ShopVO) o).getShopName());
        }
        return out;
    }

    private static RecyclerView find(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Children are visited in index order and the first RecyclerView found, at any depth,
            // wins.
            RecyclerView r = c instanceof RecyclerView ? (RecyclerView) c : c instanceof ViewGroup ? find((ViewGroup) c) : null;
            if (r != null) return r;
        }
        return null;
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Pending work runs first so the row is laid out; findViewHolderForAdapterPosition gives
        // null for a row that is not, and the tap would then throw.
        AppRunner.idle();
        AppRunner.tap(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The user allowed location (without it, the screens first show DialogX's PopNotification notice). */
    private static void grantLocation() {
        // Both fine and coarse location are granted, and callers do this before launching the
        // screen so the permission is already in place when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    private static int count(View v) {
        RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
        // A list with no adapter yet counts as empty, so a waitFor poll can start before the
        // screen attaches its adapter.
        return a == null ? 0 : a.getItemCount();
    }

    /** Home search bar -> hot words, suggestions while typing, then tabs with products and stores. */
    @Test
    public void searchShowsHotWordsSuggestionsAndResults() {
        SearchActivity search = openSearch();
        // The hot words load after launch; the texts then show them as pairs of rank number and
        // word.
        assertTrue(AppRunner.waitFor(() -> count(search.findViewById(R.id.rv_hotWords)) == 3));
        assertTrue(AppRunner.texts(search).containsAll(Arrays.asList("1", "咖啡", "2", "大米")));
        // no city list kept yet: the screen loads the cities for its picker
        AppRunner.clickable(search, R.id.tv_city);
        // The picker is the newest AlertDialog; it is dismissed so later dialog lookups do not
        // find it.
        assertTrue(Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()).contains("北京"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        ((EditText) search.findViewById(R.id.et_key)).setText("咖啡");
        // Typing alone triggers suggestions; the suggestion list turns visible once they arrive,
        // holding one entry for this keyword.
        assertTrue(AppRunner.waitFor(() -> search.findViewById(R.id.rv_suggestion).getVisibility() == View.VISIBLE));
        assertEquals(1, count(search.findViewById(R.id.rv_suggestion)));

        AppRunner.clickable(search, R.id.tv_search);
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        // A hit produces three tabs, with products on the second one.
        assertTrue(AppRunner.waitFor(() -> tabs.getTabCount() == 3));
        assertEquals("商品", tabs.getTabAt(1).getText().toString());
        // The first fragment's list mixes product and store rows, which names reads together as
        // three entries.
        View list = search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        assertTrue(AppRunner.settle(() -> names(list).size() == 3));
        assertEquals(Arrays.asList("精选咖啡豆 500g", "星光咖啡(国贸店)", "星光咖啡(静安店)"), names(list));
        // The stored history is a JSON-style array whose first element is the keyword just
        // searched.
        assertTrue(PreferenceHelper.getInstance().getString("key_history").startsWith("[\"咖啡\""));
    }

    /** A keyword without hits shows the empty view instead of tabs. */
    @Test
    public void searchWithoutHitsShowsEmptyView() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_key)).setText("火锅");
        AppRunner.clickable(search, R.id.tv_search);
        assertTrue(AppRunner.waitFor(() -> search.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
        assertEquals(0, ((TabLayout) search.findViewById(R.id.tab_layout)).getTabCount());
    }

    /** An empty query searches nothing and keeps no history. */
    @Test
    public void emptySearchIsIgnored() {
        SearchActivity search = openSearch();
        // History is read before the query, so the check below compares against whatever earlier
        // tests left behind.
        String history = PreferenceHelper.getInstance().getString("key_history");
        ((EditText) search.findViewById(R.id.et_key)).setText("  ");
        AppRunner.clickable(search, R.id.tv_search);
        // The condition never holds, so this waits as long as waitFor allows, giving any work the
        // tap queued time to run before the checks.
        AppRunner.waitFor(() -> false);
        assertEquals(0, ((TabLayout) search.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(View.GONE, search.findViewById(R.id.rv_suggestion).getVisibility());
        assertEquals(history, PreferenceHelper.getInstance().getString("key_history"));
    }

    /** Home store module "more" (HomeStoreView.openStoreList) -> filters, stores nearest first, category filter. */
    @Test
    public void storeListFiltersByCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreListActivity.class);
        // blackWhiteId 0 is passed as the home store module passes it when opening the list.
        intent.putExtra("blackWhiteId", 0);
        grantLocation();
        StoreListActivity list = AppRunner.launch(StoreListActivity.class, intent);
        View stores = list.findViewById(R.id.recycler_view);
        // All three stores load unfiltered before a category is applied.
        assertTrue(AppRunner.settle(() -> names(stores).size() == 3));
        RecyclerView categories = list.findViewById(R.id.category_recycler_view);
        assertEquals("美食", ((StoreCategoryAdapter) categories.getAdapter()).getItems().get(0).getName());
        // Tapping the first category narrows the list from three stores to two.
        clickRow(categories, 0);
        assertTrue(AppRunner.settle(() -> names(stores).size() == 2));
        assertEquals(Arrays.asList("星光咖啡(国贸店)", "星光咖啡(静安店)"), names(stores));
    }

    /** The list's search bar -> StoreSearchActivity; its keyword narrows the list. */
    @Test
    public void storeSearchNarrowsTheList() {
        grantLocation();
        StoreListActivity list = AppRunner.launch(StoreListActivity.class);
        View stores = list.findViewById(R.id.recycler_view);
        assertTrue(AppRunner.settle(() -> names(stores).size() == 3));
        AppRunner.clickable(list, R.id.layout_search);
        // The list starts the search screen; follow returns that started activity.
        Activity search = AppRunner.follow(list);
        assertTrue(search instanceof StoreSearchActivity);
        ((EditText) search.findViewById(R.id.et_key)).setText("望京");
        AppRunner.clickable(search, R.id.tv_search);
        // Submitting closes the search screen and the keyword reaches the list, which refilters to
        // one store and shows the keyword in its own search box.
        assertTrue(search.isFinishing());
        assertTrue(AppRunner.settle(() -> names(stores).equals(Arrays.asList("鲜果超市(望京店)"))));
        assertEquals("望京", ((TextView) list.findViewById(R.id.et_key)).getText().toString());
    }

    /** Store list map icon -> the stores around on the AMap 2D map, listed in the panel below it. */
    @Test
    public void storesMapListsNearbyStores() {
        grantLocation();
        StoreListActivity list = AppRunner.launch(StoreListActivity.class);
        AppRunner.clickable(list, R.id.iv_map);
        Activity map = AppRunner.follow(list);
        assertTrue(map instanceof StoresMapActivity);
        // The map panel's summary text reports how many stores it shows once they load.
        assertTrue(AppRunner.settle(() -> AppRunner.texts(map).contains("已展示3个结果")));
        RecyclerView stores = map.findViewById(R.id.rv_store);
        assertEquals(3, names(stores).size());
        clickRow(stores, 0);
        // Tapping a store row in the panel starts the store detail screen.
        assertEquals(StoreDetailActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    /** A store row (StoreListActivity item click) -> detail with discounts, photos, call; navigating needs a map app. */
    @Test
    public void storeDetailShowsInfoDiscountsPhotosAndCall() {
        StoreDetailActivity detail = openDetail(501);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(detail).contains("星光咖啡(国贸店)")));
        // Address and the two discount labels appear once the detail data for store 501 has
        // loaded.
        assertTrue(AppRunner.texts(detail).containsAll(Arrays.asList("北京市朝阳区建国门外大街1号", "满50减10", "8折")));

        AppRunner.clickable(detail, R.id.rl_coupon);
        // The coupon area opens the discounts as a dialog fragment under that tag.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("DiscountDetailDialogFragment") instanceof DiscountDetailDialogFragment);

        AppRunner.clickable(detail, R.id.iv_call);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:010-60000001", call.getDataString());

        AppRunner.clickable(detail, R.id.iv_nav);
        // With no map app installed, navigating only shows this toast and starts nothing.
        assertEquals("尚未安装任何第三方地图", ShadowToast.getTextOfLatestToast());
        // with AMap installed, navigating offers it and hands the route to it
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The package is installed before a second detail screen opens, and that second screen is
        // the one navigated from.
        shadowOf(detail.getPackageManager()).installPackage(amap);
        StoreDetailActivity mapped = openDetail(501);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(mapped).contains("星光咖啡(国贸店)")));
        AppRunner.clickable(mapped, R.id.iv_nav);
        // The chooser is the newest dialog; pending work runs so its first row is laid out before
        // its text view is tapped.
        RecyclerView maps = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        AppRunner.idle();
        AppRunner.tap(maps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text));
        // The navigation intent targets the installed package.
        assertEquals("com.autonavi.minimap", shadowOf(mapped).getNextStartedActivity().getPackage());

        // The rest of the test goes back to the first detail screen.
        AppRunner.tap(detail.findViewById(R.id.iv_zone));
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        AppRunner.clickable(detail, R.id.ll_photos);
        Activity photos = AppRunner.follow(detail);
        assertTrue(photos instanceof StorePhotosActivity);
        // The photos screen receives the store's image URLs as the imgList extra.
        assertEquals(Arrays.asList("https://img.company.example/shop/501.png"), photos.getIntent().getStringArrayListExtra("imgList"));
    }

    /** Detail: the brand's store count opens the brand's store list, the first time with no filter cached yet. */
    @Test
    public void brandStoreListOpensFromDetail() {
        StoreDetailActivity detail = openDetail(501);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(detail).contains("星光咖啡(国贸店)")));
        AppRunner.clickable(detail, R.id.tv_all_count);
        Activity brand = AppRunner.follow(detail);
        // The brand list shows this store among its entries.
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(brand).contains("星光咖啡(国贸店)")));
    }

    /** Detail "feedback" -> pick a correction, send; the screen closes with thanks. */
    @Test
    public void storeFeedbackIsSent() {
        // Logging in first lets sending pass the login check.
        AppRunner.login("13800000001", "Test1234");
        StoreFeedbackActivity feedback = openFeedback();
        RecyclerView corrections = feedback.findViewById(R.id.recycler);
        // Four correction choices load; picking the second copies its text into the content box.
        assertTrue(AppRunner.waitFor(() -> count(corrections) == 4));
        clickRow(corrections, 1);
        assertEquals("地址有误", ((EditText) feedback.findViewById(R.id.et_content)).getText().toString());
        AppRunner.clickable(feedback, R.id.btn_ok);
        // A successful send closes the screen and then shows the thanks toast.
        assertTrue(AppRunner.waitFor(feedback::isFinishing));
        assertEquals("发送成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }

    /** Sending needs a login (opens the login screen) and some text ("输入内容为空"). */
    @Test
    public void storeFeedbackChecksLoginAndEmptyInput() {
        PreferenceHelper.getInstance().putString("userSID", ""); // logged out (PreferenceHelper outlives a test)
        StoreFeedbackActivity feedback = openFeedback();
        AppRunner.clickable(feedback, R.id.btn_ok);
        // Without a login, sending starts the login screen instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());

        AppRunner.login("13800000001", "Test1234");
        AppRunner.clickable(feedback, R.id.btn_ok);
        // Logged in but with empty content, sending stops at this toast and the screen stays open.
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    private static StoreFeedbackActivity openFeedback() {
        StoreDetailActivity detail = openDetail(501);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(detail).contains("星光咖啡(国贸店)")));
        AppRunner.clickable(detail, R.id.tv_feedback);
        Activity next = AppRunner.follow(detail);
        // The detail screen passes the store id on as a long extra, so int 501 arrives as 501L.
        assertEquals(501L, next.getIntent().getLongExtra("id", 0));
        return (StoreFeedbackActivity) next;
    }

    private static StoreDetailActivity openDetail(int shopId) {
        // Only the shop id is set; the detail screen loads everything else it shows for that id.
        ShopVO vo = new ShopVO();
        vo.setShopId(shopId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class);
        intent.putExtra("bean", vo);
        return AppRunner.launch(StoreDetailActivity.class, intent);
    }

    /** As HomeFragmentScoller.onSearchClick opens it (home without a custom page id). */
    private static SearchActivity openSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // The extras match what the home search bar sends: page id 1, the trending list named "1",
        // and search false.
        intent.putExtra("id", 1);
        intent.putExtra("tradeName", "1");   // the trending list the home's search settings name
        intent.putExtra("search", false);
        return AppRunner.launch(SearchActivity.class, intent);
    }
}
