/*
 * Shows a consent screen for a partner service chosen by the "type" extra. Three static tables
 * keyed by type supply the display name, the personal data the service collects and two policy
 * URLs. onCreate sets the title and builds the body text. The body ends in two tappable titles
 * that open the agreement (URL 0) and privacy policy (URL 1) in WebActivity. Refusing or agreeing
 * posts an AgreeProtocol on RxBus and stores the choice as a boolean preference under the type
 * key. Refusing returns to TabActivity and agreeing closes this screen; Back is swallowed so one
 * of the two must be chosen.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.brivonix.sgh.mvp.bean.event.AgreeProtocol;
import com.brivonix.sgh.mvp.ui.TabActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ListUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A plain Activity, not BaseActivity, so views are bound manually with ButterKnife.bind in
 * onCreate.
 */
public class WebPrivacyToastActivity extends Activity {

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.content_view)
    TextView contentView;
    @BindView(R.id.know_view)
    TextView knowView;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;

    /**
     * Serves as the key into all three tables and as the preference key for the stored consent.
     */
    String type;
    /**
     * Set only when type is non-empty; used in the title and three times in the body text.
     */
    String appName;

    // <type,appName>
    public static HashMap<String, String> appNames = new HashMap<>();
    // <type,暂仅支持前2个url>
    public static HashMap<String, List<String>> appPolicyUrls = new HashMap<>();
    /**
     * Text listing the data and permission categories, inserted into the third body paragraph.
     */
    public static HashMap<String, String> appDataDescriptions = new HashMap<>();

    static {
        // All three tables use the same six keys, so a new type needs an entry in each.
        appNames.put("JDJL", "京东锦礼");
        appNames.put("MT", "美团");
        appNames.put("MY", "猫眼");
        appNames.put("TMV2", "天猫企业购V2");
        appNames.put("VIP", "唯品会-唯代购");
        appNames.put("QIYU", "网易七鱼");

        appDataDescriptions.put("JDJL", "姓名、电话、地址、相机、相册");
        appDataDescriptions.put("MT", "姓名、电话、地址、位置");
        appDataDescriptions.put("MY", "位置、电话");
        appDataDescriptions.put("TMV2", "姓名、电话、地址");
        appDataDescriptions.put("VIP", "姓名、电话、地址");
        appDataDescriptions.put("QIYU", "相机、相册、麦克风、手机号");

        // Each list must hold two URLs: index 0 for the service agreement and index 1 for the
        // privacy policy, as read by buildAgreementText.
        appPolicyUrls.put("JDJL", new ArrayList<>(Arrays.asList("https://in.m.jd.com/help/app/register_info.html", "https://in.m.jd.com/help/app/private_policy.html")));
        appPolicyUrls.put("MT", new ArrayList<>(Arrays.asList("https://rules-center.meituan.com/m/detail/guize/4", "https://rules-center.meituan.com/m/detail/guize/2")));
        appPolicyUrls.put("MY", new ArrayList<>(Arrays.asList("https://m.maoyan.com/terms/terms", "https://m.maoyan.com/terms/private")));
        appPolicyUrls.put("TMV2", new ArrayList<>(Arrays.asList("https://terms.alicdn.com/legal-agreement/terms/TD/TD201609301342_19559.html", "https://terms.alicdn.com/legal-agreement/terms/suit_bu1_taobao/suit_bu1_taobao201703241622_61002.html")));
        appPolicyUrls.put("VIP", new ArrayList<>(Arrays.asList("https://mst.vip.com/AJX9HLdLOxjAQQfHRcP5Xw.php?wapid=mst_100024022&_src=mst&extra_banner=0&nova=1&nova_platform=1&mst_page_type=guide&from_msts=tgscus",
                "https://mst.vip.com/74dld5_mUPbH9P5q09eXag.php?wapid=mst_100024021&extra_banner=0&mst_cdi=1&mst_page_type=guide&extra_type=1&nova=1")));
        appPolicyUrls.put("QIYU", new ArrayList<>(Arrays.asList("https://b.163.com/home/privacypolicy/qy-server-docs", "https://b.163.com/home/privacypolicy/privacy-ys-intelligent")));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.copy_web_privacy_toast);
        ButterKnife.bind(this);

        // Supplied by start(context, type).
        type = getIntent().getStringExtra("type");
        if (StringUtils.isNotEmpty(type)) {
            this.appName = appNames.get(type);
            titleView.setText(appName + "隐私政策");
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(buildAgreementText());
    }


    /**
     * Builds three paragraphs of text followed by the two linked titles, all filled from the
     * tables for the current type.
     */
    private SpannableStringBuilder buildAgreementText() {

        SpannableString yhxy = new SpannableString("《服务协议》");
        // Colour and click span both cover the whole string, so the entire title is coloured and
        // tappable.
        yhxy.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, yhxy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Falls back to an empty URL when the type has no URL list.
        yhxy.setSpan(new UrlClickableSpan(ListUtils.isNotEmpty(appPolicyUrls.get(type)) ? appPolicyUrls.get(type).get(0) : ""), 0, yhxy.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString yszc = new SpannableString("《隐私政策》");
        yszc.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 0, yszc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Reads the second entry, which exists for every listed type.
        yszc.setSpan(new UrlClickableSpan(ListUtils.isNotEmpty(appPolicyUrls.get(type)) ? appPolicyUrls.get(type).get(1) : ""), 0, yszc.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("亲爱的用户，感谢您使用" + appName + "。我们将持续努力为您提供优质的产品和服务。\n");
        builder.append("在您使用" + appName + "的产品或服务之前，请认真阅读并充分了解隐私政策内容。\n");
        builder.append("为了您正常使用" + appName + "提供的产品或服务，我们将依据相关法律法规及" + appName + "隐私政策收集、保存、使用或共享您的个人信息和设备权限。主要包括您的" + appDataDescriptions.get(type) + "。\n");
        // The two link titles are joined by "、" on the last line, after the three newline-ended
        // paragraphs.
        builder.append(yhxy).append("、").append(yszc);
        return builder;
    }

    @OnClick({R.id.big_refuse, R.id.big_agree, R.id.know_view})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.big_refuse:
                // Refusal is both broadcast and persisted, so listeners react now and later reads
                // of the type key see false.
                RxBus.getInstance().post(new AgreeProtocol(false));
                PreferenceHelper.getInstance().putBoolean(type, false);
                Intent intent = new Intent(this, TabActivity.class);
                // With CLEAR_TOP, if a TabActivity is already in the task, the activities above
                // it, this one included, are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.big_agree:
                RxBus.getInstance().post(new AgreeProtocol(true));
                // Agreement is broadcast and stored as true, then this screen simply closes.
                PreferenceHelper.getInstance().putBoolean(type, true);
                finish();
                break;

        }
    }


    /**
     * An inner class, not static, so onClick can use the enclosing activity as the Context for
     * starting WebActivity.
     */
    private class UrlClickableSpan extends ClickableSpan {
        private String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View view) {
            // Opens the stored URL in WebActivity, then records the tap for analytics.
            UiUtils2.startWebActivityRaw(WebPrivacyToastActivity.this, WebActivity.class, url);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Removes the default underline; the colour comes from the separate
            // ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    }

    /**
     * The usual way to open this screen: it puts the type under "type", the key that onCreate
     * reads.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, WebPrivacyToastActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    // Back is ignored so the user has to agree or refuse
    @Override
    public void onBackPressed() {

    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the push tracking helper after normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
