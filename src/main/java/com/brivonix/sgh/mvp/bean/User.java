/*
 * Holds a user's profile as received in JSON: names and images, company binding, balances, tokens,
 * masked and unmasked account values, vip data and a company list. Gson takes nickName from the
 * userName key and head_portrait from companyLogo, and every other field uses its own name. Nearly
 * every member is a plain getter or setter, but isVerified is computed from realNameState. The
 * class is Serializable, so every object held in its fields must be serializable too for Java
 * serialization to succeed.
 */
package com.brivonix.sgh.mvp.bean;

import com.google.gson.annotations.SerializedName;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    /**
     * accountFundingTypes : [{"amount":1300,"state":1}]
     * amount : 享卡金余额
     * asDefaultPassword : 1-已使用默认密码，0-已修改密码
     * card : 卡号
     * companyId : 自己绑定的公司id
     * companyName : 自己绑定的公司名称
     * headImg : 微博/qq/微信头像
     * saasToken : saas标识
     * sid : 登录状态sid
     * telephone : 手机号
     * verified : false
     */
    @SerializedName("userName")
    String nickName;
    /**
     * nickName, headImg and head_portrait have package access, so classes in this package can set
     * them without the setters.
     */
    String headImg;
    private int companyId;          //保险企业id

    /**
     * The companyLogo key lands in head_portrait, so getHead_portrait returns whatever arrives
     * under that key, which is separate from headImg.
     */
    @SerializedName("companyLogo")
    String head_portrait;
    private String companyName;   //保险企业名称
    private int amount;          //电子账户余额
    private int asDefaultPassword;  //1-已使用默认密码，0-已修改密码

    private long updatePasswordTime;
    private String card;           //卡号
    private String saasToken;      // saas标识
    private String sid;
    private String telephone;   //脱敏之后的手机号
    private boolean verified;

    /**
     * The unmasked value is kept next to its masked form in account; both are plain strings, and
     * nothing here converts one into the other.
     */
    private String decryptionAccount;  //未脱敏的健合码
    private String account;        //脱敏之后的健合码
    private int isSecret;           //0-手机号和健合码没验证过，不需要脱敏
    //1-手机号和健合码验证过，需要脱敏
    private int isHideZeroCard;         //是否是合卡新增的，1 是 2 不是

    public int getIsHideZeroCard() {
        return isHideZeroCard;
    }

    public void setIsHideZeroCard(int isHideZeroCard) {
        this.isHideZeroCard = isHideZeroCard;
    }

    public int getIsSecret() {
        return isSecret;
    }

    public void setIsSecret(int isSecret) {
        this.isSecret = isSecret;
    }

    public String getDecryptionAccount() {
        return decryptionAccount;
    }

    public void setDecryptionAccount(String decryptionAccount) {
        this.decryptionAccount = decryptionAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    /**
     * isVerified reads this field: 1 gives true and any other value gives false.
     */
    private int realNameState;//保险企业验证标志：0-没认证 1-已认证
    private String ygflhAuthUrl;

    public String getYgflhAuthUrl() {
        return ygflhAuthUrl;
    }

    public void setYgflhAuthUrl(String ygflhAuthUrl) {
        this.ygflhAuthUrl = ygflhAuthUrl;
    }

    public int getRealNameState() {
        return realNameState;
    }

    public void setRealNameState(int realNameState) {
        this.realNameState = realNameState;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }


    /**
     * A primitive int, so a missing key leaves 0 rather than null.
     */
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * This is null when the JSON omits the key, so check it before iterating. As the sample above
     * shows, each entry carries an amount and a state.
     */
    private List<AccountFundingTypes> accountFundingTypes; //账户享卡金 类型 1 享卡金 2 年度赠额 3 节日祝福

    /**
     * 用户vip信息
     */
    private UserVip userVip;

    /**
     * Returns null when the JSON has no userVip object; UserVip is Serializable, so it is kept
     * when a User is serialized.
     */
    public UserVip getUserVip() {
        return userVip;
    }

    public void setUserVip(UserVip userVip) {
        this.userVip = userVip;
    }

    public long getUpdatePasswordTime() {
        return updatePasswordTime;
    }

    public void setUpdatePasswordTime(long updatePasswordTime) {
        this.updatePasswordTime = updatePasswordTime;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public List<AccountFundingTypes> getAccountFundingTypes() {
        return accountFundingTypes;
    }

    public void setAccountFundingTypes(List<AccountFundingTypes> accountFundingTypes) {
        this.accountFundingTypes = accountFundingTypes;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAsDefaultPassword() {
        return asDefaultPassword;
    }

    public void setAsDefaultPassword(int asDefaultPassword) {
        this.asDefaultPassword = asDefaultPassword;
    }

    public String getSaasToken() {
        return saasToken;
    }

    public void setSaasToken(String saasToken) {
        this.saasToken = saasToken;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * The result comes from realNameState, not from verified: realNameState 1 gives true, and 0
     * gives false whatever setVerified stored.
     */
    public boolean isVerified() {
        return realNameState == 1;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * 用户企业列表
     */

    private List<SelectCompany> companyList;

    public List<SelectCompany> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<SelectCompany> companyList) {
        this.companyList = companyList;
    }
}
