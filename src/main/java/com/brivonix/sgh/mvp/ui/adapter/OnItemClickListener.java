/*
 * Callback carrying the clicked view and its list position.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
