/*
 * Shows a single advertising image taken from the first navigation entry of a home item, sized to
 * the screen width minus the item's padding. bindData computes that width and calls showAdvItem.
 * For a logged-in user whose entry has rights, showAdvItem asks AdvPresenter and lets showAdv
 * decide visibility; otherwise it shows the image at once when a URL exists. advItem is the state
 * shared by showAdvItem, showAdv and onAdvClick, so it must be set before either of the other two
 * runs.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.CollectionUtils;
import com.app.util.JumpUtils;
import com.app.util.LoginUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.api.request.AdRequest;
import app.network.ApiClient;
import app.presenter.AdvPresenter;

import java.util.List;

import mvp.view.AdvView;

import track.TrackUtils;

import constants.TrackConstants;

public class HomeSingleAdvView extends FrameLayout implements AdvView {
    LinearLayout advContainer;
    ImageView advImage;

    FragmentActivity activity;
    /**
     * Pixel width of the image container, set by bindData and reused for the height calculation.
     */
    private int advWidth;
    List<HomeItemDat> navigationList;
    HomeItemDat advItem;
    /**
     * Public so the owner can set it; it is sent as the position in click tracking.
     */
    public int advPosition;

    public HomeSingleAdvView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public HomeSingleAdvView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeSingleAdvView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.layout_home_single_adv, this);
        advContainer = view.findViewById(R.id.advContainer);
        advImage = view.findViewById(R.id.advImage);
    }

    /**
     * Each padding is halved with integer division before summing, so left 25 and right 15 give 12
     * + 7 = 19 dp to subtract from the screen width.
     */
    public void bindData(HomeItemV2 item) {
        int paddingWidth = item.getPaddingLeft() / 2 + item.getPaddingRight() / 2;
        advWidth = UiUtils.getScreenWidth() - (UiUtils.dp2px(paddingWidth));
        navigationList = item.getNavigationList();
        // A null or empty list returns early, leaving the visibility and the click listener as
        // they were.
        if (CollectionUtils.isEmpty(navigationList)) return;
        if (CollectionUtils.isNotEmpty(navigationList)) {
            showAdvItem(navigationList);
            advImage.setOnClickListener(v -> onAdvClick(v));
        }
    }

    /**
     * Sends the tracking event first, then lets JumpUtils navigate using advItem's jump data.
     */
    @SensorsDataInstrumented
    private void onAdvClick(View v) {
        TrackUtils.trackClick(
                "advertise",
                advItem.getJumpType(),
                advItem.getHrefUrl(),
                advItem.getName(),
                "",
                advItem.getName(),
                "",
                TrackConstants.pageCode,
                TrackConstants.pageTitle,
                TrackConstants.pageType,
                "advertiseRandom",
                "广告图",
                advPosition,
                "",
                "",
                "",
                "",
                "",
                ""
        );
        JumpUtils.navigate(activity, advItem);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors and the empty, message, list and hide callbacks are ignored, so they leave the view's
     * visibility unchanged.
     */
    @Override
    public void showError(String message) {

    }

    public void showEmpty() {

    }

    public void showMessage(String message) {

    }

    @Override
    public void showAdvList(List<Adv> advs) {

    }

    /**
     * Visibility follows the server's isHaveRights flag, but the image and its size still come
     * from advItem, not from adv.
     */
    @Override
    public void showAdv(Adv adv) {
        if (adv.isHaveRights()) {
            setVisibility(VISIBLE);
            ViewGroup.LayoutParams iLayoutParams = advContainer.getLayoutParams();
            iLayoutParams.width = advWidth;
            iLayoutParams.height = UiUtils.dp2px(70);
            // The height defaults to 70 dp and follows the image's aspect ratio only when both
            // sizes are positive; for example, advWidth 1000 with an image of 750 x 300 gives
            // ratio 0.4 and a height of 400.
            if (advItem.getImgWidth() > 0 && advItem.getImgHeight() > 0) {
                float ratio = (float) advItem.getImgHeight() / advItem.getImgWidth();
                iLayoutParams.height = (int) (advWidth * ratio);
            }
            Glide.with(activity)
                    .load(advItem.getImgUrl())
                    .error(R.drawable.ic_def_head)
                    .placeholder(R.drawable.ic_def_head).into(advImage);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Only the first entry is used. The remote check runs only for a logged-in user whose entry
     * has non-empty rights, passing 551 and those rights to loadAdv.
     */
    public void showAdvItem(List<HomeItemDat> datas) {
        advItem = datas.get(0);
        if (LoginUtils.isLoggedIn() && StringUtils.isNotEmpty(advItem.getRights())) {
            AdvPresenter advPresenter = new AdvPresenter(new AdRequest(ApiClient.getInstance().getApi()));
            advPresenter.attachView(this);
            advPresenter.loadAdv(551, advItem.getRights());
        } else {
            // Without the remote check, the entry is shown only when it has an image URL, and is
            // otherwise removed from the layout.
            if (advItem != null && StringUtils.isNotEmpty(advItem.getImgUrl())) {
                setVisibility(VISIBLE);
                ViewGroup.LayoutParams iLayoutParams = advContainer.getLayoutParams();
                iLayoutParams.width = advWidth;
                iLayoutParams.height = UiUtils.dp2px(70);
                if (advItem.getImgWidth() > 0 && advItem.getImgHeight() > 0) {
                    float ratio = (float) advItem.getImgHeight() / advItem.getImgWidth();
                    iLayoutParams.height = (int) (advWidth * ratio);
                }
                Glide.with(activity)
                        .load(advItem.getImgUrl())
                        .error(R.drawable.ic_def_head)
                        .placeholder(R.drawable.ic_def_head).into(advImage);
            } else {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void hideAdv() {

    }
}
