/*
 * Public Gson-mapped fields: two WalletListDTO lists, a switch value and two int order values.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaySequence {


    @SerializedName("walletList")
    public List<WalletListDTO> walletList;
    /**
     * switch is a Java keyword, hence the name switchX; as an Integer it can be null, unlike the
     * int fields below.
     */
    @SerializedName("switch")
    public Integer switchX;
    @SerializedName("order")
    public int order;
    @SerializedName("itemPayOrder")
    public int itemPayOrder;
    @SerializedName("accountOrder")
    public List<WalletListDTO> accountOrder;

    public static class WalletListDTO {

        @SerializedName("walletId")
        public String walletId;
        @SerializedName("walletName")
        public String walletName;
    }
}
