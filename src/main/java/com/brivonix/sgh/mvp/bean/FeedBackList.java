/*
 * Serializable holder for feedback option strings; getCorrection hands back the stored list
 * itself, or null if it was never set.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackList implements Serializable {
    private List<String> correction; // 纠错反馈选项

    public List<String> getCorrection() {
        return correction;
    }

    public void setCorrection(List<String> correction) {
        this.correction = correction;
    }
}
