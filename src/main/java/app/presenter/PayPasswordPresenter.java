/*
 * Handles the payment password for a PayPwdView: checking its status, changing, setting and
 * resetting it, sending a limit amount with a switch flag, and verifying it for a payment serial.
 * Each method calls one PayPasswordRequest operation and turns the outcome into a PayPwdView
 * callback. Calls that return BaseBean also check errorCode: 0 takes the success branch, and
 * anything else shows the server's error. Subscriptions go into the inherited disposables
 * container, and replies are ignored when no view is attached.
 */
package app.presenter;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PayPwdStatus;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import app.api.request.PayPasswordRequest;
import mvp.view.PayPwdView;

public class PayPasswordPresenter extends BasePresenter<PayPwdView, Void> {

  private final PayPasswordRequest payPasswordApi;

  @Inject
  public PayPasswordPresenter(PayPasswordRequest api) {
    payPasswordApi = api;
  }

  /**
   * The status object is handed over as received, and the view decides what to show from it.
   */
  public void checkPayPasswordStatus() {
    payPasswordApi.loadPayPwdStatus(new HttpCallback<PayPwdStatus>() {
      @Override
      public void onSuccess(PayPwdStatus payPwdStatus) {
        if (getView() == null) {
          return;
        }
        getView().showPayPwdStatus(payPwdStatus);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
      }
    });
  }

  /**
   * Any successful reply is reported as onPayPwdSet, whatever its content, and the reply object is
   * not inspected.
   */
  public void changePayPassword(String oldPwd, String newPwd) {

    payPasswordApi.changePayPassword(oldPwd, newPwd, new HttpCallback<Object>() {
      @Override
      public void onSuccess(Object o) {
        if (getView() == null) {
          return;
        }
        getView().onPayPwdSet();
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
      }
    });
  }

  public void resetPayPassword(String account, String newPayPwd, String smsCode) {
    payPasswordApi.resetPasswordWithCode(account, newPayPwd, smsCode, new HttpCallback<Object>() {
      @Override
      public void onSuccess(Object o) {
        if (getView() == null) {
          return;
        }
        getView().onPayPwdError();
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
      }
    });
  }

  /**
   * The reply is a BaseBean here, so success also needs errorCode 0. A nonzero code shows the
   * server's error text instead.
   */
  public void setPayPassword(String account, String newPayPwd, String loginPwd) {

    payPasswordApi.setPayPassword(account, newPayPwd, loginPwd, new HttpCallback<BaseBean>() {
      @Override
      public void onSuccess(BaseBean bean) {
        if (getView() == null) {
          return;
        }
        if (bean.errorCode == 0) {
          getView().onPayPwdError();
        } else {
          getView().showError(bean.error);
        }
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
      }
    });
  }

  /**
   * The only method here that manages a loading indicator: it is shown when the request subscribes
   * and hidden on every outcome.
   */
  public void setupPayPassword(String account, String newPayPwd, final String smsCode) {

    payPasswordApi.resetLoginPassword(account, newPayPwd, smsCode, new HttpCallback<BaseBean>() {
      @Override
      public void onSuccess(BaseBean bean) {
        if (getView() == null) {
          return;
        }
        if (bean.errorCode == 0) {
          // The loading state is hidden before onPayPwdCancelled, so the view callback runs with
          // the indicator already gone.
          getView().hideLoading();
          getView().onPayPwdCancelled();
        } else {
          getView().showError(bean.error);
          getView().hideLoading();
        }
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
        // The disposable is stored before the view check, so the request stays tracked even when
        // no view is attached.
        if (getView() == null) {
          return;
        }
        getView().showLoading("");
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
        // Shows the message first and then hides loading, the same order as the nonzero errorCode
        // branch.
        getView().hideLoading();
      }
    });
  }

  /**
   * Sends the limit amount, switch flag and payment password in one request. Any success is
   * reported as onPayPwdReset without reading the reply.
   */
  public void savePasswordFreeSetting(int limitAmount, String switchFlag, String payPassword) {

    payPasswordApi.rechargeWithPassword(limitAmount, switchFlag, payPassword, new HttpCallback<Object>() {
      @Override
      public void onSuccess(Object o) {
        if (getView() == null) {
          return;
        }
        getView().onPayPwdReset();
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
      }
    });
  }

  /**
   * Checks the payment password against a serial number, and success is reported as
   * onPayPwdVerified.
   */
  public void verifyPayPassword(String password, String serialNumber) {
    payPasswordApi.verifyPasswordForSerial(password, serialNumber, new HttpCallback<Object>() {
      @Override
      public void onSuccess(Object o) {
        if (getView() == null) {
          return;
        }
        getView().onPayPwdVerified();
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
        getView();
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        getView().showError(error);
      }
    });
  }
}
