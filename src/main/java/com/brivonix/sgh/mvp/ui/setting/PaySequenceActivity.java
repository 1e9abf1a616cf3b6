/*
 * Screen for the payment order. A switch turns the custom order on or off, a drag list orders the
 * wallets, and a two-item list chooses between balance-first and expiry-first. The presenter loads
 * the current setting once in initData, and showPaySequence fills both lists and the switch. After
 * that, every drag move, option click or switch change calls savePaySequence, which rebuilds the
 * whole setting from selectedPosition, the switch and walletList and submits it. dataLoaded stops
 * the switch listener from saving before the loaded values are in place.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.MyFgitem;
import com.brivonix.sgh.mvp.bean.PaySequence;
import com.brivonix.sgh.mvp.ui.adapter.SelectDragSequenceItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.SelectPaySequenceItemAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CollectionUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;

import mvp.view.PaySequenceView;

import app.presenter.PaySequencePresenter;

public class PaySequenceActivity extends BaseActivity implements PaySequenceView {

    @BindView(R.id.st_switch)
    Switch stSwitch;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    SwipeRecyclerView recyclerView1;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;


    private List<PaySequence.WalletListDTO> walletList;
    private List<MyFgitem> sortItems;

    SelectPaySequenceItemAdapter payAdapter;
    SelectDragSequenceItemAdapter dragAdapter;

    @Inject
    PaySequencePresenter presenter;

    /**
     * 0 means balance-first and 1 means expiry-first; savePaySequence maps these to order 1 and 2.
     */
    int selectedPosition;
    boolean dataLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_sequence;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        walletList = new ArrayList<>();
        sortItems = new ArrayList<>();
        // 拖拽列表
        recyclerView.setLayoutManager(new LinearLayoutManager(PaySequenceActivity.this));
        recyclerView.setLongPressDragEnabled(true); //设置长按拖拽
        dragAdapter = new SelectDragSequenceItemAdapter(PaySequenceActivity.this);
        // The adapter starts with the empty walletList; showPaySequence later hands it the loaded
        // list.
        dragAdapter.setItems(walletList);
        recyclerView.setAdapter(dragAdapter);

        // 选择列表
        recyclerView1.setLongPressDragEnabled(false);
        recyclerView1.setLayoutManager(new LinearLayoutManager(PaySequenceActivity.this));
        payAdapter = new SelectPaySequenceItemAdapter(PaySequenceActivity.this);
        payAdapter.setItems(sortItems);
        recyclerView1.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(this::onItemSelected);

        OnItemMoveListener itemMoveListener = new OnItemMoveListener() {
            @Override
            public void onItemDismiss(RecyclerView.ViewHolder vh) {
                // Removes the wallet from the same list the adapter shows, so adapter positions
                // stay aligned with walletList.
                int position = vh.getAdapterPosition();
                walletList.remove(position);
                dragAdapter.notifyItemRemoved(position);
            }

            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int position_src = srcHolder.getAdapterPosition();
                int position_target = targetHolder.getAdapterPosition();
                // Moves arrive one row at a time, so dragging across three rows makes three swaps.
                // Each swap notifies the adapter and each one submits the full order.
                Collections.swap(walletList, position_src, position_target);
                dragAdapter.notifyItemMoved(position_src, position_target);
                // 当拖动顺序变更过后，触发一次存储操作
                savePaySequence();
                return true;
            }
        };
        recyclerView.setOnItemMoveListener(itemMoveListener);
        // checkedChanges also emits the current state when subscribed. dataLoaded is still false
        // at that point, so that emission only sets visibility.
        RxCompoundButton.checkedChanges(stSwitch).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean checked) throws Exception {
                if (checked) {
                    // 选择，显示下面内容
                    layoutContent.setVisibility(View.VISIBLE);
                } else {
                    // 不选择, 隐藏内容
                    layoutContent.setVisibility(View.GONE);
                }
                if (dataLoaded)
                    savePaySequence();
            }
        });
        presenter.loadPaySequence();
    }

    @Override
    public void showPaySequence(PaySequence seq) {
        // The field now points at the loaded list, which savePaySequence sends as accountOrder;
        // the adapter receives it only when it is non-empty.
        this.walletList = seq.walletList;
        if (CollectionUtils.isNotEmpty(walletList)) {
            dragAdapter.setItems(walletList);
            dragAdapter.notifyDataSetChanged();
        }
        boolean anotherSelected = false;
        // itemPayOrder 1 selects the first item (position 0); any other value selects the second.
        if (seq.itemPayOrder == 1) {
            anotherSelected = true;
            selectedPosition = 0;
        } else {
            selectedPosition = 1;
        }

        sortItems.clear();
        sortItems.add(new MyFgitem("余额优先（优先使用余额较小的账户）", anotherSelected));
        sortItems.add(new MyFgitem("到期时间优先", !anotherSelected));
        payAdapter.notifyDataSetChanged();
        if (seq.switchX == 1) {
            // setChecked can fire the switch listener, but dataLoaded is set only afterwards, so
            // loading does not trigger a save.
            stSwitch.setChecked(true);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            stSwitch.setChecked(false);
            layoutContent.setVisibility(View.GONE);
        }
        dataLoaded = true;
    }


    private void onItemSelected(int position) {
        selectedPosition = position;
        // Exactly one item ends up selected; for example, clicking position 1 clears position 0.
        for (int i = 0; i < sortItems.size(); i++) {
            MyFgitem fg = sortItems.get(i);
            if (i == position) {
                fg.isSelect = true;
            } else {
                fg.isSelect = false;
            }
            sortItems.set(i, fg);
        }
        payAdapter.notifyDataSetChanged();
        savePaySequence();
    }

    private void savePaySequence() {
        PaySequence seq = new PaySequence();
        // Any position other than 0 is sent as order 2.
        if (selectedPosition == 0) {
            seq.order = 1;
        } else {
            seq.order = 2;
        }
        if (stSwitch.isChecked()) {
            seq.switchX = 1;
        } else {
            seq.switchX = 0;
        }
        seq.accountOrder = walletList;
        presenter.submitPaySequence(seq);

    }

    @Override
    public void onPaySequenceDone() {

    }
}
