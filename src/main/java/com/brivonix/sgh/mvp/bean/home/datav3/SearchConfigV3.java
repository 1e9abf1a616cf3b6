/*
 * Holds a home page's search bar settings: colors, images, heights, placeholder text, padding and
 * two link targets. Each setting sits in its own small holder object, so a missing setting is a
 * null holder rather than a default value, and callers must check the holder before reading what
 * it wraps. Unlike LinkData, this class does not implement Serializable.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

public class SearchConfigV3 {
    // 背景色
    private ColorValueData bgColor;
    // 背景图片
    private ImgUrlData bgImg;
    // 高度
    private IntValueData height;
    //placeholder
    private StringValueData searchPlaceholder;
    //internalPadding
    private PaddingData padding;
    // 需要跳转的地址
    private HomeItemDatLink rightLink;
    // 地址
    private HomeItemDatLink linkData;
    // 搜索框高度
    private IntValueData searchHeight;
    // 右边按钮图标URL
    private ImgUrlData rightIconUrl;

    public ColorValueData getBgColor() {
        return bgColor;
    }

    public ImgUrlData getBgImg() {
        return bgImg;
    }

    public IntValueData getHeight() {
        return height;
    }

    /**
     * Both links share the HomeItemDatLink type; getLinkData returns the address and getRightLink
     * the jump target, and the compiler cannot catch the two being swapped.
     */
    public HomeItemDatLink getLinkData() {
        return linkData;
    }

    public PaddingData getPadding() {
        return padding;
    }

    public ImgUrlData getRightIconUrl() {
        return rightIconUrl;
    }

    public HomeItemDatLink getRightLink() {
        return rightLink;
    }

    /**
     * A separate holder from getHeight; both are IntValueData, so one passed for the other still
     * compiles.
     */
    public IntValueData getSearchHeight() {
        return searchHeight;
    }

    public StringValueData getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public void setBgColor(ColorValueData bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImg(ImgUrlData bgImg) {
        this.bgImg = bgImg;
    }

    public void setHeight(IntValueData height) {
        this.height = height;
    }

    public void setLinkData(HomeItemDatLink linkData) {
        this.linkData = linkData;
    }

    public void setPadding(PaddingData padding) {
        this.padding = padding;
    }

    public void setRightIconUrl(ImgUrlData rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
    }

    public void setRightLink(HomeItemDatLink rightLink) {
        this.rightLink = rightLink;
    }

    public void setSearchHeight(IntValueData searchHeight) {
        this.searchHeight = searchHeight;
    }

    public void setSearchPlaceholder(StringValueData searchPlaceholder) {
        this.searchPlaceholder = searchPlaceholder;
    }
}
