/*
 * Serializable selectable company option carrying a numeric id, a display name and a logo string,
 * with plain accessors and no validation.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class SelectCompany implements Serializable {
    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int id;
    private String name;
    private String logo;

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
