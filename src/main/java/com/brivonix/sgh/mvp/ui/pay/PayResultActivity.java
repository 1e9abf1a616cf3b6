/*
 * Shows how a payment ended and, for a payment reported as successful, confirms it with the server
 * before showing it. bindViewsAndExtras reads the "success" and "error" extras. A failure is shown
 * at once. A success with serial numbers in App.stringList starts queryPayResult, which keeps
 * querying the pay order while its state is 0. It then shows the result, any red-packet award and
 * the list of paid items. The Done button posts the final payState on RxBus and closes the screen,
 * and onDestroy disposes the query and removes the activity from App's list.
 */
package com.brivonix.sgh.mvp.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;
import com.brivonix.sgh.mvp.bean.pay.PayOrderResult;
import com.brivonix.sgh.mvp.bean.pay.PaySaasInfo;
import com.brivonix.sgh.mvp.ui.adapter.BillDetailPayItemAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.VipRpAlertFragment;
import com.app.util.CommonUtils;
import com.app.util.ListUtils;
import com.app.util.RxBus;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

import callback.HttpCallback;

import mvp.view.BillView;

import event.PayResultEvent;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import app.presenter.BillPresenter;

import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import track.TrackUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayResultActivity extends BaseActivity implements BillView {
    private RelativeLayout rlTripInfo;
    private TextView tvPayResult;
    private TextView tvErrorInfo;
    private Button btDone;
    private RecyclerView rcvPaySections;
    private TextView tvWatchAmount;
    private LinearLayout llQueryResult;
    private AmountUnitView auvTotalPriceWithUnit;
    private RelativeLayout rlQueryResult;
    private TextView tvRedGiveAmountInfo;

    /**
     * Failure text shown under the result; it comes from the "error" extra or from a failed query.
     */
    private String errorMsg;

    /**
     * Drives showPayResult's success or failure text; it starts from the "success" extra and is
     * overwritten by the query outcome.
     */
    private boolean isSuccess;

    /**
     * Value posted in PayResultEvent when Done is tapped; it is 1 only when the query returned
     * state 1, and otherwise keeps 0, including after a query error.
     */
    private int payState;

    @Inject
    BillPresenter recordPresenter;

    List<String> serialNumbers;

    /**
     * Number of re-queries made so far; it starts at 0 and caps polling at 10 extra requests, 11
     * in all.
     */
    int queryCount;

    /**
     * Latest query subscription; each retry's onSubscribe replaces it, so onDestroy disposes the
     * one still in flight.
     */
    private Disposable queryDisposable;

    @Override
    public int getLayoutId() {
        // 无标题、全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps touches outside the window from finishing the activity.
        setFinishOnTouchOutside(false);
        return 2131427504;
    }

    @Override
    public void initViews() {
        // Fills recordPresenter, so createPresenter returns null unless this has run first.
        activityComponent.inject(this);
    }

    @Override
    public BasePresenter2 createPresenter() {
        return recordPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViewsAndExtras();
        ((App) getApplication()).addActivity(this);
    }

    public void bindViewsAndExtras() {

        Intent receivedIntent = getIntent();
        serialNumbers = App.stringList;
        if (receivedIntent != null) {
            errorMsg = receivedIntent.getStringExtra("error");
            // A missing extra counts as failure.
            isSuccess = receivedIntent.getBooleanExtra("success", false);
        }
        rlTripInfo = (RelativeLayout) findViewById(R.id.rlTripInfo);
        tvPayResult = (TextView) findViewById(R.id.tvPayResult);
        tvErrorInfo = (TextView) findViewById(R.id.tvErrorInfo);
        btDone = (Button) findViewById(R.id.btDone);
        rcvPaySections = (RecyclerView) findViewById(R.id.rcvPaySections);
        tvWatchAmount = (TextView) findViewById(R.id.tvWatchAmount);
        llQueryResult = (LinearLayout) findViewById(R.id.llQueryResult);
        auvTotalPriceWithUnit = (AmountUnitView) findViewById(R.id.auvTotalPriceWithUnit);
        rlQueryResult = (RelativeLayout) findViewById(R.id.rlQueryResult);
        tvRedGiveAmountInfo = (TextView) findViewById(R.id.tvRedGiveAmountInfo);


        rcvPaySections.setLayoutManager(new LinearLayoutManager(this));
        btDone.setOnClickListener(this::onDoneClick);
        tvWatchAmount.setOnClickListener(PayResultActivity::onTextClick);
        // If success is true but App.stringList is empty, neither branch runs: no query starts and
        // the views keep the layout's initial state.
        if (!isSuccess) {
            showPayResult(0);
            // There is nothing to poll on failure, so the query-progress panel is hidden.
            rlQueryResult.setVisibility(View.GONE);
        } else if (ListUtils.isNotEmpty(App.stringList)) {
            queryPayResult();
        }
    }

    private void queryPayResult() {
        Map<String, Object> queryMap = new HashMap<>();
        // All serial numbers go in one request, as a list under "serialNumber".
        queryMap.put("serialNumber", App.stringList);

        // The body is built by RequestBuilder2 with code 219 and sent as JSON.
        String queryString = RequestBuilder2.buildMapRequest(219, queryMap);
        RequestBody queryBody = RequestBody.create(MediaType.parse("application/json"), queryString);

        // The response is mapped to PayOrderResult and delivered to the HttpCallback below.
        ApiClient.getInstance().getApi().queryPayOrder(queryBody)
                .map(new ResponseMapper<PayOrderResult>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new HttpCallback<PayOrderResult>() {

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        // 订单仍在处理中时重新查询，最多10次
                        if (queryCount < 10 && payOrderResult.getState() == 0) {
                            // The re-query is sent immediately, with no delay between attempts.
                            queryPayResult();
                            queryCount++;
                            return;
                        }
                        rlQueryResult.setVisibility(View.GONE);
                        if (payOrderResult.getState() == 1) {
                            isSuccess = true;
                            payState = 1;
                        } else {
                            isSuccess = false;
                            payState = 0;
                        }

                        // The amount is in hundredths: 500 is divided to 5.0 before formatPrice.
                        if (payOrderResult.getRpAmount() > 0) {
                            tvRedGiveAmountInfo.setVisibility(View.VISIBLE);
                            String tip = CommonUtils.formatPrice(payOrderResult.getRpAmount() / 100f);
                            // Type 1 and type 3 each pick a label for the red packet; any other
                            // type leaves the label empty.
                            String addon = payOrderResult.getRpItemType() == 1 ? "通用" : payOrderResult.getRpItemType() == 3 ? "品牌直供" : "";
                            tvRedGiveAmountInfo.setText("获得" + addon + "红包 " + tip);
                            // Both branches show the same alert with the formatted amount and
                            // differ only in the fragment tag.
                            if (UserSession.isVip()) {
                                VipRpAlertFragment.newInstance(tip).show(getSupportFragmentManager(), "VipRpAlertFragment");
                            } else {
                                VipRpAlertFragment.newInstance(tip).show(getSupportFragmentManager(),
                                        VipRpAlertFragment.class.getSimpleName());
                            }
                        }

                        // The success or failure text follows isSuccess as just set from the
                        // state.
                        showPayResult(0);
                        if (payOrderResult.getState() == 1) {
                            // Null items become an empty list, so a deduction row can still be
                            // added.
                            if (payOrderResult.getItems() == null) {
                                payOrderResult.setItems(new ArrayList<>());
                            }
                            // The red-packet deduction is added as an extra row using the raw
                            // getUseRpAmount value.
                            if (payOrderResult.getUseRpAmount() > 0) {
                                PaySaasInfo.Items items = new PaySaasInfo.Items();
                                items.setItemName("红包抵扣");
                                items.setAmount(payOrderResult.getUseRpAmount());
                                payOrderResult.getItems().add(items);
                            }
                            // A fresh adapter is built for each result and attached to the list.
                            BillDetailPayItemAdapter adapter = new BillDetailPayItemAdapter(PayResultActivity.this);
                            adapter.setItems(payOrderResult.getItems());
                            adapter.notifyDataSetChanged();
                            rcvPaySections.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failed query is shown as a payment failure, with the error message as
                        // the detail text.
                        rlQueryResult.setVisibility(View.GONE);
                        isSuccess = false;
                        errorMsg = message;
                        showPayResult(0);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called for each new subscription, including retries.
                        queryDisposable = disposable;
                    }
                }));
    }

    @SensorsDataInstrumented
    private void onDoneClick(View view) {
        TrackUtils.trackClick("", "", "", "完成");
        // Subscribers receive the confirmed state: 1 for success, 0 otherwise.
        RxBus.getInstance().post(new PayResultEvent(payState));
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onTextClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the trip panel, the total and the result text; the total is App.secondaryCounter in
     * hundredths, so 1234 is passed to formatPrice as 12.34.
     */
    private void showPayResult(int todayAmount) {

        rlTripInfo.setVisibility(View.VISIBLE);

        auvTotalPriceWithUnit.setAmount(CommonUtils.formatPrice(App.secondaryCounter / 100f), UserSession.getAccessKey());
        if (isSuccess) {
            tvPayResult.setText("付款成功：");
            tvErrorInfo.setVisibility(View.GONE);
        } else {
            tvPayResult.setText("付款失败：");
            tvErrorInfo.setVisibility(View.VISIBLE);
            // errorMsg may be null when the intent had no "error" extra.
            tvErrorInfo.setText(errorMsg);
        }
    }

    /**
     * The BillView callbacks are left empty; this screen gets its data from queryPayResult's own
     * callback.
     */
    @Override
    public void showBillDetail(BillDetail billDetail) {

    }

    @Override
    public void showRecordInfo(RecordInfoBean recordInfoBean) {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void showErrorToast(String msg) {
        super.showErrorToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a query has subscribed, as on the failure path.
        if (queryDisposable != null) {
            queryDisposable.dispose();
        }
        ((App) getApplication()).removeActivity(this);
    }
}
