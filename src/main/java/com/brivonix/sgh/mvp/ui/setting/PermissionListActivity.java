/*
 * Shows for four runtime permission groups (camera, storage, location and microphone) whether each
 * is granted. The check runs again on every resume, so the labels update after the user comes back
 * from system settings. Tapping any row opens the app's permission settings page through
 * XXPermissions, and the generated binding class wires the views and the click method.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;

import base.BasePresenter2;

public class PermissionListActivity extends BaseActivity {

    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_mic)
    TextView tvMic;

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // An ungranted row reads 去设置 in public_color, and a granted row reads 已开启 in color_8c8c8c.
        if (!XXPermissions.isGranted(this,Permission.CAMERA)) {
            tvCamera.setText("去设置");
            tvCamera.setTextColor(getResources().getColor(R.color.public_color));
        } else {
            tvCamera.setText("已开启");
            tvCamera.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        }
        // When a group passes two permissions, isGranted is true only if both are granted, so
        // holding just one of the pair still shows 去设置.
        if (!XXPermissions.isGranted(this,Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)) {
            tvStorage.setText("去设置");
            tvStorage.setTextColor(getResources().getColor(R.color.public_color));
        } else {
            tvStorage.setText("已开启");
            tvStorage.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        }
        if (!XXPermissions.isGranted(this,Permission.ACCESS_COARSE_LOCATION,Permission.ACCESS_FINE_LOCATION)) {
            tvLocation.setText("去设置");
            tvLocation.setTextColor(getResources().getColor(R.color.public_color));
        } else {
            tvLocation.setText("已开启");
            tvLocation.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        }
        if (!XXPermissions.isGranted(this,Permission.RECORD_AUDIO)) {
            tvMic.setText("去设置");
            tvMic.setTextColor(getResources().getColor(R.color.public_color));
        } else {
            tvMic.setText("已开启");
            tvMic.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permissionlist;
    }

    /**
     * No presenter is needed, because the screen only reads permission state.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    /**
     * All four rows open the same settings page; an id outside these cases does nothing.
     */
    @OnClick({R.id.tv_camera, R.id.tv_storage, R.id.tv_location, R.id.tv_mic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
            case R.id.tv_storage:
            case R.id.tv_location:
            case R.id.tv_mic:
                XXPermissions.startPermissionActivity(this);
                break;
        }
    }
}
