/*
 * Wraps one private SharedPreferences file with an editor created on first write and kept
 * afterwards. putString and remove queue changes on it, and only commit writes them, stamping the
 * reserved key "t" with the current time unless noTimestamp is set. Until commit runs, reads still
 * return the stored values.
 */
package app.prefs;

import com.app.util.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore {
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public boolean noTimestamp;
    public Context context;
    public String fileName;

    /**
     * With a null context prefs stays null, so every read returns "" and every write is dropped.
     */
    public PrefStore(Context context, String name, String fileName, boolean apply, boolean noTimestamp) {
        this.noTimestamp = noTimestamp;
        this.fileName = fileName;
        this.context = context;
        if (context != null) {
            prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    public String getString(String key) {
        if (prefs != null) {
            String value = prefs.getString(key, "");
            // A missing, null or empty stored value all come back as "".
            return !StringUtils.isEmpty(value) ? value : "";
        }
        return "";
    }

    /**
     * The editor is created once and kept, so edits from several calls pile up until commit writes
     * them together.
     */
    public final void openEditor() {
        if (editor == null) {
            if (prefs != null)
                editor = prefs.edit();
        }
    }


    /**
     * 字符串写入
     */
    public void putString(String key, String value) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // "t" 为时间戳保留键，不允许外部写入
        if (!key.equals("t")) {
           openEditor();
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }

    /**
     * 删除
     */
    public void remove(String key) {
        // Empty keys and the reserved "t" key are ignored, the same as in putString.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (!key.equals("t")) {
           openEditor();
            if (editor != null) {
                editor.remove(key);
            }
        }
    }


    /**
     *
     * 确认修改
     *
     * @return true 成功 ，false 失败
     *
     */
    public boolean commit() {
        // With no editor there is nothing to write, and the result is true.
        boolean success = true;
        long timestamp = System.currentTimeMillis();
        if (editor != null) {
            if (!noTimestamp && prefs !=
                    null) {
                // The timestamp is in milliseconds and is written in the same commit as the queued
                // edits.
                editor.putLong("t", timestamp);
            }
            // Editor.commit writes synchronously and returns false when the write fails.
            if (!editor.commit()) success = false;
        }
        if (prefs == null || this.context == null) {
        } else {
            // Fetches the SharedPreferences object for the same file again after the write.
            prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return success;
    }

}
