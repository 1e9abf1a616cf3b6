/*
 * Unwraps a BaseBean: errorCode 0 yields its data, and any other code throws ApiException, which
 * RxJava delivers to onError.
 */
package rx;

import com.brivonix.sgh.mvp.bean.BaseBean;

import exception.ApiException;
import io.reactivex.functions.Function;

public class ResponseMapper<T> implements Function<BaseBean<T>, T> {

    @Override
    public T apply(BaseBean<T> bean) {
        if (bean.errorCode != 0) {
            throw new ApiException(bean.errorCode, bean.error);
        }
        return bean.data;
    }
}
