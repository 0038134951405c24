/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Accounts: sign-in, registration with an SMS code, trial applications, password change,
 * sign-out and the app version check.
 */
public class AccountApi extends Api {

    private final Random random = new Random();

    AccountApi(Store db) {
        super(db);
    }

    /** Checks the MD5 password of the login name and answers the account with its stations. */
    public Object getLoginInfo(Req r) {
        String login = r.need("login_name", "请填写用户名");
        String pwd = r.need("pwd", "请输入密码");
        JsonObject account = db.find("accounts", "login_name", login);
        if (account == null) {
            throw new Fail("账号不存在");
        }
        if (!pwd.equalsIgnoreCase(str(account, "_pwd"))) {
            throw new Fail("密码错误");
        }
        account.addProperty("_jpush", r.s("JPush_code"));
        account.addProperty("_device", r.s("device_info"));
        account.addProperty("_last_login", now());
        JsonObject answer = pick(account, "brand_code", "identity", "partner_code", "login_name", "user_code",
                "phone", "person_name", "shop_logo", "cover");
        if (num(account, "identity") == 3) {
            JsonArray shops = new JsonArray();
            for (String sid : strings(account, "_shops")) {
                JsonObject shop = db.find("shops", "sid", sid);
                if (shop != null) {
                    shops.add(out(shop));
                }
            }
            answer.add("shopList", shops);
        } else {
            JsonObject shop = db.find("shops", "sid", str(account, "shop_code"));
            answer.addProperty("shop_code", shop == null ? "empty" : str(shop, "sid"));
            answer.addProperty("shop_name", shop == null ? "未绑定油站" : str(shop, "business_name"));
        }
        return answer;
    }

    /** Sends (here: makes and keeps) a six-digit code for the number and answers it. */
    public Object sendSms(Req r) {
        String mobile = r.need("mobile", "请输入正确的号码");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Fail("请输入正确的号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject sent = new JsonObject();
        sent.addProperty("mobile", mobile);
        sent.addProperty("code", code);
        sent.addProperty("time", now());
        db.add("sms_codes", sent);
        return code;
    }

    /**
     * A new account on a number not yet taken. It manages no station until one is bound, so its
     * identity is above the managers' 3 and 4 and the app offers it the free trial.
     */
    public Object register(Req r) {
        String login = r.need("login_name", "请输入手机号");
        String pwd = r.need("pwd", "请输入密码");
        String name = r.need("name", "请输入姓名");
        if (db.find("accounts", "login_name", login) != null) {
            throw new Fail("该手机号已注册");
        }
        JsonObject account = new JsonObject();
        account.addProperty("user_code", "U" + (9000 + db.next("user")));
        account.addProperty("login_name", login);
        account.addProperty("_pwd", pwd.toLowerCase());
        account.addProperty("person_name", name);
        account.addProperty("phone", login);
        account.addProperty("identity", 5);
        account.addProperty("brand_code", "");
        account.addProperty("partner_code", "");
        account.addProperty("shop_code", "empty");
        account.addProperty("_register_time", now());
        db.add("accounts", account);
        return ok("注册成功");
    }

    /** A trial application; one per phone number. */
    public Object apply(Req r) {
        String name = r.need("name", "请填写姓名");
        String phone = r.need("phone", "请填写手机号");
        if (!phone.matches("1[3-9]\\d{9}")) {
            throw new Fail("请输入正确的号码");
        }
        if (db.find("applications", "phone", phone) != null) {
            throw new Fail("该手机号已提交过申请");
        }
        JsonObject a = new JsonObject();
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        a.addProperty("province_code", r.s("province_code"));
        a.addProperty("city_code", r.s("city_code"));
        a.addProperty("create_time", now());
        db.add("applications", a);
        return ok("申请成功");
    }

    /** Replaces the password when the old one matches. */
    public Object phoneResetPwd(Req r) {
        JsonObject account = account(r.s("user_code"));
        if (account == null) {
            throw new Fail("账号不存在");
        }
        if (!r.s("pwd").equalsIgnoreCase(str(account, "_pwd"))) {
            throw new Fail("原密码错误");
        }
        String fresh = r.s("new_pwd");
        if (fresh.isEmpty() || fresh.equalsIgnoreCase(md5(""))) {
            throw new Fail("请输入新密码");
        }
        account.addProperty("_pwd", fresh.toLowerCase());
        return ok("密码修改成功");
    }

    /** Logs the account out: the device stops receiving pushes. */
    public Object logout(Req r) {
        JsonObject account = account(r.s("user_code"));
        if (account == null) {
            throw new Fail("账号不存在");
        }
        account.addProperty("_jpush", "");
        return ok("退出成功");
    }

    /** Counts the device and answers the newest app version. */
    public Object checkCount(Req r) {
        String device = r.s("unique_code");
        if (!device.isEmpty() && db.find("devices", "unique_code", device) == null) {
            JsonObject d = new JsonObject();
            d.addProperty("unique_code", device);
            d.addProperty("app_from", r.s("app_from"));
            d.addProperty("version_code", r.s("version_code"));
            d.addProperty("first_time", now());
            db.add("devices", d);
        }
        return out(db.settings().get("version"));
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
