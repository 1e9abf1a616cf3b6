/*
 * Serializable list of entries, each wrapping one blackWhiteId string; reading an id takes
 * getData() and then getBlackWhiteId() on each element.
 */
package com.brivonix.sgh.mvp.bean.home.datav3;

import java.util.List;
import java.io.Serializable;

public class BlackWhiteIdList implements Serializable {
    /**
     * May be null or empty, and both mean there are no ids to read.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Kept as a String, with no check for format or duplicates.
         */
        private String blackWhiteId;

        public String getBlackWhiteId() {
            return blackWhiteId;
        }

        public void setBlackWhiteId(String blackWhiteId) {
            this.blackWhiteId = blackWhiteId;
        }
    }
}
