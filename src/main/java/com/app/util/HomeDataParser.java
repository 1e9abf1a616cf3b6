/*
 * Turns one home-page layout JSON string into a HomeDataV3 that holds page-level settings and an
 * ordered list of HomeItemV2 blocks. parseHomeDataV3 first reads the background from
 * wrapperConfig. It then picks the VIP or regular component list, and each entry's componentId
 * selects an internal type name and the config keys to read. The search bar and the first floating
 * button are stored on HomeDataV3 itself, and every other component becomes one HomeItemV2. Some
 * HomeItemV2 fields carry values other than their names suggest, such as id lists or URLs. The two
 * private helpers turn image and menu entries into HomeItemDat objects.
 */
package com.app.util;

import com.brivonix.sgh.mvp.bean.Adv;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;
import com.brivonix.sgh.mvp.bean.home.datav3.BlackWhiteIdList;
import com.brivonix.sgh.mvp.bean.home.datav3.BooleanValueData;
import com.brivonix.sgh.mvp.bean.home.datav3.ColorValueData;
import com.brivonix.sgh.mvp.bean.home.datav3.FloatingBuddleV3;
import com.brivonix.sgh.mvp.bean.home.HomeCouponItemDat;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeCouponListData;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeDataV3;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeItemDatLink;
import com.brivonix.sgh.mvp.bean.home.datav3.HomeNavItem;
import com.brivonix.sgh.mvp.bean.home.datav3.ImgItemDatLink;
import com.brivonix.sgh.mvp.bean.home.datav3.ImgListData;
import com.brivonix.sgh.mvp.bean.home.datav3.ImgUrlData;
import com.brivonix.sgh.mvp.bean.home.datav3.IntValueData;
import com.brivonix.sgh.mvp.bean.home.datav3.LinkData;
import com.brivonix.sgh.mvp.bean.home.datav3.PaddingData;
import com.brivonix.sgh.mvp.bean.home.datav3.SearchConfigV3;
import com.brivonix.sgh.mvp.bean.home.datav3.StringValueData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no state. parseHomeDataV3 is the only public entry point, and the
 * two private helpers exist to serve it.
 */
