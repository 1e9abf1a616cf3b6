/*
 * Shows the user's cards twenty per page, filtered by a card type chosen in CardTypeAlertFragment,
 * a search keyword and an optional hide-zero-balance switch. Search, type selection, bind success
 * and status changes call recyclerView.autoRefresh, while onRefresh and onLoadMore ask the
 * presenter for page one or the next page. showCardList then rebuilds the type list and replaces
 * or extends the adapter data. Type choices and bind success arrive as RxBus events whose
 * subscriptions are kept in disposables, and the switch state is saved in preferences under
 * zero_card_status.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.Card;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.CardType;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import com.brivonix.sgh.mvp.bean.RefreshCard;
import com.brivonix.sgh.mvp.bean.event.BindCardSuccess;
import com.brivonix.sgh.mvp.bean.event.SelectIndex;
import com.brivonix.sgh.mvp.ui.adapter.CardRecyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import mvp.view.BankCardView;

import app.presenter.BankCardPresenter;

import base.BasePresenter;

public class MyCardListActivity extends BaseActivity implements BankCardView, CustomRecyclerView.OnLoadListener {
  @BindView(2131230883)
  Button btnBind;
  @BindView(2131230962)
  CheckBox checkBox;
  @BindView(2131231375)
  RelativeLayout layoutBottom;
  @BindView(2131231799)
  RelativeLayout rootLayout;
  @BindView(2131232015)
  TitleBarView titleBarView;
  @BindView(2131231075)
  EditText etKey;
  @BindView(2131232253)
  TextView tvSearch;
  @BindView(2131231703)
  CustomRecyclerView recyclerView;
  CardRecyAdapter adapter;
  /**
   * Card types from the latest reply, with an added first entry of item id 0 for all cards;
   * SelectIndex events index into this list.
   */
  public List<CardType> cardTypes;
  /**
   * 1 when zero-balance cards are hidden, otherwise 0; read from preferences at start and updated
   * by showCardStatus.
   */
  int zeroCardStatus;
  /**
   * Set when a bind succeeds so onDestroy posts RefreshCard.
   */
  private boolean bound;
  /**
   * 1-based page of the last request; onRefresh resets it and onLoadMore pre-increments it, so
   * showCardList can tell a first page from an appended one.
   */
  private int page;
  private final int pageSize = 20;
  /**
   * Card type filter sent with each request; 0 matches the added all-cards entry.
   */
  int itemId;
  /**
   * Search text sent with each request; null until the first search.
   */
  String keyword;

  @Inject
  BankCardPresenter presenter;

  @Override
  public BasePresenter createPresenter(){
    return presenter;
  }

  @Override
  public void onLoadMore(RecyclerView mRecyclerView2){
    presenter.loadCardList(++page, pageSize, "", itemId, keyword);
  }

  @SensorsDataInstrumented
  private void onRightClick(View v) {
    CardTypeAlertFragment.showIn(this);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onSearchClick(View v) {
    keyword = etKey.getText().toString();
    recyclerView.autoRefresh();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void onKeyFocusChanged(View v, boolean hasFocus) {
    if(hasFocus) {
      layoutBottom.setVisibility(View.GONE);
    }else {
      layoutBottom.setVisibility(View.VISIBLE);
    }
  }

  @SensorsDataInstrumented
  private void onBindClick(View v) {
    ActivityNavigator.startActivity(this, BindWelfareCardActivity.class);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onZeroCardChecked(CompoundButton buttonView, boolean isChecked) {
    if(isChecked) {
      // The presenter gets 1 to hide zero-balance cards and 0 to show them; zeroCardStatus and the
      // saved preference change only in showCardStatus.
      presenter.setHideZeroCards(1);
    } else {
      presenter.setHideZeroCards(0);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
  }

  private void onSelectIndex(SelectIndex selectIndex) throws Exception {
    // Ignored until a reply has filled cardTypes; the event's index counts the added all-cards
    // entry as 0.
    if(selectIndex != null&&CollectionUtils.isNotEmpty(cardTypes)) {
      titleBarView.setTitleText(cardTypes.get(selectIndex.index).getItemName());
      itemId = cardTypes.get(selectIndex.index).getItemId();
      recyclerView.autoRefresh();
    }
  }

  private void onBindCardSuccessEvent(BindCardSuccess bindCardSuccess) throws Exception {
    if(bindCardSuccess != null) {
      bound = true;
      recyclerView.autoRefresh();
    }
  }

  // hide the bottom bar while the soft keyboard takes up the screen
  private void onGlobalLayout() {
    Rect r = new Rect();
    rootLayout.getWindowVisibleDisplayFrame(r);
    // Root height minus the visible bottom is the covered height; a root of 1920 with visible
    // bottom 1100 gives 820, above 200, so the bar hides.
    int heightDiff = rootLayout.getRootView().getHeight()-(r.bottom);
    if(heightDiff > 200) {
      layoutBottom.setVisibility(View.GONE);
    } else {
      layoutBottom.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getLayoutId(){
    return 2131427363;
  }

  @Override
  public void initViews(){
    activityComponent.inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState){
    Intent intent = getIntent();
    itemId = intent.getIntExtra("itemId", 0);
    titleBarView.setTitleRightColor(2131034439);
    titleBarView.setOnRightTextClickListener(this::onRightClick);

    page = 1;
    adapter = new CardRecyAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.setRefreshEable(true);
    recyclerView.autoRefresh();
    recyclerView.setListener(this);

    tvSearch.setOnClickListener(this::onSearchClick);
    etKey.setOnFocusChangeListener((v, b) -> { this.onKeyFocusChanged(v, b); });
    btnBind.setOnClickListener(this::onBindClick);
    // The switch is restored before its listener is attached, so setting it here sends nothing to
    // the presenter.
    zeroCardStatus = PreferenceHelper.getInstance().getInt("zero_card_status");
    checkBox.setChecked(zeroCardStatus == 1);
    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
      this.onZeroCardChecked(buttonView, isChecked);
    });

    Disposable disposable = RxBus.getInstance().toObservable(SelectIndex.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(selectIndex -> { this.onSelectIndex(selectIndex); });
    disposables.add(disposable);

    Disposable disposable2 = RxBus.getInstance().toObservable(BindCardSuccess.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bindCardSuccess -> { this.onBindCardSuccessEvent(bindCardSuccess); });
    disposables.add(disposable2);

    rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      this.onGlobalLayout();
    });
  }

  @Override
  public void onRefresh(RecyclerView mRecyclerView2){
    page = 1;
    presenter.loadCardList(1, pageSize, "", itemId, keyword);
  }

  @Override
  public void showToast(String msg){
    super.showToast(msg);
    // Ends the refresh state too, so a toast from the presenter does not leave the list
    // refreshing.
    recyclerView.finishRefresh();
  }

  @Override
  protected void onDestroy(){
    super.onDestroy();
    // RefreshCard goes out only if a bind succeeded while this screen was open.
    if(bound) {
      RxBus.getInstance().post(new RefreshCard());
    }
  }

  @Override
  public void showCardNo(CardNo cardNo){

  }

  @Override
  public void showCardList(CardList cardList){
    recyclerView.finishRefresh();
    // Each reply rebuilds the type list with the all-cards entry first, then marks the entry
    // matching itemId as selected and shows its name in the title.
    cardTypes = cardList.getCardItems();
    CardType cardType = new CardType();
    cardType.setItemId(0);
    cardType.setItemName("全部提货券");
    cardTypes.add(0, cardType);
    for(int i = 0; i<cardTypes.size(); i++) {
      CardType type = cardTypes.get(i);
      if(itemId == type.getItemId()) {
        type.setSelected(true);
        titleBarView.setTitleText(type.getItemName());
      } else {
        type.setSelected(false);
      }
    }
    List<Card> cards = cardList.getCards();
    // An empty first page clears the adapter and shows the empty view; an empty later page only
    // ends loading more.
    if(page == 1&&(cards == null||cards.isEmpty())) {
      recyclerView.setEmptyView("没有数据", getResources().getDrawable(2131558648));
      adapter.setData(new ArrayList<>());
      adapter.notifyDataSetChanged();
    }
    if(CollectionUtils.isEmpty(cards)) {
      recyclerView.loadMoreEnd();
      return;
    }
    // drop cards with a zero balance when that filter is on
    if(zeroCardStatus == 1) {
      Iterator<Card> it = cards.iterator();
      while(it.hasNext()) {
        Card card = it.next();
        if(card.getAmount() == 0) {
          it.remove();
        }
      }
    }
    // Page one replaces the list and re-opens loading more; later pages append.
    if(page == 1) {
      recyclerView.resetLoadMore();
      adapter.setData(cards);
    } else {
      adapter.addData(cards);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onBindCardSuccess(){

  }

  @Override
  public void showBindCardType(BindCardType bindCardType){

  }

  @Override
  public void showQueryCardType(QueryCardType queryCardType){

  }

  @Override
  public void showCardStatus(int status){
    // Stores the status, saves it under the key initData reads, and triggers a refresh.
    zeroCardStatus = status;
    PreferenceHelper.getInstance().putInt("zero_card_status", status);
    recyclerView.autoRefresh();
  }
}
