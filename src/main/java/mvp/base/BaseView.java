/*
 * View contract whose loading hooks do nothing by default. showLoading() passes a null message,
 * hideLoading routes to dismissLoadingDialog, and both toast methods and showError end in
 * ToastUtils.showToast.
 */
package mvp.base;

import com.app.util.ToastUtils;

public interface BaseView {

    default void showLoading(String msg) {
    }

    default void showLoading() {
        showLoading(null);
    }

    default void hideLoading() {
        dismissLoadingDialog();
    }

    default void dismissLoadingDialog() {
    }

    default void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    default void showErrorToast(String msg) {
        ToastUtils.showToast(msg);
    }

    default void showError(String msg) {
        showErrorToast(msg);
    }
}
