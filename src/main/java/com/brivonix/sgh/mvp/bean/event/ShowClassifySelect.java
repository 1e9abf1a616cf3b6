/*
 * Carries one boolean flag, fixed by the constructor argument.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 分类 展开关闭分类选择
 */
public class ShowClassifySelect {

    public boolean isShow;

    public ShowClassifySelect(boolean isShow) {
        this.isShow = isShow;
    }
}
