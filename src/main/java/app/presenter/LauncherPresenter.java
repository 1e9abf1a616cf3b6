/*
 * Loads the launcher list of a given type through the injected LauncherListRequest and passes
 * either the list or the error text to the attached LauncherView. Each subscription is handed to
 * the inherited disposables container. Both outcomes are dropped when no view is attached.
 */
package app.presenter;

import javax.inject.Inject;

import base.BasePresenter;
import callback.HttpCallback;
import com.brivonix.sgh.mvp.bean.LauncherList;
import io.reactivex.disposables.Disposable;
import app.api.request.LauncherListRequest;
import mvp.view.LauncherView;

public class LauncherPresenter extends BasePresenter<LauncherView, Void> {

  private final LauncherListRequest launcherApi;

  @Inject
  public LauncherPresenter(LauncherListRequest api) {
    launcherApi = api;
  }

  public void loadLaunchers(int type) {
    launcherApi.loadLauncherList(type, new HttpCallback<LauncherList>() {
      @Override
      public void onSuccess(LauncherList launcherList) {
        if (getView() == null) {
          return;
        }
        getView().showLauncherList(launcherList);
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
    });
  }
}
