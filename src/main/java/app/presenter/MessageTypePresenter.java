/*
 * Fetches the list of message types through the injected MessageRequest and hands it to the
 * attached MessageTypeView. The subscription goes into the inherited disposables container. A
 * reply that arrives after the view is detached is dropped.
 */
package app.presenter;

import com.brivonix.sgh.mvp.bean.MessageType;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import app.api.request.MessageRequest;
import mvp.view.MessageTypeView;

public class MessageTypePresenter extends BasePresenter<MessageTypeView, Void> {

  private final MessageRequest messageApi;

  @Inject
  public MessageTypePresenter(MessageRequest api) {
    messageApi = api;
  }

  public void loadMessageTypes() {

    messageApi.loadMessageTypes(new HttpCallback<List<MessageType>>() {
      @Override
      public void onSuccess(List<MessageType> types) {
        if (getView() == null) {
          return;
        }
        // The list is passed exactly as received, with no filtering or copying.
        getView().showMessageTypes(types);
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
      }
    });
  }
}
