/*
 * Loads messages for the given type, last id and type id through the injected MessageRequest and
 * shows the contained list on a MessageView when one is attached.
 */
package app.presenter;

import com.brivonix.sgh.mvp.bean.Msg;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import app.api.request.MessageRequest;
import mvp.view.MessageView;

public class MessagePresenter extends BasePresenter<MessageView, Void> {

  private final MessageRequest messageApi;

  @Inject
  public MessagePresenter(MessageRequest api) {
    messageApi = api;
  }

  public void loadMessages(int type, int lastId, int typeId) {

    messageApi.loadMessages(type, lastId, typeId, new HttpCallback<Msg>() {
      @Override
      public void onSuccess(Msg msg) {
        // Only the list inside the Msg reply reaches the view.
        if (getView() != null) {
          getView().showMessages(msg.getList());
        }
      }

      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onError(String error) {
      }
    });
  }
}
