/*
 * Runs a keyword search screen that keeps a search history and hands each search to a web page.
 * initData reads zone codes, selection codes and a hint from the launching intent, wires the
 * input, buttons and history labels, then focuses the field with the keyboard. Every search path
 * ends in search, which builds the page address from the SaaS URL in UserSession, records the
 * keyword and starts WebActivity. History is a JSON string list stored under key_history in
 * ConfigManager, reloaded by loadHistory and again in onResume.
 */
package com.brivonix.sgh.mvp.ui.search;

import injector.ActivityInjector;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.SaasUrl;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ConfigManager;
import com.app.util.GsonUtils;
import com.app.util.ListUtils;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;

import track.TrackUtils;

import app.presenter.UrlPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.UrlView;

import constants.TrackConstants;

public class SearchContainActivity extends BaseActivity implements UrlView {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    @BindView(R.id.layout_left)
    RelativeLayout layoutLeft;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @Inject
    UrlPresenter saasUrlPresenter;

    /**
     * Full keywords, most recent first, index-aligned with displayLabels; replaced on every
     * loadHistory call and shared by the label click, the clear icon and saveHistory.
     */
    List<String> historyKeys = null;
    List<String> displayLabels=new ArrayList<>();
    String zoneCodes;
    String selectionCodes;
    String placeholder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_contain;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return saasUrlPresenter;
    }

    @Override
    public void initViews() {
        ActivityInjector.inject(this);
    }

    @Override
    public void initData(Bundle bundle) {

        zoneCodes=getIntent().getStringExtra("zoneCodes");
        selectionCodes=getIntent().getStringExtra("selectCodes");
        placeholder=getIntent().getStringExtra("placeholder");
        // The presenter is asked to load the SaaS URL only when no selection codes were passed in.
        if(StringUtils.isEmpty(selectionCodes)){
            saasUrlPresenter.loadSaasUrl();
        }
        if(StringUtils.isNotEmpty(placeholder)){ etKey.setHint(placeholder);
        }


        tvCity.setOnClickListener(v -> {

        });

        tvSearch.setOnClickListener(v -> {
            search(etKey.getText().toString());
        });

        etKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(etKey.getText().toString());
                return true;
            }
            return false;
        });

        labelsView.setLabels(loadHistory());
        // The handler indexes historyKeys by position instead of using the label text, because a
        // label may be truncated; the two lists share order since displayLabels is built from
        // historyKeys.
        labelsView.setOnLabelClickListener((label, data, position) -> {
            if (ListUtils.isNotEmpty(historyKeys)) {
                String key = historyKeys.get(position);
                search(key);
            }
        });
        ivDel.setOnClickListener(v -> {
            // Storing an empty string makes the next loadHistory take its empty-list branch, so
            // the cleared history stays cleared after the screen is reopened.
            ConfigManager.getInstance().putString("key_history", "");
            historyKeys.clear();
            labelsView.setLabels(historyKeys);
            rlDel.setVisibility(View.GONE);
        });

        layoutLeft.setOnClickListener(v -> {
            finish();
        });

        etKey.requestFocus();
        UiUtils2.toggleKeyboardDelayed(SearchContainActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackUtils.trackPageViewWithReferrer("\u81ea\u5b9a\u4e49\u641c\u7d22\u9875",TrackConstants.PAGE_REFERRER,"");
        // loadHistory has to run before the visibility check because it is what refreshes
        // historyKeys.
        labelsView.setLabels(loadHistory());
        if(ListUtils.isNotEmpty(historyKeys)){
            rlDel.setVisibility(View.VISIBLE);
        }
        else {
            rlDel.setVisibility(View.GONE);
        }
    }

    private List<String> loadHistory() {
        String str = ConfigManager.getInstance().getString("key_history");
        if (StringUtils.isNotEmpty(str)) {
            historyKeys = GsonUtils.fromJsonList(str, String.class);
        } else {
            historyKeys = new ArrayList<>();
        }
        // labels show at most five characters of each key
        displayLabels=new ArrayList<>();
        for (String key:historyKeys) {
            // For example "keyboard" becomes "keybo..." while a key of exactly five characters is
            // shown whole.
            if(key.length()>5) {
                key=key.substring(0,5)+"...";
            }
            displayLabels.add(key);
        }
        return  displayLabels;
    }

    private void saveHistory(String key) {
        if (StringUtils.isEmpty(key)) return;
        // Reloading first means the change below is applied to the list as currently stored, not
        // to an older copy.
        loadHistory();
        List<String> keys = historyKeys;
        // Every entry equal to the key is removed before it is inserted at index 0, so a repeated
        // keyword moves to the front instead of appearing twice; saving "tea" over ["milk","tea"]
        // stores ["tea","milk"].
        if(ListUtils.isNotEmpty(keys)){
            Iterator<String> iterator = keys.iterator();
                while(iterator.hasNext()){
                    String value=iterator.next();
                    if(value.equals(key)){
                        iterator.remove();
                    }
                }
        }
        keys.add(0, key);
        String json = GsonUtils.toJson(keys);
        ConfigManager.getInstance().putString("key_history", json);
    }

    private void search(String key) {
        if (StringUtils.isEmpty(key)) return;
        UiUtils2.hideKeyboardForView(this, etKey);
        SaasUrl saasUrl = UserSession.getSaasUrl();
        // Without a SaaS URL in the session the search stops here, before the keyword is saved to
        // history.
        if (saasUrl == null) return;
        // With zoneCodes "12" and no selection codes, keyword "tea" yields the H5 search address
        // followed by "?keyword=tea&zoneCodes=12".
        String h5Url = saasUrl.getH5Search() + "?keyword=" + Uri.encode(key);
        if(StringUtils.isNotEmpty(zoneCodes)){
            h5Url+="&zoneCodes="+zoneCodes;
        }
        if(StringUtils.isNotEmpty(selectionCodes)){
            h5Url+="&selectionCodes="+selectionCodes;
        }
        // History is saved before the web page opens, so the keyword is already stored when
        // onResume reloads the labels on return.
        saveHistory(key);
        UiUtils2.startWebActivity(this, WebActivity.class, h5Url);
    }

    @Override
    public void showSaasUrl(SaasUrl saasUrl) {

    }

    @Override
    public void showOrderUrl(OrderUrl orderUrl) {

    }

}
