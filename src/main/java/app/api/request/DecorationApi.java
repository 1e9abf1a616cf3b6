/*
 * Fetches page-decoration settings for one named module and turns the raw content into typed
 * models. loadDecoration posts the module name, the response is mapped to a DecorateModel, and
 * parseDecorate picks the branch for that module. That branch parses the module's JSON content
 * with GsonUtils or by hand and fills only the matching field of a DecorateResult. The user-center
 * branch also stores its raw JSON in CacheManager under a fixed key, and parseUserCenter is public
 * and static, needing no instance.
 */
package app.api.request;

import com.brivonix.sgh.mvp.bean.decoration.DecorateModel;
import com.brivonix.sgh.mvp.bean.decoration.DecorateModule;
import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;
import com.brivonix.sgh.mvp.bean.decoration.LoginModel;
import com.brivonix.sgh.mvp.bean.decoration.PayCode;
import com.brivonix.sgh.mvp.bean.decoration.PersonSetting;
import com.brivonix.sgh.mvp.bean.decoration.UserCenter;
import com.app.util.CacheManager;
import com.app.util.GsonUtils;
import com.app.util.ListUtils;
import com.app.util.UserSession;

import java.util.HashMap;
import java.util.List;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 装修相关API
 */
public class DecorationApi {

    private final ApiService api;

    @Inject
    public DecorationApi(ApiService api) {
        this.api = api;
    }
    /**
     * 获取装修数据
     */
    public void loadDecoration(String module, HttpCallback<DecorateResult> listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", UserSession.getCompanyId());
        params.put("applicationId", 100003);
        params.put("channelId", 1);
        params.put("clientType", 1);
        // The module goes in as a String array holding just that one name, and the parse step
        // later reads only the branch matching this same name.
        params.put("module", new String[]{module});
        String json = RequestBuilder2.buildMapRequest(413, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api.getDecorate(body)
                .map(new ResponseMapper<>())
                .map(data -> parseDecorate(module, data))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * 解析装修数据
     */
    private static DecorateResult parseDecorate(String module, DecorateModel result) throws Exception {
        // Each branch fetches the module's record and parses its content only when the record's
        // own module name equals the requested one. Otherwise, or for a name with no case, the
        // returned DecorateResult has nothing set. For example, requesting "payCode" fills only
        // the payCode field and leaves the user center, setting and login fields unset.
        DecorateResult data = new DecorateResult();
        switch (module) {
            case "payCode":
                DecorateModule payCodeModule = result.getPayCode();
                if (payCodeModule.getModule().equals("payCode")) {
                    data.setPayCode(GsonUtils.fromJson(payCodeModule.getContent(), PayCode.class));
                }
                break;
            case "userCenter":
                DecorateModule userCenterModule = result.getUserCenter();
                if (userCenterModule.getModule().equals("userCenter")) {
                    String json = userCenterModule.getContent();
                    // The raw JSON is cached before parsing, so the cache holds the server text
                    // even if parsing later yields a partial result.
                    CacheManager.getInstance().put("DecorateResultU", json);
                    data.setUserCenter(parseUserCenter(json));
                }
                break;
            case "personalSetting":
                DecorateModule personalSettingModule = result.getPersonalSetting();
                if (personalSettingModule.getModule().equals("personalSetting"))
                    data.setPersonSetting(GsonUtils.fromJson(personalSettingModule.getContent(), PersonSetting.class));
                break;
            case "login":
                DecorateModule loginModule = result.getLogin();
                if (loginModule.getModule().equals("login")) {
                    List<LoginModel> models = GsonUtils.parseList(loginModule.getContent(), LoginModel.class);
                    // The login content is a list, and only the first entry whose id is
                    // "login-base-config" is kept; if none matches, or the list is empty, setLogin
                    // receives null.
                    LoginModel item = null;
                    if (ListUtils.isNotEmpty(models)) {
                        for (int i = 0; i < models.size(); i++) {
                            LoginModel localData = models.get(i);
                            if (localData.getId().equals("login-base-config")) {
                                item = localData;
                                break;
                            }
                        }
                    }
                    data.setLogin(item);
                }
                break;
        }
        return data;
    }

    /**
     * 解析个人中心
     */
    public static UserCenter parseUserCenter(String json) {
        // Walks the JSON array and fills the header, order or service section depending on each
        // element's id. Elements with other ids are skipped, and a later element with the same id
        // replaces an earlier one. Only the JSONArray constructor here throws JSONException, so
        // text that is not a JSON array yields an empty UserCenter instead of an exception.
        UserCenter centerEntity = new UserCenter();
        try {
            JSONArray moduleList = new JSONArray(json);
            int length = moduleList.length();
            for (int i = 0; i < length; i++) {
                JSONObject moduleObj = moduleList.optJSONObject(i);
                if (moduleObj.optString("id").equals("private-center-header")) {
                    UserCenter.Header header = new UserCenter.Header();
                    // optBoolean yields false when "visible" is absent, so a missing flag reads as
                    // not visible.
                    header.setVisible(moduleObj.optBoolean("visible"));
                    JSONObject config = moduleObj.optJSONObject("config");
                    header.setBg(GsonUtils.fromJson(config.optString("bg"), UserCenter.Header.BG.class));
                    header.setPhoto(GsonUtils.fromJson(config.optString("photo"), UserCenter.Header.Photo.class));
                    header.setCustomerIcon(GsonUtils.fromJson(config.optString("customerIcon"), UserCenter.Header.CustomerIcon.class));
                    header.setSetIcon(GsonUtils.fromJson(config.optString("setIcon"), UserCenter.Header.SetIcon.class));
                    header.setAccountInfo(GsonUtils.fromJson(config.optString("accountInfo"), UserCenter.Header.AccountInfo.class));
                    header.setUserName(GsonUtils.fromJson(config.optString("userName"), UserCenter.Header.UserName.class));
                    header.setCompanyName(GsonUtils.fromJson(config.optString("companyName"), UserCenter.Header.CompanyName.class));
                    centerEntity.setHeader(header);
                } else if (moduleObj.optString("id").equals("private-center-order")) {
                    UserCenter.Order order = new UserCenter.Order();
                    order.setName(moduleObj.optString("name"));
                    order.setVisible(moduleObj.optBoolean("visible"));
                    centerEntity.setOrder(order);
                } else if (moduleObj.optString("id").equals("private-center-service")) {
                    UserCenter.Service service = new UserCenter.Service();
                    service.setName(moduleObj.optString("name"));
                    service.setVisible(moduleObj.optBoolean("visible"));
                    JSONObject config = moduleObj.optJSONObject("config");
                    service.setTitle(GsonUtils.fromJson(config.optString("title"), UserCenter.Service.Title.class));
                    service.setMenus(GsonUtils.fromJson(config.optString("menus"), UserCenter.Service.Menus.class));
                    centerEntity.setService(service);
                }
            }
        } catch (JSONException e) {

        }
        return centerEntity;
    }
}
