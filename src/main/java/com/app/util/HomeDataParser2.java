/*
 * Turns the home page JSON response into a HomeDataV2: page-level settings, plus one HomeItemV2
 * per element of the chosen list array. Each element first gets its type, padding and margins. A
 * switch on its "type" then fills fields for that kind of block. Many setters are shared between
 * types and hold different data per type (titleImgUrl carries an image URL, a radius or an id
 * list), so the view code that reads a HomeItemV2 has to branch on the same type string. Two
 * types, floatingBubble and pageDialog, also write straight onto the HomeDataV2.
 */
package com.app.util;

import com.brivonix.sgh.mvp.bean.home.HomeCouponItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeDataV2;
import com.brivonix.sgh.mvp.bean.home.HomeItemDat;
import com.brivonix.sgh.mvp.bean.home.HomeItemTab;
import com.brivonix.sgh.mvp.bean.home.HomeItemV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataParser2 {
    /**
     * Returns null when the response is not valid JSON or any JSONException is thrown while
     * parsing; otherwise it returns a filled HomeDataV2 whose list may be empty. Missing keys do
     * not throw, because optString gives "", optInt gives 0 and optBoolean gives false.
     */
    public static HomeDataV2 parseHomeData(String response) {
        HomeDataV2 homeDataV2 = new HomeDataV2();
        List<HomeItemV2> list = new ArrayList<>();
        try {
            //配置信息
            JSONObject jsonObject = new JSONObject(response);
            // The search config is made before iconJump because iconJump is stored on that config
            // object, not on homeDataV2.
            HomeDataV2.SearchConfig config = GsonUtils.fromJson(jsonObject.optString("searchConfig"), HomeDataV2.SearchConfig.class);
            homeDataV2.setSearchConfig(config);
            if (jsonObject.has("iconJump")) {
                config.setIconJump(GsonUtils.fromJson(jsonObject.optString("iconJump"), HomeItemDat.class));
            }
            // Cleared here so that it stays null unless a floatingBubble element appears in the
            // list below.
            homeDataV2.setFloatingBuddle(null);
            homeDataV2.setIsBgImg(jsonObject.optString("isbgImg"));// 是否有背景图
            homeDataV2.setWidth(jsonObject.optInt("width"));
            homeDataV2.setHeight(jsonObject.optInt("height"));
            homeDataV2.setIsMerchant(jsonObject.optString("isMerchant"));
            homeDataV2.setIsSearch(jsonObject.optString("isSearch")); // 是否搜索
            homeDataV2.setBgImg(jsonObject.optString("bgImg")); // 背景图url
            homeDataV2.setBodyBgColor(jsonObject.optString("bodyBgColor")); //背景颜色
            homeDataV2.setBgImgType(jsonObject.optString("bgImgType")); //背景类型
            homeDataV2.setIsTabs(jsonObject.optInt("isTabs"));
            if (jsonObject.has("tabs")) {
                homeDataV2.setTabs(GsonUtils.parseList(jsonObject.optString("tabs"), HomeItemDat.class));
            }

            // VIP users get "vip_listData" when it holds at least one element; if it is missing or
            // empty they fall back to "listData", the array every other user gets.
            JSONArray arrayList = null;
            if (UserSession.isVip()) {//VIP会员
                arrayList = jsonObject.optJSONArray("vip_listData");
                if (arrayList == null || arrayList.length() == 0) {
                    arrayList = jsonObject.optJSONArray("listData");
                }
            } else {
                arrayList = jsonObject.optJSONArray("listData");
            }

            if (arrayList != null && arrayList.length() > 0) {
                int arrayLen = arrayList.length();
                for (int i = 0; i < arrayLen; i++) {
                    JSONObject jsonObject1 = arrayList.optJSONObject(i);
                    // An element with no "type" gives "", which matches no case below; such an
                    // item is still added with only its type, padding and margins.
                    String type = jsonObject1.optString("type");
                    HomeItemV2 itemV2 = new HomeItemV2();
                    itemV2.setType(type);
                    itemV2.setPaddingBottom(jsonObject1.optInt("paddingBottom"));
                    itemV2.setPaddingLeft(jsonObject1.optInt("paddingLeft"));
                    itemV2.setPaddingRight(jsonObject1.optInt("paddingRight"));
                    itemV2.setPaddingTop(jsonObject1.optInt("paddingTop"));
                    itemV2.setMarginBottom(jsonObject1.optInt("marginBottom"));
                    itemV2.setMarginLeft(jsonObject1.optInt("marginLeft"));
                    itemV2.setMarginRight(jsonObject1.optInt("marginRight"));
                    itemV2.setMarginTop(jsonObject1.optInt("marginTop"));
                    // fixedBottom is set only when the key exists, so items without it keep the
                    // default value of HomeItemV2.
                    if (jsonObject1.has("fixedBottom")) {
                        itemV2.setFixedBottom(jsonObject1.optBoolean("fixedBottom", false));
                    }
                    // Each case stores its block's data in the shared HomeItemV2 fields, and a
                    // list-type block puts its entries in navigationList, navTabsList or
                    // couponItemDats.
                    switch (type) {
                        case "banner":
                            itemV2.setNavigationList(GsonUtils.parseList(jsonObject1.optString("bannerList"), HomeItemDat.class));
                            break;
                        case "navigation":
                            // Read before the other fields because it decides both the final type
                            // and the list key used below.
                            String isNavTabs = jsonObject1.optString("isNavTabs");
                            itemV2.setColNum(jsonObject1.optInt("column"));
                            itemV2.setRowNum(jsonObject1.optInt("line"));
                            itemV2.setSelTabsColor(jsonObject1.optString("selTabsColor"));
                            itemV2.setTextColor(jsonObject1.optString("textColor"));
                            itemV2.setBackgroundColor(jsonObject1.optString("backgroundColor"));
                            itemV2.setBgImgUrl(jsonObject1.optString("backgroundImgUrl"));
                            itemV2.setVipTextColor(jsonObject1.optString("vipTextColor"));
                            itemV2.setIconSize(jsonObject1.optInt("menuSize"));
                            itemV2.setMode(jsonObject1.optString("mode"));
                            // For navigation items titleImgUrl holds the "borderRadius" value and
                            // extras holds "normal_backgroundImgUrl".
                            itemV2.setTitleImgUrl(jsonObject1.optString("borderRadius"));
                            itemV2.setExtras(jsonObject1.optString("normal_backgroundImgUrl"));
                            // Only the exact string "1" gives a tab navigation; a missing key
                            // gives "", so the item stays a plain navigation.
                            if (isNavTabs.equals("1")) {
                                // The item is re-typed so that the view code sees "tab_navigation"
                                // instead of the type from the server.
                                itemV2.setType("tab_navigation");
                                if (jsonObject1.has("navTabsList")) {
                                    itemV2.setNavTabsList(GsonUtils.parseList(jsonObject1.optString("navTabsList"), HomeItemTab.class));
                                }
                            } else {
                                itemV2.setType("navigation");
                                if (jsonObject1.has("navigationList")) {
                                    List<HomeItemDat> listData = GsonUtils.parseList(jsonObject1.optString("navigationList"), HomeItemDat.class);
                                    itemV2.setNavigationList(listData);
                                }
                            }
                            break;
                        case "classify":// 分类
                            // A classify block keeps its selected and unselected colors in the tab
                            // color fields and its tabs, read from "classifyList", in navTabsList.
                            String selColor = jsonObject1.optString("selColor");
                            String notSelColor = jsonObject1.optString("notSelColor");
                            int isSubtitle = jsonObject1.optInt("isSubtitle");
                            String titleBgImg = jsonObject1.optString("titleBgImg");
                            itemV2.setIsSubtitle(isSubtitle);
                            itemV2.setSelTabsColor(selColor);
                            itemV2.setNotSelTabsColor(notSelColor);
                            itemV2.setTitleBgImg(titleBgImg);
                            itemV2.setBackgroundColor(jsonObject1.optString("backgroundColor"));
                            // bgColorOpacity holds the VIP background color for this type.
                            itemV2.setBgColorOpacity(jsonObject1.optString("vip_backgroundColor"));
                            List<HomeItemTab> navTabsList = GsonUtils.parseList(jsonObject1.optString("classifyList"), HomeItemTab.class);
                            itemV2.setNavTabsList(navTabsList);
                            break;
                        case "advertise":
                            // An advertise element is one ad, so its fields are copied into a
                            // single HomeItemDat and wrapped in a one-entry list, which lets it
                            // share the list-based view path with banners.
                            List<HomeItemDat> listDat = new ArrayList<>();
                            HomeItemDat datV2 = new HomeItemDat();
                            datV2.setHrefUrl(jsonObject1.optString("hrefUrl"));
                            datV2.setImgUrl(jsonObject1.optString("imgUrl"));
                            datV2.setJumpType(jsonObject1.optString("jumpType"));
                            datV2.setImgHeight(jsonObject1.optInt("height"));
                            datV2.setImgWidth(jsonObject1.optInt("width"));
                            datV2.setName(jsonObject1.optString("title"));
                            datV2.setRights(jsonObject1.optString("rights"));
                            datV2.setBlackWhiteId(jsonObject1.optString("blackWhiteId"));
                            // Nested objects are parsed only when their key exists, so an ad
                            // without them keeps null for aggregateLink, whiteIds, shopSet and
                            // merchantBanner.
                            if (jsonObject1.has("aggregateLink")) {
                                datV2.setAggregateLink(GsonUtils.fromJson(jsonObject1.optString("aggregateLink"), HomeItemDat.AggregateLink.class));
                            }
                            if (jsonObject1.has("whiteIds")) {
                                datV2.setWhiteIds(GsonUtils.parseList(jsonObject1.optString("whiteIds"), Integer.class));
                            }
                            if (jsonObject1.has("shopSet")) {
                                datV2.setShopSet(GsonUtils.fromJson(jsonObject1.optString("shopSet"), HomeItemDat.ShopSet.class));
                            }
                            if (jsonObject1.has("merchantBanner")) {
                                datV2.setMerchantBanner(GsonUtils.fromJson(jsonObject1.optString("merchantBanner"), HomeItemDat.class));
                            }
                            datV2.setBindCustomId(jsonObject1.optInt("bindCustomId"));
                            listDat.add(datV2);
                            itemV2.setNavigationList(listDat);
                            break;
                        case "topic":// 专题
                            itemV2.setTitleImgUrl(jsonObject1.optString("titleImgUrl"));
                            int width = jsonObject1.optInt("width");
                            int height = jsonObject1.optInt("height");
                            itemV2.setBackgroundColor(jsonObject1.optString("bgColor"));
                            // topicLayout is turned first into an index, then into a column count:
                            // "1" gives 0 and one column, "2" gives 1 and two columns, "3" gives 2
                            // and three columns. Any other value leaves temp at -1, so colNum is
                            // not set.
                            String topicLayout = jsonObject1.optString("topicLayout");
                            int temp = -1;
                            switch (topicLayout) {
                                case "1":
                                    temp = 0;
                                    break;
                                case "2":
                                    temp = 1;
                                    break;
                                case "3":
                                    temp = 2;
                                    break;
                            }
                            switch (temp) {
                                case 0:
                                    itemV2.setColNum(1);
                                    break;
                                case 1:
                                    itemV2.setColNum(2);
                                    break;
                                case 2:
                                    itemV2.setColNum(3);
                                    break;
                            }
                            itemV2.setHeight(height);
                            itemV2.setWidth(width);
                            List<HomeItemDat> topicList = GsonUtils.parseList(jsonObject1.optString("topicList"), HomeItemDat.class);
                            itemV2.setNavigationList(topicList);
                            // The time-limit list is parsed only when "timeLimitValue" exists;
                            // without it the item keeps its default value.
                            itemV2.setTimeLimit(jsonObject1.optBoolean("isTimeLimit"));
                            if (jsonObject1.has("timeLimitValue")) {
                                List<String> timeLimitList = GsonUtils.parseList(jsonObject1.optString("timeLimitValue"), String.class);
                                itemV2.setTimeLimitValue(timeLimitList);
                            }
                            break;
                        case "goodsZone":
                            // For goodsZone, bgColorOpacity holds the background image URL, and
                            // titleImgUrl holds the corner radius as text, so a missing "bgRadius"
                            // gives "0".
                            itemV2.setBgColorOpacity(jsonObject1.optString("bgImage"));
                            String selectionCodes = jsonObject1.optString("selectionCodes");
                            String zoneId = jsonObject1.optString("zoneId");
                            String isCountdown = jsonObject1.optString("isCountdown");
                            int pageSize = jsonObject1.optInt("pageSize");
                            int isShowMore = jsonObject1.optInt("isShowMore");
                            String selectionType = jsonObject1.optString("selectionType");
                            String serviceType = jsonObject1.optString("serviceType");
                            itemV2.setBackgroundColor(jsonObject1.optString("bgColor"));
                            itemV2.setTitleImgUrl(String.valueOf(jsonObject1.optInt("bgRadius")));

                            // The zone's query settings go into a single HomeItemTab: layout
                            // carries isCountdown, col carries pageSize, row carries isShowMore,
                            // subTitle carries serviceType and name carries selectionType.
                            HomeItemTab homeItemTab = new HomeItemTab();
                            homeItemTab.setSelectionCode(selectionCodes);
                            homeItemTab.setZoneId(zoneId);
                            homeItemTab.setLayout(isCountdown);
                            homeItemTab.setCol(pageSize);
                            homeItemTab.setRow(isShowMore);
                            homeItemTab.setSubTitle(serviceType);
                            homeItemTab.setName(selectionType);
                            homeItemTab.setH5Url(jsonObject1.optString("h5Url"));
                            List<HomeItemTab> homeItemTabList = new ArrayList<>();
                            homeItemTabList.add(homeItemTab);
                            itemV2.setNavTabsList(homeItemTabList);
                            break;
                        case "magicCube":
                            // Layout codes map to one more column than the code: "1" gives 2 and
                            // "4" gives 5. Any other value leaves colNum unset.
                            String s = jsonObject1.optString("layout");
                            if (s.equals("1")) {
                                itemV2.setColNum(2);
                            } else if (s.equals("2")) {
                                itemV2.setColNum(3);
                            } else if (s.equals("3")) {
                                itemV2.setColNum(4);
                            } else if (s.equals("4")) {
                                itemV2.setColNum(5);
                            }
                            itemV2.setTitleImgUrl(jsonObject1.optString("titleImgUrl"));
                            itemV2.setBackgroundColor(jsonObject1.optString("bgColor"));
                            int width1 = jsonObject1.optInt("width");
                            int height1 = jsonObject1.optInt("height");
                            itemV2.setHeight(height1);
                            itemV2.setWidth(width1);
                            // A magicCube reads its own "listData" key inside the element, which
                            // is not the page-level array of the same name.
                            List<HomeItemDat> listData = GsonUtils.parseList(jsonObject1.optString("listData"), HomeItemDat.class);
                            itemV2.setBackgroundColor(jsonObject1.optString("bgColor"));
                            itemV2.setNavigationList(listData);
                            itemV2.setTimeLimit(jsonObject1.optBoolean("isTimeLimit"));
                            if (jsonObject1.has("timeLimitValue")) {
                                List<String> timeLimitList = GsonUtils.parseList(jsonObject1.optString("timeLimitValue"), String.class);
                                itemV2.setTimeLimitValue(timeLimitList);
                            }
                            break;
                        case "welfareProduct":// 福利商品
                            // Only "ROW_ONE" and "ROW_TWO" set a column count of 1 or 2; other
                            // values leave colNum unset.
                            String layoutType = jsonObject1.optString("layoutType");
                            if (layoutType.equals("ROW_ONE")) {
                                itemV2.setColNum(1);
                            } else if (layoutType.equals("ROW_TWO")) {
                                itemV2.setColNum(2);
                            }
                            itemV2.setTitleImgUrl(jsonObject1.optString("titleImgUrl"));
                            int width2 = jsonObject1.optInt("width");
                            int height2 = jsonObject1.optInt("height");
                            itemV2.setHeight(height2);
                            itemV2.setWidth(width2);
                            List<HomeItemDat> listData1 = GsonUtils.parseList(jsonObject1.optString("listData"), HomeItemDat.class);
                            itemV2.setBackgroundColor(jsonObject1.optString("bgColor"));
                            itemV2.setNavigationList(listData1);
                            break;
                        case "coupon":
                            // Layouts "1" to "3" give that many columns; any other value,
                            // including a missing key, falls back to one column.
                            String layout = jsonObject1.optString("layout");
                            if (layout.equals("1")) {
                                itemV2.setColNum(1);
                            } else if (layout.equals("2")) {
                                itemV2.setColNum(2);
                            } else if (layout.equals("3")) {
                                itemV2.setColNum(3);
                            } else {
                                itemV2.setColNum(1);
                            }

                            int couponActivityId = jsonObject1.optInt("couponActivityId");
                            String titleImg = jsonObject1.optString("titleImg");
                            // isSubtitle holds the coupon activity id for this type.
                            itemV2.setIsSubtitle(couponActivityId);
                            itemV2.setTitleImgUrl(titleImg);
                            // The title image set just above is kept only when isShowTitle is
                            // true; false or missing clears it to "".
                            boolean isShowTitle = jsonObject1.optBoolean("isShowTitle");
                            if (isShowTitle) {
                                itemV2.setTitleImgUrl(titleImg);
                            } else {
                                itemV2.setTitleImgUrl("");
                            }
                            itemV2.setHeight(jsonObject1.optInt("height"));
                            itemV2.setWidth(jsonObject1.optInt("width"));
                            // Starts as an empty list so that couponItemDats is not left null when
                            // "couponList" is absent.
                            List<HomeCouponItemDat> couponItemDats = new ArrayList<>();
                            if (jsonObject1.has("couponList")) {
                                couponItemDats = GsonUtils.parseList(jsonObject1.optString("couponList"), HomeCouponItemDat.class);
                            }
                            itemV2.setCouponItemDats(couponItemDats);
                            break;
                        case "advertiseRandom":
                            // The ad id list stays a raw string in titleImgUrl; rowNum holds the
                            // random flag and colNum the number of ads to pick.
                            String advertisingIdList = jsonObject1.optString("advertisingIdList");
                            int isRandom = jsonObject1.optInt("isRandom"); //  是否随机
                            int randomNum = jsonObject1.optInt("randomNum"); //  随机数量
                            itemV2.setTitleImgUrl(advertisingIdList);
                            itemV2.setRowNum(isRandom);
                            itemV2.setColNum(randomNum);
                            break;
                        case "merchant":
                            // For merchant, colNum is the maximum count and rowNum the whitelist
                            // flag. The white and black id lists stay raw strings in titleImgUrl
                            // and backgroundColor, and each is set only when its key exists.
                            itemV2.setColNum(jsonObject1.optInt("maxNum"));//最大显示个数
                            itemV2.setRowNum(jsonObject1.optInt("merchantWhiteList"));
                            if (jsonObject1.has("whiteIds"))
                                itemV2.setTitleImgUrl(jsonObject1.optString("whiteIds"));
                            if (jsonObject1.has("blackIds"))
                                itemV2.setBackgroundColor(jsonObject1.optString("blackIds"));
                            if (jsonObject1.has("merchantBanner"))
                                itemV2.setMerchantBanner(GsonUtils.fromJson(jsonObject1.optString("merchantBanner"), HomeItemDat.class));
                            break;
                        case "numberEquities":
                            // For numberEquities, bgColorOpacity holds the image URL; the tab
                            // keeps the numeric layout as text, pageSize as col and isTitle as
                            // row.
                            itemV2.setBgColorOpacity(jsonObject1.optString("image"));
                            String selectionCodes1 = jsonObject1.optString("selectionCodes");
                            int layout1 = jsonObject1.optInt("layout");
                            int pageSize1 = jsonObject1.optInt("pageSize");
                            int isTitle = jsonObject1.optInt("isTitle");
                            HomeItemTab homeItemTab1 = new HomeItemTab();
                            homeItemTab1.setSelectionCode(selectionCodes1);
                            homeItemTab1.setLayout(String.valueOf(layout1));
                            homeItemTab1.setCol(pageSize1);
                            homeItemTab1.setRow(isTitle);
                            List<HomeItemTab> homeItemTabList1 = new ArrayList<>();
                            homeItemTabList1.add(homeItemTab1);
                            itemV2.setNavTabsList(homeItemTabList1);
                            break;
                        case "merchantPage":
                            // rowNum 1 means whitelist mode and 2 means blacklist mode; a missing
                            // "isWhitelist" reads as false and so gives 2.
                            if (jsonObject1.optBoolean("isWhitelist")) {
                                itemV2.setRowNum(1);
                            } else {
                                itemV2.setRowNum(2);
                            }
                            itemV2.setTitleImgUrl(jsonObject1.optString("whiteIds"));
                            if (jsonObject1.has("blackIds"))
                                itemV2.setBackgroundColor(jsonObject1.optString("blackIds"));
                            break;
                        case "floatingBubble":// 悬浮气泡
                            // The whole element is deserialized into the bubble. The single
                            // floatingBuddle field ends up holding the last bubble in the array,
                            // while floatingBuddles, created on first use, collects all of them in
                            // order.
                            HomeDataV2.FloatingBuddle floatingBuddle = GsonUtils.fromJson(jsonObject1.toString(), HomeDataV2.FloatingBuddle.class);
                            homeDataV2.setFloatingBuddle(floatingBuddle);
                            if (homeDataV2.getFloatingBuddles() == null) {
                                homeDataV2.setFloatingBuddles(new ArrayList<>());
                            }
                            homeDataV2.getFloatingBuddles().add(floatingBuddle);
                            break;
                        case "limitTime":
                            String bgImage = jsonObject1.optString("bgImage");
                            String activeId = jsonObject1.optString("activeId");
                            String headerImage = jsonObject1.optString("headerImage");
                            itemV2.setBgColorOpacity(activeId);
                            itemV2.setTitleImgUrl(headerImage);
                            itemV2.setBgImgUrl(bgImage);
                            break;
                        case "pageDialog"://系统弹窗信息
                            // The whole element becomes the page dialog; with more than one, the
                            // last one wins.
                            homeDataV2.setPageDialog(GsonUtils.fromJson(jsonObject1.toString(), HomeDataV2.PageDialog.class));
                            break;
                    }

                    // Every element is added, including floatingBubble and pageDialog ones that
                    // also set page-level fields, so the list length always equals the array
                    // length.
                    list.add(itemV2);
                }
            }

            homeDataV2.setList(list);
            return homeDataV2;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
