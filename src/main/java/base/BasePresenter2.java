/*
 * Holds one view from attachView until onDestroy nulls it, so getView can return null.
 */
package base;

public abstract class BasePresenter2<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    protected V getView() {
        return view;
    }

    public void onCreate() {
    }

    public void onDestroy() {
        view = null;
    }
}
