/*
 * Carries an int update flag; the constructor accepts any value.
 */
package com.brivonix.sgh.mvp.bean.event;

/**
 * 是否更新
 */

public class Update {

    public int update;

    public Update(int update){
        this.update = update;
    }
}
