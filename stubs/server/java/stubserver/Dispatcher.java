/*
 * Answers the app's API calls from one JSON database, the data.json seed object itself, which
 * handlers change in place, so payments, card bindings, coupons and passwords last as long as this
 * object. handle unwraps the request into a parameter object p, finds the caller's session by sid
 * and offers the cmd to user, pay, wallet, home, stores and couponsVip in that order until one
 * returns a non-null reply. Errors become an error envelope instead of escaping. socket and scan
 * drive the payment-code flow and send events through the pushTo callback, which the owner sets.
 * The three entry points are synchronized, so they never interleave on the shared maps, the
 * current sid or the seq counter.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

/** Computes every answer from the request and the in-memory state (seeded from data.json). */
final class Dispatcher {

    /**
     * Values of the envelope's "code": OK on success, FAIL for every ApiError raised without a
     * more specific code and for any unexpected runtime error.
     */
    static final int OK = 0;
    static final int FAIL = 1;
    static final int NOT_LOGGED_IN = 82059;   // NetworkUtils: posts GoLogin
    static final int PAY_PWD_ERROR = 80049;   // PayPresenter/PayPresenter2/ValidatePayPwdActivity: PayPwdError
    static final int ORDER_TIMEOUT = 60005;   // PayPresenter/PayPresenter2: OrderTimeOut
    static final int NEED_VERIFY = 801;       // PayPresenter/PayPresenter2/RechargePresenter: NeedVerify

    /**
     * Keys that publicUser removes from its copy of a user before the copy goes to the app; the
     * records in db keep them, because handlers read passwords, balances and lists from there.
     */
    private static final String[] PRIVATE_USER_FIELDS = {"password", "payPassword", "accounts", "cards", "coupons",
            "equities", "redBags", "redBagRecords", "bills", "vipOrders", "payPasswordEmpty", "paySwitch",
            "paySwitchState", "limitAmount", "welfareNotices", "welfareItemIds", "birthdayPush", "paySequence", "payType"};

    /**
     * Not a copy of the seed: handlers add to and edit its arrays and objects, so every change
     * shows in later requests.
     */
    private final JsonObject db;
    /**
     * Maps a sid to the user record in db, the same object rather than a copy, so a change made
     * through one session shows in db and in every other session of that user. login adds entries
     * and cmd 115/160 removes them.
     */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /**
     * Maps a phone, after plain, to the code last stored for it, which is always data.json
     * smsCode. A later send overwrites the entry, and checkCode reads it without removing it.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    /**
     * One counter shared by every generated id: face orders, recharge, VIP and scan serials,
     * payment codes and nonces. Each use increments it first, so the first id uses 1001.
     */
    private long seq = 1000;
    /**
     * The sid of the request being handled, set by handle before it dispatches. Cases 105, 115 and
     * 160 read it from this field and take no parameter for it.
     */
    private String sid = "";

    private final PrivateKey privateKey;
    /**
     * Put by cmd 130 in front of the version's download path; empty until the owner assigns it.
     */
    String baseUrl = "";

