/*
 * Routes a tap on a configured home or VIP-menu item to its destination: a native screen, a
 * configured container page, a web page, the phone dialer, a mini program, or a shop page whose
 * URL may first be fetched from the server. toHomeItem and toHomeItemFromVipLink turn link data
 * into a HomeItemDat, and navigate dispatches on that item's jumpType and hrefUrl. navigate first
 * requires privacy consent, then records the activity in a static field that is cleared when that
 * activity is destroyed, and hands page keys to openNativePage, which asks for login on most keys.
 * The annual ticket and store map paths run an equity request or a permission request and start
 * screens from the callbacks.
 */
package com.app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Equity;
import com.brivonix.sgh.mvp.bean.EquityList;
import com.brivonix.sgh.mvp.bean.HomeItemQuestParam;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipItem;
import com.brivonix.sgh.mvp.bean.event.ClickDisAgree;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeItemDatLink;
import com.brivonix.sgh.mvp.bean.home.datav3.LinkData;
import com.brivonix.sgh.mvp.ui.card.BindWelfareCardActivity;
import com.brivonix.sgh.mvp.ui.classify.ClassifyActivity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.fragment.dialog.MilliontDialogFragment;
import com.brivonix.sgh.mvp.ui.recharge.RechargeActivity;
import com.brivonix.sgh.mvp.ui.rp.RedBagInfoActivity;
import com.brivonix.sgh.mvp.ui.scan.CreateCodeAcitivity;
import com.brivonix.sgh.mvp.ui.setting.HomePrivacyToastActivity;
import com.brivonix.sgh.mvp.ui.setting.SafeCenterActivity;
import com.brivonix.sgh.mvp.ui.setting.SelectCompanyActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.store.StoresMapActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.user.MyRecordActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipCenterActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipEquityPagerActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.ApiClient;
import app.network.RequestBuilder2;
import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;
import io.reactivex.disposables.Disposable;
import track.TrackUtils;
import app.share.MiniProgramLauncher;
import constants.TrackConstants;
import callback.HttpCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

public class JumpUtils {

    /**
     * Page keys that jump type "0" sends to native screens. The lookup in navigate is
     * case-sensitive, which is why both spellings of the customer care key are listed. A hrefUrl
     * that is not in this set and does not contain "memberRights" does nothing for jump type "0".
     */
    public static Set<String> nativePageKeys = new HashSet<String>();

    static {
        nativePageKeys.add("account");
        nativePageKeys.add("myAssets");
        nativePageKeys.add("bindCard");
        nativePageKeys.add("bindWelfareVoucher");
        nativePageKeys.add("accountRecord");
        nativePageKeys.add("customerCare");
        nativePageKeys.add("CustomerCare");
        nativePageKeys.add("codePay");
        nativePageKeys.add("changeCompany");
        nativePageKeys.add("switchBusinesses");
        nativePageKeys.add("myOrder");
        nativePageKeys.add("subHome");
        nativePageKeys.add("classify");
        nativePageKeys.add("merchantList");
        nativePageKeys.add("merchantMap");
        nativePageKeys.add("myEquity");
        nativePageKeys.add("rights");
        nativePageKeys.add("merchantPage");
        nativePageKeys.add("shippingAddress");
        nativePageKeys.add("physicalCardOrders");
        nativePageKeys.add("recharge");
        nativePageKeys.add("personalSetting");
        nativePageKeys.add("historicalOrders");
        nativePageKeys.add("membershipCard");
        nativePageKeys.add("redEnvelope");
        nativePageKeys.add("coupon");
        nativePageKeys.add("memberRights");
        nativePageKeys.add("memberCenter");
        nativePageKeys.add("becomeVip");
        nativePageKeys.add("codePayEfun");
        nativePageKeys.add("millionEmployeesAnnualTicket");
    }

    /**
     * Last activity passed to navigate. clearOnDestroy resets it to null when that activity is
     * destroyed, so the static reference does not outlive the screen.
     */
    static FragmentActivity currentActivity;

