package mvp.view;

import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.SaasUrl;

import mvp.base.BaseView;

public interface UrlView extends BaseView{
    /**
     * 订单管理链接
     *
     * @param orderUrl
     */
    void showOrderUrl(OrderUrl orderUrl);

    /**
     * SaaS链接
     *
     * @param saasUrl 链接
     */
    void showSaasUrl(SaasUrl saasUrl);
}
