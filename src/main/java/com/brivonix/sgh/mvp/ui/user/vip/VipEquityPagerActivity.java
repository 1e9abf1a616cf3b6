/*
 * Shows membership benefits as tabs over a ViewPager. initData reads a start index from the
 * "index" extra and requests the benefit list from the API. On success it builds one custom tab
 * view and one VipEquityViewFragment per item, sets the adapter, and selects the start tab if it
 * exists. A tab listener and a page listener keep the TabLayout, the ViewPager and the
 * "current/total" counter in step. updateTabStyle makes the selected tab larger and fully opaque.
 * The request's Disposable is stored when the subscription begins and disposed in onDestroy.
 */
package com.brivonix.sgh.mvp.ui.user.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.EquityPageBean;
import com.brivonix.sgh.mvp.ui.adapter.ViewPagerAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.VipEquityViewFragment;
import com.app.util.UiUtils;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.RxSchedulers;
import rx.CallbackObserver;

import callback.HttpCallback;

import app.network.ApiClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import statusbar.StatusBarUtils;

import base.BasePresenter;

public class VipEquityPagerActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    List<EquityPageBean> equityPages = null;
    int[] tabIconIds = new int[]{R.mipmap.vip1, R.mipmap.vip6, R.mipmap.vip5, R.mipmap.vip4, R.mipmap.vip2, R.mipmap.vip8, R.mipmap.vip7};

    List<Fragment> fragments; // fragments数据集合
    private List<String> tabTitles; // Tab标题集合
    /**
     * The zero-based tab to open on, taken from the "index" extra. It defaults to 0 when the extra
     * is absent.
     */
    int initialIndex = 0; // 初始下标
    /**
     * Set by onSubscribe on the request observer, so onDestroy can cancel a response that is still
     * pending.
     */
    private Disposable equityDisposable;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.equity_view;
    }

    @Override
    public void initViews() {

    }

    private void refreshTitleBar() {
        titleBarView.refresh();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late onSuccess from touching the views of a
        // finished activity.
        if (equityDisposable != null && !equityDisposable.isDisposed()) {
            equityDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initialIndex = getIntent().getIntExtra("index", 0);

        StatusBarUtils.setup(this);

        // Defers the title-bar refresh until the current initialization pass has finished.
        titleBarView.post(this::refreshTitleBar);

        // 1.初始化
        fragments = new ArrayList<>();
        // Both lists, like the tabs, are filled only in onSuccess and in the same loop. Index i
        // therefore refers to the same item in the tabs, tabTitles and fragments.
        tabTitles = new ArrayList<>();

        // 3.添加选项卡标题与Fragment到数据源
        ApiClient.getInstance()
                .getApi()
                .getVipEquityList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new HttpCallback<List<EquityPageBean>>() {
                    @Override
                    public void onSuccess(List<EquityPageBean> equityPageBeans) {
                        // Sets a provisional counter from the list size, for example "1/7" for
                        // seven items or "1/0" for an empty list. The block below may overwrite it
                        // with the start index.
                        tvNum.setText("1/" + equityPageBeans.size());
                        for (int i = 0, l = equityPageBeans.size(); i < l; i++) {
                            EquityPageBean bean = equityPageBeans.get(i);

                            TabLayout.Tab tab = tabLayout.newTab();
                            // Each item gets its own inflated tab view, because updateTabStyle
                            // later looks up the icon and name inside that view.
                            View tabItemView = LayoutInflater.from(VipEquityPagerActivity.this)
                                    .inflate(R.layout.tab_equity_item, null);
                            ImageView ivTabIcon = (ImageView) tabItemView.findViewById(R.id.ivTabIcon);
                            TextView tvTabName = (TextView) tabItemView.findViewById(R.id.tvTabName);

                            Glide.with(VipEquityPagerActivity.this)
                                    .load(bean.getIcon())
                                    .into(ivTabIcon);

                            String title = bean.getTitle();
                            // Titles of four or more characters are split after the fourth
                            // character onto a second line. A 7-character title becomes its first
                            // 4 characters, a newline, then the last 3. A title of exactly 4
                            // characters gains an empty second line. Shorter titles are left
                            // unchanged.
                            tvTabName.setText(title.length() < 4 ? title : title.substring(0, 4) + '\n' + title.substring(4, title.length()));

                            // The start tab is styled as selected when it is built, so it looks
                            // right before any selection listener has run.
                            updateTabStyle(tabItemView, i == initialIndex);
                            tab.setCustomView(tabItemView);

                            tabLayout.addTab(tab);
                            tabTitles.add(bean.getTitle());
                            // The full bean is passed to the fragment, while the tab itself shows
                            // only the icon and the shortened title.
                            fragments.add(VipEquityViewFragment.newInstance(equityPageBeans.get(i)));
                        }
                        // 4.初始化ViewPager适配器
                        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                                fragments, tabTitles);

                        // 5.为ViewPager设置适配器
                        viewPager.setAdapter(adapter);

                        // The start index is applied only when it falls inside the loaded tabs.
                        // Otherwise the pager stays on its first page and the counter keeps "1/n".
                        // For index 2 with 7 tabs, the pager and tab move to the third item.
                        if (tabLayout.getTabCount() > initialIndex) {
                            viewPager.setCurrentItem(initialIndex);
                            tabLayout.setScrollPosition(initialIndex, 0, true);
                            tabLayout.getTabAt(initialIndex).select();
                            // Evaluated left to right, initialIndex + 1 is integer addition before
                            // the string join, so index 2 gives "3/7" and not "21/7".
                            tvNum.setText(initialIndex + 1 + "/" + tabLayout.getTabCount());
                        }

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        equityDisposable = disposable;
                    }
                }));

        // 6.选项卡切换联动，添加Tab被点击监听
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onTabSelected(TabLayout.Tab tab) {
                        // On selection, the tab is restyled, the pager moves to the same position,
                        // and the counter changes to position + 1 over the total.
                        View customView = tab.getCustomView();
                        int position = tab.getPosition();

                        updateTabStyle(customView, true);

                        viewPager.setCurrentItem(position);
                        tvNum.setText(position + 1 + "/" + tabLayout.getTabCount());
                        // Reports the tab selection to the Sensors Data analytics helper.
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View customView = tab.getCustomView();
                        // Returns the tab that lost selection to the smaller, half-transparent
                        // style.
                        updateTabStyle(customView, false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

        // 7.监听ViewPager滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping syncs the tabs and counter only while the tab strip is visible.
                // Selecting the tab calls back into onTabSelected, which sets the pager to the
                // page it is already on.
                if (tabLayout.isShown()) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(position);
                    // Throws if the page position has no matching tab. This cannot occur while
                    // tabs and fragments are added one for one.
                    Objects.requireNonNull(tabAt).select();
                    tvNum.setText(position + 1 + "/" + tabLayout.getTabCount());
                }
            }
        });
    }

    /**
     * Styling depends on whether the tab is selected. Selected tabs get 14sp text, the selected
     * colour, a fully opaque icon and a 48dp square icon size. Other tabs get 12sp text, a dimmer
     * colour, half opacity and 42dp. The icon's existing layout params object is changed in place.
     */
    private void updateTabStyle(View view, boolean isSelected) {
        android.widget.ImageView ivTabIcon = (android.widget.ImageView) view.findViewById(R.id.ivTabIcon);
        TextView tvTabName = (TextView) view.findViewById(R.id.tvTabName);
        ViewGroup.LayoutParams layoutParams = ivTabIcon.getLayoutParams();
        if (isSelected) {
            tvTabName.setTextSize(14);
            tvTabName.setTextColor(this.getResources().getColor(R.color.production_details_tab_txt_select));
            ivTabIcon.setAlpha(1.0f);
            layoutParams.width = UiUtils.dp2px(48);
            layoutParams.height = UiUtils.dp2px(48);
        } else {
            tvTabName.setTextSize(12);
            tvTabName.setTextColor(this.getResources().getColor(R.color.production_details_tab_txt_no_select));
            ivTabIcon.setAlpha(0.5f);
            layoutParams.width = UiUtils.dp2px(42);
            layoutParams.height = UiUtils.dp2px(42);
        }
        ivTabIcon.invalidate();
    }
}
