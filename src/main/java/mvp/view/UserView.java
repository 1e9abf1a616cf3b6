package mvp.view;

import com.brivonix.sgh.mvp.bean.User;

import mvp.base.BaseView;

public interface UserView extends BaseView {
    /**
     * 用户信息
     * @param user 用户信息
     */
    void showUser(User user);

    /**
     * 退出登录
     */
    void onUserLoggedOut();
}
