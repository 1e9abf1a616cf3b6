/*
 * Adds a CompositeDisposable to the view-holding base; onDestroy clears pending subscriptions
 * before the parent drops the view.
 */
package base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V, M> extends BasePresenter2<V> {

    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
