/*
 * Basic view contract for toasts, an empty state and a loading indicator.
 */
package mvp.view;

import mvp.base.BaseView;

public interface CommonView extends BaseView {
    void showToast(String msg);

    void showEmpty();

    void showLoading();

    void hideLoading();
}
