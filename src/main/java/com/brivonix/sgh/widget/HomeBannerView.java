/*
 * Shows a section's navigation items as an image banner. bindData marks the view loaded, sizes the
 * pager from the first item's image ratio, then installs an adapter on the main thread after a
 * round trip through the io scheduler. A tap records a banner tracking event and navigates with
 * JumpUtils, using the activity from setActivity. That activity must be set before binding,
 * because the pager colours are read from its resources.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.ui.adapter.NewHomeBannerAdapter;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.UiUtils2;
import com.zhpan.bannerview.BannerViewPager;

import app.util.UiHelper;

import io.reactivex.Observable;

import java.util.List;

import track.TrackUtils;

public class HomeBannerView extends FrameLayout {

    BannerViewPager bannerPager;
    FragmentActivity activity;
    public int position;
    /**
     * Set to true at the start of every bindData call, even when the navigation list is empty;
     * nothing shown here clears it.
     */
    public boolean loaded;


    public HomeBannerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View root = View.inflate(context, R.layout.layout_home_banner, this);
        bannerPager = (BannerViewPager) root.findViewById(R.id.bannerPager);
    }

    private int itemCount = 0;

    public void bindData(HomeItemV2 home) {
        loaded = true;

        List<HomeItemDat> navigation = home.getNavigationList();

        // With a null or empty navigation list nothing is sized or bound, and the view keeps its
        // current state.
        if(ListUtils.isNotEmpty(home.getNavigationList())){
            // 根据第一张banner的比例来设置高度
            ViewGroup.LayoutParams layoutParams1 = bannerPager.getLayoutParams();
            // Width is the screen width minus the halved left and right paddings, converted to
            // pixels.
            layoutParams1.width= UiUtils2.getScreenWidth() - UiUtils2.dp2px(home.getPaddingLeft() / 2 + home.getPaddingRight() / 2);

            layoutParams1.height= UiUtils2.dp2px(120);
            // Both image dimensions must be positive; otherwise the 120dp default stays. For
            // example, a width of 1080 and an image of 750 by 300 give a height of 1080 × 0.4 =
            // 432.
            if (ListUtils.isNotEmpty(navigation) && navigation.get(0).getImgWidth() > 0 && navigation.get(0).getImgHeight() > 0) {
                layoutParams1.height = (int) (layoutParams1.width * ((float) navigation.get(0).getImgHeight() / navigation.get(0).getImgWidth()));
            }


            // fetchNavigation reads the same list off the main thread, and binding happens later
            // on the main thread; errors are only printed.
            Observable.fromCallable(() -> fetchNavigation(home))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            list1 -> {
                                bindAdapter(navigation, list1);
                            }
                            , Throwable::printStackTrace);

        }


    }

    private static List fetchNavigation(HomeItemV2 data) throws Exception {
        return data.getNavigationList();
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击后跳转
     */
    private void onBannerClick(HomeItemDat navigation) {
        // Records the item's jump type and href before navigation.
        TrackUtils.trackBanner("banner",navigation.getJumpType(),navigation.getHrefUrl(),"");

        JumpUtils.navigate(activity, navigation);
    }

    private void bindAdapter(List<HomeItemDat> advs, List<HomeItemDat> imgUrl) throws Exception {
        // The adapter is created only while none is set, so binding the same view again does not
        // replace its pages.
        if (bannerPager.getAdapter() == null) {
            NewHomeBannerAdapter adapter = new NewHomeBannerAdapter();
            // Marks the adapter's pages with the "banner" page type.
            adapter.pageType="banner";
            adapter.setOnItemClickListener(this::onBannerClick);
            int marginEnd = UiUtils2.dp2px(10);
            int size = UiUtils2.dp2px(4);
            bannerPager
                    .L(4)
                    .J(UiHelper.dpToPx(4.0f))
                    .F( UiUtils2.dp2px(4))
                    .I(activity.getResources().getColor(R.color.white), activity.getResources().getColor(R.color.transparent))
                    .K(size, marginEnd)
                    .A(adapter)
                    .O(3000)
                    .e(advs);
        }
    }
}
