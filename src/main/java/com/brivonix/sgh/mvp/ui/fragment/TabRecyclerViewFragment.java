/*
 * Shows one home tab's products as a paged list of product cards, loaded through a product-search
 * request. newInstance stores the tab and its index in the arguments. initView reads them back and
 * picks a single-column list or a two-column staggered grid. onResume starts the first load only
 * once. Each loadData callback either replaces the adapter's list on page 1 or appends to it
 * later, and then advances page. A card click checks privacy consent, then records tracking events
 * and opens the product's description page.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.ClickDisAgree;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.layoutmanager.SpacesItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.view.text.view.TagTextView;

import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BasePresenter2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import track.TrackUtils;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import constants.TrackConstants;


import callback.HttpCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TabRecyclerViewFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tv_no_more)
    TextView tvNoMore;

    /**
     * Created in initView. loadData's callback gives it goods and attaches it to the RecyclerView
     * only when page 1 succeeds with records.
     */
    ItemAdapter adapter;

    /**
     * Starts from tab.getCol(), then initView overwrites it with 1 for layout "1" and 2 otherwise.
     */
    int col;

    int row;

    private HomeItemTab tab;

    /**
     * Next page number to request. It starts at 1 and is reset to 1 in initView. It goes up by one
     * only after a load that returned records.
     */
    private int page = 1;

    private int pageSize = 20;

    /**
     * The index passed to newInstance, read back from the arguments in initView.
     */
    int tabIndex;

    /**
     * Defaults to 0. onGoodClick uses it as the tab position in tracking and as the first half of
     * the rank string.
     */
    public int position = 0;
    /**
     * Null until refresh is called. The load callbacks finish it only when it is non-null and
     * still refreshing.
     */
    RefreshLayout refreshLayout;

    private void openItem(HomeItemDat bean) {
        JumpUtils.navigate(getActivity(), bean);
    }

    /**
     * Lets onResume start loading only on the first resume. Later resumes keep the list as it is.
     */
    boolean firstLoad = true;
    /**
     * Set only by the one-argument constructor, which newInstance uses.
     */
    FragmentActivity activity;

    /**
     * Android uses this public no-argument constructor when it recreates the fragment, so activity
     * is null then while the arguments are restored.
     */
    public TabRecyclerViewFragment() {
    }

    public TabRecyclerViewFragment(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * Packs the tab under "tab" and the index under "index", the keys initView reads back.
     * putSerializable requires HomeItemTab to be Serializable.
     */
    public static TabRecyclerViewFragment newInstance(FragmentActivity activity, HomeItemTab tab, int index) {
        TabRecyclerViewFragment tabRecyclerViewFragment = new TabRecyclerViewFragment(activity);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tab);
        bundle.putInt("index", index);
        tabRecyclerViewFragment.setArguments(bundle);
        return tabRecyclerViewFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tab_product_layout;
    }

    @Override
    public void initView(View view) {
        // getArguments is null for a fragment built without arguments, and this line then throws.
        tab = (HomeItemTab) getArguments().get("tab");
        tabIndex = getArguments().getInt("index");
        adapter = new ItemAdapter();
        col = tab.getCol();
        row = tab.getRow();
        // Any layout value other than "1" gives the two-column staggered grid. A null layout
        // throws, because equals is called on it.
        if (tab.getLayout().equals("1")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SpacesItemDecoration(UiUtils2.dp2px(10)));
            col = 1;
        } else {
            col = 2;
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // Lets the staggered grid move items between spans to close gaps left by cards of
            // different heights.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
        adapter.setOnItemClickListener((pos) -> {
            openItem(pos);
        });
        // Resetting here makes a newly created view start again from the first page.
        page = 1;

        // Tells RecyclerView that adapter changes do not change its own size, so updates do not
        // trigger a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动
        recyclerView.setFocusable(false);
    }


    /**
     * Sends one search request for the tab and the current page. The callback, not this method,
     * updates page and the views. Nothing marks a load as running, so a second call before the
     * first returns sends the same page number.
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("selectionCodes", tab.getSelectionCode());
        params.put("zoneCodes", tab.getZoneId());
        params.put("path", "/platform/product/h5/v3/product/search/smart");
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("appType", "ANDROID");
        // Company code and name are added only when the session has a positive id or a non-empty
        // name, and the tracking id only when it is non-empty.
        if (UserSession.getCompanyId() > 0) {
            params.put("companyCode", UserSession.getCompanyId());
        }
        if (StringUtils.isNotEmpty(UserSession.getCompanyName())) {
            params.put("companyName", UserSession.getCompanyName());
        }
        String distinctId = TrackUtils.getDistinctId();
        if (StringUtils.isNotEmpty(distinctId)) {
            params.put("distinctId", distinctId);
        }
        params.put("channelId", 1);
        // The map is turned into a JSON string and sent as an application/json request body.
        String json = RequestBuilder2.buildMapRequest(531, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The response goes through ResponseMapper and RxSchedulers.applySchedulers, and
        // CallbackObserver delivers the outcome to the HttpCallback below.
        ApiClient.getInstance().getApi().searchSmartProducts(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new CallbackObserver<>(
                                new HttpCallback<HomeGoodTemp>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(HomeGoodTemp result) {
                                        // The spinner is hidden and any running pull refresh is
                                        // ended before the records are looked at.
                                        progressBar.setVisibility(View.GONE);
                                        if (refreshLayout != null&& refreshLayout.isRefreshing()) {
                                            refreshLayout.finishRefresh();
                                        }
                                        // An empty first page shows the empty text and leaves page
                                        // at 1, so the next load asks for page 1 again.
                                        if (page == 1 && ListUtils.isEmpty(result.getRecords())) {
                                            tvEmpty.setVisibility(View.VISIBLE);
                                            return;
                                        } else {
                                            tvEmpty.setVisibility(View.GONE);
                                        }
                                        // On page 1 the returned list object itself becomes goods,
                                        // and the adapter is attached here. The RecyclerView shows
                                        // nothing until this first page arrives.
                                        if (page == 1) {
                                            adapter.goods.clear();
                                            adapter.goods = result.getRecords();
                                            recyclerView.setAdapter(adapter);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            // A later page with no records shows the no-more text
                                            // and leaves page unchanged. For example, after pages
                                            // 1 and 2 loaded, an empty page 3 keeps page at 3, and
                                            // the next load repeats it.
                                            if (result.getRecords().size() == 0) {
                                                tvNoMore.setVisibility(View.VISIBLE);
                                                return;
                                            } else {
                                                // goods is the list returned for page 1, so that
                                                // list must accept addAll.
                                                adapter.goods.addAll(result.getRecords());
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                        // Example: after pages 1 and 2 both return records, page
                                        // is 3 and the next loadData sends pageNum 3.
                                        page++;
                                    }

                                    // On failure page is unchanged, so the next load retries the
                                    // same page. The empty text appears only while page is still
                                    // 1, that is, before any page with records has arrived.
                                    @Override
                                    public void onError(String msg) {
                                        progressBar.setVisibility(View.GONE);
                                        if (page == 1) {
                                            tvEmpty.setVisibility(View.VISIBLE);
                                        }
                                        if (refreshLayout != null&& refreshLayout.isRefreshing()) {
                                            refreshLayout.finishRefresh();
                                        }
                                    }
                                }
                        )
                );
    }

    /**
     * This fragment has no presenter; loadData calls the API directly.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    /**
     * Left empty; the first load starts from onResume.
     */
    @Override
    public void initData() {

    }

    /**
     * As an inner class, it reads the fragment's context, getActivity and position field while
     * binding and handling clicks.
     */
    public class ItemAdapter extends RecyclerView.Adapter {

        /**
         * Starts empty, so getItemCount returns 0 before the first load. After page 1 it is the
         * list from the response.
         */
        List<HomeGood> goods = new ArrayList<>();

        OnItemClickListener onItemClickListener;

        public interface OnItemClickListener {
            void onItemClick(HomeItemDat item);
        }

        @androidx.annotation.NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            // Inflating against parent with attachToRoot false gives the card the parent's layout
            // params without adding it. RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_horizontal_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only ever returns ViewHolder, so this check passes for every
            // holder it created.
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                HomeGood bean = goods.get(position);
                viewHolder.tv_title.setText(bean.getName());
                // When a supplier tag name exists, a TextView inflated from tv_layout with that
                // text is passed to the title's a method.
                if (StringUtils.isNotEmpty(bean.getSupplierTagName())) {
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_layout, null);
                    textView.setText(bean.getSupplierTagName());
                    viewHolder.tv_title.a(textView);
                }
                // The VIP badge shows only when the session user is VIP and the product has a
                // member price. Both branches set visibility because holders are reused for other
                // products.
                if (UserSession.isVip() && bean.isMemberPrice()) {
                    viewHolder.ivTagVip.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivTagVip.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(bean.getReferencePriceTag())) {
                    viewHolder.tvSales.setVisibility(View.VISIBLE);
                    viewHolder.tvSales.setText(bean.getReferencePriceTag());
                } else {
                    viewHolder.tvSales.setVisibility(View.GONE);
                }

                // Prices arrive as integer strings and are divided by 100 before formatting, so
                // "1990" becomes 19.9f. A non-integer string makes Integer.parseInt throw
                // NumberFormatException. UserSession.getAccessKey() is appended to the reference
                // price and also fills tvUnit.
                if (StringUtils.isNotEmpty(bean.getReferencePrice())) {
                    viewHolder.tvOriginPrice.setText(CommonUtils.formatPrice(Integer.parseInt(bean.getReferencePrice()) / 100f) + UserSession.getAccessKey());
                } else {
                    // The text is cleared rather than left alone, so a reused holder does not keep
                    // the previous product's price.
                    viewHolder.tvOriginPrice.setText("");
                }

                if (StringUtils.isNotEmpty(bean.getSalePrice())) {
                    viewHolder.tvFactPrice.setText(CommonUtils.formatPrice(Integer.parseInt(bean.getSalePrice()) / 100f));
                } else {
                    viewHolder.tvFactPrice.setText("");
                }
                // setFlags replaces all paint flags with strike-through alone, and setAntiAlias
                // then adds anti-aliasing back. Swapping the two lines would drop anti-aliasing.
                viewHolder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                viewHolder.tvOriginPrice.getPaint().setAntiAlias(true);

                viewHolder.tvUnit.setText(UserSession.getAccessKey());
                String mainImage = bean.getMainImage();
                // A value starting with // gets "http:" in front. One starting with https is left
                // as is, because it already starts with http.
                if (StringUtils.isNotEmpty(mainImage) && !mainImage.startsWith("http")) {
                    mainImage = "http:" + bean.getMainImage();
                }

                // The same placeholder is used while loading and on failure. dontAnimate skips the
                // transition when a reused holder gets a new image.
                Glide.with(context)
                        .load(mainImage)
                        .placeholder(R.mipmap.home_item_placehoder2)
                        .error(R.mipmap.home_item_placehoder2)
                        .dontAnimate()
                        .into(viewHolder.iv_pic);
                // The labels row is hidden when there are no coupon tags, so a reused holder does
                // not show old labels.
                if (ListUtils.isNotEmpty(bean.getCouponTags())) {
                    viewHolder.labelsView.setVisibility(View.VISIBLE);
                    viewHolder.labelsView.setLabels(bean.getCouponTags());
                } else {
                    viewHolder.labelsView.setVisibility(View.GONE);
                }
                // The lambda captures this bean and the position at bind time, so the rank uses
                // the position from the card's last bind.
                viewHolder.itemView.setOnClickListener(v -> {
                    onGoodClick(bean, position, v);
                });
            }
        }

        /**
         * Without privacy consent, it posts a ClickDisAgree event on RxBus and stops. Otherwise it
         * records a product click and a content click, then opens the description URL in
         * WebActivity. trackViewOnClick runs as the last step on both paths.
         */
        @SensorsDataInstrumented
        private void onGoodClick(HomeGood bean, int position, View v) {
            if (!HomePrivacyToastActivity.isPrivacyAgreed()) {
                RxBus.getInstance().post(new ClickDisAgree());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String goodId = bean.getSpuNo();
            String productId = goodId;
            String productName = bean.getProductName();
            String productSkuId = bean.getSkuNo();
            String productSkuName = bean.getName();
            // Joins the fragment's position and the item position with a comma: tab position 2 and
            // item 5 give "2,5".
            String rank = String.valueOf(TabRecyclerViewFragment.this.position) + "," + String.valueOf(position);
            TrackUtils.trackProductClick("classify", "", "", bean.getName(), "", bean.getName(), "", TrackConstants.sourcePage, TrackConstants.sourceModule, TrackConstants.sourceType,
                    "classify", "商品tab组件", TabRecyclerViewFragment.this.position, rank, goodId, "", productName, productSkuId, productSkuName);
            TrackUtils.trackContentClick("classify", "", "", bean.getName(), productId);
            UiUtils2.startWebActivity(getActivity(), WebActivity.class, bean.getDescriptionUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_pic)
            ImageView iv_pic;

            @BindView(R.id.tv_title)
            TagTextView tv_title;

            @BindView(R.id.tv_fact_price)
            TextView tvFactPrice;

            @BindView(R.id.tv_origin_price)
            TextView tvOriginPrice;

            @BindView(R.id.tv_unit)
            TextView tvUnit;

            @BindView(R.id.iv_tag_vip)
            ImageView ivTagVip;

            @BindView(R.id.tv_sales)
            TextView tvSales;

            @BindView(R.id.labels_view)
            LabelsView labelsView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Stores the caller's refresh layout for the callbacks to finish, then loads with the current
     * page value. page is not reset here, so after pages 1 and 2 loaded this requests page 3.
     */
    public void refresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        loadData();
    }

    /**
     * The spinner and the load start on the first resume only. firstLoad is cleared as soon as
     * loadData returns, before the response arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            progressBar.setVisibility(View.VISIBLE);
            loadData();
            firstLoad = false;
        }
    }
}
