/*
 * Holds nine xml resource ids under the upper half 0x7f13, with indices 0x0000 to 0x0008 in
 * ascending name order.
 */
package com.brivonix.sgh;

public final class R$xml {

    public static final int file_paths = 0x7f130000;

    public static final int network_security_config = 0x7f130001;

    public static final int provider_paths = 0x7f130002;

    public static final int standalone_badge = 0x7f130003;

    public static final int standalone_badge_gravity_bottom_end = 0x7f130004;

    public static final int standalone_badge_gravity_bottom_start = 0x7f130005;

    public static final int standalone_badge_gravity_top_start = 0x7f130006;

    /**
     * standalone_badge_offset follows the three gravity names because 'g' sorts before 'o'.
     */
    public static final int standalone_badge_offset = 0x7f130007;

    public static final int ysf_provider = 0x7f130008;

    private R$xml() {}

}
