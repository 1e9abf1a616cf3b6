/*
 * Shows the outcome of a face verification and hands a final FaceVerifyResult to the callback
 * returned by process.T(). onCreate reads the outcome from the arguments bundle and obtains the
 * process object; initLayout then inflates the layout and initViews picks one of three screens:
 * local error, success or compare failure. The complete and exit buttons, the back key and onStop
 * each build a result, call q0(true), pass the result to T().a when T() is non-null and finish the
 * activity. The actionTaken flag lets only the first button tap or back press act. The retry
 * button raises the stored count and switches the activity to the live fragment, and
 * retryRequested keeps onStop from reporting during that switch.
 */
package app.face;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.webank.facelight.R;
import com.webank.facelight.net.model.result.RiskInfo;
import com.webank.facelight.ui.FaceVerifyActivity;

import log.Logger;
import report.EventReporter;
import result.FaceVerifyError;
import result.FaceVerifyResult;

/**
 * 刷脸结果展示界面
 */
public class FaceResultFragment extends UserManager {
    /**
     * The three action buttons are looked up through findClickView so their taps reach onClick,
     * and each screen decides which of them are visible.
     */
    private TextView completeButton, retryButton, exitButton;
    /**
     * Set by the first handled tap or back press and never cleared, so every later button or back
     * event is ignored; onClick and the back-key listener share it.
     */
    private boolean actionTaken;//两次点击监测
    /**
     * Set only by the retry button; onStop checks it so that leaving for a new attempt neither
     * reports a final result nor finishes the activity.
     */
    private boolean retryRequested;

    //result data
    private boolean uploadVerifySuccess, localError;
    /**
     * faceCode and faceMsg describe the compare outcome, and showMsg is the text shown for a local
     * error; each message may hold several reasons separated by semicolons.
     */
    private String faceCode, faceMsg, showMsg;

    private android.widget.ImageView successIcon;
    private android.widget.ImageView failIcon;
    private TextView tipText, reasonText, reasonText2, reasonText3;
    private LinearLayout reasonLayout;
    private int errorCode;

    /**
     * Obtained in onCreate; the code reads the retry count from it with g1, stores it with C,
     * takes the order number from y and the result callback from T, and calls q0(true) before
     * every final report.
     */
    private com.webank.facelight.process.b_2 process;
    private String sign;
    private String liveRate;
    private String similarity;
    private RiskInfo riskInfo;

    /**
     * Compared with "0" on both failure screens: "0" hides retry and restyles exit as the main
     * button, and any other value lets the stored retry count decide.
     */
    private String isRetry;
    private String userImage;

