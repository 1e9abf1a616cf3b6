/*
 * Serializable option item pairing an id and display name with a selection flag that setSelected
 * can flip.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class CardType implements Serializable {
    private int itemId;
    private String itemName;
    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean selected;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
