/*
 * View contract that receives the list of message types to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.MessageType;

import java.util.List;

import mvp.base.BaseView;

public interface MessageTypeView extends BaseView{
    void showMessageTypes(List<MessageType> datas);
}
