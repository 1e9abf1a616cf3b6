/*
 * Runs the order and payment steps for a NewPayView through the injected NewPayRequest: creating
 * an order, paying with a password, loading payment info and looking up orders by serial number.
 * Results go to the view, and most failures end in onPayFailed. For payment and payment info, some
 * server error codes are posted as RxBus events instead. Codes 801 and 80049 skip the view
 * entirely.
 */
package app.presenter;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.PayPwdError;
import com.brivonix.sgh.mvp.bean.event.NeedVerify;
import com.brivonix.sgh.mvp.bean.event.OrderTimeOut;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewPayInfo;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewQuestCommonPayParam;
import com.brivonix.sgh.mvp.bean.pay.newpay.SelectQuestPayItem;
import com.app.util.RxBus;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import app.api.request.NewPayRequest;
import mvp.view.NewPayView;

public class PayPresenter2 extends BasePresenter<NewPayView, String> {

  private final NewPayRequest payApi;

  @Inject
  public PayPresenter2(NewPayRequest api) {
    payApi = api;
  }

  /**
   * Transport errors on order creation go through onPayFailed, the same path as a failed payment.
   */
  public void createOrder(SelectQuestPayItem selectQuestPayItem) {

    payApi.createOrder(selectQuestPayItem, new HttpCallback<NewOrderInfo>() {
      @Override
      public void onSuccess(NewOrderInfo newOrderInfo) {
        if (getView() == null) {
          return;
        }
        getView().showNewOrder(newOrderInfo);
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
        getView().onPayFailed(error);
      }
    });
  }

  public void submitPay(NewQuestCommonPayParam param) {

    payApi.payWithPassword(param, new HttpCallback<BaseBean>() {
      @Override
      public void onSuccess(BaseBean baseBean) {
        // The view check comes first, so with no view attached even the RxBus events below are not
        // posted.
        if (getView() == null) {
          return;
        }
        if (baseBean.errorCode == 0) {
          getView().onPayStart();
        } else {
          // For example, 801 posts NeedVerify with the server text and returns, and 60005 posts
          // OrderTimeOut and still falls through to onPayFailed. 80049 posts PayPwdError and
          // returns, and any other code only calls onPayFailed.
          if (baseBean.errorCode == 801) {
            RxBus.getInstance().post(new NeedVerify(baseBean.error));
            return;
          } else {
            if (baseBean.errorCode == 60005) {
              RxBus.getInstance().post(new OrderTimeOut());
            } else if (baseBean.errorCode == 80049) {
              RxBus.getInstance().post(new PayPwdError());
              return;
            }
          }
          getView().onPayFailed(baseBean.error);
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
        getView().onPayFailed(error);
      }
    });
  }

  /**
   * Shows bean.data on code 0. Only 801 is diverted to RxBus, and every other nonzero code reaches
   * onPayFailed with the server text.
   */
  public void getPayInfo(NewQuestCommonPayParam param) {

    payApi.loadPayInfo(param, new HttpCallback<BaseBean<NewPayInfo>>() {
      @Override
      public void onSuccess(BaseBean<NewPayInfo> bean) {
        if (getView() == null) {
          return;
        }
        if (bean.errorCode == 0) {
          getView().showNewPayInfo(bean.data);
        } else {
          if (bean.errorCode == 801) {
            RxBus.getInstance().post(new NeedVerify(bean.error));
            return;
          }
          getView().onPayFailed(bean.error);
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
        getView().onPayFailed(error);
      }
    });
  }

  /**
   * Looks up orders for a list of serial numbers and shows the result with the same showNewOrder
   * call that createOrder uses.
   */
  public void loadOrdersBySerial(List<String> serialNumbers) {

    payApi.queryOrdersBySerial(serialNumbers, new HttpCallback<NewOrderInfo>() {
      @Override
      public void onSuccess(NewOrderInfo newOrderInfo) {
        if (getView() == null) {
          return;
        }
        getView().showNewOrder(newOrderInfo);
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
        getView().onPayFailed(error);
      }
    });
  }
}
