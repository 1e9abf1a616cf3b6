/*
 * Dialog at the bottom of the screen that gets an order number, either typed into editText or
 * returned by a scan activity, and gives it to OnSearchResultListener before dismissing. onCreate
 * binds the views, creates disposables and connects the buttons and the text watcher. The scan
 * button asks for the CAMERA permission; when it is granted, startScan subscribes to
 * StartForResultUtils.startForResult with request code 123 and adds the subscription to
 * disposables. The dismiss listener calls disposables.clear(). show() changes the window after
 * super.show() so that it spans the full width and sits at the bottom.
 */
package com.brivonix.sgh.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.app.util.StartForResultUtils;
import com.app.util.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import result.ActivityResult;
import constants.TrackConstants;

public class SearchOrderDialog extends Dialog {

    public interface OnSearchResultListener {
        void onResult(String orderNo);
    }

    private AppCompatActivity activity;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.scan_btn)
    Button scanBtn;
    @BindView(R.id.search_btn)
    Button searchBtn;
    /**
     * Null until onCreate, so startScan only works after the dialog has been created.
     */
    private CompositeDisposable disposables;
    private OnSearchResultListener listener;
    /**
     * Recomputed by the text watcher on every edit; the search button reports and dismisses only
     * while this is true.
     */
    private boolean inputValid;

    public SearchOrderDialog(AppCompatActivity activity,
            OnSearchResultListener listener) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Runs from the dismiss listener set in onCreate, so it covers both dismiss() paths below and
     * any other way the dialog is closed.
     */
    private void onDismiss(DialogInterface dialogInterface) {
        disposables.clear();
    }

    @SensorsDataInstrumented
    private void onScanClick(View v) {
        // onDenied is empty, so a refused permission leaves the dialog open and no scan is
        // started.
        XXPermissions.with(activity)
                     .permission("android.permission.CAMERA")
                     .request(new OnPermissionCallback() {
                         @Override
                         public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                             startScan();
                         }

                         @Override
                         public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {

                         }
                     });
        // The click is reported as soon as the permission request has started, not after its
        // result arrives.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @SensorsDataInstrumented
    private void onSearchClick(View v) {
        if (inputValid) {
            if (listener != null) {
                listener.onResult(editText.getText().toString().trim());
            }
            // Dismissing also triggers onDismiss and its call to disposables.clear().
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * Only a RESULT_OK result that carries data reports and dismisses; any other result leaves the
     * dialog open. If the SCAN_RESULT extra is absent, getStringExtra returns null, and the
     * listener receives null.
     */
    private void onScanResult(ActivityResult activityResult) throws Exception {
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            String orderNo = activityResult.getData().getStringExtra(TrackConstants.SCAN_RESULT);
            if (listener != null) {
                listener.onResult(orderNo);
            }
            dismiss();
        }
    };

    public void startScan() {
        Disposable diposable = StartForResultUtils.getInstance(activity)
                                                  .startForResult(createScanIntent(), 123)
                                                  .subscribe(activityResult -> onScanResult(activityResult));
        disposables.add(diposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so that the bound ids exist in the
        // dialog's view.
        setContentView(R.layout.search_order_dialog);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        setOnDismissListener(dialogInterface -> onDismiss(dialogInterface));
        scanBtn.setOnClickListener(v -> onScanClick(v));
        searchBtn.setOnClickListener(v -> onSearchClick(v));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button's background follows the result, so the active look matches
                // exactly when a search click will act.
                inputValid = StringUtils.isNotEmpty(s.toString());
                searchBtn.setBackgroundResource(inputValid ? R.mipmap.btn_active_bg :
                        R.mipmap.btn_inactive_bg);
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs first because the first show creates the dialog, calling onCreate. The
        // attributes set afterwards replace the theme's gravity and size.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Removing the decor view's padding lets the content reach both screen edges at
        // MATCH_PARENT width.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private Intent createScanIntent() {
        return null;
    }

}
