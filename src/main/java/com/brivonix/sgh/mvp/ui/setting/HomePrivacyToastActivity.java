/*
 * Shows a privacy-consent screen that cannot be dismissed with back, and records the user's choice
 * in PreferenceHelper for the caller. onCreate reads "whereFrom" and an optional UpdateProtocol
 * from the intent, then fills the body with styled text whose bracketed titles open WebActivity
 * through PrivacyLinkSpan. Agreeing stores the agreed flag and the protocol update time, then
 * returns result 1000. Disagreeing either finishes or swaps in a second button row with an
 * explanation. From that row the user can leave with result 2000, end the process, or go to the
 * scan screen with result 2040.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.ui.contain.CustomerScanActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HomePrivacyToastActivity extends Activity {
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.content_view)
    TextView contentView;
    @BindView(R.id.know_view)
    TextView knowView;
    @BindView(R.id.tv_scan_mode)
    TextView tvScanMode;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.btn_layout1)
    LinearLayout btnLayout1;
    int whereFrom;
    UpdateProtocol protocol;
    String url = "https://cdn.example/html/20230831/e64db8f497f1a5383cd7dd5d14238d55.html";

    //获取已保存的隐私协议更新时间
    public static long getPrivacyTime() {
        return PreferenceHelper.getInstance().getLong("PRIVACY_KEY_TIME");
    }

    //获取之前是否已经同意过隐私方面的提示
    public static boolean isPrivacyAgreed() {
        return PreferenceHelper.getInstance().getBoolean("PRIVACY_KEY_134");
    }

    //保存是否已同意隐私政策
    public void setPrivacyAgreed(boolean agreed) {
        PreferenceHelper.getInstance().putBoolean("PRIVACY_KEY_134", agreed);
    }

    //保存隐私协议更新时间
    public void setPrivacyTime(long time) {
        PreferenceHelper.getInstance().putLong("PRIVACY_KEY_TIME", time);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_layout);
        ButterKnife.bind(this);
        // Defaults to 3012 when the extra is absent; only the value 3013 changes behaviour, in the
        // disagree branch.
        whereFrom = getIntent().getIntExtra("whereFrom", 3012);
        // May be null; then url keeps its default and the agree branch skips storing an update
        // time.
        protocol = (UpdateProtocol) getIntent().getSerializableExtra("protocolTime");
        // A protocol whose URL is empty leaves the default url in place.
        if (protocol != null && StringUtils.isNotEmpty(protocol.getUrl())) {
            url = protocol.getUrl();
        }
        titleView.setText(getString(R.string.app_name) + "隐私政策");

        // LinkMovementMethod routes taps to the ClickableSpans; without it the bracketed titles
        // would be coloured but would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(buildPrivacyText());

    }


    @OnClick({R.id.disagree, R.id.agree, R.id.know_view, R.id.tv_scan_mode})
    void onViewClick(View view) {
        boolean isDisagree;
        switch (view.getId()) {
            case R.id.know_view:
                setPrivacyAgreed(false);
                // When the stored isRevoke flag is set, it is cleared first so it does not carry
                // into the next launch, and then the whole process is terminated instead of
                // returning a result.
                isDisagree = PreferenceHelper.getInstance().getBoolean("isRevoke");
                if (isDisagree) {
                    PreferenceHelper.getInstance().putBoolean("isRevoke", false);
                    System.exit(0);
                } else {
                    setResult(2000, null);
                    finish();
                }
                break;
            case R.id.disagree:
                // When whereFrom is 3013, disagreeing just closes the screen with no result set.
                // Otherwise the agree/disagree row is hidden and btnLayout1 takes its place under
                // the explanation text.
                if (whereFrom == 3013) {
                    finish();
                } else {
                    btnLayout.setVisibility(View.GONE);
                    titleView.setText("提示");
                    contentView.setText("由于您不同意《平台服务协议》和《隐私政策》，无法使用" + getString(R.string.app_name) + "的全部功能");
                    btnLayout1.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.agree:
                // Also clears isRevoke, so a later know_view press returns result 2000 rather than
                // ending the process.
                setPrivacyAgreed(true);
                PreferenceHelper.getInstance().putBoolean("isRevoke", false);
                if (protocol != null) {
                    // Saved so that getPrivacyTime later returns this protocol's update time.
                    setPrivacyTime(protocol.getUpdateTime());
                }
                setResult(1000, null);
                finish();
                break;
            case R.id.tv_scan_mode:
                // Starts the scan screen before finishing and reports 2040, so the caller can tell
                // this exit apart from 1000 and 2000.
                UiUtils2.startActivity(this, CustomerScanActivity.class);
                setResult(2040, null);
                finish();
                break;
        }
    }

    /**
     * Each title is a SpannableString with a colour span and a PrivacyLinkSpan over its full
     * length, and is then joined with plain text in a SpannableStringBuilder. The spans travel
     * with the appended pieces.
     */
    private SpannableStringBuilder buildPrivacyText() {
        //平台服务协议
        SpannableString protocolLink = new SpannableString("《平台服务协议》");
        // EXCLUSIVE_EXCLUSIVE keeps the colour and the link from spreading to text inserted at
        // either edge of the title.
        protocolLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_249CFF)), 0, protocolLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolLink.setSpan(new PrivacyLinkSpan("https://cdn.example/html/20230831/2c3f0338427e686082fd8b90ff5f2bc8.html"), 0, protocolLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        SpannableString privacyLink = new SpannableString("《隐私政策》");
        privacyLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_249CFF)), 0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyLink.setSpan(new PrivacyLinkSpan(url), 0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString appListLink = new SpannableString("《常见类型移动互联网应用程序必要个人信息范围规定》");
        appListLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_249CFF)), 0, appListLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appListLink.setSpan(new PrivacyLinkSpan("https://www.cac.gov.cn/2020-12/01/c_1608389002456595.htm"), 0, appListLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("欢迎使用“" + getString(R.string.app_name) + "”！我们非常重视您的个人信息和隐私保护。在使用前，请务必阅读");
        spannableStringBuilder.append(protocolLink).append("、").append(privacyLink).append("。");
        spannableStringBuilder.append("我们将严格遵守您同意的条款来处理您的个人信息。");
        spannableStringBuilder.append("\n若您接受本政策，请点击“同意”以开始使用我们的产品和服务。我们将竭尽全力确保您的个人信息安全。\n");
        spannableStringBuilder.append("根据").append(appListLink).append(", 本APP属于网上购物类，我们APP基本功能服务为“购买商品”，必要个人信息包括：");
        spannableStringBuilder.append("\n1.注册用户移动电话号码；");
        spannableStringBuilder.append("\n2.收货人姓名（名称）、地址、联系电话；");
        spannableStringBuilder.append("\n3.支付时间、支付金额、支付渠道");
        return spannableStringBuilder;

    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets the Sensors Data SDK record push data from intents that reach this existing
        // instance.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Left empty so back cannot dismiss the screen; the user has to pick one of the buttons
     * handled in onViewClick.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * One instance per link: it opens its URL in WebActivity and reports the click to Sensors
     * Data.
     */
    private class PrivacyLinkSpan extends ClickableSpan {
        private String url;

        public PrivacyLinkSpan(String url) {
            this.url = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View widget) {
            UiUtils2.startWebActivity(HomePrivacyToastActivity.this, WebActivity.class, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
