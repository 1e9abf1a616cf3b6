/*
 * Drives the login, logout and password screens of a CommonView through the injected UserRequest.
 * Each public method starts one request and reacts in its callback, and subscriptions go into the
 * inherited disposables container. In a server reply, errorCode 0 takes the success branch. The
 * three login paths share one success routine: it stores the user in UserSession and reports id,
 * company and VIP status through saveUserInfo, and it runs even when no view is attached.
 */
package app.presenter;

import android.util.Log;

import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.event.ShowDialogEvent;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.app.util.UserSession;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import org.json.JSONObject;
import app.api.request.UserRequest;
import track.TrackUtils;
import mvp.view.CommonView;

public class LoginPresenter extends BasePresenter<CommonView, Void> {

  private final UserRequest loginApi;

  @Inject
  public LoginPresenter(UserRequest loginApi) {
    this.loginApi = loginApi;
  }

  /**
   * A zero errorCode only hides the loading state and any other code shows the server's message. A
   * transport failure is logged and toasted instead of going to the view.
   */
  public void sendLoginSmsCode(final String phone, final String module, int moduleId, int systemType,
      String imageCode, String timestamp) {

    loginApi.sendSmsCode(phone, module, moduleId, systemType, imageCode, timestamp,
        new HttpCallback<BaseBean>() {
          @Override
          public void onSuccess(BaseBean bean) {
            if (getView() == null) {
              return;
            }
            if (bean.errorCode == 0) {
              getView().hideLoading();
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
            Log.e("error", error);
            ToastUtils.showToast(error);
          }
        });
  }

  /**
   * The returned string is handed to the view's showToast unchanged.
   */
  public void loadImageCaptcha(int width, int height, String timestamp) {

    loginApi.getImageCode(width, height, timestamp, new HttpCallback<String>() {
      @Override
      public void onSuccess(String o) {
        if (getView() == null) {
          return;
        }
        getView().showToast(o);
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
   * A zero errorCode is reported to the view through showLoading, while a nonzero code or a
   * transport failure goes to showError.
   */
  public void changeLoginPassword(String oldPwd, String newPwd) {

    loginApi.changePassword(oldPwd, newPwd, new HttpCallback<BaseBean>() {
      @Override
      public void onSuccess(BaseBean bean) {
        if (getView() == null) {
          return;
        }
        if (bean.errorCode == 0) {
          getView().showLoading();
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
   * The view check comes after the session work, so the user, the remembered account and a login
   * type of 1 are saved even if the screen has been detached.
   */
  public void loginByPassword(final String account, String password) {
    loginApi.loginByPhoneCode(account, password, new HttpCallback<BaseBean<User>>() {
      @Override
      public void onSuccess(BaseBean<User> userBean) {
        if (userBean.errorCode == 0) {

          UserSession.saveUser(userBean.data);
          PreferenceHelper.getInstance().putString("save_account", account);
          PreferenceHelper.getInstance().putInt("save_login_type", 1);
          saveUserInfo(userBean);
          if (getView() != null) {
            getView().showLoading();
          }
        } else if (userBean.errorCode == 82217) {
          // Code 82217 runs the full success path and then also shows the server message, so the
          // session is stored and the text still appears.
          UserSession.saveUser(userBean.data);
          PreferenceHelper.getInstance().putString("save_account", account);
          PreferenceHelper.getInstance().putInt("save_login_type", 1);
          saveUserInfo(userBean);
          if (getView() != null) {
            getView().showLoading();
            getView().showError(userBean.error);
          }
        } else if (getView() != null) {
          getView().showError(userBean.error);
        }
      }

      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      // A network failure shows a fixed toast text rather than the error string, and only while a
      // view is attached.
      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
        ToastUtils.showToast("登录失败");
      }
    });
  }

  /**
   * Same session handling as loginByPassword, but without saving the account or login type.
   */
  public void loginByCode(String code) {
    loginApi.loginByToken(code, new HttpCallback<BaseBean<User>>() {
      @Override
      public void onSuccess(BaseBean<User> bean) {
        if (bean.errorCode == 0) {
          UserSession.saveUser(bean.data);
          saveUserInfo(bean);
          if (getView() != null) {
            getView().showLoading();
          }
        } else if (getView() != null) {
          // The 82217 case is handled only inside the view check, so with no view attached an
          // 82217 reply stores nothing.
          if (bean.errorCode == 82217) {
            UserSession.saveUser(bean.data);
            saveUserInfo(bean);
            getView().showLoading();
          }
          // Also reached for 82217, so that reply both stores the session and shows the error
          // text.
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
        Log.e("error_login", error);
        getView().showError(error);
      }
    });
  }

  /**
   * Passes smsCode and phone to loginApi.loginByPassword in that order. Codes 0 and 82217 both
   * store the session without showing an error.
   */
  public void loginWithSms(String smsCode, final String phone) {
    loginApi.loginByPassword(smsCode, phone, new HttpCallback<BaseBean<User>>() {
      @Override
      public void onSuccess(BaseBean<User> userBean) {
        if (userBean.errorCode == 0) {
          UserSession.saveUser(userBean.data);
          saveUserInfo(userBean);
          if (getView() != null) {
            getView().showLoading();
          }
        } else if (userBean.errorCode == 82217) {
          UserSession.saveUser(userBean.data);
          saveUserInfo(userBean);
          if (getView() != null) {
            getView().showLoading();
          }
        } else if (userBean.errorCode == 82036) {
          //提示对话框
          RxBus.getInstance().post(new ShowDialogEvent(userBean.error));
          // For code 82036 the message travels on RxBus as a ShowDialogEvent for another
          // subscriber to present, and this view only dismisses its loading dialog.
          if (getView() != null) {
            getView().dismissLoadingDialog();
          }
        } else if (getView() != null) {
          getView().showError(userBean.error);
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
        ToastUtils.showToast("登录失败");
      }
    });
  }

  /**
   * Sends the logout type and, on success, signals the attached view through showEmpty.
   */
  public void logout(int logoutType) {
    loginApi.logoutByType(logoutType, new HttpCallback<Object>() {
      @Override
      public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override
      public void onError(String error) {
        if (getView() == null) {
          return;
        }
      }

      @Override
      public void onSuccess(Object object) {
        if (getView() == null) {
          return;
        }
        getView().showEmpty();
      }
    });
  }

  /**
   * A zero errorCode is reported through showLoading, and any other code through showError with
   * the server's text.
   */
  public void verifyLoginPassword(String password) {

    loginApi.verifyPassword(password, new HttpCallback<BaseBean>() {
      @Override
      public void onSuccess(BaseBean bean) {
        if (getView() == null) {
          return;
        }
        if (bean.errorCode == 0) {
          getView().showLoading();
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

  // Passes the logged-in user's id, company and VIP status to tracking.
  private void saveUserInfo(BaseBean<User> userBean) {
    // Expects userBean.data to be non-null, since its getters are called without a check.
    User user = userBean.data;
    UserVip userVip = user.getUserVip();
    int vipStatus;
    // VIP status is 1 only when a UserVip exists and its status is exactly 1. A missing record or
    // any other status gives 0.
    if (userVip != null && userVip.getStatus() == 1) {
      vipStatus = 1;
    } else {
      vipStatus = 0;
    }
    JSONObject jsonObject = new JSONObject();

    TrackUtils.setUserId(String.valueOf(user.getUserId()));
    int companyId = user.getCompanyId();
    String companyStr = String.valueOf(user.getCompanyId());
    // A company id of 0 is sent as an empty string. For example, id 0 becomes "" and id 37 becomes
    // "37".
    TrackUtils.setCompanyId((companyId == 0) ? "" : companyStr);
    TrackUtils.setVipStatus(vipStatus);
    // The signup event carries an empty JSON object and is sent after the id, company and VIP
    // values are set.
    TrackUtils.trackEvent("signup", jsonObject);
  }
}
