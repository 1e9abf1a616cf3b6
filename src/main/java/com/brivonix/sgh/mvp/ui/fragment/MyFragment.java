/*
 * Builds a user-center screen whose layout comes from decoration data. Cached JSON is parsed in
 * initView, and fresh results arrive through showDecorateResult. Both paths feed bindUserCenter,
 * which fills the header, the info strip, the order section and the service menu, then calls
 * updateLoginState. When logged in, updateLoginState fills the name, company, balance and VIP
 * visuals, then starts the order-URL, coupon, equity and red-bag loads. Their show* callbacks
 * write counts into views that bindInfoItems captured. RxBus events, onResume and onHiddenChanged
 * request user or decoration data again. userPresenter comes from injection in initData, while the
 * other presenters exist only after initView creates and attaches them.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chockqiu.view.LightingAnimationView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.CouponList;
import com.brivonix.sgh.mvp.bean.EquityList;
import com.brivonix.sgh.mvp.bean.HomeCouponNotify;
import com.brivonix.sgh.mvp.bean.HomeItemQuestParam;
import com.brivonix.sgh.mvp.bean.MyFgitem;
import com.brivonix.sgh.mvp.bean.OrderUrl;
import com.brivonix.sgh.mvp.bean.SaasUrl;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.decoration.DecorateResult;
import com.brivonix.sgh.mvp.bean.decoration.UserCenter;
import com.brivonix.sgh.mvp.bean.event.LoginIn;
import com.brivonix.sgh.mvp.bean.event.LogouOut;
import com.brivonix.sgh.mvp.bean.event.RefreshBalance;
import com.brivonix.sgh.mvp.bean.event.RefreshCompanyShow;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.brivonix.sgh.mvp.bean.redbag.RedBagInfo;
import com.brivonix.sgh.mvp.bean.redbag.RedBagRecord;
import com.brivonix.sgh.mvp.ui.adapter.MyFgItemAdapter;
import com.brivonix.sgh.mvp.ui.adapter.MyServiceItemAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.brivonix.sgh.mvp.ui.rp.RedBagInfoActivity;
import com.brivonix.sgh.mvp.ui.user.AccountActivity;
import com.brivonix.sgh.mvp.ui.user.EquityPagerActivity;
import com.brivonix.sgh.mvp.ui.user.LoginActivity;
import com.brivonix.sgh.mvp.ui.user.MyCouponPagerActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipCenterActivity;
import com.brivonix.sgh.mvp.ui.user.vip.VipEquityPagerActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.CacheManager;
import com.app.util.CommonUtils;
import com.app.util.JumpUtils;
import com.app.util.ListUtils;
import com.app.util.LoginUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.CallbackObserver;
import rx.ResponseMapper;
import rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.CouponView;
import mvp.view.DecorationView;
import mvp.view.EquityView;
import mvp.view.RedBagView;
import mvp.view.UrlView;
import mvp.view.UserView;

import app.api.request.CouponRequest;
import app.api.request.DecorationApi;
import app.api.request.EquityApi;
import app.api.request.MiscApi;
import app.api.request.RedBagRequest;
import app.api.request.UrlApi;

import app.presenter.BlankPresenter;
import app.presenter.CouponPresenter;
import app.presenter.DecorationPresenter;
import app.presenter.EquityPresenter;
import app.presenter.RedBagPresenter;
import app.presenter.UrlPresenter;
import app.presenter.UserPresenter;

import app.network.ApiClient;
import app.network.RequestBuilder2;

import track.TrackUtils;
import constants.TrackConstants;
import callback.HttpCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人中心
 */
public class MyFragment extends BaseFragment implements UserView, UrlView, CouponView, EquityView, RedBagView, DecorationView {

