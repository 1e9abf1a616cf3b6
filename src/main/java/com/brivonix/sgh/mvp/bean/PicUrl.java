/*
 * Pairs a long image id with its image URL string; the id stays zero and the URL null until set.
 */
package com.brivonix.sgh.mvp.bean;

public class PicUrl {
    private long companyImageId;

    private String companyImageUrl;

    public long getCompanyImageId() {
        return companyImageId;
    }

    public void setCompanyImageId(long companyImageId) {
        this.companyImageId = companyImageId;
    }

    public String getCompanyImageUrl() {
        return companyImageUrl;
    }

    public void setCompanyImageUrl(String companyImageUrl) {
        this.companyImageUrl = companyImageUrl;
    }
}
