package com.brivonix.sgh.widget;

import android.view.View;

/**
 * CommonDialog 交给 convert 回调的 holder
 */
public class DialogViewHolder extends DialogBuilder {

    public DialogViewHolder(View rootView) {
        super(rootView);
    }
}
