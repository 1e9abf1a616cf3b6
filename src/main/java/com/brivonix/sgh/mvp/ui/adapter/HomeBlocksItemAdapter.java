/*
 * Renders the home screen as a list of blocks of mixed kinds, picking a row layout from each
 * HomeItemV2's item type and filling that row in convert. onBindViewHolder saves the adapter
 * position into the shared position field before handing off to the base class, because convert
 * receives no position and passes this one to the block widget it binds. Each branch of convert
 * finds the widget in the row, gives it the hosting fragment's activity and the position, and then
 * hands it the item. The store list kind binds no views and instead posts an event on RxBus with
 * the item's title image, background colour and row count.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.ShowStoreList;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.JumpUtils;
import com.app.util.RxBus;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.HomeAdvsView;
import com.brivonix.sgh.widget.HomeBannerView;
import com.brivonix.sgh.widget.HomeCouponView;
import com.brivonix.sgh.widget.HomeGridButtonViewV1;
import com.brivonix.sgh.widget.HomeMagicView;
import com.brivonix.sgh.widget.HomeNavigationView;
import com.brivonix.sgh.widget.HomeNumberEquityView;
import com.brivonix.sgh.widget.HomeSingleAdvView;
import com.brivonix.sgh.widget.HomeStoreView;
import com.brivonix.sgh.widget.HomeTopicView;
import com.brivonix.sgh.widget.HomeWelfareProductView;
import com.brivonix.sgh.widget.HomeZoneView;
import com.brivonix.sgh.widget.HomeZoneViewV1;
import com.zhpan.bannerview.BannerViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
public class HomeBlocksItemAdapter extends BaseMultiItemQuickAdapter<HomeItemV2, BaseViewHolder> {
  private static RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
  private Map<Integer, View> viewCache = new HashMap<>();
  /**
   * Hosting fragment; every bind reads its activity, and Fragment.getActivity returns null while
   * the fragment is detached, so binding relies on it being attached.
   */
  Fragment fragment;
  /**
   * Same list object passed to the base class, read by index in onBindViewHolder.
   */
  private List<HomeItemV2> items;
  /**
   * Position of the row being bound; it is written just before each bind and read inside convert,
   * so it only holds a meaningful value during that call.
   */
  private int position = 0;

  /**
   * Registers the row layout for each block type. TYPE_OTHER reuses the store list layout, and
   * convert has no case for it, so such rows stay as inflated.
   */
  public HomeBlocksItemAdapter(List<HomeItemV2> data, Fragment fragment) {
    super(data);
    this.items = data;
    this.fragment = fragment;
    addItemType(HomeItemV2.TYPE_BANNER, R.layout.home_banner);
    addItemType(HomeItemV2.TYPE_TAB_NAVIGATION, R.layout.home_nav_view);
    addItemType(HomeItemV2.TYPE_NAVIGATION, R.layout.home_single_button);
    addItemType(HomeItemV2.TYPE_COUPON, R.layout.home_coupon);
    addItemType(HomeItemV2.TYPE_ADV_RANDOM, R.layout.home_ads);

    addItemType(HomeItemV2.TYPE_NUM_EQUITY, R.layout.home_number_equity);
    addItemType(HomeItemV2.TYPE_LIMIT_TIME, R.layout.home_zone_v1);
    addItemType(HomeItemV2.TYPE_MAGIC, R.layout.home_zone_magic);
    addItemType(HomeItemV2.TYPE_ZONE, R.layout.home_zone);
    addItemType(HomeItemV2.TYPE_STORE_LIST, R.layout.home_store_list);
    addItemType(HomeItemV2.TYPE_WELFARE_PRODUCT, R.layout.home_zone_product);
    addItemType(HomeItemV2.TYPE_ADV, 2131427580);
    addItemType(HomeItemV2.TYPE_TOPIC, 2131427663);
    addItemType(HomeItemV2.TYPE_ADV_BANNER, 2131427582);
    addItemType(HomeItemV2.TYPE_OTHER, R.layout.home_store_list);
    addItemType(HomeItemV2.TYPE_STORE, 2131427587);
  }

  /**
   * Overridden only to record the position. It must be stored before super.onBindViewHolder,
   * because that call ends in convert, which reads it.
   */
  @Override
  public void onBindViewHolder(@NotNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
    HomeItemV2 item = items.get(position);
    this.position = position;
    super.onBindViewHolder(holder, position);
  }

  /**
   * Opens the target described by a slider entry from the fragment's activity; it is the click
   * handler of the advertising slider.
   */
  private void openItemDetail(HomeItemDat item) {
    JumpUtils.navigate(fragment.getActivity(), item);
  }

  /**
   * Dispatches on the item type; a type with no case, TYPE_OTHER among them, leaves the inflated
   * row unchanged.
   */
  @Override
  protected void convert(@NonNull BaseViewHolder helper, HomeItemV2 item) {
    switch (item.getItemType()) {
      case HomeItemV2.TYPE_STORE_LIST: {
        // rowNum is sent as a String in the event; nothing in the row itself is touched.
        RxBus.getInstance().post(new ShowStoreList(item.getTitleImgUrl(), item.getBackgroundColor(), String.valueOf(item.getRowNum())));
        break;
      }
      case HomeItemV2.TYPE_NAVIGATION: {
        // The grid widget gets the position through itemCount, and activity and fragment are set
        // before initViews and setData are called.
        HomeGridButtonViewV1 view = helper.findView(R.id.grid_view);
        view.itemCount = this.position;
        view.setActivity(fragment.getActivity());
        view.setFragment(fragment);
        view.initViews();
        view.setData(item);
        break;
      }
      case HomeItemV2.TYPE_BANNER: {
        HomeBannerView banner = helper.findView(R.id.banner);
        banner.setActivity(fragment.getActivity());
        banner.position = this.position;
        LinearLayout ll_content = helper.findView(R.id.ll_content);
        // Block paddings are halved with integer division before dp conversion, so a paddingLeft
        // of 15 gives dp2px(7) as the left margin; the new params replace the container's existing
        // ones.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(UiUtils2.dp2px(item.getPaddingLeft() / 2), UiUtils2.dp2px(item.getPaddingTop() / 2), UiUtils2.dp2px(item.getPaddingRight() / 2), UiUtils2.dp2px(item.getPaddingBottom() / 2));
        ll_content.setLayoutParams(params);
        banner.bindData(item);
        break;
      }
      case HomeItemV2.TYPE_COUPON: {
        HomeCouponView view = helper.findView(R.id.view_home_coupon);
        view.setActivity(fragment.getActivity());
        view.pageId = this.position;
        view.setData(item);
        break;
      }
      case HomeItemV2.TYPE_ADV_RANDOM: {
        HomeAdvsView adView = helper.findView(R.id.ads_view);
        adView.position = this.position;
        adView.setActivity(fragment.getActivity());
        adView.bindData(item);
        break;
      }
      case HomeItemV2.TYPE_NUM_EQUITY: {
        HomeNumberEquityView view = helper.findView(2131231159);
        view.tabId = this.position;

        view.setActivity(fragment.getActivity());
        view.bindData(item);
        break;
      }
      case HomeItemV2.TYPE_TAB_NAVIGATION: {
        HomeNavigationView view = helper.findView(R.id.view_home_nav);
        view.setActivity(fragment.getActivity());
        view.setFragment(fragment);
        view.setData(item);
        break;
      }
      case HomeItemV2.TYPE_MAGIC: {
        HomeMagicView homeMagicView = helper.findView(R.id.home_zone_magic_view);
        homeMagicView.cubeIndex = this.position;
        homeMagicView.setActivity(fragment.getActivity());
        homeMagicView.bindData(item, false);
        break;
      }
      case HomeItemV2.TYPE_LIMIT_TIME: {
        HomeZoneViewV1 gridView = helper.findView(R.id.zoneGridViewV1);
        gridView.blockIndex = this.position;
        gridView.setActivity(fragment.getActivity());
        gridView.bind(item);
        // The value from w(item) becomes the grid's index; it is set after bind and before the
        // adapter is attached as the grid's parent.
        int lastSourceIndex = w(item);
        gridView.setIndex(lastSourceIndex);
        // Gives the grid a reference back to this adapter.
        gridView.setParentAdapter(this);
        break;
      }
      case HomeItemV2.TYPE_STORE: {
        HomeStoreView view = helper.findView(2131231165);
        view.modId = this.position;
        view.setActivity(fragment.getActivity());
        view.bindHomeItem(item);
        break;
      }
      case HomeItemV2.TYPE_ZONE: {
        HomeZoneView view = helper.findView(R.id.zone_view);
        view.zoneIndex = this.position;
        view.setActivity(fragment.getActivity());
        view.setActivity(fragment.getActivity());
        view.loadItem(item);
        break;
      }
      case HomeItemV2.TYPE_WELFARE_PRODUCT: {
        HomeWelfareProductView view = helper.findView(R.id.view_welfare_product);
        view.sourceIndex = this.position;
        view.setActivity(fragment.getActivity());
        view.bindData(item, false);
        break;
      }
      case HomeItemV2.TYPE_ADV: {
        HomeSingleAdvView view = helper.findView(R.id.view_home_adv);
        view.advPosition = this.position;
        LinearLayout ll_content = helper.findView(2131231415);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same halved-padding margins as the banner block.
        params.setMargins(UiUtils2.dp2px(item.getPaddingLeft() / 2), UiUtils2.dp2px(item.getPaddingTop() / 2), UiUtils2.dp2px(item.getPaddingRight() / 2), UiUtils2.dp2px(item.getPaddingBottom() / 2));
        ll_content.setLayoutParams(params);
        view.setActivity(fragment.getActivity());
        view.bindData(item);
        break;
      }
      case HomeItemV2.TYPE_TOPIC: {
        HomeTopicView view = helper.findView(R.id.topic_layout);
        view.sourceIndex = this.position;
        // The layout is inflated for the item's column count before the topic is bound into it.
        view.inflateLayout(item.getColNum());
        view.bindTopic(fragment.getActivity(), item);
        break;
      }
      case HomeItemV2.TYPE_ADV_BANNER: {
        BannerViewPager<HomeItemDat> banner = helper.findView(R.id.banner_new_home);
        banner.Q(UiUtils2.dp2px(10));

        LinearLayout ll_content = helper.findView(2131231472);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same halved-padding margins as the banner block.
        params.setMargins(UiUtils2.dp2px(item.getPaddingLeft() / 2), UiUtils2.dp2px(item.getPaddingTop() / 2), UiUtils2.dp2px(item.getPaddingRight() / 2), UiUtils2.dp2px(item.getPaddingBottom() / 2));
        ll_content.setLayoutParams(params);
        // A new slider adapter is built on every bind of this row; its clicks go to
        // openItemDetail.
        NewHomeBannerAdapter adapter = new NewHomeBannerAdapter();
        adapter.pageType = "advertiseSlider";
        adapter.pageId = this.position;

        adapter.setOnItemClickListener(dat -> openItemDetail(dat));
        banner.f(true);
        // The chain receives the fragment's lifecycle, the slider adapter, the same colour twice,
        // the value 8, and lastly the item's navigation list as the pages.
        banner.P(fragment.getLifecycle()).A(adapter)
            .I(fragment.getResources().getColor(R.color.c_ffd7d7d7), fragment.getResources().getColor(R.color.c_ffd7d7d7)).N(8)
            .e(item.getNavigationList());
        banner.O(3000);
        break;
      }
      default:
        break;
    }
  }


}
