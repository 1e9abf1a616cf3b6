/*
 * Screen for sending feedback or a correction about one store, whose id comes from the intent
 * extra "id". initData wires up the suggestion list, the character counter and the send button,
 * then asks the injected presenter for preset corrections. The presenter answers through
 * showFeedbackList, and the user can tap one of those entries to copy its text into the input.
 * Sending requires a logged-in user. After a successful submit, the presenter calls
 * onFeedbackSubmitted, which shows a toast and closes the screen.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.FeedBackList;
import com.brivonix.sgh.mvp.bean.SelectFeed;
import com.brivonix.sgh.mvp.ui.adapter.FeedBackItemAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.app.util.CollectionUtils;
import com.app.util.LoginChecker;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.FeedbackView;

import app.presenter.FeedbackPresenter;

public class StoreFeedbackActivity extends BaseActivity implements FeedbackView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_ok)
    Button btnOk;

    FeedBackItemAdapter adapter;

    /**
     * Filled in by activityComponent.inject in initViews. createPresenter returns this field, so
     * it is null unless injection has already run.
     */
    @Inject
    FeedbackPresenter presenter;

    /**
     * The id of the store the feedback is about. It stays 0 when there is no intent or the extra
     * is absent, and it is sent unchanged with each submit.
     */
    long feedbackId;

    @Override
    public BasePresenter2 createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            feedbackId = intent.getLongExtra("id", 0);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedBackItemAdapter(this);
        recyclerView.setAdapter(adapter);
        // Picking a suggestion replaces everything in the input and moves the cursor to the end of
        // the inserted text.
        adapter.setOnItemClickListener(new FeedBackItemAdapter.ItemSelectListener() {
            @Override
            public void onSelected(String content) {
                etContent.setText(content);
                etContent.setSelection(content.length());
            }
        });

        btnOk.setOnClickListener(this::onSendClick);
        // RxBinding's textChanges emits the current text when subscribed and again on every edit,
        // so the counter reads "0/500" before the user types anything.
        RxTextView.textChanges(etContent).subscribe(p ->{
            updateWordCount(p);
        });
        // The result arrives asynchronously in showFeedbackList.
        presenter.loadFeedbackList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nerbyme_activity_feedback;
    }

    @SensorsDataInstrumented
    void onSendClick(View view) {

        // A user who is not logged in is sent to the login screen and nothing is submitted. The
        // click is still tracked before returning, just as on the normal path.
        if (!LoginChecker.isLoggedIn()) {
            UiUtils2.startActivity(this, LoginActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        String content = etContent.getText().toString();
        // Only non-empty text reaches the presenter. Empty input shows a toast and the screen
        // stays open.
        if (StringUtils.isNotEmpty(content)) {
            presenter.submitFeedback(feedbackId, content);
        } else {
            ToastUtils.showToast("输入内容为空");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the current length against 500. For example, 37 characters display as "37/500". This
     * method only displays the count and does not stop input beyond 500.
     */
    private void updateWordCount(CharSequence p) {
        int count = p.length();
        tvNum.setText(count + "/500");
    }

    @Override
    public void showFeedbackList(FeedBackList feedbackList) {
        // Wraps each correction string in an unselected SelectFeed and replaces the adapter data.
        // If the list comes back empty, the adapter keeps whatever it already showed.
        List<String> correction = feedbackList.getCorrection();
        if (CollectionUtils.isNotEmpty(correction)) {
            List<SelectFeed> data = new ArrayList<>();
            for (int i = 0; i < correction.size(); i++) {
                SelectFeed selectFeed = new SelectFeed();
                selectFeed.setSelect(false);
                selectFeed.setName(correction.get(i));
                data.add(selectFeed);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFeedbackSubmitted() {
        ToastUtils.showToast("发送成功，感谢您的反馈！");
        finish();
    }
}
