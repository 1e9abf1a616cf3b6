/*
 * Carries VIP prices, date type, end time, a message and two item lists as public mutable fields.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import java.util.List;

public class DecorateVipResult {

    public int crossPrice;
    public int dateType;
    public long endTime;
    public int price;
    public String textMsg;
    public List<DecorateVipItem> equityCenter;
    public List<DecorateVipItem> vipCenter;

}