    Dispatcher(JsonObject seed) {
        db = seed;
        // The key is Base64 of PKCS#8 bytes. An empty or malformed key fails key generation and is
        // rethrown below as IllegalArgumentException. A missing "rsa" object fails earlier with a
        // NullPointerException.
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                    Base64.getDecoder().decode(str(seed.getAsJsonObject("rsa"), "privateKey"))));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("data.json: bad rsa.privateKey", e);
        }
    }

    /** A static file that data.json "files" holds under its path, or null. */
    JsonElement file(String path) {
        // data.json must have a "files" object; a path that is not in it gives null.
        return db.getAsJsonObject("files").get(path);
    }

    String rsaPublicKey() {
        return str(db.getAsJsonObject("rsa"), "publicKey");
    }

    /** An error thrown by a handler, answered as {"code": code, "msg": msg}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Same shape as a success reply, but data is JSON null; cmd echoes the request's cmd, or 0
     * when the body had none.
     */
    static JsonObject error(int cmd, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("cmd", cmd);
        return o;
    }

    /**
     * Every outcome, failures included, comes back as an envelope {code, msg, data, cmd}. The
     * caller sees an exception only if something fails before the try block, for example while
     * unwrapping p.
     */
    synchronized JsonObject handle(String path, JsonObject body) {
        // Three body shapes are accepted. With "cmd", p is "data", parsed first when it arrives as
        // a string of JSON text. Without cmd but with "results", p is that object. Otherwise p is
        // the whole body. Example: {"cmd":186,"data":"{\"account\":\"a\"}"} gives p =
        // {"account":"a"}.
        int cmd = body.has("cmd") ? body.get("cmd").getAsInt() : 0;
        JsonObject p;
        if (body.has("cmd")) {
            JsonElement d = body.get("data");
            if (d != null && d.isJsonPrimitive()) d = JsonParser.parseString(d.getAsString());
            // If data, after parsing, is not an object, p is an empty object, so handlers see
            // every field as absent.
            p = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        } else if (body.has("results")) {
            p = body.getAsJsonObject("results");
        } else {
            p = body;
        }
        // sid comes from the outer body, not from p. A missing sid gives "", which matches no
        // session, so user is null and need() later answers NOT_LOGGED_IN.
        sid = str(body, "sid");
        JsonObject user = sessions.get(sid);
        try {
            JsonElement data;
            // Answered before the /api check, whatever the cmd.
            if (path.endsWith("/getImageCode")) {
                data = new JsonPrimitive("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
            } else if (!path.endsWith("/api")) {
                // The 404 goes into the envelope's code through the catch below; handle returns no
                // HTTP status itself.
                throw new ApiError(404, "unknown path " + path);
            } else if (cmd == 0) {
                data = messages(p);
            } else {
                // Each group returns Java null for a cmd it does not handle, so the first group
                // that knows the cmd answers. A handler that returns a db field missing from
                // data.json, such as 107 without accountUnit, also yields null here and ends as an
                // unsupported cmd.
                data = user(cmd, p, user);
                if (data == null) data = pay(cmd, p, user);
                if (data == null) data = wallet(cmd, p, user);
                if (data == null) data = home(cmd, p, user);
                if (data == null) data = stores(cmd, p, user);
                if (data == null) data = couponsVip(cmd, p, user);
                if (data == null) throw new ApiError(FAIL, "不支持的接口 cmd=" + cmd);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", OK);
            o.addProperty("msg", "success");
            o.add("data", data);
            o.addProperty("cmd", cmd);
            return o;
        } catch (ApiError e) {
            return error(cmd, e.code, e.getMessage());
        } catch (RuntimeException e) {
            return error(cmd, FAIL, "请求参数错误: " + e);
        }
    }

    // ---------------------------------------------------------------- user, login, passwords

    private JsonElement user(int cmd, JsonObject p, JsonObject u) {
        switch (cmd) {
            // Only the fixed data.json smsCode is stored for the phone. The phone is read from
            // "phone", or from "account" when "phone" is absent, and is decrypted when it arrives
            // encrypted.
            case 119: { // sendSmsCode (phone) / sendVerifyCode (account)
                String phone = p.has("phone") ? plain(str(p, "phone")) : plain(str(p, "account"));
                if (phone.isEmpty()) throw new ApiError(FAIL, "请输入手机号");
                smsCodes.put(phone, str(db, "smsCode"));
                return new JsonObject();
            }
            case 127: { // verifyCode
                String phone = plain(str(p, "account"));
                // checkCode decrypts the sent code; phones are keyed after plain, both here and in
                // 119.
                checkCode(phone, str(p, "verificationCode"));
                verifiedPhones.add(phone);
                return new JsonObject();
            }
            case 181: { // loginByToken: only a sid this server issued is a valid token
                // The token is looked up as a sid. login then issues a new sid, and the old one
                // stays valid as well.
                JsonObject t = sessions.get(str(p, "token"));
                if (t == null) throw new ApiError(FAIL, "登录凭证无效，请使用其他方式登录");
                return login(t);
            }
            case 185: { // loginByPhoneCode: unknown phones are registered
                String phone = plain(str(p, "phone"));
                checkCode(phone, plain(str(p, "code")));
                JsonObject found = findUser(phone);
                // findUser matches the phone against telephone or account. An unknown phone gets a
                // new record from register before login.
                return login(found != null ? found : register(phone));
            }
            case 186: { // loginByPassword
                // The account is matched against both telephone and account, and the stored
                // password is compared as plain text with the decrypted one sent.
                JsonObject found = findUser(plain(str(p, "account")));
                if (found == null || !str(found, "password").equals(plain(str(p, "password"))))
                    throw new ApiError(FAIL, "账号或密码错误");
                return login(found);
            }
            case 105: { // the app stores this user as the session again (UserSession.saveUser), sid included
                JsonObject o = publicUser(need(u));
                o.addProperty("sid", sid);
                return o;
            }
            case 115:
            case 160: // logout
                // Removes only the current sid; other sids of the same user stay logged in, and a
                // request with no session is not an error.
                sessions.remove(sid);
                return new JsonObject();
            case 153: // JsBridge getUserByChannelId: BaseBean<String>
                need(u);
                // data is a JSON string rather than an object: the object is serialized with
                // toString and wrapped as a primitive.
                return new JsonPrimitive(obj("userId", u.get("userId"), "phone", str(u, "telephone"),
                        "userName", str(u, "userName"), "companyId", u.get("companyId"),
                        "channelId", p.get("channelId")).toString());
            case 187: { // changePassword
                need(u);
                // The old password is checked only if the request includes one.
                if (p.has("password") && !str(u, "password").equals(plain(str(p, "password"))))
                    throw new ApiError(FAIL, "原密码错误");
                String np = plain(str(p, "newPassword"));
                // The new password must be non-empty and equal confirmNewPassword once both are
                // decrypted.
                if (np.isEmpty() || !np.equals(plain(str(p, "confirmNewPassword"))))
                    throw new ApiError(FAIL, "两次输入的密码不一致");
                u.addProperty("password", np);
                // 0 marks a password the user chose; register creates users with 1.
                u.addProperty("asDefaultPassword", 0);
                u.addProperty("updatePasswordTime", now());
                return new JsonObject();
            }
            case 188: // verifyPassword (login password)
                need(u);
                if (!str(u, "password").equals(plain(str(p, "password")))) throw new ApiError(FAIL, "密码错误");
                return new JsonObject();
            case 125: { // SetRePayPwdActivity: sets the pay password of the signed-in user
                need(u);
                String pw = plain(str(p, "newPassword"));
                // account is compared exactly as stored and sent, not decrypted. The pay password
                // must be exactly six digits: "123456" passes, while "12345" or "12a456" gets the
                // format error.
                if (!str(p, "account").equals(str(u, "account")) || !pw.matches("\\d{6}")) throw new ApiError(FAIL, "支付密码格式错误");
                u.addProperty("payPassword", pw);
                // 1 means a pay password is set. register starts at 0, and each handler that sets
                // a first or reset pay password writes 1.
                u.addProperty("payPasswordEmpty", 1);
                return new JsonObject();
            }
            case 126: { // resetPasswordWithCode: resets the pay password
                String phone = plain(str(p, "account"));
                JsonObject found = findUser(phone);
                // The account is looked up before the code is checked, so an unknown account
                // reports 账号不存在 even if no code was ever sent.
                if (found == null) throw new ApiError(FAIL, "账号不存在");
                checkCode(phone, str(p, "verificationCode"));
                // Unlike 125, this handler does not check the new pay password's format.
                found.addProperty("payPassword", plain(str(p, "password")));
                found.addProperty("payPasswordEmpty", 1);
                return new JsonObject();
            }
            case 189: { // resets the pay password (payPassword) after checking the login password (password)
                need(u);
                if (!str(u, "password").equals(plain(str(p, "password")))) throw new ApiError(FAIL, "登录密码错误");
                u.addProperty("payPassword", plain(str(p, "payPassword")));
                u.addProperty("payPasswordEmpty", 1);
                return new JsonObject();
            }
            case 111: // changePayPassword
                need(u);
                // A wrong old pay password gives PAY_PWD_ERROR; a user with none set gets FAIL.
                checkPayPwd(u, str(p, "oldPassword"));
                u.addProperty("payPassword", plain(str(p, "newPassword")));
                return new JsonObject();
            case 128:
                need(u);
                // The limit is read from limitAmount and sent back as paySwitchAmount.
                return obj("payPasswordEmpty", u.get("payPasswordEmpty"), "paySwitchState", u.get("paySwitchState"),
                        "paySwitch", u.get("paySwitch"), "paySwitchAmount", u.get("limitAmount"));
            case 129: // verify pay password
                need(u);
                checkPayPwd(u, str(p, "password"));
                return new JsonObject();
            case 112: // password-free payment: button "1" turns it on up to amount (pay password needed), "0" off
                need(u);
                if ("1".equals(str(p, "button"))) {
                    checkPayPwd(u, str(p, "password"));
                    // When button is "1", amount is required: a missing one throws and is reported
                    // as FAIL. An amount of 0 or less keeps the old limit but still turns the
                    // switch on.
                    if (p.get("amount").getAsInt() > 0) u.addProperty("limitAmount", p.get("amount").getAsInt());
                }
                // Any other button value, a missing one included, turns password-free payment off.
                u.addProperty("paySwitch", "1".equals(str(p, "button")) ? 1 : 0);
                return new JsonObject();
            case 150:
            case 158: { // verifyIdentity: opens a face-verification order; only the face SDK could complete it
                need(u);
                // seq is incremented once and used twice: with seq 1004 the order is FACE1005 and
                // the faceId is face-1005.
                String orderNo = "FACE" + (++seq);
                u.addProperty("faceOrderNo", orderNo);
                // String.valueOf of a JsonElement gives its JSON text: a number 7 gives "7", but a
                // string "7" would keep its quotes.
                return obj("faceId", "face-" + seq, "userId", String.valueOf(u.get("userId")), "orderNo", orderNo,
                        "license", "", "appId", "", "sign", "", "nonce", UUID.randomUUID().toString().replace("-", ""),
                        "version", "1.0.0");
            }
            case 151: // queryOrderStatus of a face order: no face check ever ran here
                need(u);
                throw new ApiError(FAIL, "实名核验未通过");
            default:
                return null;
        }
    }

    /**
     * The new id is one more than the largest userId in db, and at least 1: users 3 and 8 give 9,
     * and an empty list gives 1.
     */
    private JsonObject register(String phone) {
        JsonArray users = db.getAsJsonArray("users");
        int id = 1;
        for (JsonElement e : users) id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt() + 1);
        // The user name ends with the last four characters of the phone, or the whole phone if it
        // is shorter: 13800138000 gives 用户8000. Empty passwords count as not set in checkPayPwd.
        JsonObject n = obj("userId", id, "telephone", phone, "account", phone, "password", "", "payPassword", "",
                "userName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headImg", "", "companyId", 0,
                "companyName", "", "companyLogo", "", "verified", false, "realNameState", 0, "asDefaultPassword", 1,
                "isHideZeroCard", 0, "isSecret", 0, "payPasswordEmpty", 0, "paySwitch", 0, "paySwitchState", 0,
                "limitAmount", 0, "userVip", obj("platformVipId", 0, "status", 0, "companyId", 0));
        // Every list that handlers read with getAsJsonArray starts empty, so a new user never
        // meets a missing array there.
        for (String k : new String[]{"companyList", "accounts", "cards", "coupons", "equities", "redBags",
                "redBagRecords", "bills", "vipOrders"}) n.add(k, new JsonArray());
        users.add(n);
        return n;
    }

    private JsonObject login(JsonObject u) {
        // Each login issues a fresh random sid, a UUID without dashes, mapped to the db record
        // itself; earlier sids of the user are kept.
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u);
        JsonObject o = publicUser(u);
        o.addProperty("sid", sid);
        return o;
    }

    private JsonObject publicUser(JsonObject u) {
        // Works on a deep copy, so removing private fields never touches the db record. amount and
        // accountFundingTypes are computed from the live record at the time of the call.
        JsonObject o = u.deepCopy();
        for (String k : PRIVATE_USER_FIELDS) o.remove(k);
        o.addProperty("decryptionAccount", str(u, "telephone"));
        o.addProperty("amount", balance(u));
        o.add("accountFundingTypes", fundingTypes(u));
        return o;
    }

    private JsonObject findUser(String phoneOrAccount) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            // The first user whose telephone or account equals the value wins. Nothing is
            // decrypted here, so callers pass plain values.
            if (str(u, "telephone").equals(phoneOrAccount) || str(u, "account").equals(phoneOrAccount)) return u;
        }
        return null;
    }

    private void checkCode(String phone, String code) {
        // Only the code stored for exactly this phone counts. The sent code is decrypted before
        // the comparison, and a successful check does not remove the stored code.
        String sent = smsCodes.get(phone);
        if (sent == null) throw new ApiError(FAIL, "请先获取验证码");
        if (!sent.equals(plain(code))) throw new ApiError(FAIL, "验证码错误");
    }

    private void checkPayPwd(JsonObject u, String sent) {
        // An empty stored pay password means none is set and fails before any comparison, so
        // sending an empty password never matches it.
        if (str(u, "payPassword").isEmpty()) throw new ApiError(FAIL, "请先设置支付密码");
        if (!str(u, "payPassword").equals(plain(sent))) throw new ApiError(PAY_PWD_ERROR, "支付密码错误");
    }

    /**
     * Returns its argument so that calls can chain, as in need(u).add(...); a null session user
     * ends the request with NOT_LOGGED_IN.
     */
    private static JsonObject need(JsonObject u) {
        if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
        return u;
    }

    // ---------------------------------------------------------------- orders and payments

    private JsonElement pay(int cmd, JsonObject p, JsonObject u) {
        // a user seeded with needVerify is asked to verify identity (801) on paying and recharging until verified
        if (u != null && u.has("needVerify") && !u.get("verified").getAsBoolean() && Set.of(207, 208, 210, 212, 228, 301).contains(cmd))
            throw new ApiError(NEED_VERIFY, "请先完成实名认证");
        // The guard above only tests that needVerify is present, never its value; verified must
        // then be a boolean in the record.
        switch (cmd) {
            case 206: // loadOrderInfo -> OrderPayInfo
            case 209: { // loadOrderInfo -> OrderSaasPayInfo
                need(u);
                // openOrders requires every serial to name an unpaid, unexpired order; the total
                // is summed over them.
                List<JsonObject> orders = openOrders(p.getAsJsonArray("serialNumber"));
                int total = sum(orders, "amount");
                JsonArray info = new JsonArray();
                // strip returns copies, so the orders in db keep these fields.
                for (JsonObject o : orders) info.add(strip(o, "state", "vipId", "paidItems", "payUserId", "rpAmount"));
                if (cmd == 206) {
                    JsonArray rp = new JsonArray();
                    for (JsonElement e : u.getAsJsonArray("redBags")) {
                        JsonObject r = e.getAsJsonObject();
                        // Every red bag is offered unselected, whatever its amount or expiry.
                        rp.add(obj("rpItemId", r.get("rpItemId"), "rpItemName", r.get("rpItemName"), "rpAmount", r.get("amount"), "select", false));
                    }
                    return obj("orderInfo", info, "payInfo", obj("amount", total, "rpAmount", 0, "rpItems", rp,
                            "accountFundingTypes", fundingTypes(u), "platformAmount", 0));
                }
                JsonArray items = new JsonArray();
                int available = 0;
                for (JsonElement e : u.getAsJsonArray("accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    // For 209, accounts are matched to the total in list order, each giving up to
                    // its balance of what is still uncovered. Total 500 with balances 300 and 400
                    // uses 300 then 200, so otherAmount is 0. Balances 100 and 50 use both and
                    // leave otherAmount 350.
                    int use = Math.min(a.get("amount").getAsInt(), total - available);
                    available += use;
                    items.add(obj("account", a.get("acctNo"), "accountFundingType", a.get("accountFundingType"),
                            "amount", use, "availableAmount", a.get("amount"), "itemId", a.get("itemId"), "itemName", a.get("itemName")));
                }
                return obj("orderInfo", info, "paySaasInfo", obj("amount", total, "items", items,
                        "otherAmount", total - available, "platformAmount", 0));
            }
            case 227: // queryOrdersBySerial
            case 229: { // createOrder (SelectQuestPayItem)
                need(u);
                return newOrderInfo(u, openOrders(p.getAsJsonArray("serialNumber")));
            }
            case 210:
            case 301: // payByPassword (QuestCommonPayParam)
                // items and rpItems may be absent; payOrders then draws from all accounts in order
                // and uses no red bag. A missing payPassword reads as "".
                return payOrders(need(u), p.getAsJsonArray("serialNumber"), str(p, "payPassword"),
                        p.getAsJsonArray("items"), p.getAsJsonArray("rpItems"), "rpItemAmount");
            case 205: { // verifyPasswordForSerial: pays the scanned order with the pay password; the code's socket hears 103
                // A serial in scanOrders belongs to an order created by scan; any other serial is
                // paid as a normal order and no socket event is sent.
                String code = scanOrders.get(str(p, "serialNumber"));
                // Paid like 210, with the given password, all accounts in order and no red bags.
                if (code == null) return payOrders(need(u), arr(str(p, "serialNumber")), str(p, "password"), null, null, null);
                checkPayPwd(need(u), str(p, "password"));
                // The order is found in db by serial. The 103 event goes to the connection holding
                // the code, and the HTTP reply is an empty object.
                pushTo.accept(code, scanPaid(u, byKey(db.getAsJsonArray("orders"), "serialNumber", p.get("serialNumber")), str(p, "password")));
                return new JsonObject();
            }
            case 228: { // NewQuestCommonPayParam: with a pay password, or password-free within the limit, it pays; otherwise it opens a third-party payment
                need(u);
                JsonArray serials = p.getAsJsonArray("serialNumber");
                // otherAmount is the part to be paid by a third party; any non-zero value skips
                // payment from the balance.
                int other = p.has("otherAmount") ? p.get("otherAmount").getAsInt() : 0;
                // Password-free needs the switch on and the orders' total within limitAmount.
                // openOrders here also rejects missing, paid or expired orders before anything
                // else.
                boolean free = u.get("paySwitch").getAsInt() == 1 && sum(openOrders(serials), "amount") <= u.get("limitAmount").getAsInt();
                // Balance payment is used when a password is sent or the payment is password-free,
                // and nothing is left for a third party. payItemInfos and generalItems are merged
                // into one item list, and an empty merge means drawing from all accounts.
                if ((free || p.has("payPassword") && !str(p, "payPassword").isEmpty()) && other == 0) {
                    JsonArray items = new JsonArray();
                    if (p.has("payItemInfos")) items.addAll(p.getAsJsonArray("payItemInfos"));
                    if (p.has("generalItems")) items.addAll(p.getAsJsonArray("generalItems"));
                    return payOrders(u, serials, str(p, "payPassword"), items.size() == 0 ? null : items,
                            p.getAsJsonArray("payRpItemPlus"), "rpItemAmount");
                }
                // If a pay password is sent along with a third-party payment, it must still be
                // right; a wrong one fails the call.
                if (p.has("payPassword") && !str(p, "payPassword").isEmpty()) checkPayPwd(u, str(p, "payPassword"));
                openOrders(serials);
                JsonObject op = p.has("otherPayParam") ? p.getAsJsonObject("otherPayParam") : new JsonObject();
                // payType defaults to 1. Only the first serial names the third-party order, even
                // when several orders are paid together.
                int type = op.has("payType") ? op.get("payType").getAsInt() : 1;
                return obj("payInfo", obj("payType", type,
                        "payOrderInfo", thirdPartyOrder(type, serials.get(0).getAsString()), "payContent", "",
                        "serialNumber", serials.get(0).getAsString()));
            }
            case 207:
            case 208: { // payByThirdParty: the order stays open until a third-party payment completes
                need(u);
                JsonArray serials = p.getAsJsonArray("serialNumber");
                // Only validates the orders; nothing is marked paid, and with several serials the
                // third-party order is made for the first.
                openOrders(serials);
                int type = p.has("payType") ? p.get("payType").getAsInt() : 1;
                return obj("payOrderInfo", thirdPartyOrder(type, serials.get(0).getAsString()), "payType", type);
            }
            case 212: { // createRecharge: a third-party recharge order, credited only when that payment completes
                need(u);
                // With seq 1006 the order is RC1007. payType 1 gets a JSON object as text that
                // repeats the id as prepayId and nonceStr; any other payType gets fixed text
                // followed by the id.
                String order = "RC" + (++seq);
                return obj("orderId", order, "payOrderInfo", p.has("payType") && p.get("payType").getAsInt() == 1
                        ? obj("partnerId", "", "prepayId", order, "package", "Sign=WXPay", "nonceStr", order, "timeStamp", String.valueOf(now()), "sign", "").toString()
                        : "stub-third-party-pay:" + order);
            }
            case 219: { // queryPayResult
                need(u);
                List<JsonObject> orders = findOrders(p.getAsJsonArray("serialNumber"));
                // The result is paid only if at least one order is found and every order found has
                // state 1. Unknown serials are skipped rather than failing.
                boolean paid = !orders.isEmpty() && orders.stream().allMatch(o -> o.get("state").getAsInt() == 1);
                int rp = 0;
                // payOrders stores rpAmount only on the first order of a payment, so summing over
                // the orders counts it once per payment.
                for (JsonObject o : orders) rp += o.has("rpAmount") ? o.get("rpAmount").getAsInt() : 0;
                JsonArray items = new JsonArray();
                for (JsonObject o : orders) if (o.has("paidItems")) items.addAll(o.getAsJsonArray("paidItems"));
                return obj("sumAmount", sum(orders, "amount"), "rpAmount", rp, "useRpAmount", rp, "rpItemType", 0,
                        "state", paid ? 1 : 0, "items", items);
            }
            case 220: { // loadVipOrderNo: an order that opens the VIP once paid
                need(u);
                JsonObject vip = null;
                for (JsonElement e : db.getAsJsonArray("vipProducts"))
                    if (e.getAsJsonObject().get("vipId").getAsInt() == p.get("vipId").getAsInt()) vip = e.getAsJsonObject();
                if (vip == null) throw new ApiError(FAIL, "会员产品不存在");
                long t = now();
                // Serial and order number share the time t and the new seq: with seq 1010 they are
                // SN<t>1011 and VO<t>1011. The order expires 1800 seconds after t, and its vipId
                // makes payOrders open the VIP once it is paid.
                JsonObject o = obj("serialNumber", "SN" + t + (++seq), "orderNumber", "VO" + t + seq, "merchantNo", "",
                        "merchantName", "会员开通", "terminalNo", "", "description", str(vip, "name"),
                        "amount", vip.get("price"), "userId", u.get("userId"), "channelId", 1, "order_type", 2,
                        "createTime", t, "expirationTime", t + 1800, "state", 0, "vipId", vip.get("vipId"));
                db.getAsJsonArray("orders").add(o);
                return obj("orderNumber", o.get("orderNumber"), "serialNumber", o.get("serialNumber"));
            }
            case 223: { // loadVipOrders
                need(u);
                JsonArray all = u.getAsJsonArray("vipOrders");
                // count is the size before paging; page returns everything when pageSize is
                // missing or 0.
                return obj("count", all.size(), "list", page(all, p, "page", "pageSize"));
            }
            default:
                return null;
        }
    }

    /** The order a third-party SDK gets: an Alipay order string (type 2) or WeChat PayReq fields as JSON. */
    private String thirdPartyOrder(int type, String serial) {
        // Any type other than 2 gets the JSON form, and each such call takes a new seq for
        // nonceStr.
        if (type == 2) return "stub-third-party-pay:" + serial;
        return obj("partnerId", "stub", "prepayId", "stub-" + serial, "package", "Sign=WXPay", "nonceStr", "n" + (++seq),
                "timeStamp", String.valueOf(now()), "sign", "stub").toString();
    }

    /**
     * Pays every given order from balance and red bags at once, then adds one bill for the whole
     * payment. All checks (orders, password, red-bag and account amounts) run before the first
     * change, so a payment that fails leaves db as it was.
     */
    private JsonElement payOrders(JsonObject u, JsonArray serials, String pwd, JsonArray items, JsonArray rpItems, String rpKey) {
        List<JsonObject> orders = openOrders(serials);
        int total = sum(orders, "amount");
        // password-free payment (paySwitch 1) up to the user's limit
        if (!pwd.isEmpty() || u.get("paySwitch").getAsInt() != 1 || total > u.get("limitAmount").getAsInt()) checkPayPwd(u, pwd);
        int rp = 0;
        Map<JsonObject, Integer> rpUse = new HashMap<>();
        if (rpItems != null) for (JsonElement e : rpItems) {
            JsonObject r = e.getAsJsonObject();
            JsonObject bag = byKey(u.getAsJsonArray("redBags"), "rpItemId", r.get("rpItemId"));
            // rpKey names the amount field of the request's red-bag items and is read only when
            // rpItems is given; the amount is checked against the bag's current amount.
            int amt = r.get(rpKey).getAsInt();
            if (bag == null || bag.get("amount").getAsInt() < amt) throw new ApiError(FAIL, "红包余额不足");
            rpUse.put(bag, amt);
            rp += amt;
        }
        Map<JsonObject, Integer> use = new HashMap<>();
        // What the accounts must cover after red bags. If red bags exceed the total, this is
        // negative and no account is drawn.
        int need = total - rp;
        if (items != null && items.size() > 0) { // the picked accounts (amount: at most this much), drawn in order
            int left = need;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject acc = byKey(u.getAsJsonArray("accounts"), "itemId", it.get("itemId"));
                if (acc == null) throw new ApiError(FAIL, "账户不存在");
                // Each picked item takes the least of what is still needed, the amount allotted to
                // it, and what its account has left after earlier items of this payment. Need 500,
                // with items A:300 and A:300 and A holding 400: the first takes 300, the second
                // min(200, 300, 100) = 100, so 100 is still short.
                int amt = Math.min(left, Math.min(it.get("amount").getAsInt(), acc.get("amount").getAsInt() - use.getOrDefault(acc, 0)));
                if (amt > 0) use.merge(acc, amt, Integer::sum);
                left -= Math.max(amt, 0);
            }
            if (left > 0) throw new ApiError(FAIL, "账户余额不足");
        } else {
            int left = need;
            for (JsonElement e : u.getAsJsonArray("accounts")) {
                JsonObject acc = e.getAsJsonObject();
                // Without picked items, accounts are drawn in list order, each up to its balance.
                int amt = Math.min(left, acc.get("amount").getAsInt());
                if (amt > 0) use.put(acc, amt);
                left -= amt;
            }
            if (left > 0) throw new ApiError(FAIL, "账户余额不足");
        }
        JsonArray paidItems = new JsonArray();
        JsonArray billItems = new JsonArray();
        use.forEach((acc, amt) -> {
            // Balances change only here, after every check, so availableAmount in each paid item
            // is the balance after the debit.
            acc.addProperty("amount", acc.get("amount").getAsInt() - amt);
            paidItems.add(obj("account", acc.get("acctNo"), "accountFundingType", acc.get("accountFundingType"), "amount", amt,
                    "availableAmount", acc.get("amount"), "itemId", acc.get("itemId"), "itemName", acc.get("itemName")));
            billItems.add(obj("itemId", acc.get("itemId"), "itemName", acc.get("itemName"), "showName", acc.get("itemName"),
                    "amount", amt, "accountFundingName", acc.get("accountFundingName")));
        });
        rpUse.forEach((bag, amt) -> {
            // Each red bag used is reduced and logged as a spending record (dcType 2) under the
            // first order's merchant.
            bag.addProperty("amount", bag.get("amount").getAsInt() - amt);
            u.getAsJsonArray("redBagRecords").add(obj("rpItemId", bag.get("rpItemId"), "rpItemName", bag.get("rpItemName"),
                    "amount", amt, "dcType", 2, "transType", 3, "merchantName", str(orders.get(0), "merchantName"), "txTime", now()));
        });
        for (JsonObject o : orders) {
            o.addProperty("state", 1);
            o.addProperty("payUserId", u.get("userId").getAsInt());
            // Every order of the payment is given the same paidItems array object.
            o.add("paidItems", paidItems);
            if (o == orders.get(0)) o.addProperty("rpAmount", rp);
            // Orders created by cmd 220 carry vipId, so paying them opens the VIP.
            if (o.has("vipId")) openVip(u, o);
        }
        JsonObject first = orders.get(0);
        // One bill covers the whole payment and takes its numbers and merchant from the first
        // order. tradeType 1 is read as spending by cmd 146.
        JsonObject bill = obj("orderNumber", first.get("orderNumber"), "serialNumber", first.get("serialNumber"),
                "merchantName", first.get("merchantName"), "merchantNumber", first.get("merchantNo"),
                "terminalNumber", first.get("terminalNo"), "amount", total, "rpAmount", rp, "tradeType", 1, "transType", "DAD",
                "transDesc", "消费", "txTime", now(), "payName", "余额支付", "payType", 1, "desc", str(first, "description"),
                "url", "", "items", billItems);
        u.getAsJsonArray("bills").add(bill);
        return obj("sumAmount", total, "rpAmount", rp, "useRpAmount", rp, "rpItemType", 0, "state", 1, "items", paidItems);
    }

    private void openVip(JsonObject u, JsonObject order) {
        long t = now();
        JsonObject vip = u.getAsJsonObject("userVip");
        vip.addProperty("platformVipId", order.get("vipId").getAsInt());
        vip.addProperty("status", 1);
        vip.addProperty("expiryStart", t);
        // The VIP runs one year from now in seconds (365 × 86400 = 31536000). Any earlier dates
        // are replaced, not extended.
        vip.addProperty("expiryEnd", t + 365L * 86400);
        u.getAsJsonArray("vipOrders").add(obj("orderNo", order.get("orderNumber"), "vipProductId", order.get("vipId"),
                "vipProductName", order.get("description"), "amount", order.get("amount"), "companyId", u.get("companyId"),
                "companyName", u.get("companyName"), "state", 1, "source", 1, "time", t, "startTime", t, "endTime", t + 365L * 86400));
    }

    private List<JsonObject> findOrders(JsonArray serials) {
        List<JsonObject> out = new ArrayList<>();
        // Serials not found in db are skipped, so the list can be shorter than the input; a null
        // array gives an empty list.
        if (serials != null) for (JsonElement s : serials) {
            JsonObject o = byKey(db.getAsJsonArray("orders"), "serialNumber", s);
            if (o != null) out.add(o);
        }
        return out;
    }

    private List<JsonObject> openOrders(JsonArray serials) {
        List<JsonObject> orders = findOrders(serials);
        // A null or empty serial list, or any unknown serial, gives 订单不存在.
        if (orders.isEmpty() || orders.size() != serials.size()) throw new ApiError(FAIL, "订单不存在");
        for (JsonObject o : orders) {
            if (o.get("state").getAsInt() != 0) throw new ApiError(FAIL, "订单已支付");
            // expirationTime is in seconds, like now(); an order may still be paid during its last
            // second.
            if (o.get("expirationTime").getAsLong() < now()) throw new ApiError(ORDER_TIMEOUT, "订单已超时");
        }
        return orders;
    }

    private JsonObject newOrderInfo(JsonObject u, List<JsonObject> orders) {
        // Only builds a summary and changes nothing. desc comes from the last order, while times
        // and type come from the first.
        int total = sum(orders, "amount");
        JsonArray serials = new JsonArray(), numbers = new JsonArray(), infos = new JsonArray(), general = new JsonArray(), rp = new JsonArray();
        String desc = "";
        for (JsonObject o : orders) {
            serials.add(o.get("serialNumber"));
            numbers.add(o.get("orderNumber"));
            desc = str(o, "description");
        }
        int left = total;
        for (JsonElement e : u.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            int amt = a.get("amount").getAsInt();
            infos.add(obj("itemId", a.get("itemId"), "itemName", a.get("itemName"), "itemType", a.get("itemType"), "amount", amt,
                    "detail", arr(obj("itemId", a.get("itemId"), "itemName", a.get("itemName"), "amount", amt, "createTime", 0, "expireTime", 0))));
            int use = Math.min(amt, left); // the accounts matched to the order, in order, until it is covered
            left -= use;
            // An account that is not needed (use 0) shows what it could cover, min(balance,
            // total), with select false. Total 500 and balances 300, 400 and 200 give uses 300,
            // 200 and 0, so useAmount is 300, 200 and 200.
            general.add(obj("itemId", a.get("itemId"), "itemName", a.get("itemName"), "itemType", a.get("itemType"), "amount", amt,
                    "useAmount", use > 0 ? use : Math.min(amt, total), "enable", amt > 0, "select", use > 0, "productSetCode", ""));
        }
        for (JsonElement e : u.getAsJsonArray("redBags")) {
            JsonObject r = e.getAsJsonObject();
            rp.add(obj("rpItemId", r.get("rpItemId"), "rpItemName", r.get("rpItemName"), "rpAmount", r.get("amount")));
        }
        JsonObject first = orders.get(0);
        return obj("accountFundingType", "1", "amount", total, "createTime", first.get("createTime"), "description", desc,
                "expirationTime", first.get("expirationTime"), "orderNumber", numbers, "serialNumber", serials,
                "orderType", first.get("order_type"), "state", 0, "userId", u.get("userId"), "itemInfos", infos,
                "generalProductMatching", general, "itemProductMatching", new JsonArray(), "productSetCode", new JsonArray(),
                "restrictPaymentType", new JsonArray(), "rpItemInfo", rp);
    }

    // ---------------------------------------------------------------- payment code over the socket (PaySocket)

    /** Sends an event to the connection that holds a payment code. */
    java.util.function.BiConsumer<String, JsonObject> pushTo = (code, event) -> { };
    /**
     * Maps a payment code to {userId, pwdOk, payType}; cmd 201 keeps at most one code per user.
     */
    private final Map<String, JsonObject> payCodes = new HashMap<>();
    /**
     * Maps the serial of each order created by scan to the code that was scanned, so that cmd 205
     * can send its result to that code's connection.
     */
    private final Map<String, String> scanOrders = new HashMap<>();

    private static JsonObject event(int cmd, String msg, JsonElement data) {
        // Socket events use the fields cmd, msg and data, unlike the HTTP envelope; a null data
        // becomes JSON null.
        return obj("cmd", cmd, "msg", msg, "data", data == null ? JsonNull.INSTANCE : data);
    }

    /** A socket request: 101 heartbeat -> 102; 201 a new payment code -> 201 {result}; 108 cancels a scanned order. */
    synchronized JsonObject socket(JsonObject body) {
        int cmd = body.get("cmd").getAsInt();
        // data must be a string that holds a JSON object.
        JsonObject p = JsonParser.parseString(str(body, "data")).getAsJsonObject();
        JsonObject u = sessions.get(str(body, "sid"));
        // A heartbeat is answered even without a session.
        if (cmd == 101) return event(102, "success", null);
        // Without a session the reply echoes the request's cmd with a message and no data.
        if (u == null) return event(cmd, "请先登录", null);
        if (cmd == 108) {
            JsonObject o = byKey(db.getAsJsonArray("orders"), "orderNumber", p.get("orderId"));
            // The order is found by orderNumber, sent as orderId. An unpaid order goes to state 2,
            // a paid or unknown one is left alone, and the reply is the same in every case.
            if (o != null && o.get("state").getAsInt() == 0) o.addProperty("state", 2);
            return event(108, "已取消", null);
        }
        // Drops any code the user already holds, so only a user's newest code can be scanned.
        payCodes.values().removeIf(c -> c.get("userId").equals(u.get("userId")));
        // The code is "28" followed by seq × 7919 modulo 10^16, padded with zeros to 16 digits.
        // seq 1000 becomes 1001, giving 7926919 and the code 280000000007926919.
        String code = String.format("28%016d", ++seq * 7919 % 10_000_000_000_000_000L);
        boolean pwdOk;
        try {
            // pwdOk is true only if the payPassword sent equals the Base64 of the SHA-256 of the
            // user's stored plain pay password; an empty value sent is never accepted.
            pwdOk = !str(p, "payPassword").isEmpty() && str(p, "payPassword").equals(Base64.getEncoder().encodeToString(
                    java.security.MessageDigest.getInstance("SHA-256").digest(str(u, "payPassword").getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // payType defaults to 1; scan uses it for the third-party order when the balance is short.
        payCodes.put(code, obj("userId", u.get("userId"), "pwdOk", pwdOk, "payType", p.has("payType") ? p.get("payType") : new JsonPrimitive(1)));
        return event(201, "success", obj("result", code));
    }

    /**
     * PayResponse: orderType 0 payment, state 0 paid / 1 failed / 2 waiting.
     * The cashier scans a payment code for an amount: within the password-free limit, or for a code issued after the
     * pay password, it pays (event 103); otherwise it asks for the pay password (120, then cmd 205 pays and 103
     * follows); without enough balance it opens a third-party payment (108) that stays unpaid here.
     */
    synchronized int scan(String code, int amount, String merchantName) {
        JsonObject c = payCodes.get(code);
        // A code not in payCodes, because it is unknown or a newer code of the same user replaced
        // it, is refused before any order is created.
        if (c == null) throw new ApiError(FAIL, "付款码无效");
        JsonObject u = byKey(db.getAsJsonArray("users"), "userId", c.get("userId"));
        long t = now();
        String serial = "SC" + t + (++seq);
        // Every accepted scan adds an unpaid order, even when it then waits for a password or a
        // third-party payment; the order expires after 1800 seconds.
        JsonObject o = obj("serialNumber", serial, "orderNumber", "OC" + t + seq, "merchantNo", "M900", "merchantName", merchantName,
                "terminalNo", "POS1", "description", "扫码付款", "amount", amount, "userId", u.get("userId"), "channelId", 1,
                "order_type", 1, "createTime", t, "expirationTime", t + 1800, "state", 0);
        db.getAsJsonArray("orders").add(o);
        scanOrders.put(serial, code);
        JsonObject ev;
        // Checks run in this order. Balance too low gives 108. A code issued with the right
        // password, or a password-free amount within the limit, gives 103 and pays now. Anything
        // else gives 120. With balance 500, paySwitch 1 and limit 300, an amount of 600 gives 108,
        // 200 gives 103, and 400 with pwdOk false gives 120.
        if (balance(u) < amount) {
            int type = c.get("payType").getAsInt();
            ev = event(108, "余额不足", obj("serialNumber", serial, "orderId", o.get("orderNumber"), "amount", amount,
                    "merchantName", merchantName, "payType", type, "payOrderInfo", thirdPartyOrder(type, serial), "orderType", 0, "state", 2));
        } else if (c.get("pwdOk").getAsBoolean() || u.get("paySwitch").getAsInt() == 1 && amount <= u.get("limitAmount").getAsInt()) {
            // Passing the stored pay password lets payOrders' own password check succeed when it
            // runs.
            ev = scanPaid(u, o, str(u, "payPassword"));
        } else {
            ev = event(120, "请输入支付密码", obj("serialNumber", serial, "amount", amount));
        }
        pushTo.accept(code, ev);
        // Returns the event's cmd (103, 108 or 120) to the caller; the event itself goes out
        // through pushTo.
        return ev.get("cmd").getAsInt();
    }

    private JsonObject scanPaid(JsonObject u, JsonObject o, String pwd) {
        // Pays the single order from all accounts in order with no red bags; errors from payOrders
        // propagate as ApiError.
        JsonObject paid = payOrders(u, arr(str(o, "serialNumber")), pwd, null, null, null).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : paid.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            items.add(obj("itemName", i.get("itemName"), "amount", i.get("amount"), "isPay", true, "desc", ""));
        }
        return event(103, "支付成功", obj("serialNumber", o.get("serialNumber"), "orderId", o.get("orderNumber"),
                "amount", o.get("amount"), "merchantName", o.get("merchantName"), "orderType", 0, "state", 0, "txTime", now(), "items", items));
    }

    // ---------------------------------------------------------------- wallet: accounts, bills, cards, red bags, equities

    private JsonElement wallet(int cmd, JsonObject p, JsonObject u) {
        switch (cmd) {
            // These three cases return seed values or fixed data and need no session.
            case 107:
                return db.get("accountUnit");
            case 120:
                return obj("amountList", db.get("limitAmounts"));
            case 230:
                return obj("rechargeState", 1);
            case 146: { // queryRecords
                need(u);
                // Days compare as yyyyMMdd strings and both ends are inclusive. An empty beginDate
                // turns the date filter off. With a beginDate, endDate is needed too, because any
                // day compares greater than an empty string.
                String from = str(p, "beginDate"), to = str(p, "endDate");
                int transType = p.has("transType") ? p.get("transType").getAsInt() : 0;
                JsonArray list = new JsonArray();
                int c = 0, d = 0;
                String month = "";
                // Bills come newest first by txTime, so the month headers appear in descending
                // order.
                List<JsonObject> bills = sortedBills(u);
                for (JsonObject b : bills) {
                    String day = fmt("yyyyMMdd", b.get("txTime").getAsLong());
                    if (!from.isEmpty() && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) continue;
                    if (transType != 0 && b.get("tradeType").getAsInt() != (transType == 1 ? 2 : 1)) continue; // 1 income, 2 spending
                    // c sums income (tradeType 2) and d sums spending, over every filtered bill
                    // rather than just the page.
                    if (b.get("tradeType").getAsInt() == 2) c += b.get("amount").getAsInt();
                    else d += b.get("amount").getAsInt();
                    JsonObject r = strip(b, "payName", "payType", "rpAmount");
                    r.addProperty("tranDate", fmt("yyyy-MM-dd HH:mm:ss", b.get("txTime").getAsLong()));
                    String showMonth = fmt("yyyy年MM月", b.get("txTime").getAsLong());
                    r.addProperty("showMonth", showMonth);
                    r.addProperty("type", b.get("tradeType").getAsInt());
                    if (!showMonth.equals(month)) { // the list's view type 10: a header before the newest bill of each month
                        list.add(obj("itemType", 10, "showMonth", showMonth));
                        month = showMonth;
                    }
                    list.add(r);
                }
                // Paging counts header rows as entries, so a page of 10 can hold fewer than 10
                // bills.
                return obj("cSumAmount", c, "dSumAmount", d, "amount", balance(u), "list", page(list, p, "page", "pageSize"));
            }
            case 164: { // queryBillDetail: the bill list opens it with the serial number
                need(u);
                JsonObject b = byKey(u.getAsJsonArray("bills"), "serialNumber", p.get("orderNo"));
                if (b == null) throw new ApiError(FAIL, "账单不存在");
                JsonObject r = strip(b, "tradeType");
                long t = b.get("txTime").getAsLong();
                r.addProperty("tranDate", fmt("yyyy-MM-dd", t));
                r.addProperty("tranTime", fmt("HH:mm:ss", t));
                r.addProperty("orderType", 1);
                r.addProperty("otherSerialNumber", "");
                // r is a deep copy from strip, so adding the company to its items leaves the
                // stored bill unchanged.
                for (JsonElement e : r.getAsJsonArray("items")) {
                    e.getAsJsonObject().add("companyId", u.get("companyId"));
                    e.getAsJsonObject().add("companyName", u.get("companyName"));
                }
                return r;
            }
            case 149: { // queryCardList
                need(u);
                int itemId = p.has("itemId") ? p.get("itemId").getAsInt() : 0;
                // Zero-balance cards are hidden when the request's key is "1" or the user's
                // isHideZeroCard is 1.
                boolean hideZero = "1".equals(str(p, "key")) || u.get("isHideZeroCard").getAsInt() == 1;
                JsonArray cards = new JsonArray(), types = new JsonArray();
                Set<Integer> seen = new HashSet<>();
                for (JsonElement e : u.getAsJsonArray("cards")) {
                    JsonObject c = e.getAsJsonObject();
                    // cardItems lists each distinct itemId among all the user's cards, in the
                    // order first seen, before the item and zero filters apply.
                    if (seen.add(c.get("itemId").getAsInt())) types.add(obj("itemId", c.get("itemId"), "itemName", c.get("itemName")));
                    if (itemId != 0 && c.get("itemId").getAsInt() != itemId) continue;
                    if (hideZero && c.get("amount").getAsInt() == 0) continue;
                    JsonObject v = c.deepCopy();
                    // Only the copy loses the card password; the stored card keeps it.
                    v.remove("cardPwd");
                    cards.add(v);
                }
                return obj("count", cards.size(), "cardItems", types, "cards", page(cards, p, "page", "pageSize"));
            }
            case 148: { // bindCard / bindCardWithEquity
                need(u);
                JsonObject stock = byKey(db.getAsJsonArray("cardStock"), "cardNo", p.get("cardNo"));
                // The card number and the decrypted password must match cardStock; the stock's
                // bound flag lets each card be bound only once.
                if (stock == null || !str(stock, "cardPwd").equals(plain(str(p, "cardPwd")))) throw new ApiError(FAIL, "卡号或密码错误");
                if (stock.get("bound").getAsBoolean()) throw new ApiError(FAIL, "该卡已被绑定");
                stock.addProperty("bound", true);
                int amount = stock.get("amount").getAsInt();
                u.getAsJsonArray("cards").add(obj("cardNo", stock.get("cardNo"), "cardPwd", stock.get("cardPwd"),
                        "bindStatus", "1", "itemId", stock.get("itemId"), "itemName", stock.get("itemName"), "amount", amount,
                        "companyId", stock.get("companyId"), "companyName", stock.get("companyName"), "bindTime", now(),
                        "img", "", "cardStyle", "", "fundType", "1", "remark", ""));
                // The card's value goes to the user's account with the same itemId. If none
                // exists, one is created at 0 with acctNo "C" plus the card number. A bill with
                // tradeType 2 records the credit.
                JsonObject acc = byKey(u.getAsJsonArray("accounts"), "itemId", stock.get("itemId"));
                if (acc == null) {
                    acc = obj("accountFundingType", "1", "accountFundingName", "个人账户", "itemId", stock.get("itemId"),
                            "itemName", stock.get("itemName"), "itemType", 2, "itemMediumType", 2, "accountItemType", 2, "amount", 0, "acctNo", "C" + stock.get("cardNo").getAsString(), "remark", "");
                    u.getAsJsonArray("accounts").add(acc);
                }
                acc.addProperty("amount", acc.get("amount").getAsInt() + amount);
                u.getAsJsonArray("bills").add(obj("orderNumber", "BC" + now() + (++seq), "serialNumber", "BC" + seq,
                        "merchantName", stock.get("companyName"), "merchantNumber", "", "terminalNumber", "", "amount", amount,
                        "tradeType", 2, "transType", "CAD", "transDesc", "绑卡充值", "txTime", now(), "payName", "", "payType", 0,
                        "desc", stock.get("cardNo"), "url", "", "items", arr(obj("itemId", acc.get("itemId"), "itemName", acc.get("itemName"),
                                "showName", acc.get("itemName"), "amount", amount, "accountFundingName", acc.get("accountFundingName")))));
                return obj("cardType", stock.get("cardType"));
            }
            case 154: { // changeCardPassword
                need(u);
                // The code must be the one last stored for the user's own telephone; the request
                // sends it as verifycationCode.
                checkCode(str(u, "telephone"), str(p, "verifycationCode"));
                JsonObject card = byKey(u.getAsJsonArray("cards"), "cardNo", p.get("cardNo"));
                if (card == null) throw new ApiError(FAIL, "卡不存在");
                if (!str(card, "cardPwd").equals(plain(str(p, "oldPassword")))) throw new ApiError(FAIL, "原密码错误");
                card.addProperty("cardPwd", plain(str(p, "newPassword")));
                // Copies the new password into cardStock as well, so later binding (148) checks
                // against it. If the card is missing from cardStock this throws after the user's
                // card has already changed, and the error is reported as FAIL.
                byKey(db.getAsJsonArray("cardStock"), "cardNo", p.get("cardNo")).add("cardPwd", card.get("cardPwd"));
                return obj("cardType", 1);
            }
            case 157:
                // Stores the request's value as sent; cmd 149 reads it back as an int.
                need(u).add("isHideZeroCard", p.get("isHideZeroCard"));
                return new JsonObject();
            case 167: { // queryCardType
                JsonObject stock = byKey(db.getAsJsonArray("cardStock"), "cardNo", p.get("cardNo"));
                if (stock == null) throw new ApiError(FAIL, "卡号不存在");
                return obj("cardNo", stock.get("cardNo"), "itemType", 1, "itemId", stock.get("itemId"),
                        "equityInfo", obj("isIssueName", 0, "issueByName", new JsonArray()));
            }
            case 109: // recognizeCardNo: no card recognition here
                throw new ApiError(FAIL, "未识别到卡号，请手动输入");
            case 162: // queryPaySequence
                need(u);
                // Until submitPay (163) stores a sequence, a default is built from the accounts in
                // their current order.
                if (!u.has("paySequence")) {
                    JsonArray wallets = new JsonArray();
                    for (JsonElement e : u.getAsJsonArray("accounts"))
                        wallets.add(obj("walletId", String.valueOf(e.getAsJsonObject().get("itemId")), "walletName", e.getAsJsonObject().get("itemName")));
                    return obj("walletList", wallets, "switch", 0, "order", 1, "itemPayOrder", 1, "accountOrder", wallets);
                }
                return u.get("paySequence");
            case 163: // submitPay: stores the pay sequence
                // The whole request object becomes the stored sequence and is returned as it is by
                // 162.
                need(u).add("paySequence", p);
                return new JsonObject();
            case 224:
                need(u);
                // With a stored choice, the user's payType is the default and the seed's list
                // follows; otherwise the seed object is returned as it is.
                return u.has("payType") ? obj("default", u.get("payType"), "list", db.getAsJsonObject("payTypeSwitch").get("list"))
                        : db.get("payTypeSwitch");
            case 225:
                need(u).add("payType", p.get("payType"));
                return new JsonObject();
            case 490: { // queryRedBagInfo
                need(u);
                JsonArray items = new JsonArray();
                int total = 0;
                for (JsonElement e : u.getAsJsonArray("redBags")) {
                    JsonObject r = e.getAsJsonObject();
                    // Only bags with a positive amount whose expiryTime, in seconds, has not
                    // passed are counted and listed.
                    if (r.get("amount").getAsInt() <= 0 || r.get("expiryTime").getAsLong() < now()) continue;
                    total += r.get("amount").getAsInt();
                    items.add(r);
                }
                return obj("amount", total, "lockAmount", 0, "items", items);
            }
            case 491: { // queryRedBagRecords
                need(u);
                JsonArray list = new JsonArray();
                for (JsonElement e : u.getAsJsonArray("redBagRecords")) {
                    // Records are copied before transTime is added, so db keeps only txTime.
                    // Paging here reads "size", not "pageSize".
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    r.addProperty("transTime", fmt("yyyy-MM-dd HH:mm:ss", r.get("txTime").getAsLong()));
                    list.add(r);
                }
                return obj("count", list.size(), "transactions", page(list, p, "page", "size"));
            }
            case 254: { // loadEquities: state 1 valid, 2 expired
                need(u);
                // A state of 0, or any value other than 1 and 2, lists everything. expiredTotal
                // counts every expired equity, whatever the filters.
                int state = p.has("state") ? p.get("state").getAsInt() : 0;
                String type = str(p, "packageType");
                JsonArray list = new JsonArray();
                int expired = 0;
                for (JsonElement e : u.getAsJsonArray("equities")) {
                    JsonObject q = e.getAsJsonObject();
                    boolean valid = q.get("endTime").getAsLong() >= now();
                    if (!valid) expired++;
                    if ((state == 1 && !valid) || (state == 2 && valid)) continue;
                    if (!type.isEmpty() && !type.equals(str(q, "packageType"))) continue;
                    list.add(strip(q, "packageType"));
                }
                return obj("total", list.size(), "expiredTotal", expired, "list", page(list, p, "page", "pageSize"));
            }
            default:
                return null;
        }
    }

    private List<JsonObject> sortedBills(JsonObject u) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("bills")) bills.add(e.getAsJsonObject());
        // Newest first; bills with equal txTime keep their list order, since List.sort is stable.
        bills.sort(Comparator.comparingLong((JsonObject b) -> b.get("txTime").getAsLong()).reversed());
        return bills;
    }

    private JsonArray fundingTypes(JsonObject u) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : u.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            // Groups accounts by accountFundingType in the order first seen, and each group takes
            // its name from its first account. Accounts A (type 1, 300), B (type 2, 50) and C
            // (type 1, 200) give group 1 with sum 500 and accounts A, C, and group 2 with sum 50.
            JsonObject g = groups.computeIfAbsent(str(a, "accountFundingType"), k -> obj("accountFundingType", k,
                    "accountFundingName", a.get("accountFundingName"), "sumAmount", 0, "collectAmount", 0, "userAccounts", new JsonArray()));
            g.addProperty("sumAmount", g.get("sumAmount").getAsInt() + a.get("amount").getAsInt());
            JsonObject ua = a.deepCopy();
            ua.add("userId", u.get("userId"));
            ua.add("companyId", u.get("companyId"));
            ua.add("companyName", u.get("companyName"));
            ua.add("details", arr(obj("amount", a.get("amount"), "createTime", 0, "expireTime", 0, "seq", str(a, "acctNo"))));
            JsonArray cardNos = new JsonArray();
            for (JsonElement c : u.getAsJsonArray("cards"))
                if (c.getAsJsonObject().get("itemId").equals(a.get("itemId"))) cardNos.add(c.getAsJsonObject().get("cardNo"));
            if (cardNos.size() > 0) ua.add("physicalCardNo", cardNos);
            g.getAsJsonArray("userAccounts").add(ua);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    private static int balance(JsonObject u) {
        int total = 0;
        // The sum of all account amounts as an int; a user without accounts has 0.
        for (JsonElement e : u.getAsJsonArray("accounts")) total += e.getAsJsonObject().get("amount").getAsInt();
        return total;
    }

    // ---------------------------------------------------------------- home, configuration, search

    private JsonElement home(int cmd, JsonObject p, JsonObject u) {
        switch (cmd) {
            case 130: { // setting stubserver.update: the newer version; its download path is a file of this server
                // Boolean.getBoolean reads the JVM system property stubserver.update, which counts
                // as set only when its text is "true". Prefixing the path on a copy leaves the
                // seed unchanged.
                JsonObject v = db.getAsJsonObject(Boolean.getBoolean("stubserver.update") ? "newVersion" : "version").deepCopy();
                v.addProperty("path", baseUrl + str(v, "path"));
                return v;
            }
            case 701:
                return db.get("updateProtocol");
            case 108: { // queryAdList
                JsonArray ids = p.getAsJsonArray("adIds");
                JsonArray out = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("ads")) {
                    JsonObject a = e.getAsJsonObject();
                    // With adIds, the ads whose id is in the list, compared as JSON values so 3
                    // and "3" differ; without adIds, the ads marked splash. Each copy loses the
                    // splash flag.
                    boolean hit = ids != null ? ids.contains(a.get("id")) : a.has("splash");
                    if (hit) {
                        JsonObject v = a.deepCopy();
                        v.remove("splash");
                        out.add(v);
                    }
                }
                int max = p.has("randNumToShow") ? p.get("randNumToShow").getAsInt() : 0;
                // When isRand is 1 and randNumToShow is positive, the reply is a shuffled subset
                // of at most that many ads.
                if (p.has("isRand") && p.get("isRand").getAsInt() == 1 && max > 0) {
                    List<JsonElement> l = new ArrayList<>();
                    out.forEach(l::add);
                    java.util.Collections.shuffle(l);
                    out = new JsonArray();
                    for (JsonElement e : l.subList(0, Math.min(max, l.size()))) out.add(e);
                }
                return out;
            }
            case 801: { // loadLauncherList
                for (JsonElement e : db.getAsJsonArray("launchers"))
                    if (e.getAsJsonObject().get("type").equals(p.get("type"))) return strip(e.getAsJsonObject(), "type");
                throw new ApiError(FAIL, "暂无启动页配置");
            }
            case 401:
            case 403:
            case 414:
            case 416: { // home page: 401/403 use the v2 layout, 414/416 the v3 layout
                // cmd below 410 means 401 or 403 (homeV2), and 414 or 416 otherwise (homeV3). The
                // copy lets page items be appended without touching the seed.
                JsonObject h = db.getAsJsonObject(cmd < 410 ? "homeV2" : "homeV3").deepCopy();
                if (p.has("id")) h.add("id", p.get("id"));
                JsonElement items = db.getAsJsonObject("pageItems").get(str(p, "id")); // list items of one page only (pop-up, tabs)
                // Page items are added only for the v2 layout, into content.$json.listData, before
                // resolve turns $json into text, so they end up inside that text.
                if (items != null && cmd < 410) h.getAsJsonObject("content").getAsJsonObject("$json").getAsJsonArray("listData").addAll(items.getAsJsonArray());
                return resolve(h);
            }
            case 402:
                return resolve(db.get("tabDetail"));
            case 404: {
                JsonObject c = db.getAsJsonObject("classify").deepCopy();
                if (p.has("pageId")) c.add("pageId", p.get("pageId"));
                return c;
            }
            case 413: { // loadDecoration: one module per request
                JsonObject out = new JsonObject();
                JsonObject decorations = db.getAsJsonObject("decorations");
                int id = 1;
                // Modules missing from decorations are left out. Each hit takes the next id,
                // starting at 1 in request order, as both id and decorationId, with its content as
                // JSON text.
                for (JsonElement m : p.getAsJsonArray("module")) {
                    String name = m.getAsString();
                    if (decorations.has(name)) out.add(name, obj("id", id, "decorationId", id++, "isEnable", 1, "module", name,
                            "content", decorations.get(name).toString()));
                }
                return out;
            }
            case 168:
                return db.get("vipDecorate");
            case 405: { // redirect url for H5 pages
                // The tag comes from homePageDTO, else from memberRightsPageDTO, else it is empty;
                // params are appended as they are. redirectType 2, tag t1 and params a=1 give
                // <redirectUrl>?type=2&tag=t1&a=1.
                String tag = p.has("homePageDTO") ? str(p.getAsJsonObject("homePageDTO"), "tag")
                        : p.has("memberRightsPageDTO") ? str(p.getAsJsonObject("memberRightsPageDTO"), "tag") : "";
                return new JsonPrimitive(str(db, "redirectUrl") + "?type=" + str(p, "redirectType") + "&tag=" + tag
                        + (str(p, "params").isEmpty() ? "" : "&" + str(p, "params")));
            }
            case 418: { // requestArea: the weather of a city, as JSON text
                JsonObject weather = db.getAsJsonObject("weather");
                // Every 市 is removed before the lookup, so a city name with the suffix and without
                // it finds the same entry. The reply is JSON text holding {data:{observe:...}}.
                String name = str(p, "areaCn").replace("市", "");
                if (!weather.has(name)) throw new ApiError(FAIL, "暂不支持该城市");
                return new JsonPrimitive(obj("data", obj("observe", weather.get(name))).toString());
            }
            case 532:
                return db.get("orderUrl");
            case 531:
                return gateway(p);
            case 255: // birthday dialog: the user's pending greeting, until it is reported shown
                // need(u) runs first, so a request with no session reports NOT_LOGGED_IN before
                // the no-greeting error.
                if (!need(u).has("birthdayPush")) throw new ApiError(FAIL, "暂无弹窗");
                return u.get("birthdayPush");
            case 256: // reportPushRecord: the greeting was shown
                // The greeting is removed only when pushId equals its id as a JSON value; until
                // then 255 keeps returning it.
                if (need(u).has("birthdayPush") && u.getAsJsonObject("birthdayPush").get("id").equals(p.get("pushId"))) u.remove("birthdayPush");
                return new JsonObject();
            default:
                return null;
        }
    }

    /** cmd 531 forwards to the H5 platform by "path". */
    private JsonElement gateway(JsonObject p) {
        String path = str(p, "path");
        JsonArray goods = db.getAsJsonArray("goods");
        // Path tests run in this order and the first match answers. A path not matched by any of
        // them falls through to the goods search below.
        if (path.endsWith("/platform/city")) return db.get("cities");
        if (path.endsWith("/api/platform/config")) return db.get("saasUrl");
        if (path.contains("/trending/")) return db.get("hotWords");
        if (path.endsWith("/search/tabs")) { // the tabs that have hits for the keyword
            String k = str(p, "keyword");
            JsonArray tabs = new JsonArray();
            for (JsonElement t : db.getAsJsonArray("searchTabs")) {
                boolean shop = "MERCHANT".equals(str(t.getAsJsonObject(), "tabCode"));
                for (JsonElement e : db.getAsJsonArray(shop ? "stores" : "goods")) {
                    JsonObject o = e.getAsJsonObject();
                    // A tab is kept if any of its items matches: stores by name or address, goods
                    // by name. An empty keyword keeps every tab that has items, since contains("")
                    // is true.
                    if (str(o, shop ? "merchantName" : "productName").contains(k) || shop && str(o, "address").contains(k)) {
                        tabs.add(t);
                        break;
                    }
                }
            }
            return tabs;
        }
        if (path.endsWith("/activity/product/list")) return goods;
        if (path.endsWith("/activity/schedule")) return db.get("limitTimeActivity");
        String kw = str(p, "keyword");
        if (path.endsWith("/search/suggestion")) {
            JsonArray out = new JsonArray();
            for (JsonElement g : goods)
                if (!kw.isEmpty() && str(g.getAsJsonObject(), "productName").contains(kw)) out.add(obj("name", str(g.getAsJsonObject(), "productName")));
            return out;
        }
        JsonArray hits = new JsonArray();
        String selection = str(p, "selectionCodes"); // a home tab's selection
        // A good matches when its name contains the keyword (an empty keyword matches every good)
        // and, if selectionCodes is given, that value equals the good's selectionCode exactly.
        for (JsonElement g : goods)
            if ((kw.isEmpty() || str(g.getAsJsonObject(), "productName").contains(kw)) && (selection.isEmpty() || selection.equals(str(g.getAsJsonObject(), "selectionCode")))) hits.add(g);
        int pageNum = p.has("pageNum") ? Math.max(1, p.get("pageNum").getAsInt()) : 1;
        // These defaults (page 1, size 10) only fill the reply fields; page() itself returns
        // everything when pageSize is absent.
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
        JsonArray records = page(hits, p, "pageNum", "pageSize");
        if (path.contains("/search/page") || path.contains("/search/recommend")) { // search items: prices in cents; stores by keyword
            String tab = str(p, "tabCode");
            JsonArray items = new JsonArray();
            // Unless the tab is MERCHANT, every matching good goes into items, not only those on
            // the page, with prices in cents. Stores are added only for /search/page and a tab
            // other than PRODUCT.
            if (!"MERCHANT".equals(tab)) for (JsonElement g : hits) {
                JsonObject it = cents(strip(g.getAsJsonObject(), "stock"));
                items.add(obj("tabCode", "PRODUCT", "tabName", "商品", "showType", 1, "item", it));
            }
            if (path.contains("/search/page") && !"PRODUCT".equals(tab)) for (JsonElement e : db.getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (!kw.isEmpty() && !str(s, "merchantName").contains(kw) && !str(s, "address").contains(kw)) continue;
                items.add(obj("tabCode", "MERCHANT", "tabName", "门店", "showType", 1, "item", obj("name", s.get("merchantName"),
                        "spuNo", str(s, "merchantId"), "address", s.get("address"), "mainImage", s.get("img"), "typeName", s.get("typeName"),
                        "tags", arr(str(s, "typeName")), "distance", 0)));
            }
            // Paging applies to the combined list, and totalPage rounds up: 23 items with size 10
            // give (23 + 9) / 10 = 3.
            return obj("currentPage", pageNum, "records", page(items, p, "pageNum", "pageSize"), "total", items.size(),
                    "totalPage", (items.size() + size - 1) / size);
        }
        if (path.endsWith("/search/smart")) { // home tab lists: prices in cents
            JsonArray inCents = new JsonArray();
            // Only /search/smart converts prices here, and only on copies of the page's goods.
            for (JsonElement g : records) inCents.add(cents(g.getAsJsonObject().deepCopy()));
            records = inCents;
        }
        // total counts all hits, before paging.
        return obj("currentPage", pageNum, "records", records, "total", hits.size(), "remainingSeconds", 0);
    }

    private static JsonObject cents(JsonObject item) {
        for (String k : new String[]{"salePrice", "marketPrice", "referencePrice"})
            item.addProperty(k, String.valueOf(Math.round(Double.parseDouble(str(item, k)) * 100)));
        return item;
    }

    // ---------------------------------------------------------------- stores and feedback

    private JsonElement stores(int cmd, JsonObject p, JsonObject u) {
        switch (cmd) {
            case 406: { // loadStoreList (StoreListQuest)
                // lat and lng default to 0; when both are 0, shopVo sets every distance to 0.
                double lat = p.has("lat") ? p.get("lat").getAsDouble() : 0, lng = p.has("lng") ? p.get("lng").getAsDouble() : 0;
                String word = str(p, "word"), type = str(p, "merchantTypeIndex"), brand = str(p, "brandIndex"),
                        area = str(p, "searchAreaIndex2").isEmpty() ? str(p, "searchAreaIndex") : str(p, "searchAreaIndex2");
                List<JsonObject> hits = new ArrayList<>();
                for (JsonElement e : db.getAsJsonArray("stores")) {
                    JsonObject s = e.getAsJsonObject();
                    // Each non-empty filter must match; the search word may appear in the name or
                    // the address.
                    if (!word.isEmpty() && !str(s, "merchantName").contains(word) && !str(s, "address").contains(word)) continue;
                    if (!type.isEmpty() && !type.equals(str(s, "merchantTypeIndex"))) continue;
                    if (!brand.isEmpty() && !brand.equals(str(s, "brandIndex"))) continue;
                    if (!area.isEmpty() && !area.equals(str(s, "areaIndex"))) continue;
                    JsonObject v = shopVo(s, lat, lng);
                    hits.add(v);
                }
                // sortTypeIndex "2" sorts by merchantLevel, highest first; any other value sorts
                // by distance, nearest first.
                if ("2".equals(str(p, "sortTypeIndex"))) hits.sort(Comparator.comparingDouble((JsonObject s) -> -s.get("merchantLevel").getAsDouble()));
                else hits.sort(Comparator.comparingInt((JsonObject s) -> s.get("distance").getAsInt()));
                JsonArray all = new JsonArray();
                hits.forEach(all::add);
                return obj("resId", str(p, "resId"), "requestId", "req" + (++seq), "count", all.size(),
                        "merchantData", page(all, p, "page", "pageSize"));
            }
            case 407: { // loadFilters
                JsonArray brands = new JsonArray(), sorts = new JsonArray(), shopping = new JsonArray();
                shopping.add(obj("id", 1, "areaName", "附近", "searchAreaIndex", "", "selected", 1, "shoppingList", // first group: its first entry is the default
                        arr(obj("shoppingAreaId", 1, "shoppingAreaName", "全城", "searchAreaIndex", "", "selected", 1))));
                for (JsonElement e : db.getAsJsonArray("brands")) {
                    JsonObject b = e.getAsJsonObject();
                    brands.add(obj("itemId", b.get("id"), "itemName", b.get("name"), "brandIndex", b.get("brandIndex"), "selected", 0));
                }
                for (JsonElement e : db.getAsJsonArray("sortTypes")) sorts.add(e);
                for (JsonElement e : db.getAsJsonArray("areas")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonArray child = new JsonArray();
                    for (JsonElement c : a.getAsJsonArray("childList"))
                        child.add(obj("shoppingAreaId", c.getAsJsonObject().get("id"), "shoppingAreaName", c.getAsJsonObject().get("areaName"),
                                "searchAreaIndex", c.getAsJsonObject().get("code"), "selected", 0));
                    shopping.add(obj("id", a.get("id"), "areaName", a.get("areaName"), "searchAreaIndex", a.get("code"), "selected", 0, "shoppingList", child));
                }
                JsonArray items = new JsonArray();
                // items lists the user's accounts, and is empty without a session.
                if (u != null) for (JsonElement e : u.getAsJsonArray("accounts"))
                    items.add(obj("itemId", e.getAsJsonObject().get("itemId"), "itemName", e.getAsJsonObject().get("itemName")));
                return obj("merchantTypes", db.get("merchantTypes"), "brandList", brands, "merchantSortList", sorts,
                        "shoppingList", shopping, "metroLineList", new JsonArray(), "items", items, "areaList", db.get("areas"));
            }
            case 408: { // queryShopDetail
                JsonObject s = byKey(db.getAsJsonArray("stores"), "merchantId", p.get("merchantId"));
                if (s == null) throw new ApiError(FAIL, "门店不存在");
                JsonObject brand = byKey(db.getAsJsonArray("brands"), "brandIndex", s.get("brandIndex"));
                int count = 0;
                // merchantCount counts every store with the same brandIndex, this one included.
                for (JsonElement e : db.getAsJsonArray("stores")) if (e.getAsJsonObject().get("brandIndex").equals(s.get("brandIndex"))) count++;
                JsonArray coupons = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("couponActivities")) {
                    JsonObject t = e.getAsJsonObject();
                    // A coupon is drawable when the user has not yet received its template and
                    // stock remains; without a session only the stock decides.
                    boolean got = u != null && byKey(u.getAsJsonArray("coupons"), "templateCode", t.get("templateCode")) != null;
                    coupons.add(obj("activityId", t.get("activityId"), "templateCode", t.get("templateCode"), "name", t.get("name"),
                            "description", t.get("descContent"), "consumptionType", "1".equals(str(t, "couponType")) ? "reduction" : "discount", "amount", t.get("amount"),
                            "consumptionThreshold", t.get("orderAmount"), "discount", t.get("discount"), "labels", arr(str(t, "tips")),
                            "couponTimeType", "2", "endTime", 0, "totalDays", t.get("days"), "drawable", !got && t.get("stock").getAsInt() > 0));
                }
                // capita is averagePrice divided by 100.0, so 2550 gives 25.5. couponType "1" is
                // sent as reduction and any other value as discount.
                return obj("merchantData", obj("merchantId", s.get("merchantId"), "merchantName", s.get("merchantName"),
                        "typeName", s.get("typeName"), "typeLogo", "", "latitude", str(s, "latitude"), "longitude", str(s, "longitude"),
                        "address", s.get("address"), "telephone", s.get("telephone"), "businessTime", str(s, "startTime") + "-" + str(s, "endTime"),
                        "capita", s.get("averagePrice").getAsInt() / 100.0, "reading", "", "notice", "", "payTex", "", "merchantDesc", "",
                        "albums", arr(str(s, "img")), "slideshow", arr(str(s, "img")), "service", new JsonArray(), "scanType", s.get("scanType"),
                        "brandInfo", obj("brandIndex", s.get("brandIndex"), "brandName", brand == null ? "" : str(brand, "name"),
                                "brandLogo", s.get("brandLogo"), "brandIntroduction", "", "brandNotice", "", "merchantCount", count),
                        "marketingInfo", obj("userCouponList", coupons, "canRpList", new JsonArray(), "haveGeneralRp", false)));
            }
            case 419: { // loadShopBrands
                JsonArray out = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("brands"))
                    out.add(obj("brandIndex", e.getAsJsonObject().get("brandIndex"), "brandLogo", e.getAsJsonObject().get("brandLogo")));
                return out;
            }
            case 410:
                return obj("correction", db.get("feedbackCorrections"));
            case 411: { // submitFeedback
                String content = str(p, "content");
                // Whitespace-only content is refused. feedbacks is created in db on first use, and
                // a request without a session is stored with userId 0.
                if (content.trim().isEmpty()) throw new ApiError(FAIL, "请填写反馈内容");
                if (!db.has("feedbacks")) db.add("feedbacks", new JsonArray());
                db.getAsJsonArray("feedbacks").add(obj("merchantId", p.get("merchantId"), "content", content,
                        "userId", u == null ? 0 : u.get("userId").getAsInt(), "time", now()));
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    private static JsonObject shopVo(JsonObject s, double lat, double lng) {
        // strip returns a copy without the filter indexes, and areaIndex comes back as shopArea.
        JsonObject v = strip(s, "merchantTypeIndex", "brandIndex", "areaIndex");
        // Whole metres, truncated toward zero.
        int dist = lat == 0 && lng == 0 ? 0 : (int) distance(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
        v.addProperty("distance", dist);
        v.addProperty("shopArea", str(s, "areaIndex"));
        v.addProperty("areaName", "");
        return v;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine great-circle distance in metres on a sphere of radius 6371000 m, with inputs
        // in degrees: one degree of latitude gives about 111195 m.
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- coupons, welfare, messages

    private JsonElement couponsVip(int cmd, JsonObject p, JsonObject u) {
        switch (cmd) {
            case 251: { // receiveCoupon
                need(u);
                // activityId is required, and a missing one is reported as FAIL; template() treats
                // 0 as any activity.
                JsonObject t = template(p.get("activityId").getAsInt(), str(p, "templateCode"));
                if (t == null) throw new ApiError(FAIL, "优惠券不存在");
                if (byKey(u.getAsJsonArray("coupons"), "templateCode", t.get("templateCode")) != null) throw new ApiError(FAIL, "您已领取过该优惠券");
                if (t.get("stock").getAsInt() <= 0) throw new ApiError(FAIL, "优惠券已领完");
                // Checks run in order: the template exists, the user does not have it yet, stock
                // remains. Only then is one unit of stock taken.
                t.addProperty("stock", t.get("stock").getAsInt() - 1);
                JsonObject c = t.deepCopy();
                c.remove("stock");
                c.remove("days");
                c.addProperty("startTime", now());
                // The coupon is a copy of the template without stock and days, valid from now for
                // days × 86400 seconds: 30 days gives 2592000.
                c.addProperty("endTime", now() + t.get("days").getAsLong() * 86400);
                c.addProperty("state", 0);
                // false puts the coupon into the next home notice (262).
                c.addProperty("notified", false);
                u.getAsJsonArray("coupons").add(c);
                return new JsonObject();
            }
            case 252: { // queryCouponsByState: 0 all, 1 expiring within 7 days, 2 used or expired
                need(u);
                int state = p.has("state") ? p.get("state").getAsInt() : 0;
                JsonArray list = new JsonArray();
                int all = 0, expired = 0, soon = 0;
                // coupons() returns copies and marks unused expired coupons state 3 in them, so
                // the stored state stays 0.
                for (JsonObject c : coupons(u)) {
                    int s = c.get("state").getAsInt();
                    // Expiring means unused, and therefore not yet expired, with less than 604800
                    // seconds left.
                    boolean expiring = s == 0 && c.get("endTime").getAsLong() - now() < 7 * 86400;
                    all++;
                    // expired counts every non-zero state, used or expired.
                    if (s != 0) expired++;
                    if (expiring) soon++;
                    if (state == 0 || (state == 1 && expiring) || (state == 2 && s != 0)) list.add(c);
                }
                return obj("count", list.size(), "stateNum", obj("all", all, "expired", expired, "willExpire", soon),
                        "data", page(list, p, "page", "pageSize"));
            }
            case 261: { // queryAvailableCoupons
                need(u);
                JsonArray list = new JsonArray();
                for (JsonObject c : coupons(u)) if (c.get("state").getAsInt() == 0) list.add(c);
                return obj("count", list.size(), "stateNum", obj("all", list.size(), "expired", 0, "willExpire", 0), "data", list);
            }
            case 262:
            case 263: { // home coupon notice; 263 marks it read
                need(u);
                int count = 0, amount = 0;
                long time = 0;
                for (JsonElement e : u.getAsJsonArray("coupons")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("notified").getAsBoolean()) continue;
                    count++;
                    amount += c.get("amount").getAsInt();
                    time = Math.max(time, c.get("startTime").getAsLong());
                    if (cmd == 263) c.addProperty("notified", true);
                }
                // 263 marks the coupons notified and replies with zero count and amount, but the
                // newest startTime.
                return cmd == 263 ? obj("count", 0, "amount", 0, "time", time) : obj("count", count, "amount", amount, "time", time);
            }
            case 253: { // queryCouponStates: 1 not received, 2 received, 3 none left
                JsonArray out = new JsonArray();
                int activity = p.has("activityId") ? p.get("activityId").getAsInt() : 0;
                for (JsonElement code : p.getAsJsonArray("couponTemplateCodes")) {
                    JsonObject t = template(activity, code.getAsString());
                    // A template the user has received is 2 even when its stock is gone; an
                    // unknown template gives 3 and couponTemplateId 0.
                    int state = u != null && byKey(u.getAsJsonArray("coupons"), "templateCode", code) != null ? 2
                            : t == null || t.get("stock").getAsInt() <= 0 ? 3 : 1;
                    out.add(obj("couponTemplateId", t == null ? 0 : t.get("couponTemplateId").getAsInt(), "state", state));
                }
                return obj("coupons", out);
            }
            case 259: { // welfare items already drawn by the user
                JsonArray drawn = new JsonArray();
                if (u != null && u.has("welfareItemIds"))
                    for (JsonElement id : u.getAsJsonArray("welfareItemIds")) if (p.getAsJsonArray("itemIds").contains(id)) drawn.add(id);
                return obj("itemIds", drawn);
            }
            case 264: // welfare notices
                return obj("list", u != null && u.has("welfareNotices") ? u.get("welfareNotices") : new JsonArray());
            case 265: // welfare notice confirmed
                need(u);
                if (u.has("welfareNotices")) {
                    JsonArray left = new JsonArray();
                    // Keeps every notice whose id differs from the request's id, compared as JSON
                    // values; the array is replaced rather than edited.
                    for (JsonElement e : u.getAsJsonArray("welfareNotices")) if (!e.getAsJsonObject().get("id").equals(p.get("id"))) left.add(e);
                    u.add("welfareNotices", left);
                }
                return new JsonObject();
            default:
                return null;
        }
    }

    private JsonObject template(int activityId, String code) {
        for (JsonElement e : db.getAsJsonArray("couponActivities")) {
            JsonObject t = e.getAsJsonObject();
            // The first template with this code wins, within the given activity, or in any
            // activity when activityId is 0.
            if ((activityId == 0 || t.get("activityId").getAsInt() == activityId) && str(t, "templateCode").equals(code)) return t;
        }
        return null;
    }

    private List<JsonObject> coupons(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("notified");
            // An unused coupon past its endTime shows as state 3, in the copy only.
            if (c.get("state").getAsInt() == 0 && c.get("endTime").getAsLong() < now()) c.addProperty("state", 3);
            out.add(c);
        }
        return out;
    }

    /** Message centre calls carry no cmd: with "typeId" they list messages (Msg), without it the types. */
    private JsonElement messages(JsonObject p) {
        JsonArray all = db.getAsJsonArray("messages");
        if (p.has("typeId")) {
            JsonArray list = new JsonArray();
            for (JsonElement e : all) if (e.getAsJsonObject().get("typeId").equals(p.get("typeId"))) list.add(e);
            // hotNewMessage is the last message of the type in db order, taken before paging.
            return obj("total", list.size(), "hotNewMessage", list.size() == 0 ? JsonNull.INSTANCE : list.get(list.size() - 1),
                    "list", page(list, p, "page", "pageSize"));
        }
        JsonArray types = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("messageTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonObject last = null;
            int count = 0;
            for (JsonElement m : all)
                if (m.getAsJsonObject().get("typeId").equals(t.get("typeId"))) {
                    count++;
                    last = m.getAsJsonObject();
                }
            // Each type copy gets its message count plus the content and createTime of its last
            // message, or "" and 0 when it has none.
            t.addProperty("counts", count);
            t.addProperty("message", last == null ? "" : str(last, "content"));
            t.addProperty("createTime", last == null ? 0 : last.get("createTime").getAsLong());
            types.add(t);
        }
        return types;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Secrets (passwords, codes, phone numbers) arrive as CipherUtils.encode(CryptoUtil.encrypt(bytes)): Base64 of
     * RSA/ECB/PKCS1Padding under the public key of data.json "rsa", decrypted here with its private key. A value
     * that is not such a cipher text is taken as it is.
     */
    String plain(String s) {
        // null and "" both give "".
        if (s == null || s.isEmpty()) return "";
        try {
            // Text that is not Base64, or whose bytes fail RSA decryption under this key, is
            // returned unchanged, so a value sent in the clear passes through.
            byte[] b = Base64.getDecoder().decode(s.trim());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The decrypted bytes are read as UTF-8.
            return new String(cipher.doFinal(b), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return s;
        }
    }

    /** Replaces every {"$json": x} in a seed value by the JSON text of x (fields the app reads as JSON strings). */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            // Only an object whose single key is $json is replaced: {"$json":{"a":1}} becomes the
            // string {"a":1}. Other objects and arrays are rebuilt recursively, so the input is
            // not changed.
            if (o.size() == 1 && o.has("$json")) return new JsonPrimitive(o.get("$json").toString());
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) out.add(en.getKey(), resolve(en.getValue()));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolve(x));
            return out;
        }
        return e;
    }

    private static JsonObject strip(JsonObject o, String... keys) {
        // Works on a deep copy, so the db object keeps the removed keys.
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    private static JsonArray page(JsonArray all, JsonObject p, String pageKey, String sizeKey) {
        int size = p.has(sizeKey) ? p.get(sizeKey).getAsInt() : 0;
        // A missing or non-positive size returns the input array itself, not a copy.
        if (size <= 0) return all;
        int page = p.has(pageKey) ? Math.max(1, p.get(pageKey).getAsInt()) : 1;
        JsonArray out = new JsonArray();
        // Pages count from 1. With 25 items and size 10, page 3 gives indexes 20 to 24 and page 4
        // an empty array.
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject byKey(JsonArray list, String key, JsonElement value) {
        // Values are compared as strings, so 5 and "5" match; objects without the key are skipped,
        // a null value finds nothing, and an object or array value throws.
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value.getAsString())) return o;
        }
        return null;
    }

    private static int sum(List<JsonObject> list, String key) {
        int s = 0;
        // A missing key throws a NullPointerException, which handle reports as FAIL.
        for (JsonObject o : list) s += o.get(key).getAsInt();
        return s;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Missing or JSON null gives ""; a primitive gives its text, so 5 gives "5"; an object or
        // array gives its JSON text.
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Takes alternating keys and values, so the argument count must be even; each value goes
        // through json().
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(json(v));
        return a;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        // A JsonElement is inserted as the same instance, so the reply shares it with wherever it
        // came from.
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        // Anything other than a JsonElement, Number or Boolean becomes its toString text.
        return new JsonPrimitive(v.toString());
    }

    private static long now() {
        // Seconds since the epoch; every time field in db (txTime, expirationTime, endTime) uses
        // seconds.
        return System.currentTimeMillis() / 1000;
    }

    private static String fmt(String pattern, long seconds) {
        // Uses the JVM's default time zone, so the yyyyMMdd day that cmd 146 filters on depends on
        // it.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
