package mvp.view;

import com.brivonix.sgh.mvp.bean.BindCardType;
import com.brivonix.sgh.mvp.bean.CardList;
import com.brivonix.sgh.mvp.bean.CardNo;
import com.brivonix.sgh.mvp.bean.QueryCardType;

import mvp.base.BaseView;

public interface BankCardView extends BaseView{
    /**
     * 卡认证状态
     * @param status 状态
     */
    void showCardStatus(int status);

    /**
     * 卡号信息
     * @param cardNo
     */
    void showCardNo(CardNo cardNo);

    /**
     * 卡类型信息
     * @param bindCardType
     */
    void showBindCardType(BindCardType bindCardType);

    /**
     * 绑卡成功
     */
    void onBindCardSuccess();

    /**
     * 查询卡信息
     *
     * @param queryCardType
     */
    void showQueryCardType(QueryCardType queryCardType);

    /**
     * 卡列表
     *
     * @param cards
     */
    void showCardList(CardList cards);
}
