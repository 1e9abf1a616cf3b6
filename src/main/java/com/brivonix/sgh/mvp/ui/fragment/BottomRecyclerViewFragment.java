/*
 * Shows one home-page tab as a paged product list, either a single column or a two-column grid.
 * newInstance stores the tab and index as arguments, and initView reads them and sets up the
 * layout and the load-more footer. The first onResume calls loadData, and each later load-more
 * event calls it again. The response callback fills or extends ItemAdapter and advances pageNum.
 * ItemAdapter binds prices, the VIP tag and a square image for each good, and on a click opens a
 * web detail page built from a URL template.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.app.util.CommonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import app.network.ApiClient;
import app.network.RequestBuilder2;
import com.bumptech.glide.Glide;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.brivonix.sgh.widget.layoutmanager.GridSpacingItemDecoration;
import com.brivonix.sgh.widget.layoutmanager.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import rx.CallbackObserver;
import rx.RxSchedulers;
import rx.ResponseMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import track.TrackUtils;
import callback.HttpCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import base.BasePresenter2;

/**
 * 单列表
 */

@Deprecated
public class BottomRecyclerViewFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    ItemAdapter adapter;
    private HomeItemTab tab;

    /**
     * The next page to request, starting at 1. It advances only after a successful non-empty
     * response, so a failed page is requested again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Makes sure the initial load happens only on the first onResume of this instance.
     */
    boolean firstLoad = true;




    int spanCount ;
    int rowCount ;
    int index;

    /**
     * Used to start the web detail page. It is set by the constructor or, when that constructor
     * was not used, by initView.
     */
    FragmentActivity activity;

    public BottomRecyclerViewFragment(){
    }

    public BottomRecyclerViewFragment(FragmentActivity activity){
        this.activity = activity;
    }

    private void openItem(HomeItemDat dat) {
        JumpUtils.navigate(getActivity(),dat);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * The tab and index go into the arguments Bundle, so they survive recreation of the fragment.
     * The activity is passed only to the constructor and is not stored there.
     */
    public static BottomRecyclerViewFragment newInstance(FragmentActivity activity,HomeItemTab tab,int index) {
        BottomRecyclerViewFragment fragment = new BottomRecyclerViewFragment(activity);
        Bundle args = new Bundle();
        args.putSerializable("tab",tab);
        args.putInt("index",index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public  void initView(View view){
        // Requires arguments created by newInstance. Without a "tab" entry, tab is null and the
        // calls below throw.
        tab = (HomeItemTab)getArguments().get("tab");
        index = getArguments().getInt("index");
        if (activity == null) {
            activity = getActivity();
        }

        adapter = new ItemAdapter();

        spanCount = tab.getCol();
        rowCount = tab.getRow();


        // Pull-to-refresh is off. Paging works only through the load-more footer, whose listener
        // calls loadData with the current pageNum.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mRefreshLayout.setOnLoadMoreListener(this::onRefresh);


        // Layout "1" gives a vertical list with spanCount 1. Any other value gives a 2-column
        // grid, and either way the value read from tab.getCol() is replaced. spanCount later
        // divides the screen width to size item images.
        if(tab.getLayout().equals("1")){
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new SpacesItemDecoration(UiUtils2.dp2px(10)));

            spanCount = 1;
        }else {
            spanCount = 2;
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, UiUtils2.dp2px(10), true));
            recyclerView.setLayoutManager(layoutManager);
        }

        adapter.setOnItemClickListener(this::openItem);

        pageNum = 1;
    }



    @Override
    public int getLayoutId() {
        return R.layout.include_recyclerview;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    @Override
    public void initData() {

    }

    /**
     * Posts a product search for the tab's selection and zone codes, at page pageNum with 20 items
     * per page. Results arrive asynchronously in the callback below.
     */
    public void loadData() {

        Map<String, Object> params = new HashMap<>();

        params.put("selectionCodes", tab.getSelectionCode());
        params.put("zoneCodes", tab.getZoneId());

        params.put("path", "/platform/product/h5/v3/product/search/smart");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("appType", "ANDROID");

        // Company code, company name and distinct id are sent only when present: a positive id or
        // a non-empty string.
        if (UserSession.getCompanyId() > 0) {
            params.put("companyCode", UserSession.getCompanyId());
        }

        if(StringUtils.isNotEmpty(UserSession.getCompanyName())){
            params.put("companyName", UserSession.getCompanyName());
        }

        String distinctId = TrackUtils.getDistinctId();
        if(StringUtils.isNotEmpty(distinctId)){
            params.put("distinctId", distinctId);
        }
        params.put("channelId", 1);
        // 构建公共请求参数
        String reqData = RequestBuilder2.buildMapRequest(531, params);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), reqData.toString());

        ApiClient.getInstance().getApi().searchProducts(requestBody).map(new ResponseMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<>(new HttpCallback<HomeGoodTemp>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(HomeGoodTemp temp) {
                // Closes the load-more footer spinner when this request came from a load-more
                // event.
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
                // When the first page is empty, the empty text is shown and pageNum stays 1.
                if (pageNum == 1 && ListUtils.isEmpty(temp.getRecords())) {
                    tvEmpty.setVisibility(View.VISIBLE);
               } else {
                    tvEmpty.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        adapter.goods.clear();
                        // The adapter now holds the returned records list itself, and later pages
                        // are appended to it. The adapter is attached to the RecyclerView only
                        // here, on the first non-empty page.
                        adapter.goods = temp.getRecords();
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        int curSize = adapter.goods.size();
                        int newSize = temp.getRecords().size();
                        // An empty later page marks the end of the data. It returns before pageNum
                        // changes, so no further page is requested.
                        if (newSize == 0) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        adapter.goods.addAll(temp.getRecords());
                        // The insert is reported from the old size. For example, with 20 items
                        // shown and 20 new ones, positions 20 to 39 are announced.
                        adapter.notifyItemRangeInserted(curSize, newSize);
                    }
                    // The server's current page is used when it is non-zero. For example, a
                    // currentPage of 3 makes the next request page 4; otherwise pageNum simply
                    // increments.
                    if (temp.getCurrentPage() != 0) {
                        pageNum = temp.getCurrentPage() + 1;
                    } else {
                        pageNum++;
                    }
                }
            }
            @Override
            public void onError(String error) {
                // A failure on the first page shows the empty text and marks no more data, which
                // stops auto load-more. A failure on a later page ends the footer as failed and
                // leaves pageNum unchanged, so the next load-more retries it.
                if (pageNum == 1) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore(false);
                }
                if (pageNum == 1) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }



        }));
    }




    @Override
    public void onResume() {
        super.onResume();
        if(firstLoad){
            loadData();
            firstLoad = false;
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter {
        List<HomeGood> goods = new ArrayList<>();

        OnItemClickListener clickListener;

        public interface OnItemClickListener {
            void onItemClick(HomeItemDat item);
        }



        @Override
        public int getItemCount() {
            return goods.size();
        }

        /**
         * Only ViewHolder instances are bound, and onCreateViewHolder only creates those.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder h = (ViewHolder) holder;
                HomeGood temp = goods.get(position);

                // The struck-through price defaults to the market price. A VIP user viewing a
                // member-price good sees the VIP tag instead, and, when a reference price exists,
                // that price replaces the default and tvSales is shown.
                String mprice = temp.getMarketPrice();

                // 会员商品，有会员特定价格
                if(UserSession.isVip() && temp.isMemberPrice()  ){
                    h.ivTagVip.setVisibility(View.VISIBLE);
                    if(StringUtils.isNotEmpty(temp.getReferencePrice()) ){
                        mprice = temp.getReferencePrice();
                        h.tvSales.setVisibility(View.VISIBLE);
                    }else{
                        h.tvSales.setVisibility(View.GONE);
                    }
                }else{
                    h.tvSales.setVisibility(View.GONE);
                    h.ivTagVip.setVisibility(View.GONE);
                }

                h.tv_title.setText(temp.getName());


                // Prices arrive as integer strings in cents: "1990" becomes 19.9 before
                // formatting. A string that is not an integer makes Integer.parseInt throw.
                if(StringUtils.isNotEmpty(mprice)){
                    int mPucP = Integer.parseInt(mprice);
                    h.tvOriginPrice.setText(CommonUtils.formatPrice(mPucP/100f));
                } else {
                    h.tvOriginPrice.setText("");
                }

                if(StringUtils.isNotEmpty(temp.getSalePrice())){
                    int sP = Integer.parseInt(temp.getSalePrice());
                    h.tvFactPrice.setText(CommonUtils.formatPrice(sP/100f));
                } else {
                    h.tvFactPrice.setText("");
                }

                // 设置删除线
                h.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // 设置抗锯齿
                h.tvOriginPrice.getPaint().setAntiAlias(true);
                Glide.with(context)
                        .load(temp.getMainImage())
                        .placeholder(R.mipmap.ic_load_banner).error(R.mipmap.ic_load_banner)
                        .dontAnimate()
                        .into(h.iv_pic);

                ViewGroup.LayoutParams layoutParams = h.iv_pic.getLayoutParams();
                // Makes the image square, one column wide. For example, on a 1080 px screen where
                // dp2px(20) returns 60, the side is 1020 / 2 = 510 in the grid and 1020 in the
                // list.
                layoutParams.width = layoutParams.height = (UiUtils2.getScreenWidth() - UiUtils2.dp2px(20)) / spanCount;

                h.iv_pic.setLayoutParams(layoutParams);


                // Each bind sets a new listener, so a recycled holder always opens the good it
                // currently shows.
                h.itemView.setOnClickListener(view -> {
                    openGoodsDetail(temp,view);
                });
            }
        }


        @SensorsDataInstrumented
        private void openGoodsDetail(HomeGood temp,View view) {



            // The template from the user session holds ${SPU_NO}, ${SELECTION_CODE} and ${SKU_NO}
            // placeholders. Each is replaced with this good's values to form the detail URL.
            String template = UserSession.getSaasUrl().getH5GoodsDetail();

            String spuNo = temp.getSpuNo();
            String selectionCode = temp.getSelectionCode();
            String skuNo = temp.getSkuNo();


            String url = template.replace("${SPU_NO}", spuNo)
                    .replace("${SELECTION_CODE}", selectionCode)
                    .replace("${SKU_NO}", skuNo);

            // 在此处使用生成的URL
            UiUtils2.startWebActivity(activity, WebActivity.class, url);


            // Reports the click to Sensors Data analytics after the page is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_view, parent, false);
            return new ViewHolder(itemView);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_pic)
            ImageView iv_pic;

            @BindView(R.id.tv_title)
            TextView tv_title;

            @BindView(R.id.tvFactPrice)
            TextView tvFactPrice;

            @BindView(R.id.tvOriginPrice)
            TextView tvOriginPrice;

            @BindView(R.id.tvSales)
            TextView tvSales;

            @BindView(R.id.ivTagVip)
            ImageView ivTagVip;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the six annotated fields through the matching ViewHolder_ViewBinding
                // lookups.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
