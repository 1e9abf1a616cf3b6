/*
 * Holds a contact's mobile number and name. Equality and hashing use only the number, so two
 * contacts with the same number but different names count as one in a HashSet.
 */
package com.brivonix.sgh.mvp.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    private String mMobileNum;
    private String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactBean contact = (ContactBean) obj;
        return contact.mMobileNum.equals(this.mMobileNum);
    }

    @Override
    public int hashCode() {
        // A null number hashes to 0.
        return mMobileNum == null ? 0 : mMobileNum.hashCode();
    }

    public String getMobileNum() {
        return mMobileNum;
    }

    public String getName() {
        return name;
    }

    public void setMobileNum(String mMobileNum) {
        this.mMobileNum = mMobileNum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
