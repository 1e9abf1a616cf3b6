/*
 * Groups the values of one home-item request: a free-form params string, a redirectType string and
 * two optional nested objects, one carrying a selectionCode and a tag, the other only a tag. No
 * method links the fields, so callers decide which of them to fill.
 */
package com.brivonix.sgh.mvp.bean;

public class HomeItemQuestParam {

    private HomePageDTODTO homePageDTO;
    private MemberRightsPageDTO memberRightsPageDTO;
    private String params;
    private String redirectType;

    public HomePageDTODTO getHomePageDTO() {
        return homePageDTO;
    }

    public void setHomePageDTO(HomePageDTODTO homePageDTO) {
        this.homePageDTO = homePageDTO;
    }

    public MemberRightsPageDTO getMemberRightsPageDTO() {
        return memberRightsPageDTO;
    }

    public void setMemberRightsPageDTO(MemberRightsPageDTO memberRightsPageDTO) {
        this.memberRightsPageDTO = memberRightsPageDTO;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    /**
     * Static nested, so it can be created without an outer instance; selectionCode and tag stay
     * null until set.
     */
    public static class HomePageDTODTO {

        private String selectionCode;
        private String tag;

        public String getSelectionCode() {
            return selectionCode;
        }

        public void setSelectionCode(String selectionCode) {
            this.selectionCode = selectionCode;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Holds only a tag, unlike HomePageDTODTO, which also has a selectionCode.
     */
    public static class MemberRightsPageDTO {

        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