@Deprecated
public class HomeDataParser {
    /**
     * Converts a v3 navigation menu item into a home item.
     */
    private static HomeItemDat navItemToHomeItemDat(HomeNavItem item){
        // The image URL is always copied. The jump URL, jump type and name are copied only when a
        // link object exists, so an item without a link keeps the HomeItemDat defaults for those
        // fields.
        HomeItemDat homeItemDat=new HomeItemDat();
        homeItemDat.setImgUrl(item.getUrl());
        if (item.getLink()!=null){
            homeItemDat.setHrefUrl(item.getLink().getUrl());
            // The link's numeric type is stored as text, so a link of type 3 gives the jump type
            // "3".
            homeItemDat.setJumpType(String.valueOf(item.getLink().getType()));
            homeItemDat.setName(item.getLink().getName());
            // A ShopSet is attached only when collectType is non-empty, and it repeats the link
            // URL and name as its H5 URL and title.
            if (StringUtils.isNotEmpty(item.getLink().getCollectType())){
                HomeItemDat.ShopSet shopset=new HomeItemDat.ShopSet();
                shopset.setSelectionType(item.getLink().getCollectType());
                shopset.setH5Url(item.getLink().getUrl());
                shopset.setTitle(item.getLink().getName());
                homeItemDat.setShopSet(shopset);
            }
        }
        return homeItemDat;
    }
    /**
     * Does the same mapping as navItemToHomeItemDat, but for the image-list entries used by the
     * banner, topic and magic-cube components.
     */
    private static HomeItemDat imgLinkToHomeItemDat(ImgItemDatLink item){
        HomeItemDat homeItemDat=new HomeItemDat();
        homeItemDat.setImgUrl(item.getUrl());
        if (item.getLink()!=null){
            homeItemDat.setHrefUrl(item.getLink().getUrl());
            homeItemDat.setJumpType(String.valueOf(item.getLink().getType()));
            homeItemDat.setName(item.getLink().getName());
            if (StringUtils.isNotEmpty(item.getLink().getCollectType())){
                HomeItemDat.ShopSet shopset=new HomeItemDat.ShopSet();
                shopset.setSelectionType(item.getLink().getCollectType());
                shopset.setH5Url(item.getLink().getUrl());
                shopset.setTitle(item.getLink().getName());
                homeItemDat.setShopSet(shopset);
            }
        }
        return homeItemDat;
    }
    /**
     * Returns a filled HomeDataV3, or null when the input is not valid JSON. Only JSONException is
     * caught, so any other exception thrown while reading a component leaves this method uncaught.
     */
    public static HomeDataV3 parseHomeDataV3(String data) {
        HomeDataV3 dataV3=new HomeDataV3();
        // Gets one block for each non-search-bar entry of the chosen component list, in the same
        // order as the JSON, and becomes the page's list only if parsing completes.
        List<HomeItemV2> itemlist = new ArrayList<>();
        try {
            JSONObject mianObj = new JSONObject(data);
            // Both page-level extras start as null, so they stay null when no search-bar entry or
            // float-button entry is found.
            dataV3.setSearchConfig(null);
            dataV3.setFloatingBuddle(null);
            // wrapperConfig, with parsable bgColor and bgImg objects that each carry data, must be
            // present. The results are used below without null checks.
            JSONObject wrapperConfig = mianObj.optJSONObject("wrapperConfig");
                //背景颜色
            ColorValueData bgColor = GsonUtils.fromJson(wrapperConfig.optString("bgColor"), ColorValueData.class);
                //背景图
            ImgUrlData bgImg = GsonUtils.fromJson(wrapperConfig.optString("bgImg"), ImgUrlData.class);
            // The page's width, height and URL all come from the same background-image object.
            dataV3.setWidth(bgImg.getData().getWidth());
            dataV3.setHeight(bgImg.getData().getHeight());
            dataV3.setBgImg(bgImg.getData().getUrl());
            dataV3.setBodyBgColor(bgColor.getData().getCss());
            JSONArray configArray;
            // VIP users get the VIP list, but if that key is missing or holds an empty array, the
            // regular list is used. For example, a VIP user with "vip_materialConfigList": [] gets
            // materialConfigList.
            if(UserSession.isVip()) {
                configArray = mianObj.optJSONArray("vip_materialConfigList");
                if (configArray==null || configArray.length()==0) {
                    configArray = mianObj.optJSONArray("materialConfigList");
                }
            } else {
                configArray = mianObj.optJSONArray("materialConfigList");
            }
            // With no list at all, no blocks are built and the page gets an empty list.
            if (configArray!=null){
                for (int i=0;i<configArray.length();i++){
                    JSONObject objData=configArray.optJSONObject(i);
                    // optString gives "" for a missing key, so the equals check and the switch
                    // below never see null.
                    String componentId=objData.optString("componentId");
                    // -1 is the value for an unknown componentId. For example, componentId "video"
                    // keeps -1, which leaves ctype as "", so no component branch runs. A block
                    // with an empty type and only padding and fixedBottom is still added.
                    int type=-1;
                    // Every non-search entry needs a config object, because padding is read from
                    // it without a check.
                    JSONObject config=objData.optJSONObject("config");
                    // The search bar does not become a block; its whole config is parsed into
                    // SearchConfigV3 and stored on the page.
                    if (componentId.equals("search-bar")) {
                        SearchConfigV3 searchConfigV3 = GsonUtils.fromJson(objData.optString("config"), SearchConfigV3.class);
                        dataV3.setSearchConfig(searchConfigV3);
                        // isSearch is set to "1" only when the entry is visible; otherwise it
                        // keeps the HomeDataV3 default.
                        if (objData.optBoolean("visible")){
                            dataV3.setIsSearch("1");
                        }
                    } else {
                        // Mapping goes in two steps: the componentId string becomes a number, and
                        // that number becomes the internal type name that the third switch
                        // branches on.
                        switch (componentId){
                            case "loop-scroll":
                                type=0;
                                break;
                            case "img-text-nav":
                                type=1;
                                break;
                            case "ad-img":
                                type=2;
                                break;
                            case "activity":
                                type=3;
                                break;
                            case "rubik-cube":
                                type=4;
                                break;
                            case "goods-tab-type":
                                type=5;
                                break;
                            case "product-zone":
                                type=6;
                                break;
                            case "merchant-list":
                                type=7;
                                break;
                            case "coupon":
                                type=8;
                                break;
                            case "number-rights":
                                type=9;
                                break;
                            case "limit-time-activity":
                                type=10;
                                break;
                            case "random-ad-img":
                                type=11;
                                break;
                        }
                        // Stays empty when the number is -1, which is how unknown components end
                        // up with an empty type.
                        String ctype="";
                        switch (type){
                            case 0://loop-scroll
                                ctype = "banner";
                                break;
                            case 1://img-text-nav
                                ctype = "navigation";
                                break;
                            case 2://ad-img
                                ctype = "advertise";
                                break;
                            case 3://activity
                                ctype = "topic";
                                break;
                            case 4://rubik-cube
                                ctype = "magicCube";
                                break;
                            case 5://goods-tab-type
                                ctype = "classify";
                                break;
                            case 6://product-zone
                                ctype = "goodsZone";
                                break;
                            case 7://merchant-list
                                ctype = "merchant";
                                break;
                            case 8://coupon
                                ctype = "coupon";
                                break;
                            case 9://number-rights
                                ctype = "numberEquities";
                                break;
                            case 10://limit-time-activity
                                ctype = "limitTime";
                                break;
                            case 11://random-ad-img
                                ctype = "advertiseRandom";
                                break;
                        }
                        HomeItemV2 homeItemV2=new HomeItemV2();
                        homeItemV2.setType(ctype);
                        // Padding is optional. When the padding object or its data is missing, all
                        // four paddings keep the HomeItemV2 defaults.
                        PaddingData paddingData = GsonUtils.fromJson(config.optString("padding"), PaddingData.class);
                        if (paddingData != null) {
                            PaddingData.Data data1 = paddingData.getData();
                            if (data1 != null) {
                                homeItemV2.setPaddingBottom(data1.getBottom());
                                homeItemV2.setPaddingLeft(data1.getLeft());
                                homeItemV2.setPaddingRight(data1.getRight());
                                homeItemV2.setPaddingTop(data1.getTop());
                            }
                        }
                        // fixedBottom is written only when the key exists, so blocks without it
                        // keep the HomeItemV2 default rather than being forced to false.
                        if (config.has("fixedBottom")) {
                            homeItemV2.setFixedBottom(config.optBoolean("fixedBottom", false));
                        }
                        switch (ctype){
                            case "banner":
                                // A missing imgList or missing data gives an empty list, not a
                                // null one.
                                ImgListData imgListData=GsonUtils.fromJson(config.optString("imgList"),ImgListData.class);
                                List<HomeItemDat> homeItemDats=new ArrayList<>();
                                if (imgListData!=null){
                                    if (imgListData.getData()!=null){
                                        for (ImgItemDatLink item:imgListData.getData()){
                                            HomeItemDat homeItemDat=imgLinkToHomeItemDat(item);
                                            homeItemDats.add(homeItemDat);
                                        }
                                    }
                                }
                                // Banner slides are stored in the navigation list, the same field
                                // that nav menus and other image lists use.
                                homeItemV2.setNavigationList(homeItemDats);
                                break;
                            case "navigation":
                                {
                                    // column, row, textColor, bgColor and menuSize must all parse
                                    // to objects, because their data is read without a null check.
                                    IntValueData intValueColumn = GsonUtils.fromJson(config.optString("column"), IntValueData.class);
                                    IntValueData intValueRow = GsonUtils.fromJson(config.optString("row"), IntValueData.class);
                                    homeItemV2.setColNum(intValueColumn.getData());
                                    homeItemV2.setRowNum(intValueRow.getData());
                                    // The selected-tab color and background image URL are cleared
                                    // to empty strings, since the navigation config gives neither.
                                    homeItemV2.setSelTabsColor("");
                                    ColorValueData colorValueTextColor = GsonUtils.fromJson(config.optString("textColor"), ColorValueData.class);
                                    homeItemV2.setTextColor(colorValueTextColor.getData().getCss());
                                    ColorValueData colorValueBgColor = GsonUtils.fromJson(config.optString("bgColor"), ColorValueData.class);
                                    homeItemV2.setBackgroundColor(colorValueBgColor.getData().getCss());
                                    homeItemV2.setBgImgUrl("");
                                    IntValueData intValueMenuSize = GsonUtils.fromJson(config.optString("menuSize"), IntValueData.class);
                                    homeItemV2.setIconSize(intValueMenuSize.getData());
                                    homeItemV2.setType("navigation");
                                    // menuList must exist; its data array is parsed into menu
                                    // items, and a null parse result gives an empty list.
                                    JSONObject menuList = config.optJSONObject("menuList");
                                    List<HomeNavItem> homeNavItems = GsonUtils.parseList(menuList.optString("data"), HomeNavItem.class);
                                    List<HomeItemDat> homeItemDats1 = new ArrayList<>();
                                    if (homeNavItems != null) {
                                        for (HomeNavItem homeNavItem : homeNavItems) {
                                            HomeItemDat homeItemDat = navItemToHomeItemDat(homeNavItem);
                                            homeItemDats1.add(homeItemDat);
                                        }
                                    }
                                    homeItemV2.setNavigationList(homeItemDats1);
                                }
                                break;
                            case "classify":
                                // The active text color becomes the selected-tab color and the
                                // plain text color becomes the unselected one. Both, and
                                // contentBgColor, must carry data.
                                ColorValueData colorValueActiveTextColor = GsonUtils.fromJson(config.optString("activeTextColor"), ColorValueData.class);
                                ColorValueData colorValueTextColor1 = GsonUtils.fromJson(config.optString("textColor"), ColorValueData.class);
                                String selTabsColor = colorValueActiveTextColor.getData().getCss();
                                String notSelTabsColor = colorValueTextColor1.getData().getCss();
                                ImgUrlData imgUrlTitle = GsonUtils.fromJson(config.optString("headerImgUrl"), ImgUrlData.class);
                                String titleImg = "";
                                // The header image is optional; without data the title background
                                // becomes an empty string.
                                if (imgUrlTitle.getData() != null) {
                                    titleImg = imgUrlTitle.getData().getUrl();
                                }
                                homeItemV2.setSelTabsColor(selTabsColor);
                                homeItemV2.setNotSelTabsColor(notSelTabsColor);
                                homeItemV2.setTitleBgImg(titleImg);
                                ColorValueData colorValueContentBgColor = GsonUtils.fromJson(config.optString("contentBgColor"), ColorValueData.class);
                                homeItemV2.setBackgroundColor(colorValueContentBgColor.getData().getCss());
                                JSONObject classList = config.optJSONObject("classList");
                                // The class list's data array is parsed straight into tabs,
                                // without conversion.
                                List<HomeItemTab> homeItemTabs = GsonUtils.parseList(classList.optString("data"), HomeItemTab.class);
                                homeItemV2.setNavTabsList(homeItemTabs);
                                break;
                            case "advertise":
                                // A single ad is wrapped as a one-element list, so the view can
                                // treat it like the other image lists.
                                List<HomeItemDat> homeItemDats1=new ArrayList<>();
                                HomeItemDat homeItemDat=new HomeItemDat();
                                // height and imgUrl must parse to objects, but imgUrl may lack
                                // data, in which case the image URL is "".
                                IntValueData intAdHeight = GsonUtils.fromJson(config.optString("height"), IntValueData.class);
                                homeItemDat.setImgHeight(intAdHeight.getData());
                                ImgUrlData imgAdImgUrl = GsonUtils.fromJson(config.optString("imgUrl"), ImgUrlData.class);
                                homeItemDat.setImgUrl(imgAdImgUrl.getData() != null ? imgAdImgUrl.getData().getUrl() : "");
                                // jumpUrl is optional. Its link fields and ShopSet follow the same
                                // rule as in the helpers, except that the item's name is not taken
                                // from the link.
                                HomeItemDatLink linkInfoData = GsonUtils.fromJson(config.optString("jumpUrl"), HomeItemDatLink.class);
                                if (linkInfoData!=null) {
                                    if (linkInfoData.getData() != null) {
                                        LinkData link = linkInfoData.getData();
                                        homeItemDat.setHrefUrl(link.getUrl());
                                        homeItemDat.setJumpType(String.valueOf(link.getType()));
                                        if (StringUtils.isNotEmpty(link.getCollectType())) {
                                            HomeItemDat.ShopSet shopset = new HomeItemDat.ShopSet();
                                            shopset.setSelectionType(link.getCollectType());
                                            shopset.setH5Url(link.getUrl());
                                            shopset.setTitle(link.getName());
                                            homeItemDat.setShopSet(shopset);
                                        }
                                    }
                                }
                                // Width, name and black/white id are set to fixed empty values
                                // here, since the ad config supplies none of them.
                                homeItemDat.setImgWidth(0);
                                homeItemDat.setName("");
                                homeItemDat.setBlackWhiteId("");
                                homeItemDats1.add(homeItemDat);
                                homeItemV2.setNavigationList(homeItemDats1);
                                break;
                            case "topic":
                                // headerImg must parse to an object. Its data is optional, and
                                // without it the title image URL is "".
                                ImgUrlData imgUrlTopic = GsonUtils.fromJson(config.optString("headerImg"), ImgUrlData.class);//顶部背景图
                                String topicH5url = "";
                                if (imgUrlTopic.getData() != null) {
                                    topicH5url = imgUrlTopic.getData().getUrl();
                                }
                                homeItemV2.setTitleImgUrl(topicH5url);
                                // headerHeight, bgColor and layout must parse to objects with
                                // data, because they are read without checks.
                                IntValueData intTopicHeight = GsonUtils.fromJson(config.optString("headerHeight"), IntValueData.class);
                                homeItemV2.setHeight(intTopicHeight.getData());
                                ColorValueData colorValueBgColor1 = GsonUtils.fromJson(config.optString("bgColor"), ColorValueData.class);
                                homeItemV2.setBackgroundColor(colorValueBgColor1.getData().getCss());
                                StringValueData stringValueTopicLayout = GsonUtils.fromJson(config.optString("layout"), StringValueData.class);
                                // the layout value gives the column count
                                String optStringLayout = String.valueOf(stringValueTopicLayout.getData());
                                // Only "1", "2" and "3" set a column count. Any other value,
                                // including a null data that String.valueOf turns into "null",
                                // leaves colNum at its default.
                                switch (optStringLayout) {
                                    case "1":
                                        homeItemV2.setColNum(1);
                                        break;
                                    case "2":
                                        homeItemV2.setColNum(2);
                                        break;
                                    case "3":
                                        homeItemV2.setColNum(3);
                                        break;
                                }
                                ImgListData topicImgListData = GsonUtils.fromJson(config.optString("imgList"), ImgListData.class);
                                // imgList must parse to an object, but its data may be null or
                                // empty, which gives an empty list.
                                List<ImgItemDatLink> topicImgList = topicImgListData.getData();
                                List<HomeItemDat> topicDats = new ArrayList<>();
                                if (ListUtils.isNotEmpty(topicImgList)) {
                                    for (ImgItemDatLink item : topicImgList) {
                                        HomeItemDat homeItemTopic = imgLinkToHomeItemDat(item);
                                        topicDats.add(homeItemTopic);
                                    }
                                }
                                homeItemV2.setNavigationList(topicDats);
                                break;
                            case "goodsZone":
                                // The zone's background image URL is stored in the bgColorOpacity
                                // field; a missing data gives "".
                                ImgUrlData imgGoodsZone = GsonUtils.fromJson(config.optString("bgImg"), ImgUrlData.class);
                                String zoneBg = "";
                                if (imgGoodsZone.getData() != null) {
                                    zoneBg = imgGoodsZone.getData().getUrl();
                                }
                                homeItemV2.setBgColorOpacity(zoneBg);
                                // linkData with a data object, and the switchValue object, must
                                // both exist. Note that goodNum is read from inside linkData, not
                                // from config.
                                JSONObject jsonObjectGoods = config.optJSONObject("linkData");
                                JSONObject promotionDatas = jsonObjectGoods.optJSONObject("data");
                                String selectionCodes = promotionDatas.optString("selectionCodes");
                                String zoneId = promotionDatas.optString("zoneId");
                                JSONObject goodswitchValue = config.optJSONObject("switchValue");
                                boolean goodWichdata = goodswitchValue.optBoolean("switchValue");
                                IntValueData intValueGoodNum = GsonUtils.fromJson(jsonObjectGoods.optString("goodNum"), IntValueData.class);
                                int goodNum = intValueGoodNum.getData();
                                HomeItemTab goodTab = new HomeItemTab();
                                goodTab.setSelectionCode(selectionCodes);
                                goodTab.setZoneId(zoneId);
                                // The row is set to 1 only when the switch is on; otherwise it
                                // keeps the HomeItemTab default.
                                if (goodWichdata) {
                                    goodTab.setRow(1);
                                }
                                // The good count becomes the tab's column value, and the single
                                // tab is passed on as a one-element list.
                                goodTab.setCol(goodNum);
                                List<HomeItemTab> goodList = new ArrayList<>();
                                goodList.add(goodTab);
                                homeItemV2.setNavTabsList(goodList);
                                break;
                            case "magicCube":
                                // columnNum and bgColor must carry data. The header image and
                                // image list are optional and give "" and an empty list when
                                // missing.
                                IntValueData intValueCount = GsonUtils.fromJson(config.optString("columnNum"), IntValueData.class);
                                homeItemV2.setColNum(intValueCount.getData());
                                ImgUrlData imgTitleCube = GsonUtils.fromJson(config.optString("headerImg"), ImgUrlData.class);
                                String titleCubeImg = "";
                                if (imgTitleCube.getData() != null) {
                                    titleCubeImg = imgTitleCube.getData().getUrl();
                                }
                                homeItemV2.setTitleImgUrl(titleCubeImg);
                                ImgListData imgListData1 = GsonUtils.fromJson(config.optString("imgList"), ImgListData.class);
                                List<HomeItemDat>magicCubeImgs=new ArrayList<>();
                                if (imgListData1!=null){
                                    if (imgListData1.getData()!=null){
                                        for (ImgItemDatLink item:imgListData1.getData()){
                                            HomeItemDat homeItemDat1=imgLinkToHomeItemDat(item);
                                            magicCubeImgs.add(homeItemDat1);
                                        }
                                    }
                                }
                                ColorValueData colorValuecubeBgColor = GsonUtils.fromJson(config.optString("bgColor"), ColorValueData.class);
                                homeItemV2.setBackgroundColor(colorValuecubeBgColor.getData().getCss());
                                homeItemV2.setNavigationList(magicCubeImgs);
                                break;
                            case "coupon":
                                // The column count arrives as a string here, unlike the integer
                                // form used by the other components.
                                StringValueData colValueCouponItemCol = GsonUtils.fromJson(config.optString("columnNum"), StringValueData.class);

                                // "2" maps to 2, "3" to 3 and any other string to 1. If columnNum
                                // does not parse, colNum is left unset. A parsed object with null
                                // data would stop the switch, because Java cannot switch on a null
                                // String.
                                if (colValueCouponItemCol != null) {
                                    switch (colValueCouponItemCol.getData()) {
                                        case "2":
                                            homeItemV2.setColNum(2);
                                            break;
                                        case "3":
                                            homeItemV2.setColNum(3);
                                            break;
                                        default:
                                            homeItemV2.setColNum(1);
                                            break;
                                    }
                                }
                                ImgUrlData couponImgUrl = GsonUtils.fromJson(config.optString("headerImg"), ImgUrlData.class);
                                String couponImgTitle = "";
                                if (couponImgUrl.getData() != null) {
                                    couponImgTitle = couponImgUrl.getData().getUrl();
                                }
                                homeItemV2.setTitleImgUrl(couponImgTitle);
                                // couponInfo must parse to an object. Its activity id is stored in
                                // the isSubtitle field, and its coupon list is passed on as
                                // parsed.
                                HomeCouponListData homeCouponListData = GsonUtils.fromJson(config.optString("couponInfo"), HomeCouponListData.class);
                                homeItemV2.setIsSubtitle(homeCouponListData.getCouponActivityId());
                                List<HomeCouponItemDat> couponItemDats = homeCouponListData.getCouponList();
                                homeItemV2.setCouponItemDats(couponItemDats);
                                break;
                            case "advertiseRandom":
                                JSONObject random = config.optJSONObject("adList");
                                // adList and its parsed data must be non-null, because the loop
                                // does not check them. Only each ad's id is kept; all other ad
                                // fields are dropped.
                                List<Adv> advs = GsonUtils.parseList(random.optString("data"), Adv.class);
                                List<Integer> stringlist = new ArrayList<>();
                                for (Adv adv : advs) {
                                    stringlist.add(adv.getId());
                                }
                                String ids = GsonUtils.toJson(stringlist);
                                //titleImgUrl放ids
                                homeItemV2.setTitleImgUrl(ids);
                                IntValueData intAdrHeight = GsonUtils.fromJson(config.optString("height"), IntValueData.class);
                                homeItemV2.setHeight(intAdrHeight.getData());
                                BooleanValueData booleanRandom = GsonUtils.fromJson(config.optString("isRandomShow"), BooleanValueData.class);
                                // isRandomShow is turned into 0 or 1: true gives 1 and false gives
                                // 0.
                                int randomShow = 0;
                                boolean isshow = booleanRandom.getData();
                                if (isshow) {
                                    randomShow = 1;
                                }
                                IntValueData intAdShowLen = GsonUtils.fromJson(config.optString("showLen"), IntValueData.class);
                                //rowNum_isRandomShow 1:随机显示
                                homeItemV2.setRowNum(randomShow);
                                //colNum_广告最大数量
                                homeItemV2.setColNum(intAdShowLen.getData());
                                break;
                            case "merchant":
                                // merchantNum becomes the column count and must carry data.
                                IntValueData intTwoNum = GsonUtils.fromJson(config.optString("merchantNum"), IntValueData.class);
                                homeItemV2.setColNum(intTwoNum.getData());
                                // The whitelist is optional. Only when it has data are the
                                // merchant ids serialized into titleImgUrl; otherwise that field
                                // keeps its default.
                                BlackWhiteIdList blackWhiteIdList = GsonUtils.fromJson(config.optString("whiteList"), BlackWhiteIdList.class);
                                if (blackWhiteIdList != null) {
                                    if (blackWhiteIdList.getData() != null) {
                                        List<String> merchantIds = new ArrayList<>();
                                        for (BlackWhiteIdList.DataDTO dto : blackWhiteIdList.getData()) {
                                            merchantIds.add(dto.getBlackWhiteId());
                                        }
                                        String mercids = GsonUtils.toJson(merchantIds);
                                        //titleImgUrl放ids
                                        homeItemV2.setTitleImgUrl(mercids);
                                    }
                                }
                                break;
                            case "numberEquities":
                                // The header image URL is stored in the backgroundColor field, and
                                // a missing data gives "".
                                ImgUrlData numeqHeaderImg = GsonUtils.fromJson(config.optString("headerImg"), ImgUrlData.class);//背景图
                                String headerImgUrl = numeqHeaderImg.getData() != null ? numeqHeaderImg.getData().getUrl() : "";
                                homeItemV2.setBackgroundColor(headerImgUrl);
                                // linkInfo must exist. Its data string is parsed into LinkData,
                                // and the selection codes are taken from its collect list.
                                JSONObject linkInfoObject = config.optJSONObject("linkInfo");
                                LinkData linkData = GsonUtils.fromJson(linkInfoObject.optString("data"), LinkData.class);
                                String sellectionSearchCodes = "";
                                if (linkData != null) {
                                    StringBuilder csb = new StringBuilder();
                                    if (linkData.getCollectList() != null) {
                                        List<LinkData.CollectionData> collectList = linkData.getCollectList();

                                        // Codes are joined with commas: codes A, B and C give
                                        // "A,B,C". An empty or missing list gives "".
                                        for (int c = 0; c < collectList.size(); c++) {
                                            String code = collectList.get(c).getSelectionCode();
                                            csb.append(code);
                                            // The comma is skipped after the last code, so the
                                            // string has no trailing separator.
                                            if (c < collectList.size() - 1) {
                                                csb.append(",");
                                            }
                                        }
                                        sellectionSearchCodes = csb.toString();
                                    }

                                }
                                HomeItemTab ntab = new HomeItemTab();
                                ntab.setSelectionCode(sellectionSearchCodes);
                                IntValueData intValueRightSize = GsonUtils.fromJson(config.optString("columnNum"), IntValueData.class);
                                // columnNum is stored as text in the tab's layout, and showNum
                                // becomes the tab's column value. Both must carry data.
                                ntab.setLayout(String.valueOf(intValueRightSize.getData()));
                                IntValueData intState = GsonUtils.fromJson(config.optString("showNum"), IntValueData.class);
                                ntab.setCol(intState.getData());
                                List<HomeItemTab> tabs = new ArrayList<>();
                                tabs.add(ntab);
                                homeItemV2.setNavTabsList(tabs);
                                break;
                            case "merchantPage":
                                // Uses the same optional whitelist handling as merchant, but
                                // without reading a merchant count.
                                BlackWhiteIdList blackWhiteIdList1 = GsonUtils.fromJson(config.optString("whiteList"), BlackWhiteIdList.class);
                                if (blackWhiteIdList1 != null) {
                                    if (blackWhiteIdList1.getData() != null) {
                                        List<String> merchantIds = new ArrayList<>();
                                        for (BlackWhiteIdList.DataDTO dto : blackWhiteIdList1.getData()) {
                                            merchantIds.add(dto.getBlackWhiteId());
                                        }
                                        String mercids = GsonUtils.toJson(merchantIds);
                                        //titleImgUrl放ids
                                        homeItemV2.setTitleImgUrl(mercids);
                                    }

                                }
                                break;
                            case "limitTime":
                                // The activity id is stored in bgColorOpacity, the header icon in
                                // titleImgUrl and the background in bgImgUrl. Missing image data
                                // gives "", but activityId must parse to an object.
                                ImgUrlData bgImgUrlLimit = GsonUtils.fromJson(config.optString("bgImgUrl"), ImgUrlData.class);
                                ImgUrlData headerIconLimit = GsonUtils.fromJson(config.optString("headerIcon"), ImgUrlData.class);
                                StringValueData activityId = GsonUtils.fromJson(config.optString("activityId"), StringValueData.class);
                                homeItemV2.setBgColorOpacity(activityId.getData());
                                homeItemV2.setTitleImgUrl(headerIconLimit.getData() != null ? headerIconLimit.getData().getUrl() : "");
                                homeItemV2.setBgImgUrl(bgImgUrlLimit.getData() != null ? bgImgUrlLimit.getData().getUrl() : "");
                                break;
                        }
                        // Every non-search entry is added here, including those with an unknown
                        // componentId and an empty type.
                        itemlist.add(homeItemV2);
                    }
                }
            }
            // Only the first float-button entry is used; the loop stops once it is found, and
            // other float component ids are ignored.
            JSONArray floatConfigArray = mianObj.optJSONArray("floatMaterialConfigList");
            if (floatConfigArray != null) {
                for (int j = 0; j < floatConfigArray.length(); j++) {
                    JSONObject objData = floatConfigArray.optJSONObject(j);
                    String componentId = objData.optString("componentId");
                    if (componentId.equals("float-button")) {
                        // The config is passed to Gson as text, so a missing config gives the
                        // empty string to GsonUtils.fromJson.
                        String configStr = objData.optString("config");
                        FloatingBuddleV3 bean = GsonUtils.fromJson(configStr, FloatingBuddleV3.class);
                        dataV3.setFloatingBuddle(bean);
                        break;
                    }
                }
            }
            // The block list is attached only after both lists have been read, so the page never
            // holds part of a list.
            dataV3.setList(itemlist);
            return dataV3;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
