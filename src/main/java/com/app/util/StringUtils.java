/*
 * String checks used for card numbers, payment passwords and empty or blank values.
 */
package com.app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 每5个字符显示一个空格
     */
    public static String formatBankCard(String bankCard) {
        // Only a run of exactly 16 digits is split as 5-5-5-1: "1234567890123456" becomes "12345
        // 67890 12345 6"; text with no such run is returned unchanged.
        return bankCard.replaceAll("(\\d{5})(\\d{5})(\\d{5})(\\d{1})", "$1 $2 $3 $4");
    }

    /** 密码是否为相同步长序列 */
    public static boolean isSameStepSequence(String password){
        int len = password.length();
        int array[] = new int[len];
        int distances[] = new int[password.length() - 1];

        // Each character must be a digit, or parseInt throws NumberFormatException.
        for (int i = 0; i < password.length(); i++) {
            array[i] = Integer.parseInt(String.valueOf(password.charAt(i)));
        }

        for(int i = 0; i < len - 1; i ++){
            // The steps are absolute differences, so direction is ignored: "13579" gives 2,2,2,2
            // and "1212" gives 1,1,1, and both return true.
            distances[i] = Math.abs(array[i] - array[i + 1]);
        }

        // A single digit has no steps and counts as a sequence.
        if(distances.length == 0) return true;
        int distance = distances[0];
        for(int i = 1; i < distances.length; i ++){
            if(distance != distances[i]) return false;
        }
        return true;
    }


    /** 验证字符串是否包含汉字 */
    public static boolean containsChinese(String text){
        // Matches any character in the CJK unified ideograph range U+4E00 to U+9FA5.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    /** 检查字符串是否为空（null、长度为零或只含空白字符） */
    public static boolean isBlank(String cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWithDigit(String text){
        Pattern pattern = Pattern.compile("[0-9]|[http]*");
        // Only the first character is tested: the result is true for a digit, or for a single 'h',
        // 't' or 'p', which the character class also matches.
        Matcher matcher = pattern.matcher(text.charAt(0) + "");
        return matcher.matches();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(String str) {
        // The literal text "null" also counts as empty.
        return str == null || str.isEmpty() || str.equals("null");
    }

}
