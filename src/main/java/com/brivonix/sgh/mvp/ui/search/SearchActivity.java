/*
 * Drives the search screen. On start it reads filter extras from the launching intent, attaches
 * three presenters to this view, and fills the recommended-product, brand, hot-word and city
 * blocks from their callbacks. Typing in the edit box asks for suggestions. A search from the
 * button, the keyboard action, a suggestion, a hot word or a history label sets keyword, switches
 * to display mode and calls doSearch, which saves history and requests tabs. History is a JSON
 * string list kept in preferences under key_history and read back on resume and after each search.
 * The city shown in tvCity is read from, and written to, the shared App.defaultLocation.
 */
package com.brivonix.sgh.mvp.ui.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.CityBean;
import com.brivonix.sgh.mvp.bean.LocationPoint;
import com.brivonix.sgh.mvp.bean.search.HotWord;
import com.brivonix.sgh.mvp.bean.search.SearchList;
import com.brivonix.sgh.mvp.bean.search.SearchTab;
import com.brivonix.sgh.mvp.bean.search.Suggestion;
import com.brivonix.sgh.mvp.bean.shop.FilterEntity;
import com.brivonix.sgh.mvp.bean.shop.ShopBrand;
import com.brivonix.sgh.mvp.bean.shop.ShopVoList;
import com.brivonix.sgh.mvp.ui.adapter.ViewPagerAdapter;
import com.brivonix.sgh.mvp.ui.adapter.search.HotWordsAdapter;
import com.brivonix.sgh.mvp.ui.adapter.search.RecommendProductAdatper;
import com.brivonix.sgh.mvp.ui.adapter.search.SearchBrandAdapter;
import com.brivonix.sgh.mvp.ui.adapter.search.SearchSuggestionAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.SearchListFragment;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.app.util.GsonUtils;
import com.app.util.ListUtils;
import com.app.util.LocationHelper;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.api.request.CityRequest;
import app.api.request.SearchRequest;
import app.api.request.ShopApi;
import app.network.ApiClient;
import app.presenter.CityPresenter;
import app.presenter.SearchPresenter;
import app.presenter.ShopListPresenter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import base.BasePresenter2;

import mvp.view.CityView;
import mvp.view.SearchView;
import mvp.view.ShopListView;

import track.TrackUtils;

import citylistener.CityPickListener;
import citymodel.CurrentCity;
import citymodel.PickerCity;
import citypicker.CityPickerHelper;

/**
 * 搜索页面Activity
 * 负责处理用户搜索相关的功能，包括关键词输入、搜索历史、热词推荐、搜索结果展示等
 */
public class SearchActivity extends BaseActivity implements SearchView, CityView, ShopListView {

    /**
     * Filled by injection in initViews and returned from createPresenter. It serves tabs,
     * suggestions and hot words, while searchPresenterAlt, built in initData, only requests the
     * recommended goods page.
     */
    @Inject
    SearchPresenter searchPresenter;

