/*
 * Loads the current user and the recharge flag through UserApi, updating both UserSession and a
 * UserView. loadUser starts the two requests one after the other, and nothing here orders their
 * responses. Both Disposables join the inherited disposables.
 */
package app.presenter;

import app.api.request.UserApi;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.ShowRecharge;
import com.brivonix.sgh.mvp.bean.User;
import com.app.util.UserSession;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.UserView;

public class UserPresenter extends BasePresenter<UserView, Void> {
    private final UserApi userRepository;

    @Inject
    public UserPresenter(UserApi userRepository) {
        this.userRepository = userRepository;
    }

    public void loadUser() {
        userRepository.loadUser(new HttpCallback<User>() {
            @Override
            public void onSuccess(User bean) {
                // The session is saved before the view check, so the user is stored even when
                // getView() returns null.
                UserSession.saveUser(bean);
                if (getView() == null)
                    return;
                getView().showUser(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                // showError runs before onUserLoggedOut, so the message is shown first and then
                // the view gets the logged-out signal.
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
                getView().onUserLoggedOut();
            }
        });
        userRepository.loadRecharge(new HttpCallback<ShowRecharge>() {
            @Override
            public void onSuccess(ShowRecharge bean) {
                // The recharge state goes only to UserSession, with no view call. A failure is
                // ignored and leaves the stored state as it was.
                UserSession.setRechargeShown(bean.getRechargeState());
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
