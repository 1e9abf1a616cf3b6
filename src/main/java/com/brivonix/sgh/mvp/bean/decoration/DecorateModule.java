/*
 * Describes one decoration module as a plain record: a content string, a decoration id, its own
 * id, an enable flag and a module name, each with a getter and setter.
 */
package com.brivonix.sgh.mvp.bean.decoration;

public class DecorateModule {
    private String content;
    private Integer decorationId;
    private Integer id;
    /**
     * Boxed Integer, so an absent value reads back as null rather than 0; the same holds for id
     * and decorationId.
     */
    private Integer isEnable;
    private String module;

    public String getContent() {
        return content;
    }

    public Integer getDecorationId() {
        return decorationId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public String getModule() {
        return module;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDecorationId(Integer decorationId) {
        this.decorationId = decorationId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
