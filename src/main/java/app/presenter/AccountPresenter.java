/*
 * Fetches account data through the injected AccountApi and sends each result either to a
 * TabDetailView or to stored preferences. Every request adds its Disposable to the inherited
 * disposables collection, and each success and error callback first checks getView() for null.
 * loadTabDetail pushes the detail or an error to the view, while loadAccountUnit writes the fund
 * unit into PreferenceHelper and never calls the view.
 */
package app.presenter;

import app.api.request.AccountApi;
import callback.HttpCallback;
import constants.TrackConstants;
import com.brivonix.sgh.mvp.bean.AccountUnit;
import com.brivonix.sgh.mvp.bean.TabDetail;
import com.app.util.PreferenceHelper;
import com.app.util.StringUtils;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import base.BasePresenter;
import mvp.view.TabDetailView;

public class AccountPresenter extends BasePresenter<TabDetailView, Void> {
    private final AccountApi accountRepository;

    @Inject
    public AccountPresenter(AccountApi accountRepository) {
        this.accountRepository = accountRepository;
    }

    /**
     * Requests the detail for itemId. On failure the view shows the message first and then hides
     * the tab detail.
     */
    public void loadTabDetail(String itemId) {
        accountRepository.loadTabDetail(itemId, new HttpCallback<TabDetail>() {
            @Override
            public void onSuccess(TabDetail bean) {
                if (getView() == null)
                    return;
                getView().showTabDetail(bean);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
                getView().showError(errorMsg);
                getView().hideTabDetail();
            }
        });
    }

    public void loadAccountUnit() {
        accountRepository.loadAccountUnit(new HttpCallback<AccountUnit>() {
            @Override
            public void onSuccess(AccountUnit bean) {
                if (getView() == null)
                    return;
                // The check runs on the trimmed value, but the untrimmed getUserFundUnit() result
                // is what gets stored under TrackConstants.FUND_UNIT_KEY. Because the view check
                // runs first, nothing is saved when getView() returns null.
                String code = bean.getUserFundUnit().trim();
                if (StringUtils.isNotEmpty(code))
                    PreferenceHelper.getInstance().putString(TrackConstants.FUND_UNIT_KEY, bean.getUserFundUnit());
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() == null)
                    return;
            }
        });
    }
}
