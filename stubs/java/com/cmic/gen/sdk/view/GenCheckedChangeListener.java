// Stand-in for China Mobile one-tap login SDK: callback for when the terms box was ticked or cleared.
package com.cmic.gen.sdk.view;

public interface GenCheckedChangeListener {
    void onCheckedChanged(boolean checked);
}
