package mvp.base;

import com.app.util.ToastUtils;

public interface BaseView {

    default void showLoading(String msg) {
    }

    default void showLoading() {
        showLoading(null);
    }

    default void hideLoading() {
        hideLoading2();
    }

    default void hideLoading2() {
    }

    default void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    default void showToast2(String msg) {
        ToastUtils.showToast(msg);
    }

    default void showError(String msg) {
        showToast2(msg);
    }
}
