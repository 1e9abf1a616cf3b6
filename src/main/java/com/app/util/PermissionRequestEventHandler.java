/*
 * Shows a long-lived PopNotification explaining why a permission is wanted before the Unicorn SDK
 * asks for it, choosing the text by the event's scenes type, then calls onProcessEventSuccess on
 * the callback. When the user denies, onDenyEvent dismisses that notification, which the two
 * handlers share through the popNotification field. A map from Android permission strings to
 * Chinese display names feeds joinPermissionNames, which both handlers call.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.kongzue.dialogx.dialogs.PopNotification;
import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Description:申请权限提示
 */
public class PermissionRequestEventHandler implements UnicornEventBase<RequestPermissionEventEntry>
{
    /**
     * Several permissions share one display name: both storage permissions map to 存储 and the three
     * READ_MEDIA ones to 多媒体文件, so joinPermissionNames can collapse them.
     */
    private Map<String, String> permissionNames = new HashMap<>();
    /**
     * Holds the notification from the latest onEvent so onDenyEvent can dismiss it; each shown
     * scene overwrites it, and it is null until the first one.
     */
    private PopNotification popNotification;

    // 初始化权限名称
    public PermissionRequestEventHandler()
    {
        permissionNames.put("android.permission.RECORD_AUDIO", "麦克风");
        permissionNames.put("android.permission.CAMERA", "相机");
        permissionNames.put("android.permission.READ_EXTERNAL_STORAGE", "存储");
        permissionNames.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储");
        permissionNames.put("android.permission.READ_MEDIA_AUDIO", "多媒体文件");
        permissionNames.put("android.permission.READ_MEDIA_IMAGES", "多媒体文件");
        permissionNames.put("android.permission.READ_MEDIA_VIDEO", "多媒体文件");
        permissionNames.put("android.permission.POST_NOTIFICATIONS", "通知栏权限");
    }

    // 将权限列表中的英文权限名转换为中文名称，用"、"连接
    private String joinPermissionNames(List<String> permissionList)
    {
        if (permissionList == null || permissionList.size() == 0)
        {
            return "";
        }

        // The set drops duplicate names, e.g. CAMERA plus both storage permissions give 相机 and 存储
        // once each; a HashSet does not keep the input order.
        HashSet<String> permissionNameList = new HashSet<>();

        for (int i = 0; i < permissionList.size(); i++)
        {
            // A permission missing from the map yields null, which TextUtils.isEmpty treats as
            // empty, so unknown permissions are skipped.
            if (TextUtils.isEmpty(permissionNames.get(permissionList.get(i))))
            {
                continue;
            }

            permissionNameList.add(permissionNames.get(permissionList.get(i)));
        }

        // With no recognized permission this returns an empty string rather than a lone separator.
        if (permissionNameList.isEmpty())
        {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for (String permissionName : permissionNameList)
        {
            sb.append(permissionName).append("、");
        }

        if (sb.length() > 0)
        {
            // Drops the one-character trailing separator, e.g. "相机、存储、" becomes "相机、存储".
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    // 点击拒绝授权后的回调
    @Override
    public boolean onDenyEvent(Context context, RequestPermissionEventEntry requestPermissionEventEntry)
    {
        joinPermissionNames(requestPermissionEventEntry.getPermissionList());

        // Still null if onEvent never showed anything: a finishing activity, scene 10 or an
        // unlisted type.
        if (popNotification != null)
        {
            popNotification.dismiss();
        }
        return true;
    }

    @Override
    public void onEvent(RequestPermissionEventEntry requestPermissionEventEntry, Context context, EventCallback<RequestPermissionEventEntry> eventCallback)
    {
        // 防止生命周期已经onDestroy或者onStop时dialog显示引发异常
        if (context instanceof Activity)
        {
            // A finishing Activity returns before any notification is shown and without calling
            // eventCallback.
            if (((Activity) context).isFinishing())
            {
                return;
            }
        }
        else if (context instanceof ContextWrapper)
        {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped; an Activity nested deeper is not checked.
            if (wrapper.getBaseContext() instanceof Activity)
            {
                if (((Activity) wrapper.getBaseContext()).isFinishing())
                {
                    return;
                }
            }
        }
        // type见RequestPermissionEventEntry类
        int type = requestPermissionEventEntry.getScenesType();
        // Scene 10 also returns early, so neither a notification nor the success callback happens
        // for it.
        if (type == 10)
        {
            return;
        }
        // 根据scenesType给用户提示
        switch (type)
        {
            case 0:
                popNotification = PopNotification.show("使用读取视频和图片权限，以便您使用客服服务或售后服务上传照片、视频")
                        .showLong();
                break;
            case 1:
                popNotification = PopNotification.show("使用摄像头权限以便您扫码、拍摄照片、视频")
                        .showLong();
                break;
            case 2:
                popNotification = PopNotification.show("使用存储权限，保存图片到本地，以便您更好的使用客服服务")
                        .showLong();
                break;
            case 3:
                popNotification = PopNotification.show("使用存储权限，保存视频到本地，以便您更好的使用客服服务")
                        .showLong();
                break;
            case 4:
                popNotification = PopNotification.show("使用读取视频权限，读取您的视频，以便您使用客服服务或售后服务上传、视频")
                        .showLong();
                break;
            case 5:
                popNotification = PopNotification.show("使用读取存储权限，读取您的文件，以便您使用客服服务或售后服务上传文件")
                        .showLong();
                break;
            case 6:
                popNotification = PopNotification.show("使用读取图片权限，读取您的相册照片，以便您使用客服服务或售后服务上传照片")
                        .showLong();
                break;
            case 7:
                popNotification = PopNotification.show("使用摄像头权限以便您扫码或拍摄照片")
                        .showLong();
                break;
            case 8:
                popNotification = PopNotification.show("使用录音权限，联系客服时发送语音消息")
                        .showLong();
                break;
            case 9:
                popNotification = PopNotification.show("使用摄像头、麦克风等权限以便您使用视频客服服务")
                        .showLong();
                break;
            // Unlisted types show nothing and leave any earlier popNotification reference in
            // place, but still reach the callback below.
            default:
                break;
        }


        joinPermissionNames(requestPermissionEventEntry.getPermissionList());
        // Reached only after the finishing and scene 10 checks pass.
        eventCallback.onProcessEventSuccess(requestPermissionEventEntry);
    }
}
