/*
 * Static access to the signed-in user's data, kept under fixed PreferenceHelper keys. saveUser
 * writes a User field by field, along with company selection defaults, list values and VIP JSON,
 * and getUser rebuilds a User from the same keys; the single-value getters each read one key.
 * Several getters fall back when a key is empty: account values fall back to the phone number,
 * SaaS URL and VIP data to new empty objects. The password is stored encrypted by AesCipher next
 * to the random key used, and the class also launches APK installs and reports user ID, company ID
 * and VIP status to TrackUtils.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.brivonix.sgh.App;
import com.brivonix.sgh.mvp.bean.SaasUrl;
import com.brivonix.sgh.mvp.bean.SelectCompany;
import com.brivonix.sgh.mvp.bean.User;
import com.brivonix.sgh.mvp.bean.UserVip;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;

import java.io.File;
import java.util.List;

import constants.TrackConstants;
import crypto.AesCipher;
import crypto.RandomUtils;
import track.TrackUtils;

public class UserSession {
    public static String getUserAccount(){
        // An empty stored account falls back to the phone number.
        String userAccount = PreferenceHelper.getInstance().getString("user_account");
        return StringUtils.isEmpty(userAccount)?getPhone():userAccount;
    }
    public static String getAccessKey() {
        return PreferenceHelper.getInstance().getString(TrackConstants.ACCESS_KEY);
    }

    /**
     * Returns the same stored value as getAccessKey; getAmountUnit does the same.
     */
    public static String getUnitName() {
        return getAccessKey();
    }

    public static String getAmountUnit() {
        return getAccessKey();
    }

    public static int getColorById(int colorId) {
        return App.getAppContext().getResources().getColor(colorId);
    }

    public static int getCompanyId() {
        return PreferenceHelper.getInstance().getInt("company_s_id");
    }

    public static List<SelectCompany> getCompanyList(){
        return PreferenceHelper.getInstance().getCompanyList("items_company");
    }

    public static String getCompanyName() {
        return PreferenceHelper.getInstance().getString("company_s_name");
    }

    public static String getDecryptedAccount() {
        String account = PreferenceHelper.getInstance().getString("decryption_account");
        return StringUtils.isEmpty(account)?getPhone():account;
    }
    public static String getPassword() {
        // Both the key and the ciphertext must be present; if either is empty the result is an
        // empty string rather than null.
        String random_n = PreferenceHelper.getInstance().getString("random_n");
        if(StringUtils.isEmpty(random_n)){
            return "";
        }
        String random_p_w = PreferenceHelper.getInstance().getString("random_p_w");
        if(StringUtils.isEmpty(random_p_w)){
            return  "";
        }
        return AesCipher.decrypt(random_p_w,random_n);
    }
    public static String getPhone() {
        return PreferenceHelper.getInstance().getString("phone");
    }

    public static String getSaasToken() {
        return PreferenceHelper.getInstance().getString(TrackConstants.SAAS_TOKEN);
    }

    public static SaasUrl getSaasUrl() {
        String saasSetting = PreferenceHelper.getInstance().getString(TrackConstants.SAAS_URL);
        // With no stored setting a new empty SaasUrl is returned; otherwise the JSON is parsed by
        // GsonUtils.
        return StringUtils.isEmpty(saasSetting)?new SaasUrl():GsonUtils.fromJson(saasSetting,SaasUrl.class);
    }


    public static int isRechargeShown(){
        return PreferenceHelper.getInstance().getInt("show_recharge");
    }

    public static int getRechargeSwitch() {
        return isRechargeShown();
    }
    public static String getUserSid() {
        return PreferenceHelper.getInstance().getString("userSID");
    }

    public static String getSid() {
        return getUserSid();
    }
    /**
     * Reads "company_id", the user's own company, not the selected "company_s_id" that
     * getCompanyId returns.
     */
    public static User getUser() {
        User user = new User();
        user.setUserId(PreferenceHelper.getInstance().getInt("id"));
        user.setAmount(PreferenceHelper.getInstance().getInt("balance"));
        user.setHead_portrait(PreferenceHelper.getInstance().getString("head_portrait"));
        user.setNickName(PreferenceHelper.getInstance().getString("nickname"));
        user.setTelephone(PreferenceHelper.getInstance().getString("phone"));
        user.setSid(PreferenceHelper.getInstance().getString("userSID"));
        user.setAsDefaultPassword(PreferenceHelper.getInstance().getInt("is_set_pwd"));
        user.setCompanyName(PreferenceHelper.getInstance().getString("company_name"));
        user.setCompanyId(PreferenceHelper.getInstance().getInt("company_id"));
        user.setAccount(PreferenceHelper.getInstance().getString("user_account"));
        user.setDecryptionAccount(PreferenceHelper.getInstance().getString("decryption_account"));
        user.setHeadImg(PreferenceHelper.getInstance().getString("head_img"));
        user.setIsSecret(PreferenceHelper.getInstance().getInt("is_secret"));

        //SaaS
        user.setSaasToken(PreferenceHelper.getInstance().getString(TrackConstants.SAAS_TOKEN));
        user.setVerified(PreferenceHelper.getInstance().getBoolean("verify"));
        user.setRealNameState(PreferenceHelper.getInstance().getInt("real_name"));
        //账户资金方
        user.setAccountFundingTypes(getAccountFundingTypes());
        //企业列表
        user.setCompanyList(getCompanyList());
        // VIP data is parsed from its JSON key, so an empty key gives a new UserVip.
        user.setUserVip(getUserVip());
        user.setIsHideZeroCard(PreferenceHelper.getInstance().getInt("zero_card_status"));
        // 更新密码时间戳
        user.setUpdatePasswordTime(PreferenceHelper.getInstance().getLong("updatePasswordTime"));
        Log.e("REALNAME", user.getRealNameState() + "");
        return user;
    }
    public static int getUserId() {
        return PreferenceHelper.getInstance().getInt("id");
    }
    public static List<AccountFundingTypes> getAccountFundingTypes(){
        return PreferenceHelper.getInstance().getFundingTypeList("items");
    }
    public static UserVip getUserVip(){
        String user_vip_json = PreferenceHelper.getInstance().getString("user_vip");
        return StringUtils.isEmpty(user_vip_json)?new UserVip():GsonUtils.fromJson(user_vip_json,UserVip.class);
    }
    public static void installApk(Context context, File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileUtils.getFileUri(file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // A failure to start the installer is printed and swallowed, so the caller gets no signal.
        try {
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();

        }
    }
    public static boolean isVip(){
        // A signed-out user is never VIP, whatever is stored; otherwise the status must equal 1.
        if(!LoginUtils.isLoggedIn()){
            return false;
        }
        UserVip userVip = getUserVip();
        return userVip != null && userVip.getStatus() == 1;
    }
    public static void setCompanyId(int id) {
        PreferenceHelper.getInstance().putInt("company_s_id",id);
    }

    public static void savePassword(String password) {
        // Each save makes a new 16-character random key, so the ciphertext changes even for the
        // same password; getPassword needs both stored values.
        String random_n = RandomUtils.randomString(16);
        String random_p_w = AesCipher.encrypt(password,random_n);
        PreferenceHelper.getInstance().putString("random_n",random_n);
        PreferenceHelper.getInstance().putString("random_p_w",random_p_w);
    }
    public static void setSaasUrl(SaasUrl setting){
        PreferenceHelper.getInstance().putString(TrackConstants.SAAS_URL, GsonUtils.toJson(setting));
    }
    public static void setRechargeShown(int shown){
        PreferenceHelper.getInstance().putInt("show_recharge",shown);
    }
    public static void saveUser(User user){
        PreferenceHelper.getInstance().putInt("id",user.getUserId());
        PreferenceHelper.getInstance().putString("userSID",user.getSid());
        PreferenceHelper.getInstance().putString("phone",user.getTelephone());
        PreferenceHelper.getInstance().putString("head_portrait",user.getHead_portrait());
        PreferenceHelper.getInstance().putInt("balance",user.getAmount());
        PreferenceHelper.getInstance().putString("nickname",user.getNickName());
        PreferenceHelper.getInstance().putInt("is_set_pwd",user.getAsDefaultPassword());
        PreferenceHelper.getInstance().putString("company_name",user.getCompanyName());
        PreferenceHelper.getInstance().putInt("company_id",user.getCompanyId());
        PreferenceHelper.getInstance().putString("user_account",user.getAccount());
        PreferenceHelper.getInstance().putString("decryption_account",user.getDecryptionAccount());
        //SaaS
        PreferenceHelper.getInstance().putString(TrackConstants.SAAS_TOKEN,user.getSaasToken());
        //实名
        PreferenceHelper.getInstance().putInt("real_name",user.getRealNameState());
        PreferenceHelper.getInstance().putString("head_img",user.getHeadImg());
        String realNameState = user.getRealNameState() + "";
        Log.e("REALNAME", realNameState);
        {
            //账户资金方
            final List<AccountFundingTypes> items =  user.getAccountFundingTypes();
            // A null or empty list removes the key instead of storing an empty list.
            if(items == null || items.size() == 0) {
                PreferenceHelper.getInstance().remove("items");
            }else {
                PreferenceHelper.getInstance().putFundingTypeList("items", items);
            }
        }
        // The selected company ID and name are filled only when unset (0 or empty), so a choice
        // made with setCompanyId survives later saves.
        if(PreferenceHelper.getInstance().getInt("company_s_id") == 0) {
            PreferenceHelper.getInstance().putInt("company_s_id", user.getCompanyId());
        }
        if(StringUtils.isEmpty(PreferenceHelper.getInstance().getString("company_s_name"))){
            PreferenceHelper.getInstance().putString("company_s_name",user.getCompanyName());
        }
        // Same rule as the funding list: an empty company list removes the key.
        if(ListUtils.isEmpty(user.getCompanyList())){
            PreferenceHelper.getInstance().remove("items_company");
        }else{
            PreferenceHelper.getInstance().putCompanyList("items_company",user.getCompanyList());
        }
        TrackUtils.trackUserId(String.valueOf(user.getUserId()));
        int companyId = user.getCompanyId();
        // Company ID 0 is tracked as an empty string, any other ID as its decimal text.
        String str = companyId == 0? "" :String.valueOf(companyId);
        TrackUtils.trackCompanyId(str);
        PreferenceHelper.getInstance().putBoolean("verify",user.isVerified());
        PreferenceHelper.getInstance().putString("ygflhAuthUrl",user.getYgflhAuthUrl());
        PreferenceHelper.getInstance().putInt("zero_card_status",user.getIsHideZeroCard());
        // The VIP object is serialized here in every case; when it is non-null, saveUserVip below
        // writes the same key again.
        PreferenceHelper.getInstance().putString("user_vip", GsonUtils.toJson(user.getUserVip()));
        PreferenceHelper.getInstance().putInt("is_secret",user.getIsSecret());
        // 保存密码更新时间
        PreferenceHelper.getInstance().putLong("updatePasswordTime",user.getUpdatePasswordTime());
        if(user.getUserVip() != null) {
            saveUserVip(user.getUserVip());
        }
    }
    public static void saveUserVip(UserVip vip){
        // A null VIP is ignored, leaving the previously stored value in place.
        if(vip == null) return;
        PreferenceHelper.getInstance().putString("user_vip",GsonUtils.toJson(vip));
    }
    public static void setVipStatus(boolean vip){
        // The tracked status always matches the flag; when no VIP object is available, status 0 is
        // tracked and saveUserVip stores nothing.
        UserVip userVip = getUserVip();
        if(userVip != null) {
            if (vip) {
                TrackUtils.trackVipStatus(1);
                userVip.setStatus(1);
            } else {
                TrackUtils.trackVipStatus(0);
                userVip.setStatus(0);
            }
        }else{
            TrackUtils.trackVipStatus(0);
        }
        saveUserVip(userVip);
    }
}
