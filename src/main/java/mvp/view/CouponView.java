/*
 * View contract for coupon screens. It receives the home page coupon notification and a coupon
 * list to display.
 */
package mvp.view;

import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;

import mvp.base.BaseView;

public interface CouponView extends BaseView{
    /**
     * 首页优惠券通知
     * @param notify
     */
    void showHomeCouponNotify(HomeCouponNotify notify);

    /**
     * 优惠券
     * @param couponList 列表
     */
    void showCouponList(CouponList couponList);
}
