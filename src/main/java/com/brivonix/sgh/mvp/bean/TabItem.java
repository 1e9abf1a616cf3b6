/*
 * Describes one bottom navigation tab: its title, its target (hrefUrl and classifyId), a jump
 * type, normal and vip icon addresses, an enable flag, a position and id lists. The annotations
 * map the icon fields to the keys active, inactive, vipActive and vipInactive. The vip getters
 * fall back to the normal icons when no vip icon is present. isIfSelect derives its answer from
 * hrefUrl alone.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;
import com.app.util.StringUtils;

import java.util.List;

public class TabItem {
    /**
     * These name the values linkType can take, which Gson fills from the jumpType key; the stored
     * int is not checked against these three.
     */
    public final static int LINK_TYPE_APP = 0;
    public final static int LINK_TYPE_CONTAIN = 1;
    public final static int LINK_TYPE_WEB = 2;


    private String hrefUrl; // 首页 homePage , 资讯 info , 流水 bill , 我的

    private String classifyId;
    private String title;

    private boolean ifSelect;

    public boolean isIfSelect() {

        // True only when hrefUrl is exactly "homePage" or "personCenter"; any other value,
        // including a different case, gives false. hrefUrl must be non-null here because equals is
        // called on it.
        return this.hrefUrl.equals("homePage") || this.hrefUrl.equals("personCenter");
    }

    public String getSelectPic() {
        return selectPic;
    }

    public void setSelectPic(String selectPic) {
        this.selectPic = selectPic;
    }

    public String getUnSelectPic() {
        return unSelectPic;
    }

    public void setUnSelectPic(String unSelectPic) {
        this.unSelectPic = unSelectPic;
    }

    @SerializedName("active")
    private String selectPic;
    @SerializedName("inactive")
    private String unSelectPic;
    @SerializedName("vipActive")
    private String vipSelectPic;
    @SerializedName("vipInactive")
    private String vipUnSelectPic;

    public String getVipSelectPic() {
        // When StringUtils.isEmpty reports no vip icon, selectPic is copied into vipSelectPic and
        // kept. Later calls return that copy even if setSelectPic changes the normal icon
        // afterwards.
        if (StringUtils.isEmpty(vipSelectPic)) {
            vipSelectPic = selectPic;
        }
        return vipSelectPic;
    }

    public void setVipSelectPic(String vipSelectPic) {
        this.vipSelectPic = vipSelectPic;
    }

    public String getVipUnSelectPic() {
        // Same fallback as getVipSelectPic, using unSelectPic for the inactive state.
        if (StringUtils.isEmpty(vipUnSelectPic)) {
            vipUnSelectPic = unSelectPic;
        }
        return vipUnSelectPic;
    }

    public void setVipUnSelectPic(String vipUnSelectPic) {
        this.vipUnSelectPic = vipUnSelectPic;
    }

//classifyId：外链id，hrefUrl：判断类型

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }

    public void setHrefUrl(String hrefUrl) {
        this.hrefUrl = hrefUrl;
    }

    private int position;
    /**
     * A primitive boolean, so it stays false when the key is missing.
     */
    private boolean status;  //状态 1-启用，0-停用

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private List<Integer> whiteIds;
    private List<Integer> blackIds;
    private String blackWhiteId;
    private String iconActiveType;
    private int bindCustomId;
    /**
     * The JSON key jumpType fills linkType; compare the value with LINK_TYPE_APP,
     * LINK_TYPE_CONTAIN and LINK_TYPE_WEB.
     */
    @SerializedName("jumpType")
    private int linkType;
    private boolean isCheck;

    public String getBlackWhiteId() {
        return blackWhiteId;
    }

    public void setBlackWhiteId(String blackWhiteId) {
        this.blackWhiteId = blackWhiteId;
    }

    public String getIconActiveType() {
        return iconActiveType;
    }

    public void setIconActiveType(String iconActiveType) {
        this.iconActiveType = iconActiveType;
    }

    public List<Integer> getWhiteIds() {
        return whiteIds;
    }

    public void setWhiteIds(List<Integer> whiteIds) {
        this.whiteIds = whiteIds;
    }

    public List<Integer> getBlackIds() {
        return blackIds;
    }

    public void setBlackIds(List<Integer> blackIds) {
        this.blackIds = blackIds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getBindCustomId() {
        return bindCustomId;
    }

    public void setBindCustomId(int bindCustomId) {
        this.bindCustomId = bindCustomId;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
