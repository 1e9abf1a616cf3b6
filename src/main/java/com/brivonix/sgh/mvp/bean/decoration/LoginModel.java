package com.brivonix.sgh.mvp.bean.decoration;

import com.brivonix.sgh.mvp.bean.home.datav3.ColorValueData;
import com.brivonix.sgh.mvp.bean.home.datav3.ImgUrlData;
import com.brivonix.sgh.mvp.bean.home.datav3.StringValueData;

import java.io.Serializable;

public class LoginModel implements Serializable {
    private String id; // 组件 id，如 login-base-config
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

    public static class ConfigDTO implements Serializable {
        private ImgUrlData bgSrc;           // 背景图
        private ColorValueData buttonColor; // 按钮颜色
        private StringValueData welcomeText; // 欢迎语

        public ImgUrlData getBgSrc() {
            return bgSrc;
        }

        public ColorValueData getButtonColor() {
            return buttonColor;
        }

        public StringValueData getWelcomeText() {
            return welcomeText;
        }

        public void setBgSrc(ImgUrlData bgSrc) {
            this.bgSrc = bgSrc;
        }

        public void setButtonColor(ColorValueData buttonColor) {
            this.buttonColor = buttonColor;
        }

        public void setWelcomeText(StringValueData welcomeText) {
            this.welcomeText = welcomeText;
        }
    }
}