    /**
     * Forwards straight to navigate with the same arguments.
     */
    public static void jumpToHomeItem(FragmentActivity activity, HomeItemDat homeItem) {
        navigate(activity, homeItem);
    }

    /**
     * Dispatches on the jumpType string. "0" handles native page keys, "1" opens a container page
     * by configured id, "2" and "7" handle links, "3" opens a shop web page, "4" handles an
     * aggregate link, and "8" handles the annual ticket. Any other value, or a null jumpType, does
     * nothing. Consent is checked before the null item check, so a tap without consent posts the
     * event even when the item is null.
     */
    public static void navigate(FragmentActivity activity, HomeItemDat homeItem) {
        // 检测用户是否同意隐私弹窗
        if (!HomePrivacyToastActivity.isPrivacyAgreed()) {
            // Posts a ClickDisAgree event on the bus and stops, so no navigation happens until
            // consent is given.
            RxBus.getInstance().post(new ClickDisAgree());
            return;
        }
        if (homeItem == null) {
            return;
        }

        currentActivity = activity;
        // Each call adds one more lifecycle observer to the activity. Every observer clears the
        // field only if the field still points at that activity.
        clearOnDestroy(activity);
        if (homeItem.getJumpType() == null) return;
        switch (homeItem.getJumpType()) {
            case "0":
                // A hrefUrl containing "memberRights" takes priority over the set lookup, and the
                // tab index follows a "#". For example, "memberRights#2" splits into two parts and
                // opens tab 2, while plain "memberRights" or "memberRights#1#x" (three parts)
                // leaves the index at 0.
                if (StringUtils.isNotEmpty(homeItem.getHrefUrl())
                        && homeItem.getHrefUrl().contains("memberRights")) {
                    String[] split = homeItem.getHrefUrl().split("#");
                    int index = 0;
                    if (split.length == 2) {
                        index = Integer.parseInt(split[1]);
                    }
                    // The index goes back to a string because openNativePage takes string ids and
                    // parses this one again.
                    openNativePage(activity, "memberRights", String.valueOf(index), "", "");
                    return;
                }
                if (nativePageKeys.contains(homeItem.getHrefUrl())) {
                    // Classify passes the item's classifyId as the itemId. Only the exact key
                    // "classify" can reach this point, because the set lookup above is
                    // case-sensitive.
                    if (homeItem.getHrefUrl().equalsIgnoreCase("classify")) {
                        openNativePage(activity, homeItem.getHrefUrl(), String.valueOf(homeItem.getClassifyId()), "", "");
                    } else {
                        String whiteIds = "";
                        String blackIds = "";
                        // The white and black id lists are turned into JSON only when they are
                        // non-empty, so an empty string below means that no list was configured.
                        if (homeItem.getHrefUrl().equalsIgnoreCase("merchantList")
                                || homeItem.getHrefUrl().equalsIgnoreCase("merchantPage")
                                || homeItem.getHrefUrl().equalsIgnoreCase("merchantMap")) {
                            if (ListUtils.isNotEmpty(homeItem.getWhiteIds()))
                                whiteIds = GsonUtils.toJson(homeItem.getWhiteIds());
                            if (ListUtils.isNotEmpty(homeItem.getBlackIds()))
                                blackIds = GsonUtils.toJson(homeItem.getBlackIds());
                            // The map view goes through a location permission request instead of
                            // starting directly.
                            if (homeItem.getHrefUrl().equals("merchantMap")) {
                                openStoresMap(activity, homeItem.getBlackWhiteId(), whiteIds, blackIds);
                                return;
                            }
                            Intent intent;
                            // A positive bindCustomId shows the stores inside a container page
                            // with that id. Otherwise the plain store list opens.
                            if (homeItem.getBindCustomId() > 0) {
                                intent = new Intent(activity, ContainHomeActivity.class);
                                intent.putExtra("id", String.valueOf(homeItem.getBindCustomId()));
                                intent.putExtra("whereFrom", 312);
                            } else
                                intent = new Intent(activity, StoreListActivity.class);

                            // A whitelist JSON takes precedence over the single blackWhiteId, so
                            // at most one of these two extras is set. blackWhiteId must be a
                            // numeric string for parseInt.
                            if (StringUtils.isNotEmpty(whiteIds)) {
                                intent.putExtra("blackWhiteIds", whiteIds);
                            } else if (StringUtils.isNotEmpty(homeItem.getBlackWhiteId())) {
                                intent.putExtra("blackWhiteId", Integer.parseInt(homeItem.getBlackWhiteId()));
                            }
                            if (StringUtils.isNotEmpty(blackIds)) {
                                intent.putExtra("blackIds", blackIds);
                            }
                            if (homeItem.getMerchantBanner() != null) {
                                intent.putExtra("merchantBanner", homeItem.getMerchantBanner());
                            }
                            activity.startActivity(intent);
                            return;
                        }
                        // Remaining set keys go to openNativePage with empty ids.
                        openNativePage(activity, homeItem.getHrefUrl(), "", "", "");
                    }
                }
                break;
            case "1":
                // For jump type "1", hrefUrl holds the configured page id. An empty id shows a
                // toast and stops.
                if (StringUtils.isEmpty(homeItem.getHrefUrl())) {
                    ToastUtils.showToast("未识别到正确的配置id");
                    return;
                }
                activity.startActivity(buildContainIntent(activity, homeItem));
                break;
            case "2":
            case "7":
                String url = homeItem.getHrefUrl();
                if (StringUtils.isEmpty(url)) {
                    return;
                }
                if (url.indexOf("tel:") == 0) {
                    Uri uri = Uri.parse(url.replace("/", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    activity.startActivity(intent);
                } else if (url.indexOf("mp:") == 0) {
                    String opend = url.substring(url.indexOf("//")).replace("//", "");
                    String appId = opend.substring(0, opend.indexOf("/"));
                    opend = opend.substring(opend.indexOf("/"));
                    MiniProgramLauncher.create(activity).setAppId(TrackConstants.APP_ID).openMiniProgram(opend, appId);
                } else {
                    // Every other link needs login. Without it, the login screen opens instead of
                    // the web page.
                    if (!LoginChecker.isLoggedIn()) {
                        UiUtils2.startActivity(activity, LoginActivity.class);
                        return;
                    }
                    UiUtils2.startWebActivity(activity, WebActivity.class, homeItem.getHrefUrl());
                }
                break;
            case "3":
                // Jump type "3" expects a non-null shop set. When the set has an H5 URL it is used
                // directly; otherwise the URL is requested from the server.
                HomeItemDat.ShopSet shopSet = homeItem.getShopSet();
                // 链接跳转
                String shopUrl = shopSet.getH5Url();
                if (StringUtils.isNotEmpty(shopUrl)) {
                    shopUrl = shopUrl.contains("?") ? shopUrl + (!StringUtils.isEmpty(shopSet.getTitle()) ? "&title=" + Uri.encode(shopSet.getTitle()) : "")
                            : shopUrl + (!StringUtils.isEmpty(shopSet.getTitle()) ? "?title=" + Uri.encode(shopSet.getTitle()) : "");

                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("type", shopSet.getSelectionSupplierType());
                    intent.putExtra("title", homeItem.getName());
                    // The transition cover image and time are passed only when the item asks for a
                    // transition.
                    if (homeItem.isTransitionShow()) {
                        intent.putExtra("coverImg", homeItem.getTransitionUrl());
                        intent.putExtra("time", homeItem.getTransitionTimestamp());

                    }
                    intent.putExtra("url", shopUrl);
                    activity.startActivity(intent);
                } else {
                    // The request body carries the redirect type "home" plus the shop set's
                    // selection codes and selection type as the tag. It is wrapped by
                    // RequestBuilder2 under request code 405 and sent as JSON.
                    HomeItemQuestParam param = new HomeItemQuestParam();
                    param.setRedirectType("home");
                    HomeItemQuestParam.HomePageDTODTO homePageDTO = new HomeItemQuestParam.HomePageDTODTO();
                    homePageDTO.setSelectionCode(shopSet.getSelectionCodes());
                    homePageDTO.setTag(shopSet.getSelectionType());
                    param.setHomePageDTO(homePageDTO);
                    String request = RequestBuilder2.buildRequest(405, param);
                    RequestBody requestBodyJson = RequestBody.create(okhttp3.MediaType.parse("application/json"), request);
                    ApiClient.getInstance().getApi().getHomeUrl(requestBodyJson).map(new ResponseMapper<>())
                            .compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<>(new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String shopUrl) {
                            // Applies the same title rule and launch as the direct path. An empty
                            // result or an error ends silently, with no message to the user.
                            if (StringUtils.isNotEmpty(shopUrl)) {
                                shopUrl = shopUrl.contains("?") ? shopUrl + (!StringUtils.isEmpty(shopSet.getTitle()) ? "&title=" + Uri.encode(shopSet.getTitle()) : "")
                                        : shopUrl + (!StringUtils.isEmpty(shopSet.getTitle()) ? "?title=" + Uri.encode(shopSet.getTitle()) : "");

                                // The callback holds on to the activity that started the request
                                // and starts the web page on it when the response arrives.
                                Intent intent = new Intent(activity, WebActivity.class);
                                intent.putExtra("type", shopSet.getSelectionSupplierType());
                                if (homeItem.isTransitionShow()) {
                                    intent.putExtra("coverImg", homeItem.getTransitionUrl());
                                    intent.putExtra("time", homeItem.getTransitionTimestamp());
                                }
                                intent.putExtra("title", homeItem.getName());
                                intent.putExtra("url", shopUrl);
                                activity.startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    }));
                }
                break;
            case "4":
                // Only app links whose protocol starts with "http" or "mp" act. A missing
                // aggregate link, content or app part, or any other protocol, does nothing. For
                // "mp", the app's url is passed to openMiniProgram along with the app's own id.
                HomeItemDat.AggregateLink aggregateLink = homeItem.getAggregateLink();
                if (aggregateLink != null) {
                    HomeItemDat.AggregateLink.AggregateLinkItem aggregateLinkItem = aggregateLink.getContent();
                    if (aggregateLinkItem != null && aggregateLinkItem.getApp() != null) {
                        if (aggregateLinkItem.getApp().getProtocol().startsWith("http")) {
                            UiUtils2.startWebActivity(activity, WebActivity.class, aggregateLinkItem.getApp().getUrl());
                        } else if (aggregateLinkItem.getApp().getProtocol().startsWith("mp")) {
                            MiniProgramLauncher.create(activity).setAppId(TrackConstants.APP_ID).openMiniProgram(aggregateLinkItem.getApp().getUrl(), aggregateLinkItem.getApp().getAppId());
                        }
                    }
                }
                break;
            case "8":
                // Only the annual ticket key acts. A logged-out user gets the login screen with
                // the "referr" extra set to RIGHTS_SCENERY.
                if (homeItem.getHrefUrl().equals("millionEmployeesAnnualTicket")) {
                    if (!LoginChecker.isLoggedIn()) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("referr", "RIGHTS_SCENERY");
                        activity.startActivity(intent);
                    } else {
                        openMillionTicket(activity);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picks a destination from the total number of RIGHTS_SCENERY equity packages. More than one
     * opens the package pager, exactly one opens that package's shop URL, and zero or fewer shows
     * the dialog. requestEquityList asks for a single item per page, so the one-package case reads
     * the first list entry.
     */
    public static void openMillionTicket(FragmentActivity activity) {
        requestEquityList(new HttpCallback<EquityList>() {
            @Override
            public void onSuccess(EquityList equityList) {
                int total = equityList.getTotal();
                if (total > 1) {
                    Intent intent = new Intent(activity, EquityPagerActivity.class);
                    intent.putExtra("packageType", "RIGHTS_SCENERY");
                    activity.startActivity(intent);
                } else if (total == 1) {
                    Equity equity = equityList.getList().get(0);
                    UiUtils2.startWebActivity(activity, WebActivity.class, equity.getShopUrl());
                } else {
                    MilliontDialogFragment fragment = MilliontDialogFragment.newInstance();
                    // Returns without showing a new dialog when a fragment with the same tag is
                    // already attached, so repeated taps do not stack dialogs.
                    if (activity.getSupportFragmentManager().findFragmentByTag(MilliontDialogFragment.class.getSimpleName()) != null) return;
                    fragment.show(activity.getSupportFragmentManager(), MilliontDialogFragment.class.getSimpleName());
                }
            }


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * On ON_DESTROY, the observer clears currentActivity only if it still refers to this activity.
     * This way, a destroyed older screen cannot undo a later navigate call from another activity.
     */
    private static void clearOnDestroy(FragmentActivity activity) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && currentActivity == activity) {
                currentActivity = null;
            }
        });
    }

    /**
     * Requests fine and coarse location together and opens the store map only when all requested
     * permissions are granted; a partial grant does nothing. A permanent denial shows a dialog
     * that leads to the settings page, and an ordinary denial does nothing. The extras follow the
     * same whitelist-over-blackWhiteId rule as the store list in navigate.
     */
    private static void openStoresMap(FragmentActivity activity, String blackWhiteId, String whiteIds, String blackIds) {
        final String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};
        final FragmentActivity fragmentActivity = activity;

        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        Intent intent = new Intent(fragmentActivity, StoresMapActivity.class);
                        if (StringUtils.isNotEmpty(whiteIds)) {
                            intent.putExtra("blackWhiteIds", whiteIds);
                        } else if (StringUtils.isNotEmpty(blackWhiteId)) {
                            intent.putExtra("blackWhiteId", Integer.parseInt(blackWhiteId));
                        }
                        if (StringUtils.isNotEmpty(blackIds)) {
                            intent.putExtra("blackIds", blackIds);
                        }
                        fragmentActivity.startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, boolean never) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            showPermissionDialog(activity, permissions);

                        }
                    }
                });
    }

    /**
     * Builds a map with page 1, page size 1, state 1 and package type RIGHTS_SCENERY.
     * RequestBuilder2 wraps it under request code 254, and it is posted as JSON. The mapped
     * response reaches the callback through CallbackObserver on the schedulers that
     * applySchedulers sets.
     */
    static void requestEquityList(HttpCallback<EquityList> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);// 第几页
        map.put("pageSize", 1);// 一页多少条
        map.put("state", 1);
        map.put("packageType", "RIGHTS_SCENERY");
        String request = RequestBuilder2.buildMapRequest(254, map);
        RequestBody requestBodyJson = RequestBody.create(okhttp3.MediaType.parse("application/json"), request);

        ApiClient.getInstance().getApi().getEquityList(requestBodyJson).map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 提示用户前往系统设置中打开位置信息权限
     */
    public static void showPermissionDialog(Context context, String[] permissions) {
        // The dialog cannot be cancelled by back or an outside tap. The positive button opens the
        // permission settings for the given permissions, and the negative button only dismisses.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("请前往" + context.getString(R.string.app_name) + "设置中权限管理打开位置信息权限")
                .setPositiveButton("去设置", (dialog, which) -> openPermissionSettings(context, permissions, dialog, which))
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Opens the system permission page for the listed permissions, then reports the dialog button
     * click through SensorsDataAutoTrackHelper.trackDialog.
     */
    @SensorsDataInstrumented
    private static void openPermissionSettings(Context context, String[] permissions, DialogInterface dialog, int which) {
        XXPermissions.startPermissionActivity(context, permissions);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * Opens a container page with hrefUrl as its id. The item name can add a type extra: one
     * marker string in the name gives TMV2 and another gives VIP. The VIP check runs second, so a
     * name containing both markers ends up as VIP. Other names, or a null name, add no type.
     */
    private static Intent buildContainIntent(FragmentActivity activity, HomeItemDat homeItem) {
        Intent intent = new Intent(activity, ContainHomeActivity.class);
        String type = null;
        if (homeItem.getName() != null) {
            if (homeItem.getName().contains("天猫")) {
                type = "TMV2";
            }
            if (homeItem.getName().contains("唯品会")) {
                type = "VIP";
            }
        }
        intent.putExtra("id", homeItem.getHrefUrl());
        if (type != null) {
            intent.putExtra("type", type);
        }
        return intent;
    }

    /**
     * Customer care, memberRights and classify open without login. Every other key first needs a
     * logged-in user; otherwise the login screen opens. storeId and mall are accepted but not read
     * here.
     */
    private static void openNativePage(FragmentActivity activity, String key, String itemId, String storeId, String mall) {
        switch (key) {
            case "customerCare":
            case "CustomerCare":
                // Records a tracking event for the customer care tap before opening the service
                // chat.
                TrackUtils.track("other", "0", key, "客服");
                CustomerServiceHelper.getInstance().openServiceChat(activity, activity.getString(R.string.app_name));
                return;
            case "memberRights": {
                Intent intent = new Intent(activity, VipEquityPagerActivity.class);
                // itemId must be a numeric string. navigate supplies it from the parsed tab index.
                intent.putExtra("index", Integer.parseInt(itemId));
                activity.startActivity(intent);
                return;
            }
            case "classify": {
                Intent intent = new Intent(activity, ClassifyActivity.class);
                intent.putExtra("id", itemId);
                activity.startActivity(intent);
                return;
            }
        }

        if (!LoginChecker.isLoggedIn()) {
            UiUtils2.startActivity(activity, LoginActivity.class);
            return;
        }
        switch (key) {
            case "account":
            case "myAssets": {
                activity.startActivity(new Intent(activity, AccountActivity.class));
                break;
            }
            case "myEquity":
            case "rights": {
                UiUtils2.startActivity(activity, EquityPagerActivity.class);
                break;
            }
            case "bindWelfareVoucher":
            case "bindCard": {
                activity.startActivity(new Intent(activity, BindWelfareCardActivity.class));
                break;
            }
            case "changeCompany":
            case "switchBusinesses": {
                UiUtils2.startActivity(activity, SelectCompanyActivity.class);
                break;
            }
            case "accountRecord": {
                Intent intent = new Intent(activity, MyRecordActivity.class);
                // The "itemId" extra is the fixed value "-1".
                intent.putExtra("itemId", "-1");
                activity.startActivity(intent);
                break;
            }
            case "recharge": {
                // Opens the recharge screen only when the session flag equals 1; any other value
                // returns silently.
                if (UserSession.isRechargeShown() != 1) return;
                UiUtils2.startActivity(activity, RechargeActivity.class);
                break;
            }
            case "shippingAddress": {
                // Opens the address page only when the session has a SaaS URL set; otherwise
                // nothing happens.
                if (UserSession.getSaasUrl() != null) {
                    UiUtils2.startWebActivity(activity, WebActivity.class, UserSession.getSaasUrl().getH5PersonalAddress());
                }
                break;
            }
            case "personalSetting": {
                UiUtils2.startActivity(activity, SafeCenterActivity.class);
                break;
            }
            case "physicalCardOrders": {
                if (UserSession.getSaasUrl() != null) {
                    UiUtils2.startWebActivity(activity, WebActivity.class, UserSession.getSaasUrl().getCardOrderList());
                }
                break;
            }
            case "historicalOrders":
                // Opens the URL stored in preferences under "ygflhAuthUrl", and does nothing when
                // none is stored.
                String url = PreferenceHelper.getInstance().getString("ygflhAuthUrl");
                if (StringUtils.isNotEmpty(url)) {
                    UiUtils2.startWebActivity(activity, WebActivity.class, url);
                }
                break;
            case "becomeVip":
            case "memberCenter":
                activity.startActivity(new Intent(activity, VipCenterActivity.class));
                break;
            case "codePayEfun":
            case "codePay": {
                Intent intent = new Intent(activity, CreateCodeAcitivity.class);
                // Passes which of the two code-pay keys was used, under the "key" extra.
                intent.putExtra("key", key);
                activity.startActivity(intent);
                break;
            }
            case "redEnvelope": {
                if (!LoginChecker.isLoggedIn()) {
                    UiUtils2.startActivity(activity, LoginActivity.class);
                    return;
                }
                // The red-bag amount kept in preferences is passed to the info screen as rpAmount.
                int result = PreferenceHelper.getInstance().getInt("redBagRpAmount");
                Intent intent = new Intent(activity, RedBagInfoActivity.class);
                intent.putExtra("rpAmount", result);
                activity.startActivity(intent);
                break;
            }
            case "coupon": {
                if (!LoginChecker.isLoggedIn()) {
                    UiUtils2.startActivity(activity, LoginActivity.class);
                    return;
                }
                UiUtils2.startActivity(activity, MyCouponPagerActivity.class);
                break;
            }
        }

    }

    /**
     * Maps a link's numeric type to the jumpType that navigate expects. Types 0 (page key) and 5
     * (hrefUrl set to "classify") become "0", and 1 (configured id) becomes "1". Types 2, 6 and 7
     * become link type "2". Type 3 builds a shop set from the url, name and collect type as "3",
     * and type 4 copies the aggregate link as "4". A null link returns null. Any other type
     * returns an item with no jumpType, which navigate ignores.
     */
    public static HomeItemDat toHomeItem(HomeItemDatLink homeItemLink) {
        HomeItemDat homeItem = null;
        if (homeItemLink != null) {
            homeItem = new HomeItemDat();
            LinkData data = homeItemLink.getData();

            switch (data.getType()) {
                // 页面
                case 0:
                    homeItem.setHrefUrl(data.getUrl());
                    homeItem.setJumpType("0");
                    break;
                // 分类
                case 5:
                    homeItem.setHrefUrl("classify");
                    homeItem.setJumpType("0");
                    break;
                // 配置
                case 1:
                    homeItem.setHrefUrl(String.valueOf(data.getUrl()));
                    homeItem.setJumpType("1");
                    break;
                // h5
                case 2:
                case 6:
                case 7:
                    homeItem.setHrefUrl(data.getUrl());
                    homeItem.setJumpType("2");
                    break;
                case 3: {
                    HomeItemDat.ShopSet shopSet = new HomeItemDat.ShopSet();
                    shopSet.setH5Url(data.getUrl());
                    shopSet.setTitle(data.getName());
                    shopSet.setSelectionType(data.getCollectType());
                    homeItem.setJumpType("3");
                    homeItem.setShopSet(shopSet);
                    break;
                }
                case 4:
                    homeItem.setAggregateLink(data.getAggregateLink());
                    homeItem.setJumpType("4");
                    break;
            }
        }
        return homeItem;
    }

    /**
     * Applies the same type mapping as toHomeItem to a VIP menu link, reading its public fields;
     * type 1 takes the link's value instead of its url. The menu item itself must be non-null. A
     * missing link or a missing type returns null.
     */
    public static HomeItemDat toHomeItemFromVipLink(DecorateVipItem.Config.MenusDTO.LinkType item) {
        HomeItemDat homeItem = null;
        DecorateVipItem.Config.MenusDTO.LinkType.LinkDTO data = item.link;
        if (data != null && data.type != null) {
            homeItem = new HomeItemDat();
            switch (data.type) {
                // 页面
                case 0:
                    homeItem.setHrefUrl(data.url);
                    homeItem.setJumpType("0");
                    break;
                // 分类
                case 5:
                    homeItem.setHrefUrl("classify");
                    homeItem.setJumpType("0");
                    break;
                // 配置
                case 1:
                    homeItem.setHrefUrl(String.valueOf(data.value));
                    homeItem.setJumpType("1");
                    break;
                // h5
                case 2:
                case 6:
                case 7:
                    homeItem.setHrefUrl(data.url);
                    homeItem.setJumpType("2");
                    break;
                case 3: {
                    HomeItemDat.ShopSet shopSet = new HomeItemDat.ShopSet();
                    shopSet.setH5Url(data.url);
                    shopSet.setTitle(data.name);
                    shopSet.setSelectionType(data.collectType);
                    homeItem.setJumpType("3");
                    homeItem.setShopSet(shopSet);
                    break;
                }
                case 4:
                    homeItem.setAggregateLink(data.getAggregateLink());
                    homeItem.setJumpType("4");
                    break;
            }
        }
        return homeItem;
    }
}
