/*
 * View contract for feedback. It shows the feedback list and is told when a submission succeeds.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.FeedBackList;

import mvp.base.BaseView;

public interface FeedbackView extends BaseView{
    /**
     * 反馈列表
     *
     * @param feedbackList 列表
     */
    void showFeedbackList(FeedBackList feedbackList);

    /**
     * 提交成功
     */
    void onFeedbackSubmitted();
}
