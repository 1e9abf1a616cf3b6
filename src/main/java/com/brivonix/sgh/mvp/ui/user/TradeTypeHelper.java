/*
 * Maps transaction types to a display sign, an icon resource id and a label. String codes are
 * looked up in three static maps that the static initializer fills once; unknown codes get an
 * empty string or a fallback resource id. Numeric type and subType pairs are resolved by switch
 * statements instead, giving a sign, an icon and a red-packet label.
 */
package com.brivonix.sgh.mvp.ui.user;

import java.util.HashMap;

public class TradeTypeHelper {
    /**
     * All three maps share the same eleven keys; the five codes from CAD to CPD map to +, and the
     * other six map to -.
     */
    static HashMap<String, String> signs = new HashMap<>();
    static HashMap<String, Integer> iconResMap = new HashMap<>();
    static HashMap<String, String> textMap = new HashMap<>();

    static {
        signs.put("CAD", "+");
        signs.put("TAF", "+");
        signs.put("TAG", "+");

        signs.put("PRF", "+");
        signs.put("CPD", "+");

        signs.put("CAF", "-");
        signs.put("CAC", "-");
        signs.put("DAD", "-");
        signs.put("CPC", "-");

        signs.put("TAR", "-");
        signs.put("TAH", "-");

        iconResMap.put("CAD", 2131558549);
        iconResMap.put("TAF", 2131558552);
        iconResMap.put("TAG", 2131558553);

        // PRF and CPD share one icon and one label, as do CAF and CAC, and DAD and CPC.
        iconResMap.put("PRF", 2131558551);
        iconResMap.put("CPD", 2131558551);

        iconResMap.put("CAF", 2131558548);
        iconResMap.put("CAC", 2131558548);
        iconResMap.put("DAD", 2131558550);
        iconResMap.put("CPC", 2131558550);

        iconResMap.put("TAR", 2131558536);
        iconResMap.put("TAH", 2131558555);

        textMap.put("CAD", "充值");
        textMap.put("TAF", "转账");
        textMap.put("TAG", "福利发放");

        textMap.put("PRF", "消费退款");
        textMap.put("CPD", "消费退款");

        textMap.put("CAF", "充值撤销");
        textMap.put("CAC", "充值撤销");
        textMap.put("DAD", "消费");
        textMap.put("CPC", "消费");

        textMap.put("TAR", "福利过期");
        textMap.put("TAH", "福利回收");

    }

    /**
     * Returns an empty string for any code missing from the map. For example, getSign("TAR") gives
     * "-".
     */
    public static String getSign(String tradeType) {
        if (signs.containsKey(tradeType)) {
            return signs.get(tradeType);
        }
        return "";
    }

    public static int getIconRes(String tradeType) {
        if (iconResMap.containsKey(tradeType)) {
            // Unboxing the Integer cannot fail here, since containsKey was checked and every
            // stored value is a non-null literal.
            return iconResMap.get(tradeType);
        }
        // Unknown codes fall back to an id that differs from every mapped icon.
        return 2131165277;
    }

    public static String getText(String tradeType) {
        if (textMap.containsKey(tradeType)) {
            return textMap.get(tradeType);
        }
        return "";
    }

    /**
     * Types 1, 4 and 8 give +; types 2, 5, 6 and 7 give -; type 3 gives - only for subType 2 and +
     * otherwise; any other type gives an empty string. For example, (3, 2) gives - and (3, 9)
     * gives +.
     */
    public static String getSignByType(int type, int subType) {
        switch (type) {
            case 1:
                return "+";
            case 2:
            case 5:
                return "-";
            case 3:
                if (subType == 1) {//返还
                    return "+";
                } else if (subType == 2) {//抵扣
                    return "-";
                } else {
                    return "+";
                }
            case 4:
                return "+";
            case 8:
                return "+";
            case 6:
                return "-";
            case 7:
                return "-";
        }
        return "";
    }

    /**
     * Covers the same type cases as getSignByType but returns 0 for an unknown type, unlike the
     * fallback id used by getIconRes.
     */
    public static int getIconResByType(int type, int subType) {
        switch (type) {
            case 1:
                return 2131558549;
            case 2:
            case 5:
                return 2131558533;
            case 3:
                // Type 3 with subType 1 shares its icon with types 4 and 8, and type 3 with
                // subType 2 shares its icon with type 7.
                if (subType == 1) {//返还
                    return 2131558535;
                } else if (subType == 2) {//抵扣
                    return 2131558534;
                } else {
                    return 2131558552;
                }
            case 4:
                return 2131558535;
            case 8:
                return 2131558535;
            case 6:
                return 2131558536;
            case 7:
                return 2131558534;
        }
        return 0;
    }

    /**
     * Type 3 has labels only for subTypes 1 and 2; any other subType gets the same fixed text as
     * types 1 and 2. Types outside 1 to 8 return an empty string.
     */
    public static String getRedPacketText(int type, int subType) {
        switch (type) {
            case 1:
                return "用户端无此交易类型";
            case 2:
                return "用户端无此交易类型";
            case 3:
                if (subType == 1) {//返还
                    return "红包返还";
                } else if (subType == 2) {//抵扣
                    return "红包抵扣";
                }
                return "用户端无此交易类型";
            case 4:
                return "获得红包";
            case 8:
                return "红包返还";
            case 5:
                return "红包撤回";
            case 6:
                return "红包过期";
            case 7:
                return "红包抵扣";
        }
        return "";
    }
}
