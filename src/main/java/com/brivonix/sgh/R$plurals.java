/*
 * Holds two plural resource ids sharing the upper half 0x7f0e.
 */
package com.brivonix.sgh;

public final class R$plurals {

    public static final int error_over_count = 0x7f0e0000;

    public static final int mtrl_badge_content_description = 0x7f0e0001;

    private R$plurals() {}

}
