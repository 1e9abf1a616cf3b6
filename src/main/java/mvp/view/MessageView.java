/*
 * View contract that receives a list of messages to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.Message;

import java.util.List;

import mvp.base.BaseView;

public interface MessageView extends BaseView{
    void showMessages(List<Message> datas);
}
