/*
 * Shows a full-width dialog at the bottom of the screen that lists the host store activity's
 * coupons, with drawable ones first, plus sections for other marketing info read from the same
 * activity. The host is captured in onAttach, so it is already available when onCreateView builds
 * the views and the list adapter. initViews then fills the list through bindCoupons and subscribes
 * to login events. Both a coupon change reported by the adapter and a login event ask the host to
 * refresh its items. The login subscription is kept in a composite disposable that is released in
 * onDestroyView.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.shop.ShopDetail;
import com.brivonix.sgh.mvp.ui.adapter.DiscountAdapter;
import com.brivonix.sgh.mvp.ui.web.WebTextActivity;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;

public class DiscountDetailDialogFragment extends DialogFragment {

    private TextView descriptionView;
    private LinearLayout generalRpLayout;
    private LinearLayout canRpLayout;
    private Button closeButton;
    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView emptyHintView;
    private TextView emptyHintTextView;
    private RelativeLayout footerLayout;

    StoreDetailActivity activity;
    DiscountAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; bindCoupons refills it in place rather
     * than replacing it, so the adapter keeps reading the same list object.
     */
    private List<ShopDetail.MarketingInfo.MarketCoupon> couponList = new ArrayList<>();
    ShopDetail.MarketingInfo marketingInfo;

    /**
     * Holds the login subscription made in initViews so onDestroyView can release it when the view
     * goes away.
     */
    CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), 2131820783);
        //设置无标题风格
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131427641);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The window can be null, so gravity, width and background are only changed when it
        // exists; bottom gravity with match-parent width spans the dialog across the bottom edge.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            //设置为充满宽
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A color drawable of 0, which is fully transparent, replaces the window background so
            // only the inflated content is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(2131427480, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        closeButton = view.findViewById(R.id.close_btn);
        titleView = view.findViewById(R.id.tv_title);
        descriptionView = view.findViewById(R.id.tv_description);
        canRpLayout = view.findViewById(R.id.ll_can_rp);
        generalRpLayout = view.findViewById(R.id.ll_general_rp);
        emptyHintView = view.findViewById(R.id.tv_empty_hint);
        footerLayout = view.findViewById(R.id.footer_layout);
        emptyHintTextView = view.findViewById(R.id.tv_empty_hint_2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // activity is already set here because onAttach runs before onCreateView; the adapter gets
        // couponList itself, so later in-place refills reach it after notifyDataSetChanged.
        adapter = new DiscountAdapter(activity, couponList);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this::notifyActivityRefresh);
        closeButton.setOnClickListener(this::onDismissClick);
        footerLayout.setOnClickListener(this::onFooterClick);
        // The first fill runs before the login subscription exists, using whatever marketing info
        // the host holds at this moment.
        bindCoupons();
        // observeOn moves delivery to the main thread, so onLoginIn always runs there whatever
        // thread posted the event.
        Disposable observable = RxBus.getInstance().toObservable(LoginIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginIn);
        disposables.add(observable);
    }

    private void notifyActivityRefresh() {
        activity.refreshItems();
    }


    private void onDismissClick(View view) {
        dismiss();
    }

    private void onFooterClick(View view) {
        dismiss();
    }

    private void onLoginIn(LoginIn loginIn) throws Exception {
        activity.refreshItems();
    }

    /**
     * Opens the web text screen with the coupon's description as content and its name as title;
     * bindCoupons wires it only to the first coupon of the can-rp list.
     */
    private void onDescriptionClick(ShopDetail.MarketingInfo.MarketCoupon coupon, View view) {
        String description = coupon.getDescription();
        Intent intent = new Intent(getActivity(), WebTextActivity.class);
        intent.putExtra("content", description);
        intent.putExtra("title", coupon.getName());
        startActivity(intent);
    }

    public static DiscountDetailDialogFragment newInstance() {
        new DiscountDetailDialogFragment();
        return new DiscountDetailDialogFragment();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a StoreDetailActivity; any other host throws
        // ClassCastException here, before any view is created.
        activity = (StoreDetailActivity) context;
    }

    /**
     * Must run after initViews, because it writes to the layout views directly and only the
     * adapter is null-checked. It returns early and leaves the list and views untouched when the
     * host has no marketing info.
     */
    public void bindCoupons() {
        marketingInfo = activity.marketingInfo;
        if (marketingInfo == null) {
            return;
        }
        List<ShopDetail.MarketingInfo.MarketCoupon> mySelf = marketingInfo.getUserCouponList();
        List<ShopDetail.MarketingInfo.MarketCoupon> today = new ArrayList<>();
        List<ShopDetail.MarketingInfo.MarketCoupon> tomorrow = new ArrayList<>();
        // 可领取的优惠券排在前面
        for (ShopDetail.MarketingInfo.MarketCoupon marketCoupon : mySelf) {
            if (marketCoupon.isDrawable()) {
                today.add(marketCoupon);
            } else {
                tomorrow.add(marketCoupon);
            }
        }
        List<ShopDetail.MarketingInfo.MarketCoupon> list = new ArrayList<>();
        list.addAll(today);
        list.addAll(tomorrow);
        couponList.clear();
        couponList.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // needHide stays true only when the can-rp list is empty and the general-rp flag is false.
        boolean needHide = true;
        boolean haveCaRp = ListUtils.isNotEmpty(marketingInfo.getCanRpList());
        if (haveCaRp) {
            canRpLayout.setVisibility(View.VISIBLE);
            // Only the first entry of the can-rp list decides whether the description link is
            // shown and what it opens.
            ShopDetail.MarketingInfo.MarketCoupon marketCoupon = marketingInfo.getCanRpList().get(0);
            if (StringUtils.isNotEmpty(marketCoupon.getDescription())) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setOnClickListener(view -> onDescriptionClick(marketCoupon, view));
            } else {
                descriptionView.setVisibility(View.GONE);
            }
            needHide = false;
        } else {
            canRpLayout.setVisibility(View.GONE);
        }
        if (marketingInfo.isHaveGeneralRp()) {
            needHide = false;
            generalRpLayout.setVisibility(View.VISIBLE);
        } else {
            generalRpLayout.setVisibility(View.GONE);
        }
        // The two hint views are always shown or hidden together. They are shown only when at
        // least one section above was shown and the user coupon list is not empty.
        if (!needHide && ListUtils.isNotEmpty(marketingInfo.getUserCouponList())) {
            emptyHintView.setVisibility(View.VISIBLE);
            emptyHintTextView.setVisibility(View.VISIBLE);
        } else {
            emptyHintView.setVisibility(View.GONE);
            emptyHintTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the subscription here stops login events from reaching the host once this
        // dialog's view is gone.
        disposables.dispose();
    }
}
