/*
 * Loads VIP-page decoration for the session's platform VIP and flattens it into a
 * DecorateVipResult. loadVipDecorate reads company and VIP ids from the session VIP record.
 * buildVipDecorate copies price and date fields and parses the two decoration JSON lists with
 * GsonUtils.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipItem;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipResult;
import com.brivonix.sgh.mvp.bean.decoration.PlatFormVipDetails;
import com.brivonix.sgh.mvp.bean.decoration.VipDecorateTemp;
import com.app.util.GsonUtils;
import com.app.util.StringUtils;
import com.app.util.UserSession;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.network.ApiService;
import app.network.RequestBuilder2;
import callback.HttpCallback;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * VIP相关API
 */
public class VipDecorationApi {

    private final ApiService api;

    @Inject
    public VipDecorationApi(ApiService api) {
        this.api = api;
    }

    /**
     * 会员装修
     */
    public void loadVipDecorate(HttpCallback<DecorateVipResult> callback) {
        Map<String, Object> params = new HashMap<>();
        UserVip entity = UserSession.getUserVip();
        // Without a VIP record in the session the method returns before building a request, so the
        // callback receives no call at all.
        if (entity == null) return;
        params.put("companyId", entity.getCompanyId());
        params.put("platformVipId", entity.getPlatformVipId());
        String json = RequestBuilder2.buildMapRequest(168, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getVipDecorate(body)
                .map(new ResponseMapper<>())
                .map(temp -> buildVipDecorate(temp))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    private static DecorateVipResult buildVipDecorate(VipDecorateTemp entity) throws Exception {
        // textMsg is always copied, but every other field is set only when the details object
        // exists. The date and crossed-price fields also need the platform VIP record.
        DecorateVipResult result = new DecorateVipResult();
        PlatFormVipDetails data = entity.getPlatformVipDetails();
        result.textMsg = entity.getMsgText();
        if (data != null) {
            PlatFormVipDetails.PlatformVip plat = data.getPlatformVip();
            if (plat != null) {
                result.dateType = plat.getDateType();
                result.crossPrice = plat.getCrossedPrice();
                result.endTime = plat.getEndTime();
            }
            // priceType 2 takes the price from the top-level entity, and any other type uses the
            // platform VIP bid price. For any type other than 2, price stays unset when that
            // record is null. For example, priceType 2 with price 99 gives 99 even if the bid
            // price differs.
            if (entity.getPriceType() == 2) {
                result.price = entity.getPrice();
            } else {
                if (plat != null) result.price = plat.getBidPrice();
            }
            PlatFormVipDetails.UserCeterDecorate vipCenter = data.getUserCenterDecoration();
            PlatFormVipDetails.EquityCenterDecoration vipEquity = data.getEquityCenterDecoration();
            // Each decoration list is parsed only when its holder exists and its JSON string is
            // non-empty; otherwise that list field keeps its default.
            if (vipCenter != null && StringUtils.isNotEmpty(vipCenter.getDecorationData())) {
                result.vipCenter = GsonUtils.parseList(vipCenter.getDecorationData(), DecorateVipItem.class);
            }
            if (vipEquity != null && StringUtils.isNotEmpty(vipEquity.getDecorationData())) {
                result.equityCenter = GsonUtils.parseList(vipEquity.getDecorationData(), DecorateVipItem.class);
            }
        }
        return result;
    }
}
