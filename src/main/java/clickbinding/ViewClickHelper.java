package clickbinding;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ViewClickHelper {

    public static Observable<Object> clicks(View view) {
        return RxView.clicks(view);
    }
}
