// Stand-in for China Mobile one-tap login SDK: look of the authorisation page; the builder only returns itself, as no page is ever shown.
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {

    public static class Builder {
        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setAuthLayoutResID(int layoutResId) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightColor) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImgPath, String uncheckedImgPath, int width, int height) {
            return this;
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            return this;
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            return this;
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clauseName1, String clauseUrl1, String clauseName2, String clauseUrl2, String clauseName3, String clauseUrl3, String clauseName4, String clauseUrl4) {
            return this;
        }

        public Builder setPrivacyText(int textSize, int textColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setPrivacyAnimation(String animation) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return this;
        }

        public Builder setBackButton(boolean enabled) {
            return this;
        }

        public Builder setWebDomStorage(boolean enabled) {
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        /**
         * The config returned holds none of the builder's settings; the SDK's config carries them
         * to its page.
         */
        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