    /**
     * Filled by fragmentComponent.inject in initData and handed back by createPresenter, so it is
     * the base presenter; its loadUser result comes back through showUser.
     */
    @Inject
    UserPresenter userPresenter;
    /**
     * The remaining presenters are created and attached to this view in initView, so they are null
     * until then and every load call depends on initView having run.
     */
    BlankPresenter blankPresenter;
    UrlPresenter urlPresenter;
    CouponPresenter couponPresenter;
    EquityPresenter equityPresenter;
    RedBagPresenter redBagPresenter;
    DecorationPresenter decorationPresenter;
    @BindView(R.id.iv_avator_bg)
    ImageView layoutAvator;
    @BindView(R.id.iv_head_img_left)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.ll_order)
    LinearLayout layoutOrder;
    @BindView(R.id.view_bg)
    ImageView bgView;
    @BindView(R.id.view_bg_middle)
    ImageView bgViewMiddle;
    @BindView(R.id.iv_head_img_middle)
    ImageView ivHeadImgMiddle;
    @BindView(R.id.tv_name_middle)
    TextView tvNameMiddle;
    @BindView(R.id.tv_phone_middle)
    TextView tvPhoneMiddle;
    @BindView(R.id.ll_user_info)
    LinearLayout layoutUserInfo;
    @BindView(R.id.ll_user_info_middle)
    LinearLayout layoutUserInfoMiddle;
    @BindView(R.id.ll_service)
    LinearLayout layoutService;
    @BindView(R.id.layout_info)
    LinearLayout recyclerViewInfo;
    @BindView(R.id.view_bg_vip)
    ImageView bgViewVip;
    @BindView(R.id.tv_vip_center)
    TextView tvVipCenter;
    @BindView(R.id.iv_vip)
    Button ivVip;
    @BindView(R.id.rl_vip_amount)
    RelativeLayout rlVipAmount;
    @BindView(R.id.tv_vip_amount)
    AmountUnitView vipAmountView;
    @BindView(R.id.lighting_animation_view)
    LightingAnimationView lightingAnimationView;
    @BindView(R.id.vip_section)
    ConstraintLayout layoutVip;
    @BindView(R.id.iv_kf)
    ImageView ivKf;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_vip_flag)
    ImageView ivVipFlag;
    @BindView(R.id.iv_vip_flag2)
    ImageView ivVipFlag2;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.ll_equity_page_01)
    View llEquityPage01;
    @BindView(R.id.ll_equity_page_02)
    View llEquityPage02;

    /**
     * Holds exactly four entries after initOrderItems. Index 0 to 3 mean to-pay, to-ship,
     * to-receive and refund/after-sale, and showOrderUrl, onOrderItemClick and the logout reset
     * all address those indexes directly.
     */
    List<MyFgitem> orderItems = new ArrayList<>();
    /**
     * The list last bound into the info strip; bindInfoItems compares new data against it to skip
     * a rebuild when nothing changed.
     */
    List<UserCenter.Data> infoItems = new ArrayList<>();
    MyFgItemAdapter orderAdapter;
    MyServiceItemAdapter serviceAdapter;
    /**
     * Stays null until showOrderUrl delivers it; both order click handlers return without
     * navigating while it is null.
     */
    OrderUrl orderUrl;

    /**
     * Inflated once in initView and reused on every rebuild. bindInfoItems first calls
     * removeAllViews on the strip, which detaches them so they can be added again.
     */
    View assetsItemView;
    View rightsItemView;
    View redBagItemView;
    View couponItemView;

    /**
     * Looked up inside the item views by bindInfoItems only when the matching menu entry is
     * enabled, so each stays null otherwise and every writer checks for null first.
     */
    TextView equityCountView;
    TextView couponCountView;
    TextView redBagAmountView;
    AmountUnitView amountUnitView;

    /**
     * Red-bag amount in the integer units RedBagInfo reports (displayed after dividing by 100); it
     * is 0 until showRedBagInfo runs and is passed to RedBagInfoActivity on click.
     */
    int rpAmount;

    /**
     * The decoration currently bound; null means nothing has been bound yet, and onResume and
     * onHiddenChanged return early in that case.
     */
    UserCenter userCenter;

    /**
     * Turns true on the first onResume that finds userCenter set; that first resume skips the
     * decoration reload and only later resumes repeat it.
     */
    private boolean resumed;

    /**
     * Only called from bindUserCenter after its null check, so userCenter is non-null here.
     * Filters the menu list in place on the decoration object itself, so removed entries stay gone
     * until a new decoration replaces userCenter.
     */
    private void refreshServiceMenu() {

        UserCenter.Service service = userCenter.getService();
        if (service != null) {
            List<UserCenter.Data> data = service.getMenus().getData();

            //屏蔽充值
            Iterator<UserCenter.Data> iterator = data.iterator();
            // Removing through the iterator avoids a ConcurrentModificationException that
            // list.remove inside a for-each would raise.
            while (iterator.hasNext()) {
                UserCenter.Data d = iterator.next(); // 获取当前元素
                if (d.getLink() != null && d.getLink().getUrl() != null
                    && d.getLink().getUrl().equals("recharge")) {
                    // 如果满足条件，安全地移除当前元素
                    if (!LoginUtils.isLoggedIn() || UserSession.getRechargeSwitch()!=1) {
                        iterator.remove();
                    }
                }
            }

            //显示名字
            tvServiceName.setText(service.getTitle().getData().getName());
            //显示模块
            if (service.isVisible()) {
                // Visibility follows the decoration's flag on each bind, so a later decoration can
                // hide the section again.
                layoutService.setVisibility(View.VISIBLE);
            } else {
                layoutService.setVisibility(View.GONE);
            }

            //未配置授权地址时隐藏历史订单
            boolean remove = false;
            // The loop keeps the index of the last "historicalOrders" entry when the auth URL
            // preference is empty. One entry at that index is removed after the loop, outside the
            // iteration.
            int removeIndex = 0;
            String ygflhAuthUrl = PreferenceHelper.getInstance().getString("ygflhAuthUrl");
            for (int i = 0; i < data.size(); i++) {
                String url = data.get(i).getLink() != null ? data.get(i).getLink().getUrl() : null;
                if (url != null && url.equals("historicalOrders")) {
                    if (TextUtils.isEmpty(ygflhAuthUrl)) {
                        remove = true;
                        removeIndex = i;
                    }
                }
            }

            if (remove) {
                // This is the same list object as data, so the adapter below receives the already
                // filtered menu.
                service.getMenus().getData().remove(removeIndex);
            }

            //绑定菜单
            serviceAdapter.setData(data);
            serviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pairs each title with the icon resource at the same index: to-pay, to-ship, to-receive,
     * refund/after-sale. initView calls it after handing orderItems to the adapter, so a notify
     * must follow.
     */
    private void initOrderItems() {
        String[] titles = new String[]{"待付款", "待发货", "待收货","退款/售后"};
        int[] imgs = new int[]{2131558544, 2131558543, 2131558545, 2131558546};
        for (int i = 0; i < 4; i++) {
            orderItems.add(new MyFgitem(imgs[i], titles[i]));
        }

    }

    /**
     * Does nothing without decoration. It binds header icons, background, text colours and photo,
     * then the info strip, the order section and the filtered service menu. It ends with
     * updateLoginState so session data overrides decoration defaults, for example the user's own
     * head image replacing the decorated photo.
     */
    private void bindUserCenter() {

        if (userCenter == null) {
            return;
        }

        UserCenter.Header header = userCenter.getHeader();
        if (header != null) {
            //客服
            UserCenter.Header.CustomerIcon customerIcon = header.getCustomerIcon();
            // The error drawable is shown when the icon URL fails to load, so the customer-service
            // button never stays blank.
            Glide.with(getActivity()).load(customerIcon.getData().getIcon()).error(2131558501).into(ivKf);

            // The listener captures this binding's icon object; a later bind replaces the listener
            // with one holding the new link.
            ivKf.setOnClickListener(v -> onCustomerIconClick(customerIcon, v));

            //设置
            UserCenter.Header.SetIcon setIcon = header.getSetIcon();
            Glide.with(getActivity()).load(setIcon.getData().getIcon()).error(2131558566).into(ivSetting);
            ivSetting.setOnClickListener(v -> onSetIconClick(setIcon, v));

            //表头背景图
            UserCenter.Header.BG bg = header.getBg();
            // The same background image goes to both the left-aligned and centred header variants;
            // alignment below decides which one is visible.
            Glide.with(getActivity()).load(bg.getData().getIcon()).into(bgView);
            Glide.with(getActivity()).load(bg.getData().getIcon()).into(bgViewMiddle);

            UserCenter.Header.UserName userName = header.getUserName();
            UserCenter.Header.CompanyName companyName = header.getCompanyName();

            // Colours apply only when a non-empty string is given; Color.parseColor accepts forms
            // such as "#333333" and throws IllegalArgumentException for strings it cannot parse.
            if (userName != null&& userName.getData()!=null && StringUtils.isNotEmpty(userName.getData().getColor())) {
                tvName.setTextColor(Color.parseColor(userName.getData().getColor()));
                tvNameMiddle.setTextColor(Color.parseColor(userName.getData().getColor()));
            }
            if (companyName!=null&& companyName.getData()!=null && StringUtils.isNotEmpty(companyName.getData().getColor())) {
                tvPhone.setTextColor(Color.parseColor(companyName.getData().getColor()));
                tvPhoneMiddle.setTextColor(Color.parseColor(companyName.getData().getColor()));
            }
            //头像
            UserCenter.Header.Photo photo = header.getPhoto();
            String photoUrl = photo.getData().getIcon();
            // Stored so openSavingDetail can send it later as its avatar parameter.
            PreferenceHelper.getInstance().putString("photoUrl", photoUrl);
            Glide.with(getActivity()).load(photoUrl)
                    .error(2131558632).into(ivHeadImg);
            Glide.with(getActivity()).load(photoUrl)
                    .error(2131558632).into(ivHeadImgMiddle);

            // Alignment only matters for non-VIP users; "left" shows the left header and plain
            // background, "center" shows the middle variant, and any other value leaves visibility
            // as it was.
            if (!UserSession.isVip()) {
                bgViewVip.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(photo.getData().getAlign())) {
                    if (photo.getData().getAlign().equals("left")) {
                        bgViewMiddle.setVisibility(View.GONE);
                        bgView.setVisibility(View.VISIBLE);
                        layoutUserInfo.setVisibility(View.VISIBLE);
                        layoutUserInfoMiddle.setVisibility(View.GONE);
                    } else if (photo.getData().getAlign().equals("center")) {
                        bgViewMiddle.setVisibility(View.VISIBLE);
                        bgView.setVisibility(View.GONE);
                        layoutUserInfo.setVisibility(View.GONE);
                        layoutUserInfoMiddle.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Rebuilds the account strip from the header's account-info entries; this runs before
            // updateLoginState so amountUnitView exists when the balance is written.
            bindInfoItems(header.getAccountInfo().getData());
        }

        // A missing order block leaves the order section in whatever state it already had.
        UserCenter.Order order = userCenter.getOrder();
        if (order != null) {
            tvOrderName.setText(order.getName());
            if (order.isVisible()) {
                layoutOrder.setVisibility(View.VISIBLE);
            } else {
                layoutOrder.setVisibility(View.GONE);
            }
        }

        //菜单
        refreshServiceMenu();

        // Decoration binding always ends by redrawing login-dependent views, which also starts the
        // per-user loads when logged in.
        if (LoginUtils.isLoggedIn()) {
            updateLoginState(true);
        } else {
            updateLoginState(false);
        }
    }

    /**
     * Returns early when the entries match the last bound list. Otherwise it clears the strip and
     * adds the reusable item views in the order their entries appear, so decoration order decides
     * strip order.
     */
    private void bindInfoItems(List<UserCenter.Data> datas) {
        if (ListUtils.isSame(infoItems, datas)) {
            return;
        }
        infoItems = datas;
        recyclerViewInfo.setVisibility(View.VISIBLE);
        recyclerViewInfo.removeAllViews();
        // Each cell is a quarter of the screen minus 20dp. With a 1080px screen at density 3, that
        // is (1080 - 60) / 4 = 255px wide and 240px tall; one params object is shared by every
        // added cell.
        int width = (UiUtils2.getScreenWidth() - UiUtils2.dp2px(20)) / 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, UiUtils2.dp2px(80));
        View view = LayoutInflater.from(getActivity()).inflate(2131427727, null);

        for (int i = 0; i < datas.size(); i++) {
            UserCenter.Data data = datas.get(i);
            UserCenter.Link link = data.getLink();

            //资产、福利总额
            if (data.isEnabled() && link != null &&
                    (link.getUrl().equals("myAssets") || link.getUrl().equals("totalBenefits"))) {
                // Captured so updateLoginState can write the computed balance into it; without an
                // assets entry the balance is never shown.
                amountUnitView = assetsItemView.findViewById(R.id.tvMoney);
                TextView tvTitle = assetsItemView.findViewById(R.id.tvTitle);
                tvTitle.setText(data.getName());
                lp.weight = 1;

                recyclerViewInfo.addView(assetsItemView, lp);

                // Click listeners are set each rebuild; they gate on login at click time, not at
                // bind time.
                assetsItemView.setOnClickListener(this::onAssetsClick);
            }
            //权益
            if (data.isEnabled() && link != null &&
                    link.getUrl().equals("rights")) {
                // Filled later by showEquityList with the equity total.
                equityCountView = rightsItemView.findViewById(R.id.tvCount);
                TextView tvTitle = rightsItemView.findViewById(R.id.tvRightsTitle);
                tvTitle.setText(data.getName());
                lp.weight = 1;

                recyclerViewInfo.addView(rightsItemView, lp);

                rightsItemView.setOnClickListener(this::onRightsClick);
            }
            //红包
            if (data.isEnabled() && link != null &&
                    link.getUrl().equals("redEnvelope")) {
                // Filled later by showRedBagInfo with the formatted amount.
                redBagAmountView = redBagItemView.findViewById(R.id.tvRedBagAmount);
                TextView tvTitle = redBagItemView.findViewById(R.id.tvRedBagTitle);
                tvTitle.setText(data.getName());

                lp.weight = 1;

                recyclerViewInfo.addView(redBagItemView, lp);

                redBagItemView.setOnClickListener(this::onRedBagClick);
            }
            //优惠券
            if (data.isEnabled() && link != null &&
                    link.getUrl().equals("coupon")) {
                // Filled later by showCouponList with the coupon total.
                couponCountView = couponItemView.findViewById(R.id.tvCouponCount);
                TextView tvTitle = couponItemView.findViewById(R.id.tvCouponTitle);
                tvTitle.setText(data.getName());
                lp.weight = 1;

                recyclerViewInfo.addView(couponItemView, lp);

                couponItemView.setOnClickListener(this::onCouponClick);
            }
        }
    }

    /**
     * Sums every user account over all funding types. Medium type 1 is split into ledger (item
     * type 1) and sub-account totals, medium type 2 adds card balances, and other medium types are
     * skipped. Each amount goes through intValue before adding, so any fraction is dropped.
     * Example: ledger 1000, sub 250, card 500 gives 1750, shown as 17.50 after updateLoginState
     * divides by 100. An empty or null list gives 0.
     */
    private static int calculateBalance() {
        List<AccountFundingTypes> accountFundingTypes = UserSession.getAccountFundingTypes();

        int totalLedgerBalance = 0;  //总账户余额

        int totalSubAccountBalance = 0; //分账户总额

        int totalCardBalance = 0; //卡余额合计

        {
            if (ListUtils.isNotEmpty(accountFundingTypes)) {
                for (AccountFundingTypes fundingType : accountFundingTypes) {
                    List<AccountFundingTypes.UserAccount> userAccounts = fundingType.getUserAccounts();
                    if (ListUtils.isNotEmpty(userAccounts)) {
                        for (AccountFundingTypes.UserAccount account : userAccounts) {
                            if (account.getItemMediumType() == 1) { //资金账户
                                if (account.getAccountItemType() == 1) {//总账户余额
                                    totalLedgerBalance += account.getAmount().intValue();
                                } else { //分账户
                                    totalSubAccountBalance += account.getAmount().intValue();
                                }
                            } else if (account.getItemMediumType() == 2) {
                                //卡账户
                                if (ListUtils.isNotEmpty(account.getPhysicalCardNo())) {
                                    account.getPhysicalCardNo().size();
                                }
                                totalCardBalance += account.getAmount().intValue();
                            }
                        }
                    }
                }

            }
        }

        return totalLedgerBalance + totalSubAccountBalance + totalCardBalance;
    }

    /**
     * 打开省钱明细页面
     */
    private void openSavingDetail() {
        // Requests a redirect URL for the member-bill page and opens it in WebActivity; the body
        // type is memberRights with tag memberBill.
        HomeItemQuestParam homeItemQuestParam = new HomeItemQuestParam();
        homeItemQuestParam.setRedirectType("memberRights");

        HomeItemQuestParam.MemberRightsPageDTO memberRightsPageDTO = new HomeItemQuestParam.MemberRightsPageDTO();
        memberRightsPageDTO.setTag("memberBill");

        homeItemQuestParam.setMemberRightsPageDTO(memberRightsPageDTO);
        // The avatar parameter uses the photo URL that bindUserCenter stored in preferences.
        homeItemQuestParam.setParams("avatar=" + PreferenceHelper.getInstance().getString("photoUrl"));

        // Wrapped as a JSON body and posted; the response is mapped to a String URL.
        String body = RequestBuilder2.buildRequest(405, homeItemQuestParam);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
        ApiClient.getInstance().getApi().getRedirectUrl(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // An empty URL or any error leaves the user on this screen with no
                        // feedback.
                        if (StringUtils.isNotEmpty(s)) {

                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("url", s);
                            startActivity(intent);

                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(String errMessage) {

                    }
                }));

    }


    /**
     * Logged in, it picks VIP or non-VIP visuals, then avatar, balance, company name and display
     * name, and starts the four per-user loads. Logged out, it resets visuals and shows "**"
     * placeholders, the login prompt and zero order counts.
     */
    @SuppressLint("SetTextI18n")
    private void updateLoginState(boolean isLogined) {
        if (isLogined) {
            User user = UserSession.getUser();
            if (UserSession.isVip()) {

                rootLayout.setBackgroundResource(2131165310);
                ivVip.setBackgroundResource(2131165319);
                ivVip.setVisibility(View.GONE);
                ivVip.setText("会员中心");
                layoutVip.setVisibility(View.VISIBLE);
                bgView.setVisibility(View.GONE);
                bgViewMiddle.setVisibility(View.GONE);
                bgViewVip.setVisibility(View.VISIBLE);
                layoutAvator.setImageResource(2131165490);
                ivVipFlag.setVisibility(View.VISIBLE);
                ivVipFlag2.setVisibility(View.VISIBLE);
                lightingAnimationView.setVisibility(View.VISIBLE);
                // Runs only for VIP users, right after the lighting view is made visible.
                lightingAnimationView.d();
                ivVip.setTextColor(getResources().getColor(2131034439));

                UserVip vip = UserSession.getUserVip();
                vipAmountView.setFontChange(true);
                // Saved amount arrives as an integer divided by 100 for display, so 12345 formats
                // as 123.45.
                vipAmountView.setAmount(CommonUtils.formatPrice(((float) vip.getTotalAmountSaved()) / 100.0f), UserSession.getAccessKey());

            } else {
                bgView.setVisibility(View.VISIBLE);
                bgViewVip.setVisibility(View.GONE);
                UserVip vip = UserSession.getUserVip();
                // The join-member button shows only when a VIP record exists, its status is not 1,
                // and both platform VIP id and company id are positive. Example: status 0, ids 3
                // and 7 shows it; either id 0 hides it.
                if (vip != null && vip.getStatus() != 1) {
                    if (vip.getPlatformVipId() > 0 && vip.getCompanyId() > 0) {
                        ivVip.setBackgroundResource(2131165520);
                        ivVip.setVisibility(View.VISIBLE);
                        ivVip.setText("成为会员");
                    } else {
                        ivVip.setVisibility(View.GONE);
                    }
                } else {
                    ivVip.setVisibility(View.GONE);
                }
                ivVip.setTextColor(getResources().getColor(2131034440));
                layoutAvator.setImageDrawable(null);
                rootLayout.setBackgroundColor(requireActivity().getResources().getColor(2131034145));
                lightingAnimationView.setVisibility(View.GONE);
                layoutVip.setVisibility(View.GONE);
                ivVipFlag.setVisibility(View.GONE);
                ivVipFlag2.setVisibility(View.GONE);
            }
            // A non-empty user head image replaces the decorated photo in both header variants.
            if (!TextUtils.isEmpty(user.getHeadImg())) {
                Glide.with(getActivity()).load(user.getHeadImg()).error(2131558632).into(ivHeadImg);
                Glide.with(getActivity()).load(user.getHeadImg()).error(2131558632).into(ivHeadImgMiddle);

            }

            //账户余额
            int balance = calculateBalance();
            // Null until bindInfoItems adds an assets cell, so the balance is silently skipped
            // when the decoration has none.
            if (amountUnitView != null) {

                amountUnitView.setFontChange(true);
                amountUnitView.setAmount(CommonUtils.formatPrice(((float) balance) / 100.0f), UserSession.getAccessKey());
            }

            //企业名称
            if (StringUtils.isNotEmpty(UserSession.getCompanyName())) {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(UserSession.getCompanyName());

                tvPhoneMiddle.setVisibility(View.VISIBLE);
                tvPhoneMiddle.setText(UserSession.getCompanyName());
            } else {
                if (StringUtils.isNotEmpty(user.getCompanyName())) {
                    tvPhone.setText(user.getCompanyName());
                    tvPhone.setVisibility(View.VISIBLE);

                    tvPhoneMiddle.setVisibility(View.VISIBLE);
                    tvPhoneMiddle.setText(user.getCompanyName());
                } else {
                    tvPhone.setVisibility(View.GONE);
                    tvPhoneMiddle.setVisibility(View.GONE);
                }
            }

            // Without a nickname, secret accounts show the decrypted account. Others show a masked
            // phone: "12345678901" becomes "用户_123****8901", which needs a telephone of at least
            // four characters.
            if (TextUtils.isEmpty(user.getNickName())) {
                if (user.getIsSecret() == 1) {
                    tvName.setText("用户_" + user.getDecryptionAccount());
                    tvNameMiddle.setText("用户_" + user.getDecryptionAccount());
                } else {
                    tvName.setText("用户_" + user.getTelephone().substring(0, 3) + "****" + user.getTelephone().substring(user.getTelephone().length() - 4));
                    tvNameMiddle.setText("用户_" + user.getTelephone().substring(0, 3) + "****" + user.getTelephone().substring(user.getTelephone().length() - 4));
                }
            } else {
                tvName.setText(user.getNickName());
                tvNameMiddle.setText(user.getNickName());
            }

            // Each load answers through showOrderUrl, showCouponList, showEquityList and
            // showRedBagInfo respectively.
            urlPresenter.loadOrderUrl();
            couponPresenter.loadCouponsByType(1, 1, 0);
            equityPresenter.loadEquity(1, 1, 1, null);
            redBagPresenter.loadRedBagInfo();

        } else { //退出登录

            bgView.setVisibility(View.VISIBLE);
            bgViewVip.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
            layoutAvator.setImageDrawable(null);
            rootLayout.setBackgroundColor(requireActivity().getResources().getColor(2131034145));
            lightingAnimationView.setVisibility(View.GONE);
            layoutVip.setVisibility(View.GONE);
            ivVipFlag.setVisibility(View.GONE);
            ivVipFlag2.setVisibility(View.GONE);

            // The application context is used here, so these loads do not depend on the fragment's
            // activity.
            Glide.with(App.getAppContext()).load(2131558610).into(ivHeadImg);
            Glide.with(App.getAppContext()).load(2131558610).into(ivHeadImgMiddle);

            if (amountUnitView != null) {
                amountUnitView.setAmount("**", "");
            }
            if (equityCountView != null) {
                equityCountView.setText("**");
            }
            if (couponCountView != null) {
                couponCountView.setText("**");
            }
            if (redBagAmountView != null) {
                redBagAmountView.setText("**");
            }

            tvName.setText("请登录");
            tvPhone.setVisibility(View.GONE);

            tvNameMiddle.setText("请登录");
            tvPhoneMiddle.setVisibility(View.GONE);

            // Counts reset only when the items and adapter exist, that is after initView has run.
            if (ListUtils.isNotEmpty(orderItems) && orderAdapter != null) {
                orderItems.get(0).count = "0";
                orderItems.get(1).count = "0";
                orderItems.get(2).count = "0";
                orderItems.get(3).count = "0";

                orderAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Arguments are an empty bundle; the fragment reads nothing from it.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // The same object injected in initData, so injection must precede any use of the returned
        // presenter.
        return userPresenter;
    }

    @Override
    public int getLayoutId() {
        return 2131427532;
    }

    @Override
    public void initData() {
        fragmentComponent.inject(MyFragment.this);
    }

    @SensorsDataInstrumented
    private void onCustomerIconClick(UserCenter.Header.CustomerIcon customerIcon, View v) {
        // Converts the icon's link into a HomeItemDat, turning the numeric link type into a
        // string, and lets JumpUtils.navigate pick the destination.
        HomeItemDat homeItem = new HomeItemDat();
        homeItem.setHrefUrl(customerIcon.getData().getLink().getUrl());
        homeItem.setJumpType(String.valueOf(customerIcon.getData().getLink().getType()));
        JumpUtils.navigate(getActivity(), homeItem);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSetIconClick(UserCenter.Header.SetIcon setIcon, View v) {
        // Same link-to-navigation path as the customer icon, with click tracking sent before
        // navigating.
        HomeItemDat homeItem = new HomeItemDat();
        homeItem.setHrefUrl(setIcon.getData().getLink().getUrl());
        homeItem.setJumpType(String.valueOf(setIcon.getData().getLink().getType()));

        TrackUtils.trackClick("other", "", "", "设置");
        TrackUtils.trackEvent("设置", "custom", TrackConstants.pageName);

        JumpUtils.navigate(getActivity(), homeItem);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAssetsClick(View v) {

        // Tracking fires whether or not the user is logged in; logged-out users are sent to login
        // instead of the account page.
        TrackUtils.trackClick("other", "", "", "福利总额");
        TrackUtils.trackEvent("福利总额", "custom", TrackConstants.pageName);

        if (!LoginUtils.isLoggedIn()) {
            UiUtils2.startActivity(getActivity(), LoginActivity.class);
            ;
        } else {
            //我的资产
            UiUtils2.startActivity(getActivity(), AccountActivity.class);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightsClick(View v) {

        // Same login gate as the assets cell, opening the equity pager when logged in.
        TrackUtils.trackClick("other", "", "", "权益");
        TrackUtils.trackEvent("权益", "custom", TrackConstants.pageName);
        //权益
        if (!LoginUtils.isLoggedIn()) {
            UiUtils2.startActivity(getActivity(), LoginActivity.class);
            ;
        } else {
            UiUtils2.startActivity(getActivity(), EquityPagerActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRedBagClick(View v) {

        TrackUtils.trackClick("other", "", "", "红包");
        TrackUtils.trackEvent("红包", "custom", TrackConstants.pageName);
        //红包
        if (!LoginUtils.isLoggedIn()) {
            UiUtils2.startActivity(getActivity(), LoginActivity.class);
            ;
        } else {
            // Passes the amount last received from showRedBagInfo, so it is 0 if that load has not
            // returned yet.
            Intent intent = new Intent(getActivity(), RedBagInfoActivity.class);
            intent.putExtra("rpAmount", rpAmount);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCouponClick(View v) {

        TrackUtils.trackClick("other", "", "", "优惠卷");
        TrackUtils.trackEvent("优惠卷", "custom", TrackConstants.pageName);
        // Same login gate pattern, opening the coupon pager when logged in.
        if (!LoginUtils.isLoggedIn()) {
            UiUtils2.startActivity(getActivity(), LoginActivity.class);
            ;
        } else {
            UiUtils2.startActivity(getActivity(), MyCouponPagerActivity.class);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Login comes first and a missing orderUrl stops silently. index is the adapter position,
     * matching the fixed order of orderItems, so 0 opens the to-pay URL and 3 the after-sale URL.
     */
    private void onOrderItemClick(int index, MyFgitem myFgitem) {
        if (!LoginUtils.isLoggedIn()) {
            UiUtils2.startActivity(getActivity(), LoginActivity.class);
            return;
        }

        if (orderUrl == null) {
            return;
        }

        switch (index) {
            case 0: //待付款

                TrackUtils.trackClick("other", "", "", "待付款");
                TrackUtils.trackEvent("待付款", "custom", TrackConstants.pageName);
                UiUtils2.startActivityWithUrl(getActivity(), WebActivity.class, orderUrl.getToPayOrderUrl());
                break;

            case 1: //待发货

                TrackUtils.trackClick("other", "", "", "待发货");
                TrackUtils.trackEvent("待发货", "custom", TrackConstants.pageName);
                UiUtils2.startActivityWithUrl(getActivity(), WebActivity.class, orderUrl.getToSendOrderUrl());
                break;

            case 2:  //待收货

                TrackUtils.trackClick("other", "", "", "待收货");
                TrackUtils.trackEvent("待收货", "custom", TrackConstants.pageName);
                UiUtils2.startActivityWithUrl(getActivity(), WebActivity.class, orderUrl.getToDeliveryOrderUrl());
                break;

            case 3: //退款/售后

                TrackUtils.trackClick("other", "", "", "退款/售后");
                TrackUtils.trackEvent("退款/售后", "custom", TrackConstants.pageName);
                UiUtils2.startActivityWithUrl(getActivity(), WebActivity.class, orderUrl.getAfterSaleOrderUrl());
                break;

        }
    }

    @SensorsDataInstrumented
    private void onAllOrderClick(View v) {

        // Tracking is sent before the login check, and trackViewOnClick is repeated on each return
        // path so every click is reported once.
        TrackUtils.trackClick("other", "", "", "我的订单");
        TrackUtils.trackEvent("我的订单", "custom", TrackConstants.pageName);
        if (!LoginUtils.isLoggedIn()) {
            UiUtils2.startActivity(getActivity(), LoginActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (orderUrl == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        UiUtils2.startActivityWithUrl(getActivity(), WebActivity.class, orderUrl.getOrderUrl());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onLogin(LoginIn loginIn) throws Exception {
    }

    private static void onLogout(LogouOut logouOut) throws Exception {
    }

    /**
     * Reloading the user brings showUser, which redraws login state and recomputes the balance
     * from the session.
     */
    private void onRefreshBalance(RefreshBalance refreshBalance) throws Exception {
        if (LoginUtils.isLoggedIn()) {
            userPresenter.loadUser();
        }
    }

    /**
     * The company name text is written immediately, even when logged out; a logged-in reload may
     * then overwrite it through updateLoginState.
     */
    private void onRefreshCompanyShow(RefreshCompanyShow refreshCompanyShow) throws Exception {
        if (LoginUtils.isLoggedIn()) {
            userPresenter.loadUser();
        }
        tvPhone.setText(refreshCompanyShow.companyName);
        tvPhoneMiddle.setText(refreshCompanyShow.companyName);
    }

    @SuppressLint({"NotifyDataSetChanged", "InflateParams"})
    @Override
    public void initView(View view) {
        // The four cells are inflated before anything can call bindInfoItems, which requires them
        // to be non-null.
        assetsItemView = LayoutInflater.from(getActivity()).inflate(2131427724, null);
        rightsItemView = LayoutInflater.from(getActivity()).inflate(2131427726, null);
        redBagItemView = LayoutInflater.from(getActivity()).inflate(2131427728, null);
        couponItemView = LayoutInflater.from(getActivity()).inflate(2131427725, null);

        // Each presenter wraps the shared API client and is attached before use, so their results
        // arrive through this fragment's view methods.
        blankPresenter = new BlankPresenter(new MiscApi(ApiClient.getInstance().getApi()));
        blankPresenter.attachView(this);

        urlPresenter = new UrlPresenter(new UrlApi(ApiClient.getInstance().getApi()));
        urlPresenter.attachView(this);
        couponPresenter = new CouponPresenter(new CouponRequest(ApiClient.getInstance().getApi()));
        couponPresenter.attachView(this);
        equityPresenter = new EquityPresenter(new EquityApi(ApiClient.getInstance().getApi()));
        equityPresenter.attachView(this);
        redBagPresenter = new RedBagPresenter(new RedBagRequest(ApiClient.getInstance().getApi()));
        redBagPresenter.attachView(this);
        decorationPresenter = new DecorationPresenter(new DecorationApi(ApiClient.getInstance().getApi()));
        decorationPresenter.attachView(this);
        // The network decoration result comes back through showDecorateResult, which rebinds
        // everything.
        decorationPresenter.loadDecoration("userCenter");

        rvOrder.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        orderAdapter = new MyFgItemAdapter(getActivity());
        // The adapter holds a reference to orderItems, so filling the list afterwards in
        // initOrderItems is visible after the notify below.
        orderAdapter.setItems(orderItems);
        rvOrder.setAdapter(orderAdapter);

        rvService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        serviceAdapter = new MyServiceItemAdapter(getActivity());
        // The service adapter starts empty; refreshServiceMenu supplies data on each bind.
        rvService.setAdapter(serviceAdapter);

        initOrderItems();
        orderAdapter.notifyDataSetChanged();

        orderAdapter.setOnItemClickListener(this::onOrderItemClick);

        tvAllOrder.setOnClickListener(this::onAllOrderClick);

        // Bus events are observed on the main thread because the handlers touch views.
        Disposable logoutDis = RxBus.getInstance().toObservable(LogouOut.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MyFragment::onLogout);
        //登录
        Disposable loginDis = RxBus.getInstance().toObservable(LoginIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MyFragment::onLogin);
        //刷新余额
        Disposable refreshBalanceDis = RxBus.getInstance().toObservable(RefreshBalance.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshBalance);

        Disposable refreshCompanyShowDis = RxBus.getInstance().toObservable(RefreshCompanyShow.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshCompanyShow);

        // The subscriptions are kept in the inherited disposables collection instead of being
        // dropped.
        disposables.add(refreshCompanyShowDis);
        disposables.add(logoutDis);
        disposables.add(loginDis);
        disposables.add(refreshBalanceDis);

        // Cached decoration is bound right away so the page has content before the network result
        // arrives.
        String json = CacheManager.getInstance().getString("DecorateResultU");
        if (StringUtils.isNotEmpty(json)) {
            this.userCenter = DecorationApi.parseUserCenter(json);
            bindUserCenter();
        }

    }

    @Override
    public void showUser(User user) {

        updateLoginState(true);
    }

    @Override
    public void showOrderUrl(OrderUrl orderUrl) {
        // Stored for the order click handlers, then the four counts are copied by index into the
        // fixed order items.
        this.orderUrl = orderUrl;

        if (ListUtils.isNotEmpty(orderItems)) {
            orderItems.get(0).count = orderUrl.getToPayOrderCount();
            orderItems.get(1).count = orderUrl.getToSendOrderCount();
            orderItems.get(2).count = orderUrl.getToDeliveryOrderCount();
            orderItems.get(3).count = orderUrl.getAfterSaleOrderCount();

            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaasUrl(SaasUrl saasUrl) {

    }

    @Override
    public void showHomeCouponNotify(HomeCouponNotify homeCouponNotify) {

    }

    @Override
    public void showEquityList(EquityList equityList) {
        // The total count from the equity load is shown as plain text when the rights cell exists.
        int count = equityList.getTotal();

        if (equityCountView != null) {
            equityCountView.setText(String.valueOf(count));
        }
    }

    @Override
    public void showRedBagInfo(RedBagInfo redBagInfo) {
        // The raw amount is divided by 100 and formatted, so 1250 shows as 12.50 before
        // formatAmount; it is also saved under "redBagRpAmount".
        rpAmount = redBagInfo.getAmount();

        if (redBagAmountView != null) {
            redBagAmountView.setText(AmountUnitView.formatAmount(CommonUtils.formatPrice(((float) rpAmount) / 100.0f)));
        }

        PreferenceHelper.getInstance().putInt("redBagRpAmount", rpAmount);

    }

    @Override
    public void showRedBagRecord(RedBagRecord redBagRecord) {

    }

    @Override
    public void onUserLoggedOut() {
        // Only the loading indicator is cleared here; the logged-out visuals come from onResume
        // and onHiddenChanged.
        hideLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (userCenter == null) {
            return;
        }

        if (!hidden) {
            if (LoginUtils.isLoggedIn()) {
                userPresenter.loadUser();

                //延迟刷新个人中心装修数据
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        decorationPresenter.loadDecoration("userCenter");
                    }
                }, 500);
            } else {
                updateLoginState(false);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (userCenter == null) {
            return;
        }

        if (!resumed) {
            resumed = true;
        } else {
            decorationPresenter.loadDecoration("userCenter");
        }

        TrackUtils.trackPageView("个人中心", "", "");
        // These static page values are read by every trackEvent call in this fragment, so they
        // must be set before any click is tracked.
        TrackConstants.pageName = "个人中心";
        TrackConstants.pageId = "userCenter";
        TrackConstants.pageType = "";
        if (!LoginUtils.isLoggedIn()) {
            updateLoginState(false);
        } else {
            if (isVisible()) {
                userPresenter.loadUser();

            }
        }

    }

    @OnClick({R.id.iv_head_img_left, R.id.iv_head_img_middle, R.id.tv_name, R.id.tv_name_middle, R.id.iv_vip, R.id.vip_section, R.id.rl_vip_amount, R.id.tv_vip_center, R.id.ll_equity_page_01, R.id.ll_equity_page_02})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Head images track and open login only when logged out, while names always track. The VIP
        // buttons open the VIP center without a login check, the amount row opens the
        // saving-detail page, and the equity panels open the pager at tab 0 or 1.
        switch (view.getId()) {
            case R.id.iv_head_img_left:
            case R.id.iv_head_img_middle:

                if (!LoginUtils.isLoggedIn()) {
                    TrackUtils.trackClick("other", "", "", "登录");
                    UiUtils2.startActivity(getActivity(), LoginActivity.class);
                }
                break;

            case R.id.tv_name:
            case R.id.tv_name_middle:

                TrackUtils.trackClick("other", "", "", "登录");
                TrackUtils.trackEvent("登录", "custom", TrackConstants.pageName);
                if (!LoginUtils.isLoggedIn()) {
                    UiUtils2.startActivity(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.iv_vip:
            case R.id.tv_vip_center:

                TrackUtils.trackClick("other", "", "", "会员中心");
                TrackUtils.trackEvent("会员中心", "custom", TrackConstants.pageName);
                UiUtils2.startActivity(getActivity(), VipCenterActivity.class);
                break;

            case R.id.rl_vip_amount:
                TrackUtils.trackEvent("省钱明细", "custom", TrackConstants.pageName);
                openSavingDetail();
                break;

            case R.id.ll_equity_page_01: {

                TrackUtils.trackClick("other", "", "", "会员权益页面");
                TrackUtils.trackEvent("会员权益", "custom", TrackConstants.pageName);
                Intent intent = new Intent(getActivity(), VipEquityPagerActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);

            }
            break;
            case R.id.ll_equity_page_02: {

                TrackUtils.trackClick("other", "", "", "会员权益页面");
                TrackUtils.trackEvent("会员权益", "custom", TrackConstants.pageName);
                Intent intent = new Intent(getActivity(), VipEquityPagerActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);

            }
            break;

        }
    }


    @Override
    public void showCouponList(CouponList couponList) {
        // The card shows the total from the state counts; a missing count object or missing coupon
        // cell leaves the previous text.
        CouponList.StateNumDTO stateNum = couponList.getStateNum();
        if (stateNum != null && couponCountView != null) {
            couponCountView.setText(String.valueOf(stateNum.getAll()));
        }
    }

    @Override
    public void showDecorateResult(DecorateResult decorateResult) {
        // The new decoration replaces the old one and is rebound in full, so its menus are
        // filtered again by refreshServiceMenu.
        this.userCenter = decorateResult.getUserCenter();
        bindUserCenter();
    }
}
