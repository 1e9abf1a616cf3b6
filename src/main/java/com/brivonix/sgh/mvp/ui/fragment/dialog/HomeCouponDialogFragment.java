/*
 * Shows a list of coupons in a full-width dialog pinned to the top of the screen, with a count
 * label and a tappable area that opens the user's coupon page. newInstance stores a CouponList in
 * the arguments; onCreateDialog inflates and binds the layout, then initViews reads the list back,
 * sets the count and feeds the coupon data to a RecyclerView adapter. Dismissal is forwarded to an
 * optional outside listener, and showAllowingStateLoss adds the fragment in a transaction that may
 * commit after the host has saved its state. Lifecycle overrides also report to the analytics
 * helpers.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.ui.adapter.HomeCouponRecyAdapter;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class HomeCouponDialogFragment extends DialogFragment implements View.OnClickListener {


    @BindView(R.id.ry_coupon)
    RecyclerView ryCoupon;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Created afresh on each initViews run; it supplies the coupon rows shown in ryCoupon.
     */
    HomeCouponRecyAdapter adapter;
    /**
     * Optional; when set, it is told about every dismissal after the superclass has handled it.
     */
    private DialogInterface.OnDismissListener dismissListener;

    @BindView(R.id.rl_content)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;

    Unbinder unbinder;

    /**
     * The CouponList read from the arguments; it stays null until initViews runs with a bundle
     * present.
     */
    CouponList coupon;

    public HomeCouponDialogFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null listener is allowed and simply skipped.
        if(dismissListener != null)
        dismissListener.onDismiss(dialog);
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dialogListener){
    this.dismissListener=dialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_coupon_view);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        // The transparent background leaves only the layout's own content visible, and Gravity.TOP
        // with MATCH_PARENT width pins a full-width panel to the top edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        initViews();
        return dialog;
    }

    /**
     * The CouponList is stored as a Serializable under "content", the key initViews reads, so it
     * is restored with the arguments if the fragment is recreated.
     */
    public static HomeCouponDialogFragment newInstance(CouponList coupon) {
        Bundle args = new Bundle();
        args.putSerializable("content", coupon);

        HomeCouponDialogFragment fragment = new HomeCouponDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(){
        Bundle args = getArguments();
        // Without arguments the count, list and click handler all stay unset and the dialog shows
        // the bare layout.
        if(args==null){
            return;
        }
        coupon=(CouponList)args.getSerializable("content");
        // The count is followed by the literal suffix 张, so a count of 3 shows as "3张".
        tvCount.setText(coupon.getCount()+"张");
        ryCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeCouponRecyAdapter(getActivity());
        ryCoupon.setAdapter(adapter);
        // notifyDataSetChanged makes the RecyclerView redraw all rows from the data just set.
        adapter.setData(coupon.getData());
        adapter.notifyDataSetChanged();

        relativeLayout.setOnClickListener( new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v){
                // Opens the coupon page from the host activity, then closes this dialog and
                // reports the tap.
                ActivityNavigator.startActivity(getActivity(),MyCouponPagerActivity.class);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Closes the dialog and reports the tapped view to the analytics helper.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    // Sets DialogFragment's private show flags via reflection, then adds it with state loss allowed.
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // Each reflective write sits in its own try, so a missing or inaccessible field only
        // prints a stack trace and the fragment is still added and committed.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // at the cost that the change can be lost if that saved state is restored later.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