    /**
     * Built and attached in initData and destroyed in onDestroy, so initData must run before
     * onDestroy.
     */
    private SearchPresenter searchPresenterAlt;
    /**
     * Assigned only when permission was not yet granted, so the permission callbacks can dismiss
     * the explanation shown while the system prompt is up.
     */
    private PopNotification permissionNotice;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_left)
    RelativeLayout layoutLeft;
    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_key)
    TextView tvKey;

    @BindView(R.id.layout_recommend_store)
    LinearLayout layoutRecommendStore;
    @BindView(R.id.rv_recommend_store)
    RecyclerView rvRecommendStore;

    @BindView(R.id.layout_recommend_product)
    LinearLayout layoutRecommendProdut;
    @BindView(R.id.rv_recommend_product)
    RecyclerView rvRecommendProduct;


    @BindView(R.id.layout_hot_words)
    LinearLayout layoutHotWords;
    @BindView(R.id.rv_hot_words)
    RecyclerView rvHotWords;

    @BindView(R.id.rv_suggestion)
    RecyclerView rvSuggestion;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fl_content)
    LinearLayout flContent;

    @BindView(R.id.labels_view)
    LabelsView labelsView;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;

    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    private ViewPagerAdapter tabAdapter;
    /**
     * Tab titles, rebuilt in showSearchTabs in the same order as the fragments so the adapter
     * pairs them by index.
     */
    private List<String> tabNames;

    /**
     * Comes from the search extra. When it is true and a placeholder is given, initData searches
     * at once instead of opening the editor.
     */
    boolean searchMode;//true:进入页面后直接用placeholder搜索

    SearchSuggestionAdapter suggestionAdapter;
    private List<Suggestion> suggestions = new ArrayList<>();
    /**
     * Filter values from the intent, passed unchanged to every SearchListFragment. keyword is the
     * current query; it is set from the edit box, the read-only label, a suggestion, a hot word or
     * a history entry before doSearch runs.
     */
    String selectCodes;
    int categoryId;
    String whiteIds;
    String blackIds;
    String keyword;

    /**
     * Comma-split forms of whiteIds and blackIds, sent as JSON arrays to the brand request and the
     * store list. Each stays null when its matching extra is empty.
     */
    String[] blackWhiteIdArray = null;
    String[] blackIdArray = null;
    ShopListPresenter shopPresenter;
    CityPresenter cityPresenter;

    /**
     * Cities for the picker, parsed from the cityList JSON cached in MMKV. If that is empty,
     * showCities rebuilds the list after loadCities returns.
     */
    List<PickerCity> cityList;
    /**
     * Located city handed to the picker. It is set from App.defaultLocation in initData and
     * replaced after a successful location fix.
     */
    CurrentCity cityInfo;
    String tradeName;
    String placeholder;// 搜索框文字内容
    /**
     * True while the placeholder sits only as a hint in the empty edit box. A search then takes
     * the query from tvKey, which holds the same text; typing any non-blank text clears the flag.
     */
    boolean hintPending;

    /**
     * Checked by checkLocationPermission to tell whether location is already granted.
     * settingsPermissions holds the same two entries and is the one requested and opened in
     * settings.
     */
    private String[] locationPermissions = {

            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,

    };
    /**
     * True while the editable box is shown, and onTextChanged ignores edits otherwise. setEditMode
     * sets it before writing the box, so text filled in by setEditMode(true) counts as typed input
     * and triggers a suggestion request.
     */
    boolean editing;

    /**
     * historyList is the full saved query list, newest first. displayHistory is its label form,
     * with long entries cut, built index for index, so a label position also indexes historyList.
     */
    List<String> historyList = new ArrayList<>();
    List<String> displayHistory = new ArrayList<>();

    private String[] settingsPermissions = {
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,

    };

    @Override
    public BasePresenter2 createPresenter() {
        return this.searchPresenter;
    }

    /**
     * 显示搜索结果标签页
     * 处理搜索结果的标签页展示，包括创建标签页和对应的Fragment
     *
     * @param searchTabs 搜索标签列表
     */
    @Override
    public void showSearchTabs(List<SearchTab> searchTabs) {
        // Runs when searchTabs returns. The loading dialog opened in doSearch is closed first, so
        // it also goes away on the empty path.
        this.dismissLoadingDialog();

        // No tabs means no results: show the empty text and hide both the suggestions and the
        // result pager.
        if (ListUtils.isEmpty(searchTabs)) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvSuggestion.setVisibility(View.GONE);
            flContent.setVisibility(View.GONE);
            return;
        }

        // Adds an 全部 tab with an empty tab code to the front of the received list itself. Two
        // server tabs become three, and index 0 is the all tab.
        SearchTab allTab = new SearchTab();
        allTab.setTabCode("");
        allTab.setTabName("全部");
        searchTabs.add(0, allTab);

        flContent.setVisibility(View.VISIBLE);

        tvEmpty.setVisibility(View.GONE);
        rvSuggestion.setVisibility(View.GONE);

        if (ListUtils.isNotEmpty(searchTabs)) {

            tabNames = new ArrayList<>();
            for (int i = 0; i < searchTabs.size(); i++) {
                tabNames.add(searchTabs.get(i).getTabName());
            }
        }

        // One SearchListFragment per tab, each built with the same filters and keyword and
        // differing only in tab code. Fragment i and tabNames i share an index.
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < tabNames.size(); i++) {
            SearchListFragment fragment = SearchListFragment.newInstance(this.selectCodes, searchTabs.get(i).getTabCode(), this.keyword, whiteIds, blackIds, this.categoryId);
            fragments.add(fragment);
        }


        // Clears the previous search's fragments through the old adapter before the new one is
        // built.
        if (tabAdapter != null) {
            tabAdapter.removeFragments(this.viewPage);
        }


        // Detaching the old adapter first makes the pager drop its current pages before the new
        // adapter is set.
        this.viewPage.setAdapter(null);

        tabAdapter = new ViewPagerAdapter(this.getSupportFragmentManager(), fragments, tabNames);

        this.viewPage.setAdapter(this.tabAdapter);
        this.tabLayout.setupWithViewPager(this.viewPage);

    }

    /**
     * 显示店铺品牌列表
     * 展示推荐的品牌店铺，至少显示4个品牌才显示该模块
     *
     * @param brands 店铺品牌列表
     */
    @Override
    public void showShopBrands(List<ShopBrand> brands) {

        // Needs at least four brands. With three, the whole block is hidden and no adapter is
        // built; with four or more, a horizontal list is shown.
        if (!ListUtils.isNotEmpty(brands) || brands.size() < 4) {
            this.layoutRecommendStore.setVisibility(View.GONE);
            return;
        }

        this.layoutRecommendStore.setVisibility(View.VISIBLE);

        SearchBrandAdapter adapter = new SearchBrandAdapter(SearchActivity.this);
        adapter.setBrands(brands);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        this.rvRecommendStore.setLayoutManager(layoutManager);
        this.rvRecommendStore.setAdapter(adapter);
        // Tapping a brand opens the store list with that brand and the same id filters. brands is
        // captured by the lambda, so each call binds its own list.
        adapter.setOnItemClickListener(position -> openStoreList(brands, position));
    }

    /**
     * 显示位置权限对话框
     * 提示用户跳转到设置页面开启位置权限
     */
    public void showLocationDialog() {
        // Shown when the user chose never to be asked again. The positive button opens the system
        // permission page, and setCancelable(false) keeps back presses and outside taps from
        // closing the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请前往" + this.getString(R.string.app_name) + "设置中权限管理打开位置信息权限")
                .setPositiveButton("去设置", (dialog, which) -> onOpenSettingsClick(dialog, which))
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        // searchPresenter stays null until this injection runs.
        activityComponent.inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        TrackUtils.trackPage("首页搜索页面", "首页", "");
        // Rereads history every time the page returns to the foreground, so the labels match what
        // is stored.
        refreshHistory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

         // Releases the location helper used by requestLocation, then each presenter built in
         // initData.
         LocationHelper.getInstance().destroy();
        this.searchPresenterAlt.onDestroy();
        this.shopPresenter.onDestroy();
        this.cityPresenter.onDestroy();
    }

    /**
     * 初始化数据和事件
     * 加载城市列表、搜索词、处理用户输入等初始化工作
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // Three presenters are built by hand on the shared API client. They are attached so their
        // results call back into this activity's SearchView, ShopListView and CityView methods.
        this.searchPresenterAlt = new SearchPresenter(new SearchRequest(ApiClient.getInstance().getApi()));
        this.searchPresenterAlt.attachView(this);


        this.shopPresenter = new ShopListPresenter(new ShopApi(ApiClient.getInstance().getApi()));
        this.shopPresenter.attachView(this);

        this.cityPresenter = new CityPresenter(new CityRequest(ApiClient.getInstance().getApi()));
        this.cityPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {


            // selectCodes, whiteIds, blackIds and id filter every request; tradeName drives hot
            // words; placeholder and search decide the start mode. Missing extras leave null, 0 or
            // false.
            this.selectCodes = intent.getStringExtra("selectCodes");
            this.whiteIds = intent.getStringExtra("whiteIds");
            this.blackIds = intent.getStringExtra("blackIds");

            this.categoryId = intent.getIntExtra("id", 0);

            this.tradeName = intent.getStringExtra("tradeName");
            this.placeholder = intent.getStringExtra("placeholder");
            this.searchMode = intent.getBooleanExtra("search", false);

        }

        // Asks for page 1 with 10 goods. showSearchList hides the block when fewer than four
        // records come back.
        this.searchPresenterAlt.searchGoodsPage(this.selectCodes, this.categoryId, "INDEX", "", 1, 10);

        // Cities are fetched from the server only when the cached JSON is missing or parses to an
        // empty list.
        String cityCfg = MMKV.defaultMMKV().decodeString("cityList");
        if (StringUtils.isNotEmpty(cityCfg)) {
            cityList = GsonUtils.parseList(cityCfg, PickerCity.class);
        }

        if (ListUtils.isEmpty(cityList)) {
            this.cityPresenter.loadCities();
        }

        // Three start modes. A placeholder with search=true runs the search at once and shows it
        // read-only. A placeholder alone becomes a hint in an empty box with hintPending set. No
        // placeholder opens an empty editor.
        if (StringUtils.isNotEmpty(this.placeholder)) {
            this.keyword = this.placeholder;
            if (this.searchMode) {
                // keyword already holds the placeholder, so doSearch has a query;
                // setEditMode(false) then shows it in tvKey.
                this.doSearch();
                this.setEditMode(false);
            } else {
                // editing is set directly rather than through setEditMode, so etKey is not filled
                // with the keyword and stays empty with the placeholder as its hint. tvKey still
                // holds the text for a later search.
                this.hintPending = true;
                this.editing = true;

                this.tvKey.setText(this.keyword);

                tvKey.setVisibility(View.GONE);
                etKey.setVisibility(View.VISIBLE);
                etKey.setHint(this.keyword);
                etKey.requestFocus();

                UiUtils2.toggleKeyboardDelayed(this);
            }
        } else {
            setEditMode(true);

            UiUtils2.toggleKeyboardDelayed(this);
        }
        // Hot words are requested only when a trade name came in. Otherwise layoutHotWords keeps
        // the visibility set in its layout.
        if (StringUtils.isNotEmpty(this.tradeName)) {
            searchPresenter.loadHotWords(this.tradeName);
        }

        this.tvCity.setOnClickListener(this::onCityClick);
        this.tvSearch.setOnClickListener(this::onSearchClick);

        this.suggestionAdapter = new SearchSuggestionAdapter(R.layout.item_search_suggestion, this.suggestions);
        this.rvSuggestion.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        this.rvSuggestion.setAdapter(this.suggestionAdapter);
        this.suggestionAdapter.setOnItemClickListener(this::onSuggestionClick);

        // Every edit of etKey, including the one setEditMode(true) makes, reaches onTextChanged.
        // RxBinding also emits the current text on subscribe, so the handler runs once right away.
        RxTextView.textChanges(this.etKey).subscribe(this::onTextChanged);
        this.etKey.setOnEditorActionListener(this::onEditorAction);

        this.labelsView.setOnLabelClickListener(this::onLabelClick);

        this.ivDel.setOnClickListener(this::onClearHistoryClick);
        this.layoutLeft.setOnClickListener(this::onBackClick);
        this.tvKey.setOnClickListener(this::onKeywordClick);

        // With a city code, the label shows App.defaultLocation's name cut before its last 市, so
        // 杭州市 becomes 杭州. With no code and the label still reading 去定位, location is checked with
        // force=true. Otherwise the stored name is trimmed the same way.
        if (StringUtils.isNotEmpty(App.defaultLocation.cityCode)) {
            String cityName = App.defaultLocation.cityName;
            int i = cityName.lastIndexOf("市");
            if (i != -1) {
                cityName = cityName.substring(0, i);
            }
            this.tvCity.setText(cityName);
            cityInfo = new CurrentCity(cityName, App.defaultLocation.provinceName, App.defaultLocation.cityCode);
        } else if (this.tvCity.getText().toString().equals("去定位")) {
            checkLocationPermission(true);
        } else {
            String cityName = App.defaultLocation.cityName;
            int i = cityName.lastIndexOf("市");
            if (i != -1) {
                cityName = cityName.substring(0, i);
            }
            cityInfo = new CurrentCity(cityName, App.defaultLocation.provinceName, App.defaultLocation.cityCode);
            this.tvCity.setText(cityName);
        }

        if (StringUtils.isNotEmpty(this.whiteIds)) {
            this.blackWhiteIdArray = this.whiteIds.split(",");
        }


        if (StringUtils.isNotEmpty(this.blackIds)) {
            this.blackIdArray = this.blackIds.split(",");
        }

        // Brands are requested for the stored city name, filtered by the two id arrays in JSON
        // form; the result arrives in showShopBrands.
        this.shopPresenter.loadShopBrands(
                App.defaultLocation.cityName,
                GsonUtils.toJson(blackWhiteIdArray), GsonUtils.toJson(blackIdArray), null);
    }

    /**
     * Any presenter error also closes the loading dialog that doSearch opened.
     */
    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
        this.dismissLoadingDialog();
    }


    @Override
    public void showShopList(ShopVoList shopVoList) {

    }


    /**
     * 刷新搜索历史记录
     * 异步加载并显示最新的搜索历史记录
     */
    private void refreshHistory() {
        // Both schedulers are the main thread, so history is read and the labels are updated
        // there. Errors are ignored.
        Observable.create(this::loadHistoryAsync)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> strings) {
                        // Reads the displayHistory field that loadHistoryAsync just replaced; it
                        // is the same list as the emitted argument.
                        if (ListUtils.isNotEmpty(displayHistory)) {
                            // Once the labels already wrap to two or more lines, the scroll area
                            // is fixed at 86dp high so long history scrolls instead of growing.
                            // The line count is read before the new labels are set, so it reflects
                            // the previous label set.
                            if (labelsView.getLines() >= 2) {
                                scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils2.dp2px(86)));
                                scrollView.invalidate();
                            }

                            labelsView.setLabels(displayHistory);
                            labelsView.setVisibility(View.VISIBLE);
                            rlDel.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.VISIBLE);
                        } else {
                            labelsView.setVisibility(View.GONE);
                            rlDel.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查位置权限
     * 根据权限状态决定是否使用已有城市或重新请求位置权限
     *
     * @param force 为true且用户曾拒绝定位时，直接使用已有城市
     */
    private void checkLocationPermission(boolean force) {
        // A grant clears the saved refusal flag, so a later forced check asks again instead of
        // falling back.
        boolean isGranted = XXPermissions.isGranted(this, this.locationPermissions);
        if (isGranted) {
            PreferenceHelper.getInstance().putBoolean("not_allow_location", false);
        }

        // force=true comes from startup and from closing the picker without a city code. After an
        // earlier refusal, this path only shows the stored city name with 市 trimmed and does not
        // prompt. The picker's locate button passes false, so it always reaches the request.
        if (force && PreferenceHelper.getInstance().getBoolean("not_allow_location")) {
            String cityName = App.defaultLocation.cityName;
            int i = cityName.lastIndexOf("市");
            if (i != -1) {
                cityName = cityName.substring(0, i);
            }
            this.tvCity.setText(cityName);
            return;
        }


        if (!isGranted) {
            // A notice that does not close on its own explains the purpose while the system prompt
            // is open; both callbacks dismiss it.
            this.permissionNotice = PopNotification.show("位置权限使用说明", "根据您的位置信息，为您查询周边商户或在售商品信息。").noAutoDismiss();
        }

        XXPermissions.with(this)
                .permission(settingsPermissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (permissionNotice != null) {
                            permissionNotice.dismiss();
                        }


                        // Location is requested only when every permission in the list was
                        // granted. A partial grant just closes the notice.
                        if (!all) {
                            return;
                        }

                        requestLocation();
                    }


                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (permissionNotice != null) {
                            permissionNotice.dismiss();
                        }

                        // A refusal is remembered, so forced checks skip the prompt until
                        // permission is granted. The label falls back to the stored city name.
                        PreferenceHelper.getInstance().putBoolean("not_allow_location", true);

                        String cityName = App.defaultLocation.cityName;
                        int i = cityName.lastIndexOf("市");
                        if (i != -1) {
                            cityName = cityName.substring(0, i);
                        }
                        tvCity.setText(cityName);

                        // never means the system will no longer prompt, so the dialog sends the
                        // user to settings instead.
                        if (never) {
                            showLocationDialog();
                        }
                    }
                });
    }

    /**
     * 设置编辑模式
     * 切换搜索输入框的显示状态和焦点
     *
     * @param editMode 是否设置为编辑模式
     */
    private void setEditMode(boolean editMode) {
        // Display mode puts keyword in tvKey and hides the box. Edit mode copies keyword into the
        // box with the cursor at its end, which through onTextChanged requests suggestions for it.
        this.editing = editMode;

        if (!editMode) {

            this.tvKey.setText(this.keyword);

            tvKey.setVisibility(View.VISIBLE);
            etKey.setVisibility(View.GONE);

        } else {

            this.etKey.setText(this.keyword);
            if (StringUtils.isNotEmpty(this.keyword)) {
                this.etKey.setSelection(this.keyword.length());
            }


            tvKey.setVisibility(View.GONE);
            etKey.setVisibility(View.VISIBLE);
            etKey.requestFocus();
        }
    }

    /**
     * 保存搜索历史记录
     * 将搜索关键词添加到历史记录中，避免重复
     *
     * @param keyword 搜索关键词
     */
    private void saveHistory(String keyword) {
        // Blank queries are never stored.
        if (StringUtils.isEmpty(keyword)) {
            return;
        }

        // Reloads from preferences first, so the list being edited matches storage.
        loadHistoryList();
        // 使用完整的历史记录，而不是截断后用于展示的列表
        List<String> historyList = this.historyList;
        if (ListUtils.isNotEmpty(historyList)) {
            // Removes every earlier copy of the keyword, then puts it at the front. Searching
            // shoes with history [bag, shoes] saves [shoes, bag].
            Iterator<String> iterator = historyList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(keyword)) {
                    iterator.remove();
                }
            }
        }

        historyList.add(0, keyword);
        // Saved as a JSON string array. displayHistory is not rebuilt here; the refreshHistory
        // call in doSearch reloads it.
        PreferenceHelper.getInstance().putString("key_history", GsonUtils.toJson(historyList));
    }


    /**
     * 显示城市选择器
     * 打开城市选择器供用户选择城市
     */
    private void showCityPicker() {

        // A pick writes straight into App.defaultLocation, so later searches and brand loads use
        // the new city.
        CityPickerHelper.from(this)
                .enableAnimation(true)
                .setLocatedCity(this.cityInfo)
                .setHotCities(null)
                .setAllCities(cityList)
                .setOnPickListener(new CityPickListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the picker while no city code is set falls back to a forced
                        // permission check.
                        if (StringUtils.isEmpty(App.defaultLocation.cityCode)) {

                            checkLocationPermission(true);
                        }
                    }

                    @Override
                    public void onPick(int index, PickerCity cityItem) {
                        SearchActivity.this.tvCity.setText(cityItem.getName());

                        // Choosing a different city resets the coordinates to 0.0, so searches for
                        // it do not carry the old position. Re-picking the current city changes
                        // only the label.
                        if (!cityItem.getName().equals(App.defaultLocation.cityName)) {
                            App.defaultLocation.cityName = cityItem.getName();
                            App.defaultLocation.longitude = 0.0;
                            App.defaultLocation.latitude = 0.0;
                            App.defaultLocation.provinceName = cityItem.getProvince();
                            App.defaultLocation.cityCode = cityItem.getCode();
                        }
                    }

                    @Override
                    public void onLocate() {
                        checkLocationPermission(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    /**
     * 执行搜索操作
     * 根据关键词和其他筛选条件执行搜索，并保存历史记录
     */
    private void doSearch() {
        // A blank keyword does nothing, so no loading dialog or history entry appears.
        if (!StringUtils.isNotEmpty(this.keyword)) {
            return;
        }


        if (this.rvSuggestion.getVisibility() == View.VISIBLE) {
            this.rvSuggestion.setVisibility(View.GONE);
        }

        UiUtils2.hideKeyboardForView(this, this.etKey);

        // The query is saved before the request, so history updates even if the search fails. The
        // loading dialog is closed later by showSearchTabs or showErrorToast.
        saveHistory(this.keyword);
        this.showLoading("查询中...");

        // Tabs are requested with the stored city and coordinates; the result reaches
        // showSearchTabs, which builds the result pages.
        searchPresenter.searchTabs(this.selectCodes, this.whiteIds, this.blackIds, this.categoryId, keyword,
                App.defaultLocation.cityName,
                App.defaultLocation.latitude, App.defaultLocation.longitude);

        refreshHistory();
    }

    /**
     * 加载历史记录列表
     * 从本地存储中读取搜索历史记录
     *
     * @return 返回用于展示的历史记录列表（超过5个字的记录被截断）
     */
    private List<String> loadHistoryList() {
        // A missing or empty key_history yields empty lists.
        String historyStr = PreferenceHelper.getInstance().getString("key_history");

        if (StringUtils.isNotEmpty(historyStr)) {
            historyList = GsonUtils.fromJsonList(historyStr, String.class);
        } else {
            historyList = new ArrayList<>();
        }

        displayHistory = new ArrayList<>();
        for (String item : historyList) {
            // Entries over five characters become their first five plus ..., so running shoes
            // shows as runni.... Both lists are replaced, not appended to.
            if(item.length()>5){
                displayHistory.add(item.substring(0, 5) + "...");
            }else {
                displayHistory.add(item);
            }
        }

        return displayHistory;
    }


    /**
     * 请求位置信息
     * 通过定位服务获取当前位置信息
     */
    private void requestLocation() {

        // On a fix, the location replaces App.defaultLocation, the trimmed name fills the label,
        // and the picker is told the located city. On failure, the picker gets a 重新定位 entry.
        LocationHelper.getInstance().requestLocation(this, new LocationHelper.LocationCallback() {
            @Override
            public void onSuccess(LocationPoint location) {

                App.defaultLocation = location;
                String cityName = location.cityName;
                int i = cityName.lastIndexOf("市");
                if (i != -1) {
                    cityName = cityName.substring(0, i);
                }
                tvCity.setText(cityName);
                cityInfo = new CurrentCity(cityName, location.provinceName, location.cityCode);
                CityPickerHelper.from(SearchActivity.this).locateComplete(cityInfo, 132);
            }

            @Override
            public void onFailure() {
                CityPickerHelper.from(SearchActivity.this).locateComplete(new CurrentCity("重新定位", "未知", "0"), 321);
            }
        });
    }

    /**
     * list is the hot-word list captured by the listener. The tapped word becomes keyword and is
     * shown read-only before the search.
     */
    private void onHotWordClick(List list, BaseQuickAdapter adapter, View view, int position) {
        keyword = ((HotWord) list.get(position)).getTrendingWordName();
        setEditMode(false);
        doSearch();
    }

    private void onLabelClick(TextView label, Object data, int position) {
        // Label positions match historyList indexes because displayHistory is built one to one
        // from it, so the full, untruncated query is searched.
        if(ListUtils.isNotEmpty(historyList)){
            keyword = historyList.get(position);
            setEditMode(false);
            doSearch();
        }
    }

    @SensorsDataInstrumented
    private void onClearHistoryClick(View view) {
        // An empty string is stored rather than a JSON list; loadHistoryList reads an empty value
        // as no history.
        PreferenceHelper.getInstance().putString("key_history", "");
        historyList.clear();
        displayHistory.clear();
        refreshHistory();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOpenSettingsClick(DialogInterface dialog, int which) {
        XXPermissions.startPermissionActivity(this, settingsPermissions);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private void onCityClick(View view) {
        showCityPicker();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        // The query has three sources. In edit mode with hintPending set, the placeholder in tvKey
        // is used and the hint is cleared. Otherwise in edit mode, the typed text is used. In
        // display mode, the text already in tvKey is used.
        if (this.editing) {
            if (hintPending) {
                this.keyword = this.tvKey.getText().toString().trim();
                this.hintPending = false;
                this.etKey.setHint("");
            } else {
                this.keyword = etKey.getText().toString().trim();
            }
        } else {
            this.keyword = this.tvKey.getText().toString().trim();
        }

        this.setEditMode(false);
        this.doSearch();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onKeywordClick(View view) {
        // Switching to edit mode fills the box with the current keyword and, through
        // onTextChanged, asks for suggestions for it.
        setEditMode(true);

        UiUtils2.toggleKeyboardDelayed(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSuggestionClick(BaseQuickAdapter adapter, View view, int position) {
        // suggestions holds the list last set by showSuggestions, so the position matches the
        // tapped row.
        this.keyword = this.suggestions.get(position).getName();

        this.setEditMode(false);
        this.doSearch();

        this.rvSuggestion.setVisibility(View.GONE);
    }

    private void hideContent() {
        this.flContent.setVisibility(View.GONE);
    }

    private void hideSuggestions() {
        this.rvSuggestion.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        this.tvEmpty.setVisibility(View.GONE);
    }

    private void onTextChanged(CharSequence value) throws Exception {

        // Skipped in display mode.
        if (!this.editing) {
            return;
        }

        // Non-blank text requests suggestions and clears hintPending, so a later search uses the
        // typed text. Blank text hides the results, the suggestions and the empty text; the hides
        // are queued with post on each view.
        this.keyword = value.toString().trim();
        if (StringUtils.isNotEmpty(this.keyword)) {
            this.searchPresenter.loadSuggestions(this.keyword);
            this.hintPending = false;
        } else {


            this.flContent.post(this::hideContent);
            this.rvSuggestion.post(this::hideSuggestions);
            this.tvEmpty.post(this::hideEmptyView);
        }
    }

    private boolean onEditorAction(TextView text, int actionId, KeyEvent event) {

        // Only the keyboard's search action is handled, using the same source choice as the search
        // button. Returning true consumes it; other actions return false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (hintPending) {
                this.keyword = this.tvKey.getText().toString().trim();
                this.hintPending = false;
                this.etKey.setHint("");
            } else {
                this.keyword = this.etKey.getText().toString().trim();
            }

            setEditMode(false);
            this.doSearch();
            return true;
        }

        return false;
    }


    @Override
    public void showShopFilter(FilterEntity filterEntity) {

    }

    @Override
    public void showSuggestions(List<Suggestion> suggestionList) {

        // A reply for text the user has since erased is dropped and the list hidden, so stale
        // suggestions do not reappear.
        if (StringUtils.isEmpty(this.etKey.getText().toString().trim())) {
            this.suggestions.clear();
            this.suggestionAdapter.getData().clear();

            if (this.rvSuggestion.getVisibility() == View.VISIBLE) {
                this.rvSuggestion.setVisibility(View.GONE);
            }

            return;
        }

        // suggestions is swapped for the new list so that row clicks index the rows shown.
        if (ListUtils.isNotEmpty(suggestionList)) {
            if (this.rvSuggestion.getVisibility() == View.GONE) {
                this.rvSuggestion.setVisibility(View.VISIBLE);
            }
            this.suggestions.clear();
            this.suggestions = suggestionList;


            this.suggestionAdapter.getData().clear();
            this.suggestionAdapter.c(suggestionList);
            this.suggestionAdapter.setKeyword(this.keyword);
            this.suggestionAdapter.notifyDataSetChanged();
        } else {
            // An empty reply clears the rows and hides the list.
            this.suggestionAdapter.getData().clear();
            this.suggestionAdapter.notifyDataSetChanged();

            if (this.rvSuggestion.getVisibility() == View.VISIBLE) {
                this.rvSuggestion.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCities(List<CityBean> results) {
        // Only a non-empty reply is converted into picker cities, each with an empty province; an
        // empty reply keeps any current list.
        if (!ListUtils.isNotEmpty(results)) {
            return;
        }

        cityList = new ArrayList<>();

        for (CityBean item : results) {
            PickerCity cityItem = new PickerCity(item.getName(), "", item.getPinyinName(), item.getAreaCode());
            cityList.add(cityItem);
        }
    }

    @Override
    public void showHotWords(List<HotWord> hotWords) {
        // The hot-word list is vertical, and the listener captures hotWords to resolve the tapped
        // word.
        if (!ListUtils.isNotEmpty(hotWords)) {
            this.layoutHotWords.setVisibility(View.GONE);
            return;
        }

        this.layoutHotWords.setVisibility(View.VISIBLE);
        BaseQuickAdapter adapter = new HotWordsAdapter(R.layout.item_hot_word, hotWords);

        this.rvHotWords.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        this.rvHotWords.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onHotWordClick(hotWords, baseQuickAdapter, view, position));
    }

    /**
     * 显示搜索结果列表
     * 展示推荐的商品搜索结果，至少显示4个商品才显示该模块
     *
     * @param searchList 搜索结果列表
     */
    @Override
    public void showSearchList(SearchList searchList) {

        // Uses the same four-item minimum as brands, so three records hide the block. searchList
        // itself must be non-null.
        if (!ListUtils.isNotEmpty(searchList.getRecords()) || searchList.getRecords().size() < 4) {
            this.layoutRecommendProdut.setVisibility(View.GONE);
            return;
        }

        this.layoutRecommendProdut.setVisibility(View.VISIBLE);

        RecommendProductAdatper adapter = new RecommendProductAdatper(SearchActivity.this);
        adapter.setItems(searchList.getRecords());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        this.rvRecommendProduct.setLayoutManager(layoutManager);
        this.rvRecommendProduct.setAdapter(adapter);

    }


    /**
     * 打开店铺列表页面
     * 跳转到品牌店铺列表页面，传递选中品牌和黑白名单信息
     *
     * @param brands   品牌列表
     * @param position 选中品牌位置
     */
    private void openStoreList(List brands, int position) {
        Intent intent = new Intent(SearchActivity.this, StoreListActivity.class);

        // Each filter is forwarded as a JSON array only when its original extra was non-empty.
        // brand carries the tapped brand's getBrandIndex value.
        if (StringUtils.isNotEmpty(this.whiteIds)) {
            intent.putExtra("blackWhiteIds", GsonUtils.toJson(this.blackWhiteIdArray));
        }

        if (StringUtils.isNotEmpty(this.blackIds)) {
            intent.putExtra("blackIds", GsonUtils.toJson(this.blackIdArray));
        }

        intent.putExtra("brand", ((ShopBrand) brands.get(position)).getBrandIndex());
        startActivity(intent);
    }

    /**
     * Emitter body for refreshHistory: loads once, emits the display list, then completes.
     */
    private void loadHistoryAsync(ObservableEmitter<List<String>> emitter) throws Exception {
        this.displayHistory = this.loadHistoryList();
        emitter.onNext(this.displayHistory);
        emitter.onComplete();
    }
}
