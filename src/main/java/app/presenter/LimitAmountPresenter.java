/*
 * Fetches the limit amount list and shows it on an IdListView. Unlike the presenters with an
 * injected request object, this one builds the request itself: an empty parameter map plus 120
 * goes through RequestBuilder2 into a JSON body. That body is posted through the ApiClient
 * service, mapped by ResponseMapper and observed through CallbackObserver.
 */
package app.presenter;

import com.brivonix.sgh.mvp.bean.LimitAmount;

import java.util.HashMap;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import app.network.ApiClient;
import app.network.ApiService;
import app.network.RequestBuilder2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import mvp.view.IdListView;

public class LimitAmountPresenter extends BasePresenter<IdListView, Void> {

  ApiService api = ApiClient.getInstance().getApi();

  @Inject
  public LimitAmountPresenter() {

  }

  public void loadLimitAmount() {

    String json = RequestBuilder2.buildMapRequest(120, new HashMap<String, Object>());
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

    api.getLimitAmount(body).map(new ResponseMapper<>()).compose(RxSchedulers.applySchedulers())
        .subscribe(new CallbackObserver(new HttpCallback<LimitAmount>() {
          @Override
          public void onSuccess(LimitAmount limitAmount) {
            if (getView() == null) {
              return;
            }
            // Only the amount list inside the response is passed on, not the whole LimitAmount
            // object.
            getView().showIdList(limitAmount.getAmountList());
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
        }));
  }
}
