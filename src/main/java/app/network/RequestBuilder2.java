/*
 * Serializes request envelopes for the "/api" endpoints with Gson. buildRequest and
 * buildMapRequest wrap a command number and a payload together with the stored session id from
 * ConfigManager and fixed version, application and channel values. toRequestJson instead adds a
 * timestamp and an MD5 keycode and nests its map as an object.
 */
package app.network;

import com.google.gson.Gson;
import com.app.util.ConfigManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class RequestBuilder2 {


    public static String buildRequest(int cmd, Object value) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sid", ConfigManager.getInstance().getString("userSID"));
        param.put("cmd", cmd);
        param.put("versions", "1.3.4");
        // The payload is serialized on its own and stored as a string, so {"a":1} is sent as
        // "data":"{\"a\":1}" and must be parsed twice.
        param.put("data", new Gson().toJson(value));
        param.put("applicationId", 100003);
        param.put("channelId", 1);

        return new Gson().toJson(param);
    }

    /**
     * Builds the same envelope as buildRequest, with a Map as the payload.
     */
    public static String buildMapRequest(int cmd, Map<String, Object> params) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("sid", ConfigManager.getInstance().getString("userSID"));
        param.put("cmd", cmd);
        param.put("versions", "1.3.4");
        param.put("data", new Gson().toJson(params));
        param.put("applicationId", 100003);
        param.put("channelId", 1);

        return new Gson().toJson(param);
    }

    public static String toRequestJson(Map<String, Object> results) {
        Map<String, Object> body = new HashMap<String, Object>();
        // seconds-resolution timestamp; keycode is the MD5 of it plus the shared salt
        String time = ("" + Calendar.getInstance().getTimeInMillis()).substring(0, 10);
        // Cutting the 13-digit millisecond string to ten characters drops its last three digits
        // before the salt is appended.
        String key = time + "SIGN_SALT_PLACEHOLDER";
        body.put("sid", ConfigManager.getInstance().getString("userSID"));
        body.put("date", time);
        body.put("keycode", md5Hex(key));
        Integer one = 1;
        body.put("systemType", one);
        body.put("applicationId", 100003);
        body.put("channelId", one);
        // Unlike data in buildRequest, results stays a nested JSON object, not a string.
        body.put("results", results);
        return new Gson().toJson(body);
    }

    public static String md5Hex(String content) {
        String result = "";
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(content.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {

        } catch (UnsupportedEncodingException e) {

        }
        byte[] dgs = md5.digest();

        StringBuffer buf = new StringBuffer();
        for (int offset = 0; offset < dgs.length; offset++) {
            // Masking with 0xFF stops sign extension, so byte -1 gives "ff", not "ffffffff".
            // One-digit values get a leading zero, so 0x0a gives "0a", and the result is 32
            // lowercase hex characters.
            if (Integer.toHexString(dgs[offset] & 0xFF).length() == 1) {
                buf.append("0");
                buf.append(Integer.toHexString(dgs[offset] & 0xFF));
            } else {
                buf.append(Integer.toHexString(dgs[offset] & 0xFF));
            }
        }

        result = buf.toString();

        return result;
    }

    public static String toJson(Map<String, Object> param) {
        return new Gson().toJson(param);
    }

}
