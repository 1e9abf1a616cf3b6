// Stand-in for China Mobile one-tap login SDK: how the app answers GenAuthLoginListener (true = go on with login).
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agreed);
}
