/*
 * Adapts an RxJava Observer to HttpCallback: the subscription is passed on, each item goes to
 * onSuccess, errors become a message from NetworkUtils.getErrorMessage, and completion is ignored.
 */
package rx;

import com.app.util.NetworkUtils;

import callback.HttpCallback;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallbackObserver<T> implements Observer<T> {

    private final HttpCallback<T> callback;

    public CallbackObserver(HttpCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(NetworkUtils.getErrorMessage(e));
    }

    @Override
    public void onComplete() {
    }
}
