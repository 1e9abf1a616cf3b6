/*
 * Carries one int index for the classify selection, fixed at construction.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 分类 选择分类
 */
public class ClassifySelectIndex {

    public int index;

    public ClassifySelectIndex(int index) {
        this.index = index;
    }
}
