/*
 * Receives payment results, turns them into RxBus events and then closes. A WeChat pay response is
 * mapped to 1 for success, -1 for a user cancel and 0 otherwise, and is routed by
 * App.primaryCounter. An intent the SDK does not handle is read as a result carried in extras
 * instead. onPayResult posts an event that depends on the source and always finishes the activity.
 */
package com.brivonix.sgh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.util.RxBus;
import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.event.NonPaySuccess;
import com.brivonix.sgh.mvp.bean.event.RefreshBalance;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import constants.TrackConstants;
import event.PayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, TrackConstants.WX_APP_ID);
        // handleIntent returns false for intents that did not come from the SDK.
        if (!api.handleIntent(getIntent(), this)) {
            // opened by an Alipay result: whereFrom 2114 order, 2115 pay code; result 1 paid, 0 failed
            onPayResult(getIntent().getIntExtra("whereFrom", 0), getIntent().getIntExtra("result", 0));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response other than a pay response closes the screen without posting an event.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        int result = resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? -1 : 0;
        // App.primaryCounter: 2110 pay code, 2111 order, 2112 recharge, 2113 web page
        onPayResult(App.primaryCounter, result);
    }

    private void onPayResult(int from, int result) {
        // The pay-code sources 2110 and 2115 report success only, and recharge (2112) triggers a
        // balance refresh only on success. Every other source, including 2111, 2113, 2114 and a
        // missing whereFrom of 0, posts PayResultEvent with the result, failures and cancels
        // included.
        if (from == 2110 || from == 2115) {
            if (result == 1) {
                RxBus.getInstance().post(new NonPaySuccess(result));
            }
        } else if (from == 2112) {
            if (result == 1) {
                RxBus.getInstance().post(new RefreshBalance());
            }
        } else {
            RxBus.getInstance().post(new PayResultEvent(result));
        }
        finish();
    }
}
