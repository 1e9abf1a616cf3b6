// Stand-in for Toaster: a toast style creates the view that shows the text.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
