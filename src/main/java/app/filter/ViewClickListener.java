/*
 * Callback that passes on the View that was clicked.
 */
package app.filter;

import android.view.View;

public interface ViewClickListener{
    void onViewClick(View view);
}
