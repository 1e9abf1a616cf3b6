/*
 * Renders a home-page block of coupon images in a RecyclerView, with an optional title image
 * scaled to screen width, and lets a logged-in user claim a coupon by tapping it. setData applies
 * the margins and picks a linear or grid layout from the column count. It then hands the item list
 * to the inner adapter and, for a logged-in user, queries each coupon's state and copies it onto
 * the items by position. The adapter reads the enclosing view's colNum, horizontalPadding, pageId
 * and activity fields, so setActivity and setData come before binding. Each item's draw flag and
 * state decide which image is shown and what a tap does.
 */
package com.brivonix.sgh.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.CouponState;
import com.brivonix.sgh.mvp.bean.CouponStateList;
import com.brivonix.sgh.mvp.bean.home.HomeCouponItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.app.util.ListUtils;
import com.app.util.LoginUtils;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.request.CouponRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import track.TrackUtils;
import constants.TrackConstants;
import com.brivonix.sgh.mvp.ui.adapter.OnItemClickListener;
import callback.HttpCallback;

public class HomeCouponView extends FrameLayout {

    /**
     * Created once in initView and kept across setData calls; only its list is replaced.
     */
    private ItemAdapter adapter;

    private RecyclerView recyclerView;
    private TextView titleView;
    private LinearLayout contentLayout;
    private RelativeLayout titleImgLayout;
    private ImageView titleImg;


    /**
     * Serves as the Glide context for unclaimed coupons, as the source for launching login and as
     * the progress dialog's context; it stays null until setActivity is called.
     */
    FragmentActivity activity;

    /**
     * Created on the first showLoading and reused after that, so later calls update the message
     * instead of opening another dialog.
     */
    protected ProgressDialog progressDialog;

    public HomeCouponView(@NonNull Context context) {
        super(context);
        initView(context);

    }

    public HomeCouponView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeCouponView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout to the FrameLayout, so the lookups below
        // search this widget's own children.
        View contentView = inflate(context, R.layout.view_home_coupons, this);

