/*
 * Drives the bank-card screens by sending card requests through the injected CardRequest and
 * routing each response to one BankCardView call. Every request follows the same shape. The
 * callback's onSubscribe adds the Disposable to the inherited disposables collection. Each result
 * branch returns early when getView() is null. Transport errors go to showError with the
 * callback's message. Responses wrapped in BaseBean are checked for errorCode 0 before their data
 * is used, and a non-zero code sends model.error to showError. Responses typed as plain beans
 * (CardList, QueryCardType, CardNo) are shown without any code check.
 */
package app.presenter;

import callback.HttpCallback;
import base.BasePresenter;
import com.brivonix.sgh.mvp.bean.BaseBean;
import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.QueryCardType;
import io.reactivex.disposables.Disposable;
import java.util.Map;
import javax.inject.Inject;
import app.api.request.CardRequest;
import mvp.view.BankCardView;

public class BankCardPresenter extends BasePresenter<BankCardView,Void> {
    /**
     * Injected request object shared by all card operations here.
     */
    private final CardRequest bankCardModel;

    @Inject
    public BankCardPresenter(CardRequest model) {
        this.bankCardModel = model;
    }

    /**
     * With errorCode 0, model.data goes to showBindCardType. Any other code shows the server's
     * model.error, and a transport failure shows errorMsg, so the view sees both kinds of failure
     * through the same showError call.
     */
    public void bindCard(String cardCode,String option) {
        bankCardModel.bindCard(cardCode, option, new HttpCallback<BaseBean<BindCardType>>() {

            @Override
            public void onSuccess(BaseBean<BindCardType> model) {
                if (getView() == null)
                    return;
                if (model.errorCode==0)
                    getView().showBindCardType(model.data);
                else
                    getView().showError(model.error);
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
            }
        });
    }

    /**
     * Result handling matches bindCard exactly. The only difference is that the request goes
     * through bindCardWithEquity with the extras map passed alongside cardCode and option.
     */
    public void bindCardWithExtras(String cardCode,String option, Map<String,String> extras) {
        bankCardModel.bindCardWithEquity(cardCode, option,extras, new HttpCallback<BaseBean<BindCardType>>() {

            @Override
            public void onSuccess(BaseBean<BindCardType> model) {
                if (getView() == null)
                    return;
                if (model.errorCode==0)
                    getView().showBindCardType(model.data);
                else
                    getView().showError(model.error);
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
            }
        });
    }

    /**
     * Paging and filter arguments are passed straight to queryCardList. Because CardList is not
     * wrapped in BaseBean, a successful HTTP response is shown without an errorCode check.
     */
    public void loadCardList(int pageIndex, int pageSize,String cardTypeId,
                             int itemId, String keyword) {
        bankCardModel.queryCardList(pageIndex, pageSize, cardTypeId, itemId, keyword, new HttpCallback<CardList>() {

            @Override
            public void onSuccess(CardList model) {
                if (getView() == null)
                    return;
                getView().showCardList(model);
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
            }
        });
    }

    /**
     * The four strings are sent through changeCardPassword. The response is a raw BaseBean whose
     * data is never read; only errorCode decides between onBindCardSuccess and
     * showError(model.error).
     */
    public void verifyCard(String bindCardParam, String opCode,String actionType,String verificationCode) {
        bankCardModel.changeCardPassword(bindCardParam,opCode,actionType,verificationCode, new HttpCallback<BaseBean>() {


            @Override
            public void onSuccess(BaseBean model) {
                if (getView() == null)
                    return;
                if (model.errorCode==0)
                    getView().onBindCardSuccess();
                else getView().showError(model.error);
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
            }
        });
    }


    /**
     * The single carType string is the only query input; the QueryCardType result is forwarded as
     * is.
     */
    public void queryCardType(String carType) {
        bankCardModel.queryCardType(carType, new HttpCallback<QueryCardType>() {
            @Override
            public void onSuccess(QueryCardType model) {
                if (getView() == null)
                    return;
                getView().showQueryCardType(model);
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
            }
        });
    }

    /**
     * The array string is handed to recognizeCardNo, and the resulting CardNo goes straight to
     * showCardNo.
     */
    public void queryCardNo(String array) {
        bankCardModel.recognizeCardNo(array, new HttpCallback<CardNo>() {
            @Override
            public void onSuccess(CardNo model) {
                if (getView() == null)
                    return;
                getView().showCardNo(model);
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
            }
        });
    }

    /**
     * The hideZeroCards argument is captured by the callback. On success the view receives the
     * value that was requested, not one read from the response; for example, setHideZeroCards(1)
     * followed by errorCode 0 calls showCardStatus(1).
     */
    public void setHideZeroCards(int hideZeroCards) {
        bankCardModel.setHideZeroCards(hideZeroCards, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean model) {
                if (getView() == null)
                    return;
                if (model.errorCode == 0){

                    getView().showCardStatus(hideZeroCards);
                }else {
                    getView().showError(model.error);

                }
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
            }
        });
    }
}
