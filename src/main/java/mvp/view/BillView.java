/*
 * View contract for showing a bill's details and a record's info, plus an error callback that
 * carries a message string.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.BillDetail;
import com.brivonix.sgh.mvp.bean.RecordInfoBean;

import mvp.base.BaseView;

public interface BillView extends BaseView {
    /**
     * 账单详情
     */
    void showBillDetail(BillDetail detail);

    /**
     * 记录信息
     *
     * @param info
     */
    void showRecordInfo(RecordInfoBean info);

    void onError(String msg);
}
