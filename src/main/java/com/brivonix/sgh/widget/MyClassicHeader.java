/*
 * A ClassicsHeader subclass with only the two view constructors; it draws and behaves as
 * ClassicsHeader does.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 首页下拉刷新头
 */
public class MyClassicHeader extends ClassicsHeader {

    public MyClassicHeader(Context context) {
        super(context);
    }

    public MyClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
