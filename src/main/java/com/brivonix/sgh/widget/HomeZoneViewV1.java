/*
 * Shows a home-page block of timed sales. It asks the server for an activity's session schedule
 * and drops sessions whose end time has passed. It then shows either one session with a cover
 * image and countdown, or a horizontal strip of sessions with the first one selected. The chosen
 * session's products are fetched next and shown in a second horizontal list, whose cards show
 * prices, remaining stock, or a not-started or ended state. Image loading and navigation go
 * through the FragmentActivity set by setActivity, and setIndex plus setParentAdapter let a
 * finished countdown ask the outer adapter to redraw this block's row. Schedule and product
 * requests each keep their latest Disposable, which the next subscription disposes, while the
 * strip adapter gathers its start timers in a CompositeDisposable that is cleared on rebind and on
 * detach.
 */
package com.brivonix.sgh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.HttpCallback;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeGood;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.limittime.LimitTimeActivity;
import com.brivonix.sgh.mvp.bean.limittime.LimitTimeActivityTemp;
import com.brivonix.sgh.mvp.ui.adapter.HomeBlocksItemAdapter;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.DateUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import constants.TrackConstants;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import track.TrackUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeZoneViewV1 extends FrameLayout {
    /**
     * Position of the highlighted session in the strip. It is reset to 0 on each multi-session
     * schedule load, changed by a cell click, and read by onMoreClick to choose which session's
     * more link to open.
     */
    public int selectedIndex = 0;
    /**
     * Only read by the product click tracking, where it is joined with index into a
     * "blockIndex,index" string.
     */
    public int blockIndex = 0;
    View rootView;
    private RecyclerView timeRecycler;
    private RecyclerView goodsRecycler;
    HomeItemV2 item;
    String activityCode;
    private RelativeLayout timeContainer;
    private ImageView backgroundImage;
    private ImageView coverImage;
    private TextView titleView;
    private TextView activityEntry;
    private HomeTimeCounterView timeCounter;
    private View divider;
    private RelativeLayout singleContainer;
    private TextView moreButton;
    private TimeItemAdapter timeAdapter;
    private ItemAdapter goodsAdapter;
    private LinearLayout loadingFooter;
    private ProgressBar loadingBar;
    private final Handler handler = new Handler();
    /**
     * Subscription of the latest product request. onSubscribe disposes the previous one before
     * storing the new one, so picking another session quickly cancels the older request for the
     * same list.
     */
    private Disposable productRequest;
    /**
     * Subscription of the latest schedule request, replaced in the same way as productRequest
     * whenever bind starts a new load.
     */
    private Disposable scheduleRequest;
    /**
     * This block's row in parentAdapter. refresh uses it to rebind that row, and product clicks
     * pass it to WebActivity as parentIndex.
     */
    private int index;
    HomeBlocksItemAdapter parentAdapter;
    LinearLayout contentLayout;
    /**
     * Host activity used for Glide loads, the product adapter's image loads and every
     * startActivity call; it is set only through setActivity.
     */
    FragmentActivity activity;

    public HomeZoneViewV1(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public HomeZoneViewV1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeZoneViewV1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Builds a parameter map from the product-list path, the fixed app code, activityCode saved by
     * bind and the session's schedule number. RequestBuilder2 turns the map into a JSON string,
     * which is posted as the request body. The loading bar shows on subscribe and hides on success
     * or error. On success, the list and the same session go to showProducts, which uses the
     * session's times to mark every card.
     */
    private void loadProducts(LimitTimeActivity activity) {

        Map<String, Object> params = new HashMap<>();
        params.put("path", "/platform/product/open/v2/activity/product/list");
        params.put("appCode", String.valueOf(100003));
        params.put("activityCode", activityCode);
        params.put("scheduleNum", String.valueOf(activity.getScheduleNum()));

        String requestJson = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());
        ApiClient.getInstance().getApi()
                .getActivityProductList(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new CallbackObserver(
                                new HttpCallback<List<HomeGood>>() {


                                    // Passes the session captured by loadProducts rather than
                                    // selectedIndex, so the cards are marked by the session that
                                    // was actually requested.
                                    @Override
                                    public void onSuccess(List<HomeGood> model) {
                                        loadingBar.setVisibility(GONE);
                                        showProducts(model, activity);
                                    }


                                    // Runs before any result arrives, so the bar becomes visible
                                    // and the earlier request is cancelled before the new one can
                                    // answer.
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (productRequest != null) {
                                            productRequest.dispose();
                                        }
                                        productRequest = d;
                                        loadingBar.setVisibility(VISIBLE);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        loadingBar.setVisibility(GONE);
                                    }
                                }
                        )
                );
    }

    /**
     * Inflates the layout with this view as root, so the layout's children are attached directly
     * to this FrameLayout. It caches each child view for later binding and sets both lists to
     * scroll horizontally. It runs from every constructor, so the views exist before bind is
     * called.
     */
    private void initViews(Context context) {
        rootView = View.inflate(context, R.layout.time_goods_collections_v1, this);
        timeContainer = rootView.findViewById(R.id.rl_title_container);
        titleView = rootView.findViewById(R.id.tvTitle);
        goodsRecycler = rootView.findViewById(R.id.rv_time_goods_items);
        backgroundImage = rootView.findViewById(R.id.iv_time_background);
        timeCounter = rootView.findViewById(R.id.countDownTimer);
        activityEntry = rootView.findViewById(R.id.tv_activity_entry);
        timeRecycler = rootView.findViewById(R.id.rv_time_items);
        coverImage = rootView.findViewById(R.id.iv_goods_cover);
        singleContainer = rootView.findViewById(R.id.ll_time_nav_container);
        divider = rootView.findViewById(R.id.listDivider);
        moreButton = rootView.findViewById(R.id.tv_more);
        loadingFooter = rootView.findViewById(R.id.ll_footer_loading);
        loadingBar = rootView.findViewById(R.id.progressBar);
        contentLayout = rootView.findViewById(R.id.layoutContent);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecycler.setLayoutManager(layoutManager);

        LinearLayoutManager goodsLayout = new LinearLayoutManager(getContext());
        goodsLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRecycler.setLayoutManager(goodsLayout);
    }

    /**
     * Applies the item's spacing and stores the item. It reads activityCode from the item's
     * getBgColorOpacity value, stops the old strip's start timers and wires the more button. It
     * then starts loadSchedule, which decides the layout only when the schedule arrives.
     */
    @SuppressLint("CheckResult")
    public void bind(HomeItemV2 item) {
        // 内容区外边距取配置内边距的一半
        ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        // Each margin is half the configured padding, using integer division before the dp
        // conversion: a left padding of 24 gives dp2px(12), and 25 also gives dp2px(12).
        lp2.setMargins(UiUtils2.dp2px(item.getPaddingLeft()/2), UiUtils2.dp2px(item.getPaddingTop()/2), UiUtils2.dp2px(item.getPaddingRight()/2), UiUtils2.dp2px(item.getPaddingBottom()/2));
        contentLayout.setLayoutParams(lp2);
        this.item = item;
        // Must be set before loadSchedule below, since both the schedule and product requests send
        // this value as activityCode.
        activityCode = item.getBgColorOpacity();
        if (timeAdapter != null) {
            // Clearing disposes pending start timers from the previous binding, so they cannot
            // call refresh for stale sessions; a cleared CompositeDisposable still accepts the
            // timers the next strip adds.
            timeAdapter.disposables.clear();
        }
        moreButton.setOnClickListener(view -> onMoreClick(view));
        // 先获取第一个活动的具体信息，然后加载对应的产品
        loadSchedule();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Disposes the strip's pending start timers so a detached block stops asking the parent
     * adapter to redraw. The counter views' own countdowns are not touched here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timeAdapter != null) {
            timeAdapter.disposables.clear();
        }
    }

    /**
     * Clearing on detach cancelled the start timers, so rebinding every cell recomputes each state
     * from the current time and schedules new timers where sessions have not started yet.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timeAdapter != null) {
            timeAdapter.notifyDataSetChanged();
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setParentAdapter(HomeBlocksItemAdapter adapter) {
        this.parentAdapter = adapter;
    }

    /**
     * Does nothing without a parent adapter. Otherwise it writes the row's own item back to its
     * position and calls notifyItemChanged, so the outer adapter redraws this block's row after a
     * countdown or start timer ends.
     */
    public void refresh() {
        if (this.parentAdapter != null) {
            Log.e("xxxx", "刷新了第" + this.index + "个");

            HomeItemV2 item = parentAdapter.getItem(index);
            parentAdapter.getData().set(index, item);
            parentAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Single-session display: shows the cover image and an entry that opens the session's more
     * link, then compares the current time with the session's start and end. For example, with a
     * start at 10:00:00 and the time now 09:58:30, 90000 ms remain and the counter runs 90 seconds
     * under the start title. During the session it counts down to the end instead, and in any
     * other case the whole block is hidden.
     */
    public void showCountdown(String imageUrl, LimitTimeActivity activity) {
        coverImage.setVisibility(VISIBLE);
        Glide.with(this.activity)
                .load(imageUrl)
                .into(coverImage);
        activityEntry.setVisibility(VISIBLE);
        activityEntry.setOnClickListener(v -> onActivityClick(activity, v));


        long startMillis = DateUtils.parseToMillis(activity.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        long endMillis = DateUtils.parseToMillis(activity.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        long nowMillis = new Date().getTime();
        if (nowMillis < startMillis) {
            // 未开始，显示距离开始时间
            long leftMillis = (startMillis - nowMillis);
            timeCounter.setTitleText("距开始");
            timeCounter.setVisibility(VISIBLE);
            // 启动倒计时逻辑
            if (leftMillis > 0) {
                // Milliseconds are cut to whole seconds, so 1999 ms left becomes 1 second.
                timeCounter.setTime(leftMillis / 1000);
                timeCounter.startCountdown();
                // When the countdown finishes, refresh redraws the row, so the display can move
                // from the start countdown to the end countdown.
                timeCounter.setShowListener(new HomeTimeCounterView.CountdownListener() {
                    @Override
                    public void onFinish() {
                        refresh();
                    }
                });
            }
        } else if (DateUtils.isInRange(activity.getStartTime(), activity.getEndTime(), "yyyy-MM-dd HH:mm:ss")) {
            // 已开始，显示距离结束时间
            timeCounter.setTitleText("距结束");
            timeCounter.setVisibility(VISIBLE);
            long leftMillis = (endMillis - nowMillis);
            if (leftMillis > 0) {
                timeCounter.setVisibility(VISIBLE);
                timeCounter.setTime(leftMillis / 1000);
                timeCounter.startCountdown();
                timeCounter.setShowListener(new HomeTimeCounterView.CountdownListener() {
                    @Override
                    public void onFinish() {
                        refresh();
                    }
                });
            }
        } else {
            // Hides the whole block rather than only the counter, once the single session has
            // neither started in the future nor is still running.
            setVisibility(GONE);
        }
    }

    /**
     * Posts the schedule request for activityCode. On success it removes sessions that have ended,
     * chooses the single or multi-session layout, starts the product load for the first remaining
     * session, and sizes and fills the background. A null list, an empty filtered list or an error
     * hides the block.
     */
    private void loadSchedule() {
        Map<String, Object> params = new HashMap<>();
        params.put("path", "/platform/product/open/v2/marketing/activity/schedule");
        params.put("appCode", String.valueOf(100003));
        params.put("activityCode", activityCode);
        String requestJson = RequestBuilder2.buildMapRequest(531, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson.toString());


        ApiClient.getInstance().getApi()
                .getActivitySchedule(body)
                .delay(500L, TimeUnit.MILLISECONDS)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new CallbackObserver(
                                new HttpCallback<LimitTimeActivityTemp>() {
                                    @Override
                                    public void onSuccess(LimitTimeActivityTemp model) {

                                        List<LimitTimeActivity> activities = model.getActivityScheduleList();
                                        if (activities != null) {
                                            if (ListUtils.isNotEmpty(activities)) {
                                                // Removing through the iterator edits the response's
                                                // own list in place without a
                                                // ConcurrentModificationException. A session whose
                                                // end is strictly before now is dropped; one ending
                                                // in the same millisecond stays.
                                                Iterator<LimitTimeActivity> it = activities.iterator();
                                                while (it.hasNext()) {
                                                    LimitTimeActivity activity = it.next();
                                                    long nowMillis = new Date().getTime();
                                                    if (nowMillis > DateUtils.parseToMillis(activity.getEndTime(), "yyyy-MM-dd HH:mm:ss")) {
                                                        it.remove();
                                                    }
                                                }
                                            }
                                            // Visibility is set in both branches because an
                                            // earlier binding or error may have hidden this view.
                                            if (activities.size() == 0) {
                                                HomeZoneViewV1.this.setVisibility(GONE);
                                            } else {
                                                HomeZoneViewV1.this.setVisibility(VISIBLE);
                                                if (activities.size() == 1) {
                                                    // 单个活动，显示时间容器，隐藏时间列表（没有数据）
                                                    divider.setVisibility(GONE);
                                                    singleContainer.setVisibility(GONE);
                                                    moreButton.setVisibility(GONE);
                                                    timeContainer.setVisibility(VISIBLE);
                                                    // The product list and the countdown both use this
                                                    // same first session, so the cards' not-started or
                                                    // ended state matches the counter.
                                                    LimitTimeActivity activity = activities.get(0);
                                                    loadProducts(activity);

                                                    HomeZoneViewV1.this.showCountdown(item.getTitleImgUrl(), activity);
                                                } else {
                                                    // 多个活动，显示时间列表，隐藏时间容器
                                                    moreButton.setVisibility(VISIBLE);
                                                    divider.setVisibility(VISIBLE);
                                                    singleContainer.setVisibility(VISIBLE);
                                                    timeContainer.setVisibility(GONE);
                                                    // A fresh adapter is made for each load. clear only
                                                    // empties its own new list before the field is
                                                    // pointed at the filtered response list, which the
                                                    // adapter then shares.
                                                    timeAdapter = new TimeItemAdapter();
                                                    timeAdapter.activities.clear();
                                                    timeAdapter.activities = activities;
                                                    timeRecycler.setAdapter(timeAdapter);
                                                    // Resets the selection so the highlighted cell, the
                                                    // more link and the product request below all refer
                                                    // to the first session.
                                                    selectedIndex = 0;
                                                    LimitTimeActivity activity = activities.get(0);
                                                    loadProducts(activity);
                                                }
                                            }
                                            // The background is 265 dp tall with one session and
                                            // 365 dp tall with the strip, so it also covers the
                                            // extra strip row.
                                            ViewGroup.LayoutParams lp = backgroundImage.getLayoutParams();
                                            if (activities.size() == 1) {
                                                lp.height = UiUtils2.dp2px(265);
                                            } else {
                                                lp.height = UiUtils2.dp2px(365);
                                            }
                                            backgroundImage.setLayoutParams(lp);
                                            // The literal string "null" counts as a missing URL,
                                            // like an empty one. A failed load falls back to the
                                            // default background drawable.
                                            if (StringUtils.isNotEmpty(item.getBgImgUrl()) && !item.getBgImgUrl().equals("null")) {
                                                Glide.with(HomeZoneViewV1.this.activity)
                                                        .load(item.getBgImgUrl())
                                                        .error(R.drawable.time_goods_back)
                                                        .into(backgroundImage);
                                            } else {
                                                // With no image URL, a single session clears both
                                                // the image and the background, while the strip gets
                                                // the default background drawable.
                                                if (activities.size() == 1) {
                                                    backgroundImage.setImageDrawable(null);
                                                    backgroundImage.setBackground(null);
                                                } else
                                                    backgroundImage.setBackgroundResource(R.drawable.time_goods_back);
                                            }
                                        } else {
                                            HomeZoneViewV1.this.setVisibility(GONE);
                                        }
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        if (scheduleRequest != null) {
                                            scheduleRequest.dispose();
                                        }
                                        scheduleRequest = d;
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // Any failure hides the block, the same as a schedule with
                                        // no sessions left.
                                        HomeZoneViewV1.this.setVisibility(GONE);
                                    }
                                }
                        )
                );
    }

    /**
     * Ignores a null list, which leaves the previous product adapter in place. Otherwise it sets a
     * new adapter whose flags come from the session's times at the moment the result arrives.
     * Before the start, notStarted is true; after the end, ended is true; during the session both
     * are false and the cards show stock.
     */
    private void showProducts(List<HomeGood> goods, LimitTimeActivity activity) {
        if (goods != null) {
            goodsAdapter = new ItemAdapter();
            goodsAdapter.goods.clear();
            goodsAdapter.goods = goods;
            long nowMillis = new Date().getTime();
            long startMillis = DateUtils.parseToMillis(activity.getStartTime(), "yyyy-MM-dd HH:mm:ss");
            long endMillis = DateUtils.parseToMillis(activity.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            goodsAdapter.setNotStarted(nowMillis < startMillis);
            goodsAdapter.setEnded(nowMillis > endMillis);
            goodsRecycler.setAdapter(goodsAdapter);
        }
    }

    /**
     * Opens the more link of the selected session only when the strip adapter holds sessions. The
     * click is reported to the Sensors tracker either way.
     */
    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        if (timeAdapter != null && timeAdapter.activities != null &&
                timeAdapter.activities.size() > 0) {
            UiUtils2.startWebActivity(activity, WebActivity.class, timeAdapter.activities.get(selectedIndex).getMoreUrl());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the session's more link in WebActivity through the host activity, then reports the
     * click.
     */
    @SensorsDataInstrumented
    private void onActivityClick(LimitTimeActivity activity, View view) {
        // 跳转到活动页面
        UiUtils2.startWebActivity(this.activity, WebActivity.class, activity.getMoreUrl());

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Views of one session cell, filled by ButterKnife from the cell layout. timer holds the
     * cell's pending start timer so a rebind can cancel it.
     */
    static class ViewHolderTitleContaner extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate)
        TextView tv_date;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvNoStart)
        TextView tvNoStart;

        @BindView(R.id.countDownTimer)
        HomeTimeCounterViewV1 timeCounterView;

        Disposable timer;

        public ViewHolderTitleContaner(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one product card, filled by ButterKnife: image, title, both prices, unit, coupon
     * labels, stock bar and the unavailable label.
     */
    static class ViewHolderContaner extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        ImageView iv_pic;

        @BindView(R.id.tvTitle)
        TextView tv_title;

        @BindView(R.id.tvOriginPrice)
        TextView tvOriginPrice;

        @BindView(R.id.rlRemain)
        LinearLayout rlRemain;
        @BindView(R.id.tvFactPrice)
        TextView tvFactPrice;

        @BindView(R.id.tvUnit)
        TextView tvUnit;

        @BindView(R.id.labelsViewCoupon)
        LabelsView labelsViewCoupon;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.tvNoEnable)
        TextView tvNoEnable;


        @BindView(R.id.tvSaleNum)
        TextView tvSaleNum;

        public ViewHolderContaner(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adapter for the session strip. Each cell shows a start date and time and one of three
     * states: about to start, a running end countdown, or ended. A click selects the cell and
     * reloads the products for it.
     */
    public class TimeItemAdapter extends RecyclerView.Adapter {
        List<LimitTimeActivity> activities = new ArrayList<>();
        /**
         * Collects every pending start timer. bind and onDetachedFromWindow clear it from outside
         * the adapter.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_item_v1, parent, false);
            return new ViewHolderTitleContaner(headerView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            if (holder instanceof ViewHolderTitleContaner) {
                ViewHolderTitleContaner viewHolder = (ViewHolderTitleContaner) holder;
                LimitTimeActivity activity = activities.get(position);
                // CompositeDisposable.remove also disposes the timer, so a recycled cell's old
                // timer is cancelled before this session's state is set.
                if (viewHolder.timer != null) {
                    disposables.remove(viewHolder.timer);
                    viewHolder.timer = null;
                }

                // 根据活动数调整宽度
                if (activities.size() <= 3) {
                    viewHolder.itemView.getLayoutParams().width = (UiUtils2.getScreenWidth() / activities.size());
                    viewHolder.itemView.invalidate();
                }
                long startMillis = DateUtils.parseToMillis(activity.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                long endMillis = DateUtils.parseToMillis(activity.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                viewHolder.tv_date.setText(DateUtils.formatTime(startMillis, "MM/dd"));
                viewHolder.tvTime.setText(DateUtils.formatTime(startMillis, "HH:mm"));
                long nowMillis = new Date().getTime();
                if (nowMillis < startMillis) {
                    // 未开始，显示距离开始时间
                    viewHolder.timeCounterView.setVisibility(GONE);
                    viewHolder.tvNoStart.setVisibility(VISIBLE);
                    viewHolder.tvNoStart.setText("即将开始");
                    // Seconds are truncated, so with less than one second left no timer is started
                    // and the cell keeps the about-to-start label.
                    long leftSeconds = (startMillis - nowMillis) / 1000L;
                    if (leftSeconds > 0) {
                        // A one-shot timer waits on the io scheduler and fires on the main thread
                        // when the session starts, so the tick can safely redraw the block.
                        Disposable disposable = Observable.timer(leftSeconds, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::onTimerTick);

                        disposables.add(disposable);
                        viewHolder.timer = disposable;
                    }
                } else if (DateUtils.isInRange(activity.getStartTime(), activity.getEndTime(), "yyyy-MM-dd HH:mm:ss")) {
                    viewHolder.tvNoStart.setVisibility(GONE);
                    viewHolder.timeCounterView.setVisibility(VISIBLE);
                    // 已开始，显示距离结束时间
                    long leftSeconds = (endMillis - nowMillis) / 1000L;
                    if (leftSeconds > 0) {
                        viewHolder.timeCounterView.setVisibility(VISIBLE);
                        viewHolder.timeCounterView.setTime(leftSeconds);
                        viewHolder.timeCounterView.startCountdown();
                        // The counter's selected state follows the highlight, so only the chosen
                        // cell's countdown uses the selected look.
                        viewHolder.timeCounterView.setSelected(selectedIndex == position);
                        viewHolder.timeCounterView.setShowListener(new HomeTimeCounterViewV1.CountdownListenerV1() {
                            @Override
                            public void onFinish() {
                                refresh();
                            }
                        });
                    } else {
                        // 活动已结束，显示活动已结束
                        viewHolder.timeCounterView.setVisibility(View.GONE);
                        viewHolder.tvNoStart.setVisibility(VISIBLE);
                        viewHolder.tvNoStart.setText("已结束");
                    }
                } else {
                    // 活动已结束，显示活动已结束
                    viewHolder.timeCounterView.setVisibility(View.GONE);
                    viewHolder.tvNoStart.setVisibility(VISIBLE);
                    viewHolder.tvNoStart.setText("已结束");
                }
                // position is captured when the cell is bound; onItemClick rebinds every cell, so
                // each listener is refreshed with its current position.
                holder.itemView.setOnClickListener(v -> onItemClick(position, v));
                // The selected cell gets the highlight background and colours; the others have
                // their background cleared and use the muted text colour.
                if (selectedIndex == position) {
                    viewHolder.tv_date.setTextColor(UserSession.getColorById(R.color.white));
                    viewHolder.tvTime.setTextColor(UserSession.getColorById(R.color.time_item_selected_text));
                    viewHolder.itemView.setBackgroundResource(R.drawable.time_item_back_v1);
                    viewHolder.tvNoStart.setTextColor(UserSession.getColorById(R.color.black));
                } else {
                    viewHolder.tv_date.setTextColor(UserSession.getColorById(R.color.color_text_deep2));
                    viewHolder.tvTime.setTextColor(UserSession.getColorById(R.color.color_text_deep2));
                    viewHolder.itemView.setBackground(null);
                    viewHolder.tvNoStart.setTextColor(UserSession.getColorById(R.color.color_text_deep2));
                }
            }
        }

        /**
         * The tick value is ignored; reaching the start time only needs the row redrawn.
         */
        private void onTimerTick(Long tick) throws Exception {
            refresh();
        }

        /**
         * Updates the selection, rebinds all cells to move the highlight, and reloads products for
         * the clicked session. The new request's onSubscribe cancels any product request still
         * pending.
         */
        @SensorsDataInstrumented
        private void onItemClick(int position, View view) {
            selectedIndex = position;
            notifyDataSetChanged();
            LimitTimeActivity activity = activities.get(position);
            // 刷新商品
            loadProducts(activity);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            return activities.size();
        }
    }

    /**
     * Adapter for the product cards. showProducts sets notStarted and ended before attaching it,
     * and these flags take priority over stock on every card.
     */
    public class ItemAdapter extends RecyclerView.Adapter {
        List<HomeGood> goods = new ArrayList<>();
        private boolean notStarted = false;
        boolean ended = false;

        public void setEnded(boolean ended) {
            this.ended = ended;
        }

        public void setNotStarted(boolean notStarted) {
            this.notStarted = notStarted;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_goods, parent, false);
            return new ViewHolderContaner(headerView);
        }


        /**
         * Prices arrive as integer strings in hundredths and are divided by 100 before formatting:
         * "1990" becomes 19.9. The original price, and the unit label next to the sale price, use
         * the value of UserSession.getAccessKey().
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolderContaner) {
                ViewHolderContaner viewHolder = (ViewHolderContaner) holder;
                HomeGood item = goods.get(position);
                viewHolder.tv_title.setText(item.getName());
                if (StringUtils.isNotEmpty(item.getReferencePrice())) {
                    viewHolder.tvOriginPrice.setText(CommonUtils.formatPrice(Integer.parseInt(item.getReferencePrice()) / 100f) + UserSession.getAccessKey());
                }
                if (StringUtils.isNotEmpty(item.getSalePrice())) {
                    viewHolder.tvFactPrice.setText(CommonUtils.formatPrice(Integer.parseInt(item.getSalePrice()) / 100f));
                }
                viewHolder.tvUnit.setText(UserSession.getAccessKey());
                // setFlags replaces every paint flag, including anti-aliasing, so setAntiAlias
                // turns smoothing back on after the strike-through is set.
                viewHolder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvOriginPrice.getPaint().setAntiAlias(true);
                // Checks run in this order: not started, then ended, then remaining stock. A
                // not-started card therefore hides the stock row even when stock data exists.
                if (notStarted) {
                    viewHolder.tvNoEnable.setVisibility(VISIBLE);
                    viewHolder.rlRemain.setVisibility(GONE);
                    viewHolder.tvNoEnable.setText("未开始");
                } else if (ended) {
                    viewHolder.tvNoEnable.setVisibility(VISIBLE);
                    viewHolder.rlRemain.setVisibility(GONE);
                    viewHolder.tvNoEnable.setText("已结束");
                } else if (item.getRemainPurchasableNum() != null) {
                    int remainNum = Integer.parseInt(item.getRemainPurchasableNum());
                    // With nothing left, the unavailable label is shown and the stock row hidden;
                    // its text is not set here.
                    if (remainNum == 0) {
                        viewHolder.tvNoEnable.setVisibility(VISIBLE);
                        viewHolder.rlRemain.setVisibility(GONE);
                    } else {
                        // When no maximum is given, 999 is used. For example, 45 left of 300 gives
                        // 15 percent, while 5 left of 300 gives 1.67, which rounds to 2 and is
                        // raised to the 10 percent floor so a small stock still shows a visible
                        // bar.
                        int maxPurchasableNum = item.getMaxPurchasableNum() != null
                                ? Integer.parseInt(item.getMaxPurchasableNum()) : 999;
                        int percent = Math.round(((float) remainNum / maxPurchasableNum) * 100);
                        if (percent < 10) {
                            percent = 10;
                        }
                        viewHolder.progressBar.setProgress(percent);
                        viewHolder.rlRemain.setVisibility(VISIBLE);
                        viewHolder.tvNoEnable.setVisibility(GONE);
                        viewHolder.tvSaleNum.setText("剩余" + item.getRemainPurchasableNum() + "件");
                    }
                } else {
                    // Without a remaining count, the bar is full and the text shows a fixed 999
                    // remaining.
                    viewHolder.progressBar.setProgress(100);
                    viewHolder.tvSaleNum.setText("剩余999件");
                    viewHolder.tvNoEnable.setVisibility(GONE);
                    viewHolder.rlRemain.setVisibility(VISIBLE);
                }
                String path = item.getMainImage();
                if (!path.startsWith("http")) {
                    path = "http:" + item.getMainImage();
                }
                Glide.with(activity)
                        .load(path)
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                        .dontAnimate()
                        .into(viewHolder.iv_pic);
                if (ListUtils.isNotEmpty(item.getCouponTags())) {
                    viewHolder.labelsViewCoupon.setVisibility(View.VISIBLE);
                    viewHolder.labelsViewCoupon.setLabels(item.getCouponTags());
                } else {
                    viewHolder.labelsViewCoupon.setVisibility(View.GONE);
                }
                // Captured per card so the click handler reports the identifiers of the product
                // bound at this position.
                String spuNo = item.getSpuNo();
                String skuNo = item.getSkuNo();
                String productName = item.getProductName();
                viewHolder.itemView.setOnClickListener(v -> onGoodClick(item, spuNo, productName, skuNo, v));
            }
        }

        /**
         * Reports the click with a position string of blockIndex and index: block 2 at row 5 gives
         * "2,5". It then opens the product's description URL in WebActivity with the source code
         * 3333 and this block's row as parentIndex, and finally reports the view click.
         */
        @SensorsDataInstrumented
        private void onGoodClick(HomeGood item, String spuNo, String productName, String skuNo, View view) {
            String bIndex = String.valueOf(HomeZoneViewV1.this.blockIndex) + "," + String.valueOf(HomeZoneViewV1.this.index);
            TrackUtils.trackClick("limitTime", "", "", item.getName(), "", item.getName()
                    , "", TrackConstants.pageCode, TrackConstants.pageName, TrackConstants.pageType, "limitTime", "限时活动", blockIndex, bIndex,
                    spuNo, "PRODUCT", productName, skuNo, item.getName());
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", item.getDescriptionUrl());
            intent.putExtra("whereFrom", 3333);
            intent.putExtra("parentIndex", index);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing WebActivity in the
            // task and brings that instance forward, instead of stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
