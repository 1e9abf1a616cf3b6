/*
 * Renders a home-page topic block made of a title image and three navigation images, using one of
 * three layouts, and turns a tap on an image into a tracked click followed by navigation. Call
 * inflateLayout first: it sets layoutType and every child view field that bindTopic later sizes
 * and fills. bindTopic hides the whole block when an optional two-value time window is not
 * current. Otherwise it sizes the title image from the topic's width and height, then sizes the
 * three images by rules that depend on the layout type. Each image's listener calls openTopicItem
 * with its fixed index 0, 1 or 2, and sourceIndex is read at click time.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.app.util.DateUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import track.TrackUtils;
import constants.TrackConstants;

public class HomeTopicView extends FrameLayout {

    private TextView titleText;
    private ImageView titleImage;
    private RelativeLayout titleImageLayout;
    private LinearLayout contentLayout;
    private LinearLayout navigationRow;

    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    View dividerView;

    View rootView;
    Context hostContext;

    /**
     * Records which layout (1, 2 or 3) was inflated; bindTopic uses it to pick the width rule and
     * to choose which image height the other two are derived from.
     */
    private int layoutType;
    /**
     * Position of this block, set by the caller; it is joined with the tapped index to form the
     * tracking slot, so 4 and 1 give "4,1".
     */
    public int sourceIndex;

    public HomeTopicView(Context context) {
        this(context, null);
    }

    public HomeTopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only keeps the context; nothing is inflated here, so the view stays empty until
     * inflateLayout runs.
     */
    public HomeTopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        hostContext = context;
    }

    /**
     * Inflates the chosen layout with no parent, looks up the same ids in it and makes it the only
     * child, so a second call switches layouts; the view fields are reassigned each time, so
     * bindTopic must follow the latest call.
     */
    public void inflateLayout(int resId) {
        layoutType = resId;
        rootView = null;
        switch (resId) {
            case 1: rootView = LayoutInflater.from(hostContext).inflate(R.layout.home_topic_view_layout1, null);break;
            case 2: rootView = LayoutInflater.from(hostContext).inflate(R.layout.home_topic_view_layout2, null);break;
            case 3: rootView = LayoutInflater.from(hostContext).inflate(R.layout.home_topic_view_layout3, null);break;
        }
        titleImageLayout = rootView.findViewById(R.id.icon_title_image_layout);
        titleText = rootView.findViewById(R.id.Text_title);
        titleImage = rootView.findViewById(R.id.icon_title_image);
        navigationRow = rootView.findViewById(R.id.row_navigation_image);
        contentLayout = rootView.findViewById(R.id.layout_topic_contents);
        firstImage = rootView.findViewById(R.id.thumb_nav_image_1);
        secondImage = rootView.findViewById(R.id.thumb_nav_image_2);
        thirdImage = rootView.findViewById(R.id.thumb_nav_image_3);
        dividerView = rootView.findViewById(R.id.view_divide_line);

        if (rootView != null) {
            removeAllViews();
            addView(rootView);
        }
    }

    /**
     * Sends the click report built from the item's jump type, URL and name plus the page
     * constants, then navigates with the same item; index must lie inside topicList.
     */
    public void openTopicItem(FragmentActivity activity, int index, List<HomeItemDat> topicList) {
        HomeItemDat item = topicList.get(index);
        String slot = sourceIndex+","+index;
        TrackUtils.trackClick(
                "topic",
                item.getJumpType(),
                item.getHrefUrl(),
                item.getName(),
                "",
                item.getName(),
                "",
                TrackConstants.pageId,
                TrackConstants.pageName,
                TrackConstants.pageType,
                "topic",
                "专题区",
                sourceIndex,
                slot,
                "",
                "",
                "",
                "",
                ""
        );
        JumpUtils.navigate(activity, item);
    }

    /**
     * Only the first three navigation entries are shown; with fewer than three, no image, size or
     * listener is touched, so whatever an earlier bind set stays in place.
     */
    public void bindTopic(FragmentActivity activity, HomeItemV2 topic) {
        // The window applies only when the flag is set and exactly two bounds are given; the
        // bounds are parsed as yyyy-MM-dd HH:mm:ss, and outside the range the block is hidden and
        // nothing else is bound.
        if (topic.isTimeLimit() && ListUtils.isNotEmpty(topic.getTimeLimitValue()) && topic.getTimeLimitValue().size() == 2) {
            if (!DateUtils.isInRange(topic.getTimeLimitValue().get(0), topic.getTimeLimitValue().get(1), "yyyy-MM-dd HH:mm:ss")) {
                setVisibility(GONE);
                return;
            }
        }
        // Made visible again because an earlier call may have set it GONE.
        setVisibility(VISIBLE);
        List<HomeItemDat> navigationList = topic.getNavigationList();
        String titleImgUrl = topic.getTitleImgUrl();
        if (StringUtils.isNotEmpty(titleImgUrl)) {
            titleImageLayout.setVisibility(VISIBLE);
            // Available width is the screen width less 10dp on each side.
            int screenWidth = UiUtils2.getScreenWidth() - UiUtils2.dp2px(10) * 2;
            ViewGroup.LayoutParams params = titleImage.getLayoutParams();
            // A width of 0 means the height is taken as a dp value; otherwise the height keeps the
            // topic's aspect ratio across the available width, so 1000px with 750x300 gives 400px.
            if (topic.getWidth() == 0) {
                params.height = UiUtils2.dp2px(topic.getHeight());
            } else {
                params.height = (int) ((float) screenWidth * ((float) topic.getHeight() / (float) topic.getWidth()));
            }
            Glide.with(activity).load(titleImgUrl).into(titleImage);
        } else {
            titleImageLayout.setVisibility(GONE);
        }

        // Each margin is half the padding value in dp; integer division drops the remainder, so a
        // padding of 15 gives 7dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(UiUtils2.dp2px(topic.getPaddingLeft()/2), UiUtils2.dp2px(topic.getPaddingTop()/2), UiUtils2.dp2px(topic.getPaddingRight()/2), UiUtils2.dp2px(topic.getPaddingBottom()/2));
        contentLayout.setLayoutParams(layoutParams);

        // A missing, empty or literal "null" color falls back to the theme background; any other
        // string goes to Color.parseColor, which throws on text it cannot parse.
        if (topic.getBackgroundColor() != null && !topic.getBackgroundColor().isEmpty() && !topic.getBackgroundColor().equals("null")) {
            contentLayout.setBackgroundColor(Color.parseColor(topic.getBackgroundColor()));
        } else {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.theme_page_background_color));
        }

        UiUtils2.dp2px(topic.getPaddingLeft() / 2 + UiUtils2.dp2px(topic.getPaddingRight() / 2));
        int imageWidth = 0;
        if (ListUtils.isNotEmpty(navigationList) && navigationList.size() >= 3) {
            // Width is the screen less the full left and right padding; layouts 2 and 3 split that
            // into two columns with an 8dp gutter, so 1000px with a 24px gutter gives (1000-24)/2
            // = 488px.
            imageWidth = UiUtils2.getScreenWidth() - (UiUtils2.dp2px(topic.getPaddingLeft()) + UiUtils2.dp2px(topic.getPaddingRight()));
            if (layoutType != 1) {
                imageWidth = (imageWidth - UiUtils2.dp2px(8)) / 2;
            }

            Glide.with(activity)
                    .load(navigationList.get(0).getImgUrl())
                    .placeholder(R.mipmap.icon_placeholder_image)
                    .error(R.mipmap.icon_error_image)
                    .into(firstImage);

            // An image follows its own aspect ratio only when both of its dimensions are positive;
            // otherwise the layout's existing height is kept.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) firstImage.getLayoutParams();
            if (navigationList.get(0).getImgWidth() > 0 && navigationList.get(0).getImgHeight() > 0) {
                params.height = (int) (imageWidth * (navigationList.get(0).getImgHeight() /(float) navigationList.get(0).getImgWidth()));
            }
            Glide.with(activity)
                    .load(navigationList.get(1).getImgUrl())
                    .placeholder(R.mipmap.icon_placeholder_image)
                    .error(R.mipmap.icon_error_image)
                    .into(secondImage);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) secondImage.getLayoutParams();
            if (navigationList.get(1).getImgWidth() > 0 && navigationList.get(1).getImgHeight() > 0) {
                params2.height = (int) (imageWidth * (navigationList.get(1).getImgHeight() / (float) navigationList.get(1).getImgWidth()));
            }
            Glide.with(activity)
                    .load(navigationList.get(2).getImgUrl())
                    .placeholder(R.mipmap.icon_placeholder_image)
                    .error(R.mipmap.icon_error_image)
                    .into(thirdImage);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) thirdImage.getLayoutParams();
            if (navigationList.get(2).getImgWidth() > 0 && navigationList.get(2).getImgHeight() > 0) {
                params3.height = (int) (imageWidth * (navigationList.get(2).getImgHeight() / (float) navigationList.get(2).getImgWidth()));
            }
            // Layout 2 splits the first image's height between the second and third with an 8dp
            // gap, so 500px with a 24px gap gives 238px each; layout 3 derives the first two from
            // the third image's height the same way.
            if (layoutType == 2) {
                params2.height = (params.height - UiUtils2.dp2px(8)) / 2;
                params3.height = (params.height - UiUtils2.dp2px(8)) / 2;
            } else if(layoutType == 3) {
                params.height = (params3.height - UiUtils2.dp2px(8)) / 2;
                params2.height = (params3.height - UiUtils2.dp2px(8)) / 2;
            } else if (layoutType == 1) {
                // Layout 1 keeps the first image at full width and sizes the other two by their
                // own ratios at half that width.
                int imageWidth2 = imageWidth / 2;
                if (navigationList.get(1).getImgWidth() > 0 && navigationList.get(1).getImgHeight() > 0) {
                    params2.height = (int) (imageWidth2 * (navigationList.get(1).getImgHeight() / (float) navigationList.get(1).getImgWidth()));
                }
                if (navigationList.get(2).getImgWidth() > 0 && navigationList.get(2).getImgHeight() > 0) {
                    params3.height = (int) (imageWidth2 * (navigationList.get(2).getImgHeight() / (float) navigationList.get(2).getImgWidth()));
                }
            }
            // Setting the params back is what applies the changed heights.
            firstImage.setLayoutParams(params);
            secondImage.setLayoutParams(params2);
            thirdImage.setLayoutParams(params3);
            // The listeners capture this call's navigationList, so after a rebind with three or
            // more entries, taps use the new list.
            firstImage.setOnClickListener(v -> onFirstImageClick(activity, navigationList, v));
            secondImage.setOnClickListener(v -> onSecondImageClick(activity, navigationList, v));

            thirdImage.setOnClickListener(v -> onThirdImageClick(activity, navigationList, v));
        }
    }

    /**
     * openTopicItem runs first, and then the auto-track helper records the click on the view; the
     * three handlers differ only in the index they pass.
     */
    @SensorsDataInstrumented
    private void onFirstImageClick(FragmentActivity activity, List<HomeItemDat> navigationList, View v) {
        openTopicItem(activity, 0, navigationList);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondImageClick(FragmentActivity activity, List<HomeItemDat> navigationList, View v) {
        openTopicItem(activity, 1, navigationList);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onThirdImageClick(FragmentActivity activity, List<HomeItemDat> navigationList, View v) {
        openTopicItem(activity, 2, navigationList);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
