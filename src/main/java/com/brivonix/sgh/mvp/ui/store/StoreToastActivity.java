/*
 * Shows a modal-style screen whose content depends on the int extra "type": 1 and 2 fill a labels
 * view from the "list" string extra, styled with gray or blue tags, and 3 shows the "text" extra
 * as a notice. onCreate inflates the layout, binds the annotated fields with ButterKnife, and then
 * reads the extras. The only way out is the close button, which calls finish.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;

public class StoreToastActivity extends Activity {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_btn)
    LinearLayout btnLayout;

    /**
     * Display mode read from the intent; only 1, 2 and 3 select a branch in onCreate.
     */
    private int type;
    private ArrayList<String> labels;
    private String text;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_label);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra yields 0, which matches no branch, so no title is set and labels stays
        // null.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            labelsView.setVisibility(View.VISIBLE);
            labels = intent.getStringArrayListExtra("list");
            titleView.setText("可用福利");
            labelsView.setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.shape_tag_gray_bg));
            labelsView.setLabelTextColor(getResources().getColor(R.color.color_666666));
        } else if (type == 2) {
            labelsView.setVisibility(View.VISIBLE);
            labels = intent.getStringArrayListExtra("list");
            titleView.setText("商户服务");
            labelsView.setLabelBackgroundDrawable(getResources().getDrawable(R.drawable.shape_tag_blue_bg));
            labelsView.setLabelTextColor(getResources().getColor(R.color.color_0099FF));
        } else if (type == 3) {
            tvContent.setVisibility(View.VISIBLE);
            text = intent.getStringExtra("text");
            titleView.setText("公告");
            tvContent.setText(text);
        }
        // Runs for every type; for type 3 or any unmatched type, labels was never assigned and is
        // passed here as null.
        labelsView.setLabels(labels);
    }

    @OnClick({R.id.iv_close})
    void onViewClick(View view) {
        // Only iv_close is registered through @OnClick, so this case is the only one reached.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    // Back is ignored; the screen closes only through the close button.
    @Override
    public void onBackPressed() {

    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The framework handles the new intent first, and then it is handed to the Sensors
        // Analytics push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
