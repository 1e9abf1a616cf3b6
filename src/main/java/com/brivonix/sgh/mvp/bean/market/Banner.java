/*
 * Pairs a banner image URL with an optional redirect URL.
 */
package com.brivonix.sgh.mvp.bean.market;

public class Banner {

    private String imageUrl;
    private String redirectUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The picture argument becomes imageUrl, and no check is made on its form.
     */
    public void setImageUrl(String picture) {
        this.imageUrl = picture;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public Banner(String picture, String redirectUrl) {
        this.imageUrl = picture;
        this.redirectUrl = redirectUrl;
    }

    /**
     * Leaves redirectUrl null, so callers must check it before redirecting.
     */
    public Banner(String picture) {
        this.imageUrl = picture;

    }
}
