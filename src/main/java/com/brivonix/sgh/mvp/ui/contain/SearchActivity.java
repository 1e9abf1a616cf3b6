/*
 * Search screen that takes a keyword from the text field, the search button or a tapped history
 * label, and opens a web page of results. search builds the URL from the SaaS search address plus
 * the zoneCodes and selectionCodes passed in the intent, saves the keyword and starts WebActivity.
 * History is a JSON list of strings kept under "key_history", newest first. loadHistory reads it
 * into the shared history field, and onResume reloads it, so a keyword saved before leaving shows
 * first on return.
 */
package com.brivonix.sgh.mvp.ui.contain;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.app.util.UiUtils2;
import com.app.util.GsonUtils;
import com.app.util.ListUtils;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.SearchView;

import app.presenter.SearchPresenter;

public class SearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.labelsView)
    LabelsView labelsView;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.layout_left)
    RelativeLayout layoutLeft;

    @Inject
    SearchPresenter presenter;

    String zoneCodes;
    String selectionCodes;
    /**
     * Shared by all handlers; each loadHistory call replaces it with a new list.
     */
    List<String> history = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initStatusBar() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        zoneCodes = getIntent().getStringExtra("zoneCodes");
        selectionCodes = getIntent().getStringExtra("selectCodes");

        if (StringUtils.isEmpty(selectionCodes)) {
            presenter.loadData();
        }

        tvSearch.setOnClickListener(v -> onSearchClick(v));
        etKey.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        history = loadHistory();
        labelsView.setLabels(history);
        labelsView.setOnLabelClickListener((label, data, position) -> onLabelClick(label, data, position));
        ivDel.setOnClickListener(v -> onClearClick(v));
        layoutLeft.setOnClickListener(v -> onBackClick(v));
        etKey.requestFocus();
        UiUtils2.showSoftInput(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        history = loadHistory();
        labelsView.setLabels(history);
        // The clear-history row is shown only while at least one keyword is saved.
        if (ListUtils.isNotEmpty(history)) {
            rlDel.setVisibility(View.VISIBLE);
        } else {
            rlDel.setVisibility(View.GONE);
        }
    }

    private List<String> loadHistory() {
        String historyJson = PreferenceHelper.getInstance().getString("key_history");
        if (StringUtils.isNotEmpty(historyJson)) {
            // Besides returning the list, this assigns the history field, so every caller also
            // replaces the field. An empty or missing string gives a new empty list.
            history = GsonUtils.parseList(historyJson, String.class);
        } else {
            history = new ArrayList<>();
        }

        return history;
    }

    private void onSearchClick(View v) {
        search(etKey.getText().toString());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only action id 3 starts a search and consumes the event; any other action returns false
        // so default handling goes on.
        if (actionId == 3) {
            search(etKey.getText().toString());
            return true;
        }
        return false;
    }

    private void onLabelClick(TextView label, Object data, int position) {
        search(label.getText().toString());
    }

    private void onClearClick(View v) {
        // Writes an empty string instead of removing the key; loadHistory treats that the same as
        // no history.
        PreferenceHelper.getInstance().putString("key_history", "");
        history.clear();
        labelsView.setLabels(history);
        rlDel.setVisibility(View.GONE);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public BasePresenter2 getPresenter() {
        return presenter;
    }

    @Override
    public void onSaasUrl(SaasUrl saasUrl) {

    }

    @Override
    public void onOrderUrl(OrderUrl orderUrl) {

    }

    private void saveHistory(String key) {
        // Empty keywords are never stored, although search still opens the page for them.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // Because loadHistory also assigns the field, this local and the history field become the
        // same list.
        List<String> history = loadHistory();
        if (ListUtils.isNotEmpty(history)) {
            Iterator<String> it = history.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Earlier copies of the key are removed so it appears once; e.g. ["b","a"] with
                // key "a" becomes ["b"], then ["a","b"] after the insert at 0.
                if (next.equals(key)) {
                    it.remove();
                }
            }
        }
        history.add(0, key);
        PreferenceHelper.getInstance().putString("key_history", GsonUtils.toJson(history));
    }

    private void search(String key) {
        UiUtils2.hideSoftInput(this, etKey);
        SaasUrl saasUrl = UserSession.getSaasUrl();
        // Without a SaaS URL the search stops here, after the keyboard is hidden but before
        // history is saved or a page opens.
        if (saasUrl == null) {
            return;
        }


        // E.g. key "tea" with zoneCodes "z1" and no selection codes gives the search address
        // followed by ?keyword=tea&zoneCodes=z1.
        String url = saasUrl.getH5Search() + "?keyword=" + Uri.encode(key);
        if (StringUtils.isNotEmpty(zoneCodes)) {
            url = url + "&zoneCodes=" + zoneCodes;
        }
        if (StringUtils.isNotEmpty(selectionCodes)) {
            url = url + "&selectionCodes=" + selectionCodes;
        }

        saveHistory(key);

        UiUtils2.startActivityWithUrl(this, WebActivity.class, url);
    }
}
