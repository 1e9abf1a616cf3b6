/*
 * Lets the user bind a welfare card by typing a 19-character card number and a 6-character
 * password, or by picking or shooting a photo that is compressed, base64-encoded and sent to the
 * presenter for number recognition. The presenter answers through the BankCardView callbacks:
 * showCardNo fills the number field, showQueryCardType loads the card's extra-field rules, and
 * showBindCardType routes to the next screen. equityInfo is shared state: each number change
 * clears it, the type query refills it, and it decides which bind call commit makes.
 * cameraImagePath and pickedImagePath carry file paths across the activity-result and compression
 * callbacks.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.event.BindCardSuccess;
import com.brivonix.sgh.mvp.ui.adapter.BindExtraInfoAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.PermissionsAlertFragment;
import com.brivonix.sgh.mvp.ui.fragment.dialog.TakePhotoAlertFragment;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CommonUtils;
import com.app.util.RxBus;
import com.app.util.PreferenceHelper;
import com.app.util.FileProviderUtils;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.ContentWithSpaceEditText;
import com.brivonix.sgh.widget.Dialog.CommonDialog;
import com.brivonix.sgh.widget.DialogViewHolder;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.lwjfork.code.CodeEditText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mvp.view.BankCardView;

import app.presenter.BankCardPresenter;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import base.BasePresenter2;

public class BindWelfareCardActivity extends BaseActivity implements BankCardView {
    /**
     * Filled by activityComponent.inject in initViews; createPresenter returns this field, so it
     * is null until injection has run.
     */
    @Inject
    BankCardPresenter cardPresenter;

    @BindView(R.id.ll_left)
    RelativeLayout llLeft;
    @BindView(R.id.et_card_no)
    ContentWithSpaceEditText etCardNo;
    @BindView(R.id.input_code_view)
    CodeEditText inputCodeView;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.view_tel)
    View viewTel;
    @BindView(R.id.ll_camera)
    LinearLayout llCamera;
    @BindView(R.id.tv_all_card)
    TextView tvAllCard;
    @BindView(R.id.ll_extra_info)
    LinearLayout llExtraInfo;
    @BindView(R.id.ll_input_info)
    RecyclerView llInputInfo;

    private User user;
    /**
     * Hold the stripped card number and password read by the latest commit or number change.
     */
    String password;
    String cardNo;
    BindExtraInfoAdapter extraInfoAdapter;
    private PopNotification permissionNotice;
    List<View> extraViews = null;
    /**
     * Null until a type query answers for the current 19-character number; reset whenever the
     * number changes or is cleared.
     */
    private QueryCardType.EquityInfo equityInfo;

    @Override
    public BasePresenter2 createPresenter() {
        return cardPresenter;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llLeft.setOnClickListener(this::onBackClick);
        user = UserSession.getUser();
        viewTel.setOnClickListener(this::onCallClick);
        btnCommit.setOnClickListener(this::onCommitClick);

        // RxBinding's textChanges emits the current text as soon as it is subscribed, so
        // onCardNoChanged runs once with empty text at startup, hiding the delete icon and the
        // extra-info panel.
        RxTextView.textChanges(etCardNo)
                .subscribe(this::onCardNoChanged);

        ivDel.setOnClickListener(this::onClearClick);
        llCamera.setOnClickListener(this::onCameraClick);
        tvAllCard.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAllCard.getPaint().setAntiAlias(true);
        tvAllCard.setOnClickListener(this::openWebPage);

    }

    @Override
    public void showCardNo(CardNo cardNo) {
        dismissLoadingDialog();
        etCardNo.setText(cardNo.getNumber());
        FileProviderUtils.deletePath(pickedImagePath);
    }

    @Override
    public void showBindCardType(BindCardType cardType) {
        dismissLoadingDialog();
        ToastUtils.showToast("绑定成功");
        if (cardType.getCardType() == 1) {
            ActivityNavigator.startActivity(this, MyCardListActivity.class);
        } else if (cardType.getCardType() == 2) {
            ActivityNavigator.startActivity(this, EquityPagerActivity.class);
        } else if (cardType.getCardType() == 3) {
            ActivityNavigator.startActivity(this, AccountActivity.class);
        }
        RxBus.getInstance().post(new BindCardSuccess());
        finish();
    }

    @Override
    public void showCardStatus(int status) {

    }

    @Override
    public void showCardList(CardList cardInfo) {

    }

    @Override
    public void showQueryCardType(QueryCardType type) {
        // A null equityInfo leaves the panel and adapter as they were, and commit then takes the
        // plain bind path.
        equityInfo = type.getEquityInfo();
        if (equityInfo != null) {
            extraViews = new ArrayList<>();
            // The same isIssueName == 1 test in onCommitClick decides whether the extra fields are
            // validated and sent.
            if (equityInfo.getIsIssueName() == 1) {
                llExtraInfo.setVisibility(View.VISIBLE);
            } else {
                llExtraInfo.setVisibility(View.GONE);

            }
            List<QueryCardType.EquityInfo.IssueByName> issueByNames = equityInfo.getIssueByName();
            // The adapter is rebuilt only for a non-empty list; with an empty one the RecyclerView
            // keeps whatever adapter it already had.
            if (CollectionUtils.isNotEmpty(issueByNames)) {
                llInputInfo.setLayoutManager(new LinearLayoutManager(this));
                extraInfoAdapter = new BindExtraInfoAdapter(this);
                extraInfoAdapter.setItems(issueByNames);
                llInputInfo.setAdapter(extraInfoAdapter);
            }
        }

    }

    @Override
    public void showErrorToast(String message) {
        // Dismissing the loading dialog here keeps a failed recognition, query or bind from
        // leaving the spinner up.
        super.showErrorToast(message);
        dismissLoadingDialog();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onCallClick(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // required.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4000-000000");
        intent.setData(data);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onCommitClick(View view) {
        // The edit text shows separating spaces; removing them means 19 digits displayed with
        // spaces become a 19-character string for the length check.
        cardNo = etCardNo.getText().toString().replaceAll(" ", "");
        password = inputCodeView.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showToast("未输入券号，或输入券号不足19位");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The length must be exactly 19, so 18 and 20 characters are both rejected with the same
        // message as empty input.
        if (cardNo.length() != 19) {
            ToastUtils.showToast("未输入券号，或输入券号不足19位");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("未输入密码，或输入密码不足6位");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The password likewise must be exactly 6 characters.
        if (password.length() != 6) {
            ToastUtils.showToast("未输入密码，或输入密码不足6位");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (equityInfo != null && equityInfo.getIsIssueName() == 1) {
            List<QueryCardType.EquityInfo.IssueByName> issueByName = equityInfo.getIssueByName();
            Map<String, String> mapParams = new HashMap<>();
            // Each required field is checked in list order; the first one with an empty value is
            // named in the toast and nothing is sent.
            for (int i = 0; i < issueByName.size(); i++) {
                QueryCardType.EquityInfo.IssueByName pair = issueByName.get(i);
                if (StringUtils.isEmpty(pair.getValue())) {
                    ToastUtils.showToast("请输入您的" + pair.getName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // The values are collected into a HashMap keyed by getKey, so if two fields
                    // share a key, the later one wins.
                    mapParams.put(pair.getKey(), pair.getValue());
                }
            }
            // The loading dialog shown here is dismissed by showBindCardType on success or by
            // showErrorToast on failure.
            showLoading("");
            cardPresenter.bindCardWithExtras(cardNo, password, mapParams);
        } else {
            showLoading("");
            cardPresenter.bindCard(cardNo, password);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindCardSuccess() {

    }

    /**
     * Runs on every text change. A type query is sent only when the stripped length is exactly 19;
     * at 18 or 20 characters nothing is queried and equityInfo keeps its last value.
     */
    private void onCardNoChanged(CharSequence charSequence) throws Exception {
        if (StringUtils.isNotEmpty(charSequence.toString())) {
            ivDel.setVisibility(View.VISIBLE);
            cardNo = etCardNo.getText().toString().replaceAll(" ", "");
            if (cardNo.length() == 19) {
                // Clearing first means a commit made before the query answers takes the plain
                // bindCard path.
                equityInfo = null;
                cardPresenter.queryCardType(cardNo);
            }
        } else {
            // Empty text resets the card state and hides the extra-info panel.
            equityInfo = null;
            ivDel.setVisibility(View.GONE);
            llExtraInfo.setVisibility(View.GONE);
            inputCodeView.a();
        }
    }

    @SensorsDataInstrumented
    private void onClearClick(View view) {
        // Setting empty text routes through onCardNoChanged's empty branch, which does the actual
        // reset.
        etCardNo.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCameraClick(View view) {
        boolean isShowHint = PreferenceHelper.getInstance().getBoolean("bind_show_hint");
        if (isShowHint) {
            showHintDialog();
        } else {
            PermissionsAlertFragment permissionsFragment = PermissionsAlertFragment.newInstance("相机权限使用说明", "用于拍摄照片、拍摄视频，扫描并识别二维码、条形码。请放心使用。");
            permissionsFragment.show(getSupportFragmentManager(), PermissionsAlertFragment.class.getSimpleName());
            permissionsFragment.setOnConfirmListener(new PermissionsAlertFragment.ConfirmListener() {
                @Override
                public void onConfirm() {
                    PreferenceHelper.getInstance().putBoolean("bind_show_hint", true);
                    showHintDialog();
                    permissionsFragment.dismiss();
                }
            });
            permissionsFragment.setOnCancelListener(new PermissionsAlertFragment.CancelListener() {
                @Override
                public void onCancel() {
                    permissionsFragment.dismiss();
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showHintDialog() {
        // The dialog can be cancelled by touching outside it; its three buttons are wired in
        // bindDialogButtons once the layout is inflated.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.layout_popup_camera1)
                .setConvertListener((holder, dialog) -> bindDialogButtons(holder, dialog))
                .setOutCancel(true)
                .setDimAmount(0.3f)
                .setAnimStyle(R.style.centerAnimStyle)
                .show(getSupportFragmentManager());
    }

    private void bindDialogButtons(DialogViewHolder holder, Dialog dialog) {
        holder.setOnClickListener(R.id.id_tv_photos, v -> onPickImageClick(dialog, v));
        holder.setOnClickListener(R.id.id_tv_takephoto, v -> onTakePhotoClick(dialog, v));
        holder.setOnClickListener(R.id.id_iv_cancel, v -> onDialogCancelClick(dialog, v));
    }

    @SensorsDataInstrumented
    private void onPickImageClick(Dialog dialog, View view) {
        // The permission request runs before the dialog is dismissed; any gallery result comes
        // back through onActivityResult with code 10001.
        requestImagePermission();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onTakePhotoClick(Dialog dialog, View view) {
        // The camera path goes through TakePhotoAlertFragment; requestCameraPermission starts the
        // capture that returns with code 10000.
        showTakePhotoDialog();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onDialogCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openWebPage(View view) {
        String url = "https://cdn.example/html/20240416/b204ddcf3076544e40f72439a6030828.html";
        ActivityNavigator.startWebActivity(this, WebActivity.class, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Path of the last compressed image; showCardNo deletes that file once recognition returns.
     */
    private String pickedImagePath;
    /**
     * The notice banner appears only if the permission is not yet granted and has not been
     * permanently denied before. Either callback dismisses it, and only a full grant opens the
     * gallery picker.
     */
    private void requestImagePermission() {
        boolean notAllowImage = PreferenceHelper.getInstance().getBoolean("not_allow_image");
        boolean storageGranted = XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES);

        if (!notAllowImage && !storageGranted) {
            permissionNotice = PopNotification.show("读取图片权限", "读取您的相册照片，以便您使用绑定福利卡劵功能时上传照片")
                    .noAutoDismiss();
        }
        //Android 13读取图片权限
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (permissionNotice != null)
                            permissionNotice.dismiss();
                        // On a partial grant the picker is not opened.
                        if (!all) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 10001);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (permissionNotice != null)
                            permissionNotice.dismiss();
                        // A permanent denial is remembered, so later requests skip the explanatory
                        // banner.
                        if (never) {
                            PreferenceHelper.getInstance().putBoolean("not_allow_image", true);
                        }
                    }
                });
    }

    /**
     * Requests CAMERA and READ_MEDIA_IMAGES together; only when both are granted and external
     * storage is available does it launch the camera, writing into a new file in the public
     * Pictures folder.
     */
    public void requestCameraPermission() {
        boolean notAllowCamera = PreferenceHelper.getInstance().getBoolean("not_allow_camera");
        boolean cameraGranted = XXPermissions.isGranted(this, Permission.CAMERA);

        if (!notAllowCamera && !cameraGranted) {
            permissionNotice = PopNotification.show("使用摄像头权限", "使用摄像头以便您扫码或拍摄照片")
                    .noAutoDismiss();
        }
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (permissionNotice != null)
                            permissionNotice.dismiss();
                        if (!all) {
                            return;
                        }
                        if (FileProviderUtils.isExternalStorageAvailable()) {
                            String path = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath();
                            // The millisecond timestamp gives each capture its own file name.
                            File targetFile = new File(path, System.currentTimeMillis() + ".jpg");
                            // The path is kept in a field because the capture writes to
                            // EXTRA_OUTPUT, and onActivityResult reads this path rather than the
                            // returned intent.
                            cameraImagePath = targetFile.getAbsolutePath();
                            Uri uri = FileProviderUtils.getFileUri(targetFile);
                            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(takePhotoIntent, 10000);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (permissionNotice != null)
                            permissionNotice.dismiss();
                        if (never) {
                            PreferenceHelper.getInstance().putBoolean("not_allow_camera", true);
                        }
                    }
                });
    }

    private String cameraImagePath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10001) { // 相册
            if (data == null) {
                return;
            }
            // A gallery result carries a content Uri, which is converted to a file path before
            // compression.
            String imagePath = FileProviderUtils.getFilePath(data.getData());
            uploadImage(imagePath);
        } else if (resultCode == RESULT_OK && requestCode == 10000) { // 相机
            uploadImage(cameraImagePath);
        }
    }

    private void showTakePhotoDialog() {
        TakePhotoAlertFragment.showDialog(this);
    }

    /**
     * Compresses the image with Luban into the public Pictures folder, then sends it as base64 for
     * number recognition; showCardNo or showErrorToast later ends the loading state.
     */
    private void uploadImage(String picturePath) {
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath();
        Luban.with(this)
                .load(picturePath)
                .ignoreBy(100)
                .setTargetDir(path)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Recorded before the request so showCardNo can delete this file
                        // afterwards.
                        pickedImagePath = file.getPath();
                        showLoading("正在识别...");
                        String base64Data = CommonUtils.fileToBase64(file);
                        cardPresenter.queryCardNo(base64Data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no loading dialog has been shown yet, so only a toast is
                        // needed.
                        ToastUtils.showToast("图片处理失败，请重试");
                    }
                }).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_welfare;
    }
}
