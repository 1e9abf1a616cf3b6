package mvp.view;

import com.brivonix.sgh.mvp.bean.Adv;

import java.util.List;

import mvp.base.BaseView;

public interface AdvView extends BaseView {
    /**
     * 广告
     * @param adv 广告数据
     */
    void showAdv(Adv adv);

    /**
     * 隐藏广告
     */
    void hideAdv();

    /**
     * 广告列表
     * @param advList
     */
    void showAdvList(List<Adv> advList);
}
