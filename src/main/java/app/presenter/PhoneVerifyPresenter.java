/*
 * Handles phone verification through VerifyRequest. verifyPhone sends the mobile and code to
 * sendVerifyCode and shows the VerifyPhone result, while verifySmsCode checks an account's code
 * and only signals success. The presenter's second type argument is Object rather than Void. Both
 * requests add their Disposable to the inherited disposables and skip the view when getView() is
 * null. Failures from both go to showError.
 */
package app.presenter;

import app.api.request.VerifyRequest;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.VerifyPhone;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.VerifyPhoneView;

public class PhoneVerifyPresenter extends BasePresenter<VerifyPhoneView, Object> {

    private final VerifyRequest phoneRepository;

    @Inject
    public PhoneVerifyPresenter(VerifyRequest phoneRepository) {
        this.phoneRepository = phoneRepository;
    }

    /**
     * mobile and mobileCode go to sendVerifyCode in that order. The whole VerifyPhone bean reaches
     * showVerifyPhone.
     */
    public void verifyPhone(String mobile, String mobileCode) {
        phoneRepository.sendVerifyCode(mobile, mobileCode, new HttpCallback<VerifyPhone>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView();
            }

            @Override
            public void onSuccess(VerifyPhone bean) {
                if (getView() == null)
                    return;
                getView().showVerifyPhone(bean);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }

    /**
     * The response body is ignored. Success calls onSmsCodeVerified with no data.
     */
    public void verifySmsCode(String account, String code) {
        phoneRepository.verifyCode(account, code, new HttpCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Object bean) {
                if (getView() == null)
                    return;
                getView().onSmsCodeVerified();
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
            }
        });
    }
}
