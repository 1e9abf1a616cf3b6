// Stand-in for LightingAnimationView: a plain View; the shine animation is not drawn.
package com.chockqiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightingAnimationView extends View {

    public LightingAnimationView(Context context) {
        super(context);
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Obfuscated name of the call that starts the shine animation; nothing to start here.
    public void d() {
    }
}
