/*
 * Result callback for filter selections, delivering either a list of d_2 values or a single one.
 */
package app.filter;

import com.samluys.filtertab.d_2;

import java.util.List;

public interface OnSelectResultListener {
    /**
     * 选中之后的回调
     * @param segmentBean 选中的结果列表
     */
    void onFilterTabs(List<d_2> segmentBean);

    void onFilterTab(d_2 segmentBean);
}
