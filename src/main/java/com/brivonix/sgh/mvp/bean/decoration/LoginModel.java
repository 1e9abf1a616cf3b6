/*
 * Serializable login-page component configuration: an id, a visibility flag and a ConfigDTO whose
 * StringValueData entries style the page. Everything is read and written through plain accessors.
 */
package com.brivonix.sgh.mvp.bean.decoration;

import com.brivonix.sgh.mvp.bean.home.datav3.StringValueData;

import java.io.Serializable;

public class LoginModel implements Serializable {
    private String id; // 组件 id，如 login-base-config
    /**
     * Primitive boolean, so it reads as false whenever it was never set.
     */
    private boolean visible;
    private ConfigDTO config;

    public ConfigDTO getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setConfig(ConfigDTO config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Each of the three entries may be null independently, and nothing here supplies defaults.
     */
    public static class ConfigDTO implements Serializable {
        private StringValueData bgSrc;           // 背景图
        private StringValueData buttonColor; // 按钮颜色
        private StringValueData welcomeText; // 欢迎语

        public StringValueData getBgSrc() {
            return bgSrc;
        }

        public StringValueData getButtonColor() {
            return buttonColor;
        }

        public StringValueData getWelcomeText() {
            return welcomeText;
        }

        public void setBgSrc(StringValueData bgSrc) {
            this.bgSrc = bgSrc;
        }

        public void setButtonColor(StringValueData buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setWelcomeText(StringValueData welcomeText) {
            this.welcomeText = welcomeText;
        }
    }
}
