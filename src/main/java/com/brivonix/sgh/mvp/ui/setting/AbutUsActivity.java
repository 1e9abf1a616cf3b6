/*
 * Builds an about screen whose optional rows are driven by a serialized setting object in the
 * launching intent. It asks UpdatePresenter for the latest version and receives the answer through
 * the VersionView callbacks. initData shows or hides rows by matching each child's value string,
 * and wires taps to web pages, the dialer and a fresh version check. It also feeds taps on the
 * version text into a subject buffered in groups of five. showVersion compares the server version
 * code with the installed one, and on results after the first it may raise an update dialog that
 * cannot be cancelled.
 */
package com.brivonix.sgh.mvp.ui.setting;

import injector.ActivityInjector;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.UpdateProtocol;
import com.brivonix.sgh.mvp.bean.Version;
import com.brivonix.sgh.mvp.bean.decoration.PersonSetting;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.CommonUtils;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.VersionView;

import app.presenter.UpdatePresenter;

public class AbutUsActivity extends BaseActivity implements  VersionView {
    /**
     * Receives one item per tap on the version text; initData subscribes to it through buffer(5,
     * 5), so the subscriber is called on the 5th, 10th, 15th tap and so on, and taps short of a
     * full group are held until the group fills.
     */
    private Subject<Object> clickSubject = PublishSubject.create();
    @Inject
    UpdatePresenter versionPresenter;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.ll_platform)
    LinearLayout llPlatform;
    @BindView(R.id.tv_platform_pri)
    TextView tvPlatformPri;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.iv_show_update)
    ImageView ivShowUpdate;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    /**
     * Read from the "setting" intent extra in initData; its children decide which optional rows
     * are shown.
     */
    PersonSetting.Config.SettingValueDSO settingValue;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_ba)
    TextView tvBa;
    @BindView(R.id.tv_callPhone)
    TextView tvCallPhone;
    @BindView(R.id.ll_prot)
    LinearLayout llProt;
    /**
     * True until the first showVersion result has been handled, so that first result never opens
     * the update dialog; later results, such as those from tapping the version row, can.
     */
    private boolean isFirstUpdateCheck = true;
    private AlertDialog updateDialog;
    @BindView(R.id.ll_national_info)
    LinearLayout llNationalInfo;
    @BindView(R.id.tv_national_info)
    TextView tvNationalInfo;
    @BindView(R.id.ll_join_protocol)
    LinearLayout llJoinProtocol;
    @BindView(R.id.tv_join_protocol)
    TextView tvJoinProtocol;
    @BindView(R.id.space)
    View space;
    @BindView(R.id.tv_platform_desc)
    TextView tvPlatformDesc;



    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }

    @Override
    @Nullable
    public BasePresenter2 createPresenter() {
        // Returns the injected presenter field, which is null if this runs before injection has
        // filled it.
        return versionPresenter;
    }

    @Override
    public void initViews() {
        // initData calls versionPresenter without a null check, so the field must be set by the
        // time initData runs.
        ActivityInjector.injectAbutUs(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // The launching intent must carry a "setting" extra of this type; with none, settingValue
        // is null and the next line throws.
        settingValue = (PersonSetting.Config.SettingValueDSO) getIntent().getSerializableExtra("setting");
        List<PersonSetting.Children> childrens = settingValue.getChildren();
        // With a null or empty children list the whole block is skipped, leaving every optional
        // row and the spacer at their layout-defined visibility.
        if(CollectionUtils.isNotEmpty(childrens)) {
            for (int i = 0; i < childrens.size(); i++) {
                PersonSetting.Children children = childrens.get(i);
                // Matching is by exact value string; children with any other value are ignored,
                // and if two children share a value the later one's settings win.
                if (children.getValue().equals("registNumAndUserAgreement")){
                    // One flag controls both the protocol row and the platform row together.
                    if (children.isVisible()) {
                        llProt.setVisibility(View.VISIBLE);
                        llPlatform.setVisibility(View.VISIBLE);
                    } else {
                        llProt.setVisibility(View.GONE);
                        llPlatform.setVisibility(View.GONE);
                    }
                }else if (children.getValue().equals("licenseInfo")){
                    if (children.isVisible()) {
                        llNationalInfo.setVisibility(View.VISIBLE);
                        tvNationalInfo.setText(children.getName());
                        // The listener captures this child and reads its data and URL at tap time;
                        // if either is null the tap is only tracked and no page opens.
                        llNationalInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (children.getData() != null && children.getData().getUrl() != null){
                                    openWebPage(children.getData().getUrl());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        llNationalInfo.setVisibility(View.GONE);
                    }
                }else if (children.getValue().equals("cooperationAgreement")){
                    if (children.isVisible()) {
                        llJoinProtocol.setVisibility(View.VISIBLE);
                        tvJoinProtocol.setText(children.getName());
                        // Same pattern as the license row: the URL is checked when the row is
                        // tapped, not when it is shown.
                        llJoinProtocol.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (children.getData() != null && children.getData().getUrl() != null){
                                    openWebPage(children.getData().getUrl());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        llJoinProtocol.setVisibility(View.GONE);
                    }
                }
            }

            // The spacer stays only while at least one of the license and cooperation rows is
            // visible; for example, license visible and cooperation gone keeps it. A row that no
            // child touched keeps its layout visibility for this test.
            if (llNationalInfo.getVisibility() == View.GONE && llJoinProtocol.getVisibility() == View.GONE){
                space.setVisibility(View.GONE);
            } else {
                space.setVisibility(View.VISIBLE);
            }
        }
        // The answer arrives in showVersion; as the first result, it can update the labels but
        // cannot open the dialog.
        versionPresenter.checkVersion();
        tvVersion.setText("当前版本 V" + CommonUtils.getVersionName(this));

        tvPlatformDesc.setOnClickListener(v -> onPlatformDescClick(v));

        tvPlatformPri.setOnClickListener(v -> onPlatformPriClick(v));

        rlVersion.setOnClickListener(v -> onVersionRowClick(v));

        tvBa.setOnClickListener(v -> onIcpRecordClick(v));


        // Taps on the version text are collected in groups of five
        clickSubject.toSerialized().buffer(5, 5).subscribe(strings ->
            onBufferedClicks(strings)
        );
        // Each tap pushes one item into clickSubject; taps 1 to 5 deliver one list of five to
        // onBufferedClicks, taps 6 to 10 the next, and so on.
        tvVersion.setOnClickListener(v -> onVersionTextClick(v));
    }


    @Override
    public void showVersion(Version version) {
        if (isFirstUpdateCheck) {
            isFirstUpdateCheck = true;
        }
        // An update is offered only when the server's version code is strictly greater than the
        // installed one; for example, 42 against 41 shows the marker, while 41 against 41 falls to
        // the else branch and shows the installed name.
        if (version.getVersionCode() > CommonUtils.getVersionCode(getApplicationContext())) {
            ivShowUpdate.setVisibility(View.VISIBLE);
            tvNewVersion.setText("V" + version.getVersion());
            // The dialog opens only when getAsmanda() returns 0 and this is not the first result;
            // any other value only shows the marker and the new version text.
            if (version.getAsmanda() != 1 && version.getAsmanda() == 0 && !isFirstUpdateCheck) {
                showUpdateDialog(version);
            }
        } else {
            tvNewVersion.setText("V" + CommonUtils.getVersionName(this));
        }
        // Cleared after every result, so only the first response skips the dialog.
        isFirstUpdateCheck = false;
    }

    /**
     * Back presses and outside taps cannot dismiss the dialog, so the user must pick a button; the
     * positive one opens version.getPath() in an external app and the negative one only records
     * the tap.
     */
    public void showUpdateDialog(Version version) {
        updateDialog = new AlertDialog.Builder(this).setTitle("版本更新").setMessage(version.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openUrl(version.getPath());
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).create();
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app can.
     */
    private void openUrl(String url) {
        Uri issuesUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(issuesUrl);
        startActivity(intent);
    }

    /**
     * Opens a fixed page through openWebPage, then records the tap for analytics.
     */
    @SensorsDataInstrumented
    private void onPlatformDescClick(View v) {
        openWebPage("https://static.example/html/20230831/2c3f0338427e686082fd8b90ff5f2bc8.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPlatformPriClick(View v) {
        openWebPage("https://static.example/html/20230831/e64db8f497f1a5383cd7dd5d14238d55.html");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Re-checks on demand; because isFirstUpdateCheck is already false after the first result, a
     * newer version found here can open the dialog.
     */
    @SensorsDataInstrumented
    private void onVersionRowClick(View v) {
        versionPresenter.checkVersion();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens a fixed site inside the app's WebActivity rather than in an external browser.
     */
    @SensorsDataInstrumented
    private void onIcpRecordClick(View v) {
        ActivityNavigator.startWebActivity(
            this,
            WebActivity.class,
            "https://beian.miit.gov.cn"
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called by the generated binding through a debouncing listener; it builds a tel: URI from the
     * displayed text so that ACTION_DIAL opens the dialer prefilled without placing the call.
     */
    @OnClick({R.id.tv_callPhone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_callPhone) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + tvCallPhone.getText().toString()));
            startActivity(dialIntent);
        }
    }

    @SensorsDataInstrumented
    private void onVersionTextClick(View v) {
        clickSubject.onNext(new Object());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onVersionChecked() {

    }

    @Override
    public void onUpdateCancelled() {

    }

    private static void onBufferedClicks(List<Object> v) throws Exception {
    }

    @Override
    public void showUpdateProtocol(UpdateProtocol updateProtocol) {

    }
}
