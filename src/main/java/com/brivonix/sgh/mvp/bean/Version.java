/*
 * Serializable update descriptor that carries a numeric version code, a display version, release
 * notes, a download path and an update-mode flag. It has plain accessors and no logic.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class Version implements Serializable {
    /**
     * Primitive int, so a missing code reads as 0, which is lower than any real positive code.
     */
    private int versionCode;
    private String version;  // 版本名
    private String content;  // 更新说明
    private String path;     // apk 下载地址
    private int asmanda;     // 1 强制更新 0 非强制

    /**
     * The raw int is returned; values other than the two named in the field comment pass through
     * unchecked.
     */
    public int getAsmanda() {
        return asmanda;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setAsmanda(int asmanda) {
        this.asmanda = asmanda;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
