/*
 * Shows a bottom-anchored, full-width dialog that lists the card types held by MyCardListActivity
 * and lets the user choose one. onCreateDialog inflates the layout, binds the views, places the
 * window and then runs setupViews, which takes the list from the activity and wires the adapter
 * and buttons. Tapping a row marks only that entry as selected and remembers its position;
 * confirming posts a SelectIndex event with that position over RxBus and closes. The selection
 * flags are set on CardType objects shared with the activity, so they persist after the dialog
 * closes.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.CardType;
import com.brivonix.sgh.mvp.bean.event.SelectIndex;
import com.brivonix.sgh.mvp.ui.adapter.CardTypeDialogAdapter;
import com.app.util.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CardTypeAlertFragment extends DialogFragment {
    Unbinder unbinder;
    /**
     * Set by the constructor and replaced in onAttach whenever the attaching context is a
     * MyCardListActivity.
     */
    MyCardListActivity activity;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    List<CardType> cardTypes;
    /**
     * Defaults to 0, so confirming without tapping a row posts SelectIndex(0).
     */
    int selectedIndex;

    public CardTypeAlertFragment() {
    }

    public CardTypeAlertFragment(MyCardListActivity activity) {
        this.activity = activity;
    }

    private void setupViews() {
        // This is the activity's own list, not a copy, so setSelected changes made here are
        // visible to the activity too.
        cardTypes = activity.cardTypes;
        CardTypeDialogAdapter adapter = new CardTypeDialogAdapter(R.layout.item_card_type_dialog, cardTypes);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(adapter, adapter1, view, position));
        tvConfirm.setOnClickListener(this::onConfirmClick);
        ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onItemSelected(CardTypeDialogAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Marks only the tapped row: tapping position 2 of 4 sets index 2 to true, sets 0, 1 and 3
        // to false, and stores 2 in selectedIndex.
        for (int i = 0; i < cardTypes.size(); i++) {
            if (i == position) {
                selectedIndex = i;
                cardTypes.get(i).setSelected(true);
            } else {
                CardType cardType = cardTypes.get(i);
                cardType.setSelected(false);
            }
        }
        // Refreshes every row so the previously selected one loses its highlight.
        adapter.notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Any subscriber to SelectIndex receives the chosen position; closing the dialog any other
        // way posts nothing.
        RxBus.getInstance().post(new SelectIndex(selectedIndex));
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static CardTypeAlertFragment newInstance(MyCardListActivity activity) {
        CardTypeAlertFragment fragment = new CardTypeAlertFragment(activity);
        Bundle bundle = new Bundle();
        // The bundle is empty; the activity is passed through the constructor, not through the
        // arguments.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shown under the class's canonical name as the fragment tag.
     */
    public static void showIn(MyCardListActivity activity) {
        newInstance(activity)
                .show(activity.getSupportFragmentManager(), CardTypeAlertFragment.class.getCanonicalName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyCardListActivity) {
            activity = (MyCardListActivity) context;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.FullScreenDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dia_card_type);
        mDialog.setCanceledOnTouchOutside(true);
        // ButterKnife binds against the dialog after setContentView, so recyclerView and the other
        // views exist before setupViews uses them.
        unbinder = ButterKnife.bind(this, mDialog);

        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;//底部
            // Bottom gravity with full width anchors the dialog along the bottom edge, and the
            // transparent window background lets the layout's own background show through.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度填充

            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setAttributes(lp);

        }

        // Needs the views bound above and a non-null activity, which the constructor or onAttach
        // supplies.
        setupViews();
        return mDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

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
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
