/*
 * Holds four integer insets (top, bottom, left, right) inside a nested Data object, so the values
 * sit one level below a single data field rather than on this class directly.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.io.Serializable;

public class PaddingData implements Serializable {
    /**
     * Null until set, so a caller must check getData() before reading any inset from it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Each inset is a plain int that defaults to 0 when unset; no unit or range is enforced here.
     */
    public static class Data implements Serializable {
        private int top;
        private int bottom;
        private int left;
        private int right;

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public void setTop(int top) {
            this.top = top;
        }
    }
}
