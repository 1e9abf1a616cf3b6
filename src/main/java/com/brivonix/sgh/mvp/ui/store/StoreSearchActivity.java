/*
 * Store search screen. It shows past search terms as labels, stored as a JSON string list in the
 * preference "key_store_history". A search can start from the search button, the keyboard's search
 * action, or a tap on a history label. Every path goes through doSearch, which saves the term to
 * the front of the history, posts a StoreSearch event on RxBus and finishes, so the keyword
 * reaches listeners through the bus, not as an activity result. The delete icon wipes the stored
 * history.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.event.StoreSearch;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.CollectionUtils;
import com.app.util.GsonUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import app.presenter.UrlPresenter;

public class StoreSearchActivity extends BaseActivity {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.labels_view)
    LabelsView labelsView;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.layout_left)
    RelativeLayout layoutLeft;
    @Inject
    UrlPresenter presenter;

    /**
     * loadSearchHistory both assigns this field and returns it. That means the list
     * saveSearchHistory edits is also the one this field refers to.
     */
    List<String> historyList = null;

    @Override
    protected void onResume() {
        super.onResume();
        // The history is reloaded on every resume, so the labels and the delete row reflect the
        // latest saved terms.
        historyList = loadSearchHistory(); //加载历史记录
        labelsView.setLabels(historyList);
        if (CollectionUtils.isNotEmpty(historyList)) {
            rlDel.setVisibility(View.VISIBLE);
        } else
            rlDel.setVisibility(View.GONE);
    }

    /**
     * 加载历史记录 从本地缓存中读取记录
     */
    private List<String> loadSearchHistory() {
        // An empty preference value, such as after clearing, gives a new empty list instead of
        // parsing JSON.
        String history = PreferenceHelper.getInstance().getString("key_store_history");
        if (StringUtils.isNotEmpty(history)) {
            historyList = GsonUtils.fromJsonList(history, String.class);
        } else {
            historyList = new ArrayList<>();
        }
        return historyList;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @SensorsDataInstrumented
    void onSearchClick(View view) {
        doSearch(etKey.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //软键盘监听
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME search action is consumed. Other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(etKey.getText().toString());
            return true;
        }
        return false;
    }

    public void onLabelClick(TextView label, Object data, int position) {
        doSearch(label.getText().toString());
    }

    @SensorsDataInstrumented
    void onClearHistory(View view) {
        // An empty string is stored, which loadSearchHistory treats as having no history.
        PreferenceHelper.getInstance().putString("key_store_history", "");
        historyList.clear();
        labelsView.setLabels(historyList);
        rlDel.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Moves the term to the front and removes any earlier copies. For example, with ["a","b","c"],
     * searching "b" saves ["b","a","c"].
     */
    private void saveSearchHistory(String history) {
        if (StringUtils.isEmpty(history))
            return;

        // The list is read fresh from preferences here, not taken from the field, so it matches
        // what is stored.
        List<String> historyArr = loadSearchHistory();

        if (CollectionUtils.isNotEmpty(historyArr)) {
            //如果之前搜索过这个词汇，就把那个词汇删除
            Iterator<String> iterator = historyArr.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(history)) {
                    iterator.remove();
                }
            }
        }

        //将新词汇插入到集合首位
        historyArr.add(0, history);

        //将列表转换成JSON后存入本地缓存
        PreferenceHelper.getInstance().putString("key_store_history", GsonUtils.toJson(historyArr));
    }


    /**
     * The steps run in this order: hide the keyboard, save the term, post the event, close the
     * screen. The event is posted before finish(), so listeners get the key while this screen is
     * closing.
     */
    private void doSearch(String key) {
        UiUtils2.hideKeyboardForView(this, etKey);
        saveSearchHistory(key);

        StoreSearch event = new StoreSearch(key);
        RxBus.getInstance().post(event);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nerbyme_activity_store_search;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The label click listener, the delete button, the back area and the search controls are
        // all wired here. onResume sets the labels again each time the screen comes back.
        etKey.setHint("搜索商户");

        tvSearch.setOnClickListener(this::onSearchClick);
        etKey.setOnEditorActionListener(this::onEditorAction);
        labelsView.setLabels(loadSearchHistory());
        labelsView.setOnLabelClickListener(this::onLabelClick);
        ivDel.setOnClickListener(this::onClearHistory);

        // tvCity is bound with the other fields, even though it is declared at the end of the
        // class. It shows the city name from App.defaultLocation.
        tvCity.setText(App.defaultLocation.cityName);

        layoutLeft.setOnClickListener(this::onBackClick);

        // Focusing the input and opening the keyboard after a delay lets the user type right away.
        etKey.requestFocus();
        UiUtils2.toggleKeyboardDelayed(this);

    }

    @SensorsDataInstrumented
    void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Bound by Butter Knife like the fields above, even though it is declared after the methods.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
}
