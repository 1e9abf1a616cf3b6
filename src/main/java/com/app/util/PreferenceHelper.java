/*
 * Key-value store over the private SharedPreferences file "config", used as one shared instance.
 * Getters return fixed defaults for a missing key. Lists of SelectCompany and AccountFundingTypes
 * are stored as Gson JSON strings. Each write goes through a single editor and is committed at
 * once.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sgh.mvp.bean.SelectCompany;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;

import java.util.List;

public class PreferenceHelper {

    /**
     * Created eagerly when the class loads, so ActivityNavigator must already hold the application
     * context before any call to getInstance.
     */
    private static PreferenceHelper INSTANCE = new PreferenceHelper();

    private SharedPreferences preferences;
    /**
     * One editor is reused for every write; each put or remove commits before it returns, so no
     * pending change is carried over to the next call.
     */
    private SharedPreferences.Editor editor;

    private PreferenceHelper(SharedPreferences preferences){
        this.preferences = preferences;
        editor = preferences.edit();
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    private PreferenceHelper() {
        this(ActivityNavigator.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key){
        return preferences.getBoolean(key, false);
    }

    public List<SelectCompany> getCompanyList(String  key) {
        String string = preferences.getString(key,null);

        // A missing key returns null, not an empty list, so callers must check for null.
        if (string == null) return null;
        Gson gson = new Gson();
        { return gson.fromJson(string,new TypeToken<List<SelectCompany>>() {}.getType());}
    }

    public int getInt(String key){
        return preferences.getInt(key, 0);
    }

    public long getLong(String key){
        return preferences.getLong(key, 0L);
    }

    public String getString(String key){
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value){
        editor.putBoolean(key, value);
        // commit writes to disk on the calling thread; its boolean result is not checked.
        editor.commit();
    }

    public List<AccountFundingTypes> getFundingTypeList(String  key) {
        String string = preferences.getString(key,null);
        if (string == null) return null;
        Gson gson = new Gson();
        { return gson.fromJson(string,new TypeToken<List<AccountFundingTypes>>() {}.getType());}
    }

    public void putCompanyList(String key, List<SelectCompany> value){
        // A null or empty list writes nothing and leaves any older value under the key in place,
        // so use remove to clear it.
        if ((value == null) ||(value.size()<=0)) return;
        Gson gson = new Gson();
        String strJson = gson.toJson(value);
        editor.putString(key, strJson);
        editor.commit();
    }

    public void putFundingTypeList(String key, List<AccountFundingTypes> value) {
        if ((value == null) ||(value.size()<=0)) return;
        Gson gson = new Gson();
        String strJson = gson.toJson(value);
        editor.putString(key, strJson);
        editor.commit();
    }
    public void putInt(String key, int value){
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value){
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value){
        editor.putString(key, value);
        editor.commit();
    }

    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }
}
