/*
 * Holds twelve raw resource ids under the upper half 0x7f0f, with indices 0x0000 to 0x000b in
 * ascending name order.
 */
package com.brivonix.sgh;

public final class R$raw {

    public static final int coin_sound = 0x7f0f0000;

    public static final int data = 0x7f0f0001;

    public static final int equity_page = 0x7f0f0002;

    public static final int homedata = 0x7f0f0003;

    public static final int progress = 0x7f0f0004;

    public static final int setting = 0x7f0f0005;

    public static final int usercenter = 0x7f0f0006;

    public static final int wbcf_blinking = 0x7f0f0007;

    public static final int wbcf_keep_face_in = 0x7f0f0008;

    public static final int wbcf_open_mouth = 0x7f0f0009;

    public static final int wbcf_shake_head = 0x7f0f000a;

    /**
     * Last entry: 0x000b is 11, so indices 0 through 11 cover twelve names.
     */
    public static final int ysf_audio_end_tip = 0x7f0f000b;

    private R$raw() {}

}