    //失败界面
    private void showFailView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);

        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorRes(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            // Retry stays offered only while the stored count is below 3; for example, after a
            // retry raises the count from 2 to 3, the next failure screen hides the button.
            if (process.g1() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);

        if (faceCode != null) {
            // Codes 51100 and 51200 show a fixed localized request-failure message instead of the
            // server text; the same two codes select the network error domain when the result is
            // reported.
            if (faceCode.equals("51100") || faceCode.equals("51200")) {
                Logger.debug("FaceResultFragment", "faceCode=" + faceCode + ";faceMsg=" + faceMsg);
                reasonText.setText(getStringRes(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);
            } else {
                if (faceMsg != null) {
                    Logger.debug("FaceResultFragment", "faceMsg=" + faceMsg);
                    // Splits faceMsg at its first two semicolons into up to three lines; for
                    // "a;b;c;d" reason1 is "a", reason2 is "b" and reason3 is "cd", because later
                    // semicolons are stripped from the remainder.
                    if (faceMsg.contains(";")) {
                        int i = faceMsg.indexOf(";");
                        String reason1 = faceMsg.substring(0, i);
                        String temp = faceMsg.substring(i + 1);
                        Logger.debug("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
                        if (temp.contains(";")) {
                            int j = temp.indexOf(";");
                            String reason2 = temp.substring(0, j);
                            String reason3 = temp.substring(j + 1);
                            Logger.debug("FaceResultFragment", "i=" + j + " ;reason2=" + reason2 + " ;temp=" + reason3);
                            reason3 = reason3.replaceAll(";", "");
                            Logger.debug("FaceResultFragment", "i=" + j + " ;reason3=" + reason3);
                            reasonText.setText(reason1);
                            reasonText2.setText(reason2);
                            reasonText3.setText(reason3);
                            // Returning here skips the final step that hides reasonText3, so the
                            // third reason line is left as laid out only in the three-part case.
                            return;
                        } else {
                            Logger.debug("FaceResultFragment", "no more msg! reason2=" + temp);
                            reasonText.setText(reason1);
                            // With exactly two parts, as in "a;b", both reason lines are filled
                            // and execution falls through to hide reasonText3.
                            reasonText2.setText(temp);
                        }

                    } else {
                        reasonText.setText(faceMsg);
                        reasonText2.setVisibility(View.GONE);
                    }
                } else {
                    // A null faceMsg falls back to the generic error string on the first reason
                    // line only, as a null faceCode does below.
                    Logger.warn("FaceResultFragment", "faseMsg is null！");
                    reasonText.setText(getStringRes(R.string.wbcf_error_msg));
                    reasonText2.setVisibility(View.GONE);
                }
            }
        } else {
            Logger.warn("FaceResultFragment", "FaceResultView showFailView,faceCode is null！");
            reasonText.setText(getStringRes(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }
        // Every path except the three-part split reaches this step, so in those cases at most two
        // reason lines show.
        reasonText3.setVisibility(View.GONE);
    }

    //本地失败界面
    private void showLocalErrorView() {
        tipText.setText(R.string.wbcf_verify_failed);
        failIcon.setVisibility(View.VISIBLE);

        if (isRetry.equals("0")) {
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorRes(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        } else {
            if (process.g1() < 3) {
                retryButton.setVisibility(View.VISIBLE);
            } else {
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);
        Logger.debug("FaceResultFragment", "本地错误！errorCode=" + faceCode + "; errorMsg=" + faceMsg + "; showMsg=" + showMsg);
        // Same semicolon split as in showFailView: "x;y" fills two lines, "x;y;z;w" fills three
        // with "zw" on the last, and text without a semicolon uses one line.
        if (showMsg.contains(";")) {
            int i = showMsg.indexOf(";");
            String reason1 = showMsg.substring(0, i);
            String temp = showMsg.substring(i + 1);
            Logger.debug("FaceResultFragment", "i=" + i + " ;reason1=" + reason1 + " ;temp=" + temp);
            if (temp.contains(";")) {
                int j = temp.indexOf(";");
                String reason2 = temp.substring(0, j);
                String reason3 = temp.substring(j + 1);
                Logger.debug("FaceResultFragment", "i=" + j + " ;reason2=" + reason2 + " ;temp=" + reason3);
                reason3 = reason3.replaceAll(";", "");
                Logger.debug("FaceResultFragment", "i=" + j + " ;reason3=" + reason3);
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
                return;
            } else {
                Logger.debug("FaceResultFragment", "no more msg! reason2=" + temp);
                reasonText.setText(reason1);
                reasonText2.setText(temp);
            }

        } else {
            reasonText.setText(showMsg);
            reasonText2.setVisibility(View.GONE);
        }
        reasonText3.setVisibility(View.GONE);
    }

    //上传成功界面
    private void showSuccessView() {
        tipText.setText(R.string.wbcf_verify_success);
        successIcon.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    //初始化View
    private void initViews() {
        successIcon = (android.widget.ImageView) findView(R.id.verify_result_sucess);
        failIcon = (ImageView) findView(R.id.verify_result_fail);
        tipText = (TextView) findView(R.id.tip_type);
        reasonLayout = (LinearLayout) findView(R.id.reasonLl);
        reasonText = (TextView) findView(R.id.reason);
        reasonText2 = (TextView) findView(R.id.reason2);
        reasonText3 = (TextView) findView(R.id.reason3);
        completeButton = (TextView) findClickView(R.id.complete_button);
        retryButton = (TextView) findClickView(R.id.retry_button);
        exitButton = (TextView) findClickView(R.id.exit_button);

        // localError is checked first, so a bundle that flags both a local error and upload
        // success shows the error screen.
        if (localError) {
            showLocalErrorView();
        } else if (uploadVerifySuccess) {
            showSuccessView();
        } else {
            showFailView();
        }


    }

    //按钮点击
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the retry branch fills and uses this bundle, where it tells the live fragment that
        // this is another attempt.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.complete_button) {
            Logger.debug("FaceResultFragment", "complete_button click:" + actionTaken);
            // The first tap on any button sets actionTaken, so a double tap cannot deliver the
            // result twice or finish the activity twice.
            if (!actionTaken) {
                actionTaken = true;
                //返回
                process.q0(true);
                // When T() returns null no result is delivered, but the activity still finishes.
                if (process.T() != null) {
                    FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                    faceVerifyResult.setSuccess(true);
                    faceVerifyResult.setOrderNo(process.y());
                    faceVerifyResult.setSign(sign);
                    faceVerifyResult.setRiskInfo(riskInfo);
                    faceVerifyResult.setLiveRate(liveRate);
                    faceVerifyResult.setSimilarity(similarity);
                    faceVerifyResult.setUserImage(userImage);
                    faceVerifyResult.setError(null);
                    // Delivers the success result, with userImage included and the error cleared.
                    process.T().a(faceVerifyResult);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            //重试 重新跳入刷脸
        } else if (v.getId() == R.id.retry_button) {
            Logger.debug("FaceResultFragment", "retry_button click:" + actionTaken);
            if (!actionTaken) {
                actionTaken = true;
                // Marks that the activity is only switching fragments, so this fragment's onStop
                // neither reports nor finishes.
                retryRequested = true;
                int retryCount = process.g1();
                Logger.debug("FaceResultFragment", "origin retryCount=" + retryCount);
                // The stored count goes up by one per retry, so 1 becomes 2; both failure screens
                // compare this stored value against 3.
                retryCount = retryCount + 1;
                Logger.debug("FaceResultFragment", "after click retryCount=" + retryCount);
                process.C(retryCount);
                // Tracks the click with the new count, such as "retryCount=2".
                EventReporter.getInstance().trackEvent(getActivity(), "resultpage_retry_clicked", "retryCount=" + retryCount, null);
                // "isTryAgain" tells the live fragment opened next that this is a repeat attempt;
                // the activity is cast straight to FaceVerifyActivity to make the switch.
                bundle.putBoolean("isTryAgain", true);
                ((FaceVerifyActivity) getActivity()).c(FaceVerifyActivity.c_2.FaceLiveFragment, bundle);
            }
            //退出
        } else if (v.getId() == R.id.exit_button) {
            Logger.debug("FaceResultFragment", "exit_button click:" + actionTaken);
            if (!actionTaken) {
                actionTaken = true;
                // Without an activity nothing is reported or finished, yet actionTaken is already
                // set, so later taps are ignored.
                if (getActivity() != null) {
                    process.q0(true);
                    // A local error is reported in the native-process domain, with showMsg as the
                    // description and faceMsg as the reason; compare failures take the else
                    // branch.
                    if (localError) {
                        if (process.T() == null) {
                            getActivity().finish();
                            // These early returns skip the tracking call at the end of onClick, so
                            // it is made here before returning.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                        faceVerifyResult.setSuccess(false);
                        faceVerifyResult.setOrderNo(process.y());
                        faceVerifyResult.setSign(sign);
                        faceVerifyResult.setRiskInfo(riskInfo);
                        faceVerifyResult.setLiveRate(liveRate);
                        faceVerifyResult.setSimilarity(similarity);
                        FaceVerifyError faceVerifyError = new FaceVerifyError();
                        faceVerifyError.setDomain("WBFaceErrorDomainNativeProcess");
                        faceVerifyError.setCode(faceCode);
                        faceVerifyError.setDesc(showMsg);
                        faceVerifyError.setReason(faceMsg);
                        faceVerifyResult.setError(faceVerifyError);
                        process.T().a(faceVerifyResult);
                    } else {
                        if (process.T() == null) {
                            getActivity().finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                        faceVerifyResult.setSuccess(false);
                        faceVerifyResult.setOrderNo(process.y());
                        faceVerifyResult.setSign(sign);
                        faceVerifyResult.setRiskInfo(riskInfo);
                        faceVerifyResult.setLiveRate(liveRate);
                        faceVerifyResult.setSimilarity(similarity);
                        FaceVerifyError faceVerifyError = new FaceVerifyError();
                        // Codes 51100 and 51200 get the network domain and the localized
                        // request-failure text as the description; any other code, null included,
                        // gets the server domain with faceMsg. For example, faceCode "51200"
                        // yields "WBFaceErrorDomainCompareNetwork".
                        if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                            faceVerifyError.setDomain("WBFaceErrorDomainCompareNetwork");
                            faceVerifyError.setCode(faceCode);
                            faceVerifyError.setDesc(getStringRes(R.string.wbcf_request_fail));
                        } else {
                            faceVerifyError.setDomain("WBFaceErrorDomainCompareServer");
                            faceVerifyError.setCode(faceCode);
                            faceVerifyError.setDesc(faceMsg);
                        }
                        faceVerifyError.setReason(faceMsg);
                        faceVerifyResult.setError(faceVerifyError);
                        process.T().a(faceVerifyResult);
                    }
                    // The activity finishes only after the callback has received the result.
                    getActivity().finish();
                }
            }
        }
        // Analytics tracking for the click, made on every path that reaches the end of the method,
        // whether the tap was handled or ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: false for the flags and null for the
        // strings and riskInfo.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // These keys must match the ones used by the code that opens this fragment; similarity
            // is read under the key "similiraty" exactly as written.
            uploadVerifySuccess = bundle.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError = bundle.getBoolean("faceLocalError");
            showMsg = bundle.getString("faceShowMsg");
            errorCode = bundle.getInt("errorCode");
            faceCode = bundle.getString("faceCode");
            faceMsg = bundle.getString("faceMsg");
            sign = bundle.getString("sign");
            riskInfo = (RiskInfo) bundle.getSerializable("riskInfo");
            liveRate = bundle.getString("liveRate");
            similarity = bundle.getString("similiraty");
            isRetry = bundle.getString("isRetry");
            userImage = bundle.getString("userImage");
        }
        // The static b_2.v() supplies the process object that every result path below reads and
        // updates.
        process = com.webank.facelight.process.b_2.v();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("FaceResultFragment", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("FaceResultFragment", "onPause");
    }

    //拦截返回按钮监听
    private void registerBackKeyListener() {
        // Focus is requested so that the root view receives key events; onResume calls this
        // method, so the listener is set again on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the release of the back key is handled; other keys, key presses and any
                // event after a first action return false and go on to the system.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (!(keyCode == KeyEvent.KEYCODE_BACK)) {
                        return false;
                    }

                    if (actionTaken) {
                        return false;
                    }

                    actionTaken = true;

                    // Success sends a success result; a local error sends a native-process error and
                    // any other outcome sends a compare-failure result, following the same rules as
                    // the exit button.
                    if (!localError && uploadVerifySuccess) {
                        //返回
                        process.q0(true);
                        if (process.T() != null) {
                            FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                            faceVerifyResult.setSuccess(true);
                            faceVerifyResult.setOrderNo(process.y());
                            faceVerifyResult.setSign(sign);
                            faceVerifyResult.setRiskInfo(riskInfo);
                            faceVerifyResult.setLiveRate(liveRate);
                            faceVerifyResult.setSimilarity(similarity);
                            faceVerifyResult.setUserImage(userImage);
                            faceVerifyResult.setError(null);
                            process.T().a(faceVerifyResult);
                        }
                        // Returning true consumes the back press even when no activity is left to
                        // finish.
                        if (getActivity() == null) {
                            return true;
                        }
                    } else {
                        if (getActivity() == null) {
                            return true;
                        }
                        process.q0(true);
                        if (process.T() != null) {
                            FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                            faceVerifyResult.setSuccess(false);
                            faceVerifyResult.setOrderNo(process.y());
                            faceVerifyResult.setSign(sign);
                            faceVerifyResult.setRiskInfo(riskInfo);
                            faceVerifyResult.setLiveRate(liveRate);
                            faceVerifyResult.setSimilarity(similarity);

                            FaceVerifyError faceVerifyError = new FaceVerifyError();
                            if (localError) {
                                faceVerifyError.setDomain("WBFaceErrorDomainNativeProcess");
                                faceVerifyError.setCode(faceCode);
                                faceVerifyError.setDesc(showMsg);
                            } else if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                                faceVerifyError.setDomain("WBFaceErrorDomainCompareNetwork");
                                faceVerifyError.setCode(faceCode);
                                faceVerifyError.setDesc(getStringRes(R.string.wbcf_request_fail));
                            } else {
                                faceVerifyError.setDomain("WBFaceErrorDomainCompareServer");
                                faceVerifyError.setCode(faceCode);
                                faceVerifyError.setDesc(faceMsg);
                            }


                            faceVerifyError.setReason(faceMsg);
                            faceVerifyResult.setError(faceVerifyError);
                            process.T().a(faceVerifyResult);
                        }
                    }

                    // Both branches above return early when getActivity() is null, so an activity
                    // is present when this line runs.
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("FaceResultFragment", "onResume");
        registerBackKeyListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("FaceResultFragment", "onStop");
        // Retry replaces this fragment with a new live fragment, which stops this one, and a
        // handled tap or back press has already reported; returning here keeps either case from
        // reporting a result or finishing the activity again.
        if(retryRequested || actionTaken){
            Logger.debug("FaceResultFragment", "click retry,no onStop");
            return;
        }
        // On any other stop the result for the current outcome is reported and the activity
        // finishes.
        process.q0(true);
        // Builds the same three result shapes as the buttons: a native-process error for local
        // errors, success with userImage, or a compare failure that follows the network/server
        // domain rule.
        if (localError) {
            if (process.T() != null) {
                FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                faceVerifyResult.setSuccess(false);
                faceVerifyResult.setOrderNo(process.y());
                faceVerifyResult.setSign(sign);
                faceVerifyResult.setRiskInfo(riskInfo);
                faceVerifyResult.setLiveRate(liveRate);
                faceVerifyResult.setSimilarity(similarity);
                FaceVerifyError faceVerifyError = new FaceVerifyError();
                faceVerifyError.setDomain("WBFaceErrorDomainNativeProcess");
                faceVerifyError.setCode(faceCode);
                faceVerifyError.setDesc(showMsg);
                faceVerifyError.setReason(faceMsg);
                faceVerifyResult.setError(faceVerifyError);
                process.T().a(faceVerifyResult);
            }
        } else {
            if (uploadVerifySuccess) {
                if (process.T() != null) {
                    FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                    faceVerifyResult.setSuccess(true);
                    faceVerifyResult.setOrderNo(process.y());
                    faceVerifyResult.setSign(sign);
                    faceVerifyResult.setRiskInfo(riskInfo);
                    faceVerifyResult.setLiveRate(liveRate);
                    faceVerifyResult.setSimilarity(similarity);
                    faceVerifyResult.setUserImage(userImage);
                    faceVerifyResult.setError(null);
                    process.T().a(faceVerifyResult);
                }
            } else {
                if (process.T() != null) {
                    FaceVerifyResult faceVerifyResult = new FaceVerifyResult();
                    faceVerifyResult.setSuccess(false);
                    faceVerifyResult.setOrderNo(process.y());
                    faceVerifyResult.setSign(sign);
                    faceVerifyResult.setRiskInfo(riskInfo);
                    faceVerifyResult.setLiveRate(liveRate);
                    faceVerifyResult.setSimilarity(similarity);
                    FaceVerifyError faceVerifyError = new FaceVerifyError();
                    if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                        faceVerifyError.setDomain("WBFaceErrorDomainCompareNetwork");
                        faceVerifyError.setCode(faceCode);
                        faceVerifyError.setDesc(getStringRes(R.string.wbcf_request_fail));
                    } else {
                        faceVerifyError.setDomain("WBFaceErrorDomainCompareServer");
                        faceVerifyError.setCode(faceCode);
                        faceVerifyError.setDesc(faceMsg);
                    }
                    faceVerifyError.setReason(faceMsg);
                    faceVerifyResult.setError(faceVerifyError);
                    process.T().a(faceVerifyResult);
                }
            }
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void initLayout() {
        setContentLayout(R.layout.wbcf_verify_result_layout);
        initBaseLayout();
        initViews();
    }
}
