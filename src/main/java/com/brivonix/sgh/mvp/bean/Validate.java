/*
 * Pairs a public validate flag with a public pwd string, with no accessors.
 */
package com.brivonix.sgh.mvp.bean;

public class Validate {

    public boolean validate;
    public String pwd;
}
