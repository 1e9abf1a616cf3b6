/*
 * Receives an Rx request's subscription handle, its result, or an error message as text.
 */
package callback;

import io.reactivex.disposables.Disposable;

public interface HttpCallback<T> {

    void onSuccess(T t);

    void onError(String errorMsg);

    void onSubscribe(Disposable d);
}
