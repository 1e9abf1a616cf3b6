/*
 * Produces a placeholder list off the main thread and hands it to an IntegerListView. load()
 * starts an RxJava chain that builds the list on the io scheduler and switches to the Android main
 * thread. There it hides the loading state and shows the list. A new call first disposes any
 * earlier chain still running.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import mvp.view.IntegerListView;

public class LoadListPresenter extends BasePresenter<IntegerListView, Void> {

  private Disposable disposable;

  @Inject
  public LoadListPresenter() {
  }

  // Waits one second, then returns a list of fourteen zeros.
  private static List buildPlaceholderList(Integer count) throws Exception {
    Thread.sleep(1000L);
    List strings = new ArrayList<>();
    for (int i = 0; i < 14; i++) {
      strings.add(0);
    }
    return strings;
  }

  private void deliverList(List list) throws Exception {
    if(getView() != null){
      getView().hideLoading();
      getView().showIntegerList(list);
    }
  }

  public void load() {
    // Cancelling the previous chain means only the latest call can deliver, so repeated calls
    // don't stack several one-second waits into several view updates.
    if(disposable != null && !disposable.isDisposed()){
      disposable.dispose();
    }
    disposable = io.reactivex.Observable.just(15)
        .subscribeOn(Schedulers.io())
        .map(integer -> buildPlaceholderList(integer))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> deliverList(list));
    disposables.add(disposable);
  }
}
