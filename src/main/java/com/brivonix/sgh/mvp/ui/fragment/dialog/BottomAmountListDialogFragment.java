/*
 * A bottom dialog listing limit amounts to choose from. newInstance stores the amount list and the
 * current limit in the arguments. onCreateDialog sizes the window to full width at the bottom,
 * binds the views and calls initViews, which turns the list into adapter rows led by a -1 entry
 * and marks the current limit as selected. Picking a row records the amount, posts a
 * SelectLimitAmount event on the RxBus and dismisses. The results reach other code only through
 * that bus event.
 */
package com.brivonix.sgh.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.MyFgitem;
import com.brivonix.sgh.mvp.bean.event.SelectLimitAmount;
import com.brivonix.sgh.mvp.ui.adapter.AmountBtnItemAdapter;
import com.app.util.RxBus;
import com.app.util.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;

public class BottomAmountListDialogFragment extends DialogFragment {

    public interface ConfirmListener {
    }

    public interface CancelListener {
    }

    Unbinder unbinder;
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.tvNoAgree)
    TextView tvNoAgree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Amounts from the "list" argument; these may be null or empty, and then no list is shown.
     */
    private List<Integer> amounts;
    /**
     * Selected amount: it starts from the arguments and is overwritten by each row pick, and it
     * becomes -1 when the leading row is chosen.
     */
    int limitAmount;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    AmountBtnItemAdapter adapter;

    /**
     * Adapter rows: index 0 holds the -1 entry and index i+1 holds amounts[i]; this stays null
     * until initViews finds a non-empty list.
     */
    List<MyFgitem> items;

    /**
     * Needs the arguments set by newInstance, because getArguments() is dereferenced with no null
     * check.
     */
    private void initViews() {
        Bundle arguments = getArguments();
        amounts = arguments.getIntegerArrayList("list");
        limitAmount = arguments.getInt("limitAmount");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AmountBtnItemAdapter(getActivity());


        adapter.setOnItemClickListener(this::onItemSelected);

        // With amounts [50, 100] the rows become [-1, 50, 100], and a limitAmount of 100
        // highlights the third row. Null or empty amounts leave the RecyclerView without an
        // adapter, so no row exists and onItemSelected never runs.
        if(CollectionUtils.isNotEmpty(amounts)){
            items = new ArrayList<>();
            MyFgitem switchItem = new MyFgitem();
            switchItem.setAmount( -1);
            items.add(switchItem);
        for(int i=0; i < amounts.size(); i++){
            MyFgitem myFgitem = new MyFgitem();
            myFgitem.setAmount(amounts.get(i));
            items.add(myFgitem);
        }
            adapter.setItems(items);

            adapter.setSelectedAmount(limitAmount);

            recyclerView.setAdapter(adapter);
        }



        // tvNoAgree only closes the dialog; it posts nothing, so listeners keep the old limit.
        tvNoAgree.setOnClickListener(this::onNoAgreeClick);
    }
    /**
     * position indexes items directly, so position 0 yields -1. The adapter is refreshed before
     * the dismiss, and the bus event carries the same amount.
     */
    private void onItemSelected(int position) {
        limitAmount = items.get(position).getAmount();
        adapter.setSelectedAmount(limitAmount);
        adapter.notifyDataSetChanged();
        RxBus.getInstance().post(new SelectLimitAmount(items.get(position).getAmount()));

        dismiss();
    }


    @SensorsDataInstrumented
    private void onNoAgreeClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The caller passes the current limit so that its row starts out selected.
     */
    public static BottomAmountListDialogFragment newInstance(ArrayList<Integer> amounts, int limitAmount) {
        BottomAmountListDialogFragment fragment = new BottomAmountListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("list", amounts);
        bundle.putInt("limitAmount", limitAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_uniteamountselect);

        dialog.setCanceledOnTouchOutside(true);
        // Binding comes before initViews, which uses recyclerView and tvNoAgree.
        unbinder = ButterKnife.bind(this, dialog);

        Window win = dialog.getWindow();
        // When the window is present, it is anchored to the bottom at full width with a
        // transparent background so the layout's own shape shows.
        if (win != null) {
            WindowManager.LayoutParams layoutParams = win.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            win.setAttributes(layoutParams);
        }
        initViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds once and then clears the field, so a repeat call never reaches the binding's
        // already-cleared check.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    public void setOnCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * This and the lifecycle overrides below call the superclass first and then report to the
     * analytics fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