        titleImgLayout = contentView.findViewById(R.id.rl_title_img);
        titleView = contentView.findViewById(R.id.tv_coupon_title);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        titleImg = (ImageView) contentView.findViewById(R.id.img_title_back);
        contentLayout = (LinearLayout) contentView.findViewById(R.id.ll_coupon_content);
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);

    }


    /**
     * Does nothing when no dialog has been created yet or when it is already hidden.
     */
    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 标题图片
     */
    public void showTitleImage(String imageUrl, int w, int h) {
        // A null or empty URL hides the whole title area instead of leaving an empty image slot.
        if (StringUtils.isNotEmpty(imageUrl)) {
            titleImgLayout.setVisibility(VISIBLE);
            Glide.with(getContext()).load(imageUrl).into(titleImg);
            //设置高度
            if (h != 0 && w != 0) {
                ViewGroup.LayoutParams params = titleImgLayout.getLayoutParams();
                params.width = UiUtils2.getScreenWidth();
                params.height = (int) (params.width * ((float) h / w));
            }
        } else {
            titleImgLayout.setVisibility(GONE);
        }
    }

    /**
     * 显示等待框
     */
    public void showLoading(String msg) {

        // Built with the activity from setActivity as its context.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, 0);
        }
        String msgTmp = msg;
        // A null or empty message falls back to the fixed default text.
        if (TextUtils.isEmpty(msg)) {
            msgTmp = "正在加载...";
        }
        progressDialog.setMessage(msgTmp);
        progressDialog.setCancelable(true);
        // If the dialog is already visible, only its message changes and show is not called again.
        if (progressDialog.isShowing()) {
            return;
        }

        progressDialog.show();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Column count from the last setData. The default of one also selects the single-column sizing
     * in onBindViewHolder.
     */
    int colNum = 1;
    /**
     * Module id that click tracking sends as the first part of the position string.
     */
    public int pageId;

    /**
     * A null item leaves the view exactly as it was.
     */
    public void setData(HomeItemV2 data) {
        if (data != null) {
            LinearLayout.MarginLayoutParams params1 = (MarginLayoutParams) contentLayout.getLayoutParams();
            // Each configured padding is halved before the dp conversion, so a paddingLeft of 24
            // gives 12dp. Integer division means 25 also gives 12dp.
            params1.setMargins(UiUtils2.dp2px(data.getPaddingLeft() / 2),
                    UiUtils2.dp2px(data.getPaddingTop() / 2),
                    UiUtils2.dp2px(data.getPaddingRight() / 2),
                    UiUtils2.dp2px(data.getPaddingBottom() / 2));
            contentLayout.setLayoutParams(params1);

            // The unhalved left+right sum is kept in dp and converted to pixels only when grid
            // cell widths are computed in onBindViewHolder.
            horizontalPadding = data.getPaddingLeft() + data.getPaddingRight();
            //标题图
            showTitleImage(data.getTitleImgUrl(), data.getWidth(), data.getHeight());
            final List<HomeCouponItemDat> items = data.getCouponItemDats();
            colNum = data.getColNum();

            //网路数据处理
            if (ListUtils.isNotEmpty(items)) {
                // The adapter shares this same list object, so the state updates written into
                // items below change what it shows.
                adapter.items = items;
                // Decorations are removed first so repeated setData calls don't stack spacing; a
                // single-column list ends up with none.
                while (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                if (colNum == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    GridLayoutManager gm = new GridLayoutManager(getContext(), colNum);
                    gm.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(gm);
                    // includeEdge false puts 8dp gaps only between columns and between rows, never
                    // on the outer edges.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(colNum, UiUtils2.dp2px(8), false));
                }
                adapter.notifyDataSetChanged();

                // States are only queried for a logged-in user; otherwise each item keeps the draw
                // flag and state it arrived with.
                if (LoginUtils.isLogin()) {
                    final List<String> couponCodes = new ArrayList<>();
                    // Codes are added in item order, and the response is matched back to the items
                    // by that same index.
                    for (HomeCouponItemDat item : items) {
                        couponCodes.add(item.getTemplateCode());
                    }
                    final Map<String, Object> requestParams = new HashMap<>();
                    requestParams.put("activityId", data.getIsSubtitle());
                    requestParams.put("couponTemplateCodes", couponCodes);

                    // The parameter map is serialized into the JSON text that is posted as the
                    // request body.
                    String content = RequestBuilder2.buildMapRequest(253, requestParams);

                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
                    // The response passes through ResponseMapper and RxSchedulers.applySchedulers
                    // before the callback receives a CouponStateList.
                    ApiClient.getInstance().getApi().queryCouponStates(body)
                            .map(new ResponseMapper<CouponStateList>())
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new CallbackObserver<>(new HttpCallback<CouponStateList>() {
                                @Override
                                public void onSuccess(CouponStateList data) {
                                    // A null or empty coupon list leaves the items untouched and
                                    // skips the refresh.
                                    if (ListUtils.isNotEmpty(data.getCoupons())) {
                                        // State i is written onto item i, purely by position in
                                        // the order the codes were sent.
                                        for (int i = 0; i < data.getCoupons().size(); i++) {
                                            CouponState couponState = data.getCoupons().get(i);
                                            HomeCouponItemDat item = items.get(i);
                                            item.setState(couponState.getState());
                                            // State 1 clears the draw flag, while 2 and 3 both set
                                            // it; onBindViewHolder then uses the stored state to
                                            // choose the claimed or the sold-out image. Any other
                                            // state is stored but leaves the draw flag unchanged.
                                            if (couponState.getState() == 1) { //未领取
                                                item.setDraw(false);
                                            } else if (couponState.getState() == 2) { //已领取状态
                                                item.setDraw(true);
                                            } else if (couponState.getState() == 3) {//已领完状态
                                                item.setDraw(true);
                                            }
                                        }

                                        adapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                // A failed query leaves the items as they were.
                                @Override
                                public void onError(String msg) {

                                }
                            }));
                }


            }


        }
    }

    /**
     * Sum of the configured left and right padding in dp. setData sets it and it is read only when
     * sizing grid cells.
     */
    int horizontalPadding = 0;

    /**
     * Inner rather than static because binding reads colNum, horizontalPadding, pageId and
     * activity from the enclosing view.
     */
    public class ItemAdapter extends RecyclerView.Adapter {

        OnItemClickListener itemClickListener;
        /**
         * Replaced as a whole by setData; it starts empty so getItemCount returns zero before data
         * arrives.
         */
        List<HomeCouponItemDat> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
            return new CouponViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof CouponViewHolder) {
                final CouponViewHolder viewHolder = (CouponViewHolder) holder;
                final HomeCouponItemDat item = items.get(position);

                // A missing size defaults to a square tile of screen width / colNum. The value is
                // written back into the item, so later binds reuse it.
                if (item.getReceiveImgWidth() == 0) {
                    item.setReceiveImgWidth(UiUtils2.getScreenWidth() / colNum);
                }
                if (item.getReceiveImgHeight() == 0) {
                    item.setReceiveImgHeight(item.getReceiveImgWidth());
                }
                //计算宽度
                ViewGroup.LayoutParams layoutParams = viewHolder.image.getLayoutParams();
                if (colNum == 1) {
                    layoutParams.width = UiUtils2.getScreenWidth();
                    // Single column uses the full screen width, with the height taken from the
                    // image ratio; for example 600x300 on a 1080px screen gives 540px.
                    layoutParams.height = (int) (UiUtils2.getScreenWidth() * ((float) item.getReceiveImgHeight() / item.getReceiveImgWidth()));
                } else {
                    // Grid cells split the screen width minus the converted padding sum evenly.
                    // For example, a 1080px screen with dp2px(32) returning 96 and 2 columns gives
                    // (1080-96)/2 = 492px, and the height follows the image ratio.
                    layoutParams.width = (UiUtils2.getScreenWidth() - UiUtils2.dp2px(horizontalPadding)) / colNum;
                    layoutParams.height = (int) (layoutParams.width * ((float) item.getReceiveImgHeight() / item.getReceiveImgWidth()));
                }
                viewHolder.image.setLayoutParams(layoutParams);

                // An undrawn coupon shows its unclaimed image, with a placeholder while loading
                // and on error, and a tap on it attempts the claim.
                if (!item.isDraw()) { //未领取
                    Glide.with(activity).load(item.getNoReceiveImg()).error(R.drawable.place_holder).placeholder(R.drawable.place_holder).into(viewHolder.image);

                    // position is captured at bind time and only feeds the tracking string.
                    viewHolder.itemView.setOnClickListener(v -> {
                        onCouponClick(position, item, v);
                    });

                } else {
                    // A tap on a claimed or sold-out coupon only shows a toast.
                    if (item.getState() == 2) { //已领取
                        Glide.with(viewHolder.image.getContext()).load(item.getReceiveImg()).into(viewHolder.image);
                        viewHolder.itemView.setOnClickListener(v -> {
                            showReceived(v);
                        });

                    } else if (item.getState() == 3) { //已领完
                        Glide.with(viewHolder.image.getContext()).load(item.getReceiveOutImg()).into(viewHolder.image);
                        viewHolder.itemView.setOnClickListener(v -> {

                            showFinished(v);
                        });
                    }
                }
            }
        }


        public void setOnItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * The click is tracked first, even for a logged-out user. That user is sent to the login
         * screen and no claim request is made.
         */
        private void onCouponClick(int position, final HomeCouponItemDat item, View v) {
            //模块ID,坑位
            String inLine = pageId + "," + position;
            TrackUtils.trackModuleClick("coupon", "", "", "", "", "", "", TrackConstants.pageCode, TrackConstants.pageName, TrackConstants.pageType, "coupon", "优惠卷", pageId, inLine, "", "CARD", "", "", "");
            if (!LoginUtils.isLogin()) {
                UiUtils2.startActivity(activity, LoginActivity.class);
                return;
            }
            CouponRequest couponRequest = new CouponRequest(ApiClient.getInstance().getApi());
            // The activity id is sent in its decimal string form.
            couponRequest.receiveCoupon(String.valueOf(item.getActivityId()), item.getTemplateCode(), new HttpCallback<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The progress dialog appears when the request is subscribed and is dismissed
                    // on both success and error.
                    showLoading("领取中...");
                }

                @Override
                public void onSuccess(BaseBean data) {
                    dismissLoading();
                    // An errorCode of zero counts as success: the item is marked drawn with state
                    // 2 locally, without querying again, and rebinding switches it to the claimed
                    // image. Any other code shows the server's error text.
                    if (data.errorCode == 0) {
                        item.setDraw(true);
                        item.setState(2);
                        ItemAdapter.this.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(data.error);
                    }

                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(msg);
                    dismissLoading();
                }
            });
        }

        private void showReceived(View v) {
            ToastUtils.showToast("已领取");
        }

        private void showFinished(View v) {
            ToastUtils.showToast("已领完");
        }
    }

    /**
     * Static because it only holds the coupon ImageView and needs nothing from the outer view.
     */
    static class CouponViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;

        public CouponViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.iv_coupon_img);
        }
    }

    /**
     * Spreads a fixed gutter across spanCount columns so that every cell gives up the same total
     * width.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column is derived from the adapter position, which presumes each item takes
            // exactly one span.
            int column = position % spanCount; // item column

            // With edges, for example spanCount 3 and spacing 24: column 0 gets left 24 and right
            // 8, column 1 gets 16 and 16, column 2 gets 8 and 24, so every gap and both outer
            // edges are 24.
            if (includeEdge) {
                //在设置的时候，是左边设置了 相关的 space 所以 右边/底部 也要设置相关的 space
                // spacing - column * ((1f / spanCount) * spacing)
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap; later rows are separated by the bottom gap of
                // the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // column * ((1f / spanCount) * spacing)
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, for example spanCount 2 and spacing 24: column 0 gets left 0 and
                // right 12, column 1 gets left 12 and right 0, giving one 24px gap between them.
                // Every row after the first gets a top gap.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
