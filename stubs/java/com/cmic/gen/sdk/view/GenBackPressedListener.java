// Stand-in for China Mobile one-tap login SDK: callback for when back was pressed on the authorisation page.
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}
