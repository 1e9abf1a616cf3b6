/*
 * Home-page section that shows the goods of its first navigation tab, either as a vertical list or
 * as a two-column grid. bindData reads that tab, picks a layout manager, attaches this view to a
 * new HomePresenter and requests the goods. The reply arrives in showHomeGoodTemp, which shows or
 * hides the section and installs a fresh adapter holding the records. Both adapters render each
 * HomeGood with prices given in hundredths, a discount label and an image, and open a web page
 * built from URL templates when tapped. setActivity supplies the activity that Glide, the layout
 * managers and navigation use, so it should come first.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeGoodTemp;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.api.request.HomeApi;
import app.network.ApiClient;
import app.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import mvp.view.HomeView;

import track.TrackUtils;

import constants.TrackConstants;

import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;

public class HomeNumberEquityView extends FrameLayout implements HomeView {
    private RelativeLayout rootLayout;
    private TextView titleView;
    private RecyclerView recyclerView;
    private ImageView bgImage;
    private TextView moreView;
    FragmentActivity activity;
    /**
     * True after a reply with a non-null record list, false after one without; setLoad can
     * overwrite it.
     */
    private boolean loaded;

    private ItemAdapter2 gridAdapter;
    private ItemAdapter1 listAdapter;
    /**
     * Public so the owner can set it; it is sent with list-row click tracking and prefixes the
     * tracking index.
     */
    public int tabId;

    /**
     * The tab's column count, with 0 replaced by 2. It is passed to the goods request and is the
     * threshold for showing the more link.
     */
    int spanCount;

    /**
     * Splits a fixed spacing among the columns of a grid so that every column keeps the same
     * content width.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;      // 列数
        private int spacing;         // 间距（像素）
        private boolean includeEdge;// 是否包含边缘间距

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // 获取 item 的位置
            int column = position % spanCount;                   // 当前项所在的列

            // With edges, the outer sides get the full spacing. Example, spanCount 3, spacing 30:
            // column 0 gets left 30 right 10, column 1 gets 20 and 20, column 2 gets 10 and 30, so
            // each column loses 40 px.
            if (includeEdge) {
                // 根据位置和列计算边距
                int start = spacing - column * spacing / spanCount;
                outRect.left = start;
                outRect.right = (column + 1) * spacing / spanCount;

                if (position < spanCount) {     // 第一行需要设置上边距
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;       // 每一项都设置底部间距
            } else {
                // Without edges the outer sides get nothing. Same example: column 0 gets 0 and 20,
                // column 1 gets 10 and 10, column 2 gets 20 and 0, so each gap between columns
                // totals 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;       // 非第一行的上边距
                }
            }
        }
    }

    public HomeNumberEquityView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public HomeNumberEquityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeNumberEquityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called by all three constructors. It inflates the layout into this FrameLayout, so the
     * returned view is this and the lookups search its own children.
     */
    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.layout_home_number_equity, this);
        rootLayout = view.findViewById(R.id.topContainer);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        bgImage = view.findViewById(R.id.bgImage);
        moreView = view.findViewById(R.id.moreView);
    }

    /**
     * Set by bindData to 1 for the list layout and 2 for the grid layout.
     */
    int layoutMode = 1;

    /**
     * Only the first tab is used, and get(0) throws if getNavTabsList is empty, so the item must
     * carry at least one tab.
     */
    public void bindData(HomeItemV2 item) {
        // A non-empty getBgColorOpacity value is treated as an image to load into bgImage;
        // otherwise the background image is removed from the layout.
        if (StringUtils.isNotEmpty(item.getBgColorOpacity())) {
            bgImage.setVisibility(VISIBLE);
            Glide.with(activity).load(item.getBgColorOpacity()).into(bgImage);
        } else {
            bgImage.setVisibility(GONE);
        }
        HomeItemTab tab = item.getNavTabsList().get(0);
        layoutType = tab.getLayout();
        moreView.setOnClickListener(v -> onClick(tab, v));
        // A column count of 0 is written back into the tab as 2 before spanCount is taken, so the
        // request never receives 0.
        if (tab.getCol() == 0) {
            tab.setCol(2);
        }
        spanCount = tab.getCol();
        // Only the string "1" selects the vertical list; any other layout value selects the grid.
        // A null getLayout would throw here.
        if (layoutType.equals("1")) {
            layoutMode = 1;
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            layoutMode = 2;
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            recyclerView.setLayoutManager(manager);
        }

        // A new presenter is created on every bindData call, with this view attached, so the reply
        // comes back through showHomeGoodTemp.
        HomePresenter homePresenter = new HomePresenter(new HomeApi(ApiClient.getInstance().getApi()));
        homePresenter.attachView(this);
        homePresenter.loadHomeGoodsPage(1, spanCount, "/platform/local/life/h5/product/page", "", tab.getSelectionCode());
    }

    //布局类型
    String layoutType;


    /**
     * Replaces every ${SELECTION_CODE} in the rights-list URL template with the tab's selection
     * code and opens it in WebActivity, then reports the click.
     */
    @SensorsDataInstrumented
    private void onClick(HomeItemTab tab, View v) {
        String url = UserSession.getSaasUrl().getH5RightsList().replace("${SELECTION_CODE}", tab.getSelectionCode());
        UiUtils.startWebActivity(activity, WebActivity.class, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * This callback and the three after it do nothing, so a failed request leaves the section's
     * visibility as it was.
     */
    @Override
    public void showError(String message) {

    }

    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showHomeData(HomeDataV2 barData) {

    }

    /**
     * A null record list hides the whole section. An empty but non-null list still makes it
     * visible, with no rows.
     */
    @Override
    public void showHomeGoodTemp(HomeGoodTemp good) {
        List<HomeGood> records = good.getRecords();
        if (records != null) {
            loaded = true;
            setVisibility(VISIBLE);
            // The more link appears only when the reported total exceeds spanCount; for example, a
            // total of 5 with 2 columns shows it, and a total of 2 hides it.
            if (good.getTotal() > spanCount) {
                moreView.setVisibility(VISIBLE);
            } else {
                moreView.setVisibility(GONE);
            }
            // layoutType comes from the last bindData, so this reply is rendered with that call's
            // layout. Each reply builds a new adapter instead of updating the old one.
            if (layoutType.equals("1")) {
                listAdapter = new ItemAdapter1();
                listAdapter.items = records;
                recyclerView.setAdapter(listAdapter);
            } else {
                gridAdapter = new ItemAdapter2();
                gridAdapter.items = records;
                recyclerView.setAdapter(gridAdapter);
            }
        } else {
            loaded = false;
            setVisibility(GONE);
        }
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * Grid adapter. showHomeGoodTemp assigns its items before attaching it, and each cell uses
     * item_home_number_equity2.
     */
    public class ItemAdapter2 extends RecyclerView.Adapter {
        List<HomeGood> items = new ArrayList<>();

        OnItemClickListener itemClickListener;


        public void setOnItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder2) {
                ViewHolder2 holder1 = (ViewHolder2) holder;
                HomeGood goodBean = items.get(position);
                holder1.tv_title.setText(goodBean.getName());
                // Prices are parsed as whole numbers of hundredths: "1999" becomes 19.99f before
                // formatting. A value that is not an integer string, such as "19.99", makes
                // parseInt throw NumberFormatException.
                if (StringUtils.isNotEmpty(goodBean.getMarketPrice())) {
                    holder1.tvOriginPrice.setText(CommonUtils.formatPrice(Integer.parseInt(goodBean.getMarketPrice()) / 100f));
                } else {
                    holder1.tvOriginPrice.setText("");
                }
                if (StringUtils.isNotEmpty(goodBean.getSalePrice())) {
                    holder1.tvFactPrice.setText(CommonUtils.formatPrice(Integer.parseInt(goodBean.getSalePrice()) / 100f));
                } else {
                    holder1.tvFactPrice.setText("");
                }
                // setFlags replaces every paint flag with strike-through alone, so anti-aliasing
                // has to be turned back on afterwards; reversing these two lines would drop it.
                holder1.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder1.tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿
                holder1.tvUnit.setText(UserSession.getAccessKey());
                holder1.tvUnit1.setText(UserSession.getAccessKey());
                holder1.tvUnit1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder1.tvUnit1.getPaint().setAntiAlias(true);//抗锯齿
                // The discount text gets a 折 suffix, and an empty discount hides the label so a
                // recycled cell shows no stale value.
                if (StringUtils.isNotEmpty(goodBean.getDiscount())) {
                    holder1.tvDiscount.setVisibility(VISIBLE);
                    holder1.tvDiscount.setText(goodBean.getDiscount() + "折");
                } else {
                    holder1.tvDiscount.setVisibility(GONE);
                }
                Glide.with(activity).load(goodBean.getMainImage())
                        .placeholder(R.drawable.ic_def_head)
                        .error(R.drawable.ic_def_head)
                        .dontAnimate().into(holder1.iv_pic);
                // Listeners are set again on every bind so that a recycled cell opens the good it
                // currently shows.
                holder1.itemView.setOnClickListener(v -> {
                    onItemClick(goodBean, v);
                });
                holder1.btnSale.setOnClickListener(v -> {
                    onSaleClick(goodBean, v);
                });
            }
        }

        /**
         * Builds the detail URL by filling ${SELECTION_CODE} and then ${RIGHTS_CODE}; for example,
         * the template detail?s=${SELECTION_CODE}&r=${RIGHTS_CODE} with codes A1 and R9 gives
         * detail?s=A1&r=R9.
         */
        @SensorsDataInstrumented
        private void onItemClick(HomeGood goodBean, View v) {
            String h5RightsDetail = UserSession.getSaasUrl().getH5RightsDetail();
            String rightsCode = goodBean.getRightsCode();
            String replace = h5RightsDetail.replace("${SELECTION_CODE}", goodBean.getSelectionCode());
            String finalUrl = replace.replace("${RIGHTS_CODE}", rightsCode);
            UiUtils.startWebActivity(activity, WebActivity.class, finalUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onSaleClick(HomeGood goodBean, View v) {
            String h5RightsDetail = UserSession.getSaasUrl().getH5RightsDetail();
            String rightsCode = goodBean.getRightsCode();
            String replace = h5RightsDetail.replace("${SELECTION_CODE}", goodBean.getSelectionCode());
            String finalUrl = replace.replace("${RIGHTS_CODE}", rightsCode);
            UiUtils.startWebActivity(activity, WebActivity.class, finalUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        class ViewHolder2 extends RecyclerView.ViewHolder {
            @BindView(R.id.d_pic)
            ImageView iv_pic;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tvPrice)
            TextView tvFactPrice;
            @BindView(R.id.tvPrice1)
            TextView tvOriginPrice;
            @BindView(R.id.adpDiscount)
            TextView tvDiscount;
            @BindView(R.id.btnSale)
            TextView btnSale;
            @BindView(R.id.adpU) TextView tvUnit1;
            @BindView(R.id.adpUnit) TextView tvUnit;


            public ViewHolder2(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Inflated against parent for its layout params but not attached, because RecyclerView
         * adds the view itself; viewType is ignored, so there is a single cell type.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_number_equity2,
                            parent, false);
            return new ViewHolder2(view);

        }

    }

    /**
     * List adapter. It renders goods exactly as the grid does, but uses item_home_number_equity1,
     * and a tap on a row also sends a tracking event.
     */
    public class ItemAdapter1 extends RecyclerView.Adapter {

        List<HomeGood> items = new ArrayList<>();
        OnItemClickListener itemClickListener;


        public void setOnItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder1) {
                ViewHolder1 holder1 = (ViewHolder1) holder;
                HomeGood goodBean = items.get(position);
                holder1.tv_title.setText(goodBean.getName());
                if (StringUtils.isNotEmpty(goodBean.getMarketPrice())) {
                    holder1.tvOriginPrice.setText(CommonUtils.formatPrice(Integer.parseInt(goodBean.getMarketPrice()) / 100f));
                } else {
                    holder1.tvOriginPrice.setText("");
                }
                if (StringUtils.isNotEmpty(goodBean.getSalePrice())) {
                    holder1.tvFactPrice.setText(CommonUtils.formatPrice(Integer.parseInt(goodBean.getSalePrice()) / 100f));
                } else {
                    holder1.tvFactPrice.setText("");
                }
                holder1.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder1.tvOriginPrice.getPaint().setAntiAlias(true);//抗锯齿
                holder1.tvUnit.setText(UserSession.getAccessKey());
                holder1.tvUnit1.setText(UserSession.getAccessKey());
                holder1.tvUnit1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                holder1.tvUnit1.getPaint().setAntiAlias(true);//抗锯齿
                if (StringUtils.isNotEmpty(goodBean.getDiscount())) {
                    holder1.tvDiscount.setVisibility(VISIBLE);
                    holder1.tvDiscount.setText(goodBean.getDiscount() + "折");
                } else {
                    holder1.tvDiscount.setVisibility(GONE);
                }
                Glide.with(activity).load(goodBean.getMainImage())
                        .placeholder(R.drawable.ic_def_head)
                        .error(R.drawable.ic_def_head)
                        .dontAnimate().into(holder1.iv_pic);
                // position is captured at bind time and goes into the tracking index of the row
                // tap.
                holder1.itemView.setOnClickListener(v -> {
                    onItemClick(goodBean, position, v);
                });
                holder1.btnSale.setOnClickListener(v -> {
                    onSaleClick(goodBean, v);
                });
            }
        }

        @SensorsDataInstrumented
        private void onSaleClick(HomeGood goodBean, View v) {
            String h5RightsDetail = UserSession.getSaasUrl().getH5RightsDetail();
            String rightsCode = goodBean.getRightsCode();
            String replace = h5RightsDetail.replace("${SELECTION_CODE}", goodBean.getSelectionCode());
            String finalUrl = replace.replace("${RIGHTS_CODE}", rightsCode);
            UiUtils.startWebActivity(activity, WebActivity.class, finalUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Builds the same detail URL as onSaleClick, records the tap with its tab and position,
         * and only then opens the page.
         */
        @SensorsDataInstrumented
        private void onItemClick(HomeGood goodBean, int position, View v) {
            String h5RightsDetail = UserSession.getSaasUrl().getH5RightsDetail();
            String rightsCode = goodBean.getRightsCode();
            String replace = h5RightsDetail.replace("${SELECTION_CODE}", goodBean.getSelectionCode());
            String finalUrl = replace.replace("${RIGHTS_CODE}", rightsCode);
            // For example, tabId 7 and position 2 give the index "7,2".
            String trackIndex = tabId + "," + position;
            TrackUtils.trackClick(
                    "numberEquities",
                    "",
                    finalUrl,
                    goodBean.getName(),
                    "",
                    goodBean.getName(),
                    "",
                    TrackConstants.pageCode,
                    TrackConstants.pageTitle,
                    TrackConstants.pageType,
                    "numberEquities",
                    "数字权益",
                    tabId,
                    trackIndex,
                    "",
                    "RIGHTS",
                    "",
                    "",
                    ""
            );

            UiUtils.startWebActivity(activity, WebActivity.class, finalUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_number_equity1,
                            parent, false);
            return new ViewHolder1(view);

        }


        class ViewHolder1 extends RecyclerView.ViewHolder {
            @BindView(R.id.d_pic)
            ImageView iv_pic;
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tvPrice)
            TextView tvFactPrice;
            @BindView(R.id.tvPrice1)
            TextView tvOriginPrice;
            @BindView(R.id.adpDiscount)
            TextView tvDiscount;
            @BindView(R.id.btnSale)
            TextView btnSale;
            @BindView(R.id.adpU) TextView tvUnit1;
            @BindView(R.id.adpUnit) TextView tvUnit;


            public ViewHolder1(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lets the owner set or reset the loaded flag directly.
     */
    public void setLoad(boolean b) {
        loaded = b;
    }
}
