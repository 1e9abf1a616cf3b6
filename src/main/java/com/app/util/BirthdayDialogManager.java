/*
 * Holds one pending birthday popup and decides when it may be shown, as a lazily created
 * process-wide instance. Callers store the data with setDialogInfo. showBirthdayDialog then checks
 * the flags and the image URL, marks the popup shown, tracks it and shows the fragment.
 * markPopConsumed later clears that state and reports the push record. Both request methods build
 * JSON bodies through RequestBuilder2 and deliver results to an HttpCallback on the schedulers
 * from RxSchedulers, and all state sits in plain fields read and written without locking.
 */
package com.app.util;

import androidx.appcompat.app.AppCompatActivity;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.dialog.BirthdayDialogInfo;
import com.brivonix.sgh.mvp.ui.SplashActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.BirthdayDialogFragment;

import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import constants.TrackConstants;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import io.reactivex.disposables.Disposable;
import app.network.ApiClient;
import app.network.RequestBuilder2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import track.TrackUtils;

/**
 * 生日快乐弹框管理类
 * 单例模式
 */
public class BirthdayDialogManager {

    private BirthdayDialogInfo dialogInfo;
    /**
     * Cleared by both report callbacks and by reset; none of the shown code sets it to true.
     */
    public boolean requesting = false;
    public boolean checked = false;
    /**
     * Must be true for showBirthdayDialog to do anything; as a plain boolean field it starts out
     * false.
     */
    public boolean enabled;
    /**
     * Set just before the fragment is shown and cleared by markPopConsumed, so only one popup
     * appears until it is consumed.
     */
    public boolean popShown;

    private AppCompatActivity activity;

    private static BirthdayDialogManager instance;

    private BirthdayDialogManager() {
    }

    /**
     * Creates the instance on first call, re-checking null inside the class lock so two threads
     * racing past the outer check still build only one.
     */
    public static BirthdayDialogManager getInstance() {
        if (instance == null) {
            synchronized (BirthdayDialogManager.class) {
                if (instance == null) {
                    instance = new BirthdayDialogManager();
                }
            }
        }
        return instance;
    }
    public void showBirthdayDialog(AppCompatActivity activity){
        // These early exits leave all state untouched: popup already shown, no activity, the
        // splash screen, or the feature disabled.
        if(popShown) return;
        if(activity == null) return;
        if(activity instanceof SplashActivity) return;
        if(!enabled) return;
        this.activity = activity;
        // Without data, or with a null or empty image URL, nothing is shown and the stored
        // activity reference is dropped again.
        if(dialogInfo == null ||(dialogInfo.getImgUrl() == null || dialogInfo.getImgUrl().isEmpty())) {
            this.activity = null;
            return;
        }
        BirthdayDialogFragment fragment = BirthdayDialogFragment.newInstance();
        if(fragment.isVisible()){
            return;
        }
        // Set before showing, so a second call during the show returns at the first guard.
        popShown = true;
        TrackUtils.trackPopupShow(dialogInfo.getName() == null?"生日快乐弹框":dialogInfo.getName(),"",
                TrackConstants.POPUP_PAGE,TrackConstants.POPUP_TYPE);
        // showAllowingStateLoss lets the dialog be committed even after the activity has saved its
        // state; the activity reference is released right after.
        fragment.showAllowingStateLoss(activity.getSupportFragmentManager(),BirthdayDialogFragment.class.getSimpleName());
        this.activity = null;
    }


    /**
     * 重置弹框记录并上报
     */
    public void markPopConsumed() {
        popShown = false;
        // dialogInfo must be non-null here; its id and content are copied into locals because the
        // field is cleared before the request is sent.
        final int pushId = dialogInfo.getId();
        final String content = dialogInfo.getPopContent();
        dialogInfo = null;
        // The popup content is sent under the "content" key; the callback only resets requesting,
        // whatever the outcome.
        reportPushRecord(
                UserSession.getPhone(),
                UserSession.getUserId(),
                pushId,
                content,
                new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        requesting = false;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        requesting = false;
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                }
        );
    }

    /**
     * 获取当前待显示的生日信息
     */
    public BirthdayDialogInfo getDialogInfo() {
        return dialogInfo;
    }

    // ==================== 接口请求方法 ====================


    public void fetchBirthdayInfo(String phone, int userId, HttpCallback<BirthdayDialogInfo> callback) {
        // clientType is always 1; the map is serialized by RequestBuilder2 and sent as a JSON
        // request body.
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("userId", userId);
        body.put("clientType", 1);

        String bodyStr = RequestBuilder2.buildMapRequest(255, body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bodyStr);

        // ResponseMapper turns the raw response into a BirthdayDialogInfo before CallbackObserver
        // hands it to the callback.
        ApiClient.getInstance().getApi().getBirthdayDialog(requestBody)
                .map(new ResponseMapper<BirthdayDialogInfo>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

     static void reportPushRecord(String phone, int userId, int pushId, String eventType,
                                         HttpCallback<BaseBean> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("userId", userId);
        body.put("pushId", pushId);
        body.put("content", eventType);

        String bodyStr = RequestBuilder2.buildMapRequest(256, body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bodyStr);

        // Unlike fetchBirthdayInfo, no mapper is applied, so the callback receives the BaseBean as
        // returned.
        ApiClient.getInstance().getApi().getBirthdayInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Leaves popShown, enabled and checked as they are, so a popup already marked shown stays
        // blocked.
        this.dialogInfo = null;
        this.requesting = false;
    }

    public void setDialogInfo(BirthdayDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }
}
