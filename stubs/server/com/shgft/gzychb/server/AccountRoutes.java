package com.shgft.gzychb.server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

import static com.shgft.gzychb.server.CentreRoutes.string;
import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

/**
 * Stand-in server routes of the account (see StandInServer): register (REST and gateway), the image and SMS codes,
 * log in with a password, an SMS code or a face, the user's record, forgot password and the gateway password resets,
 * log out. Accounts are the maps under "account:&lt;userId&gt;" in the store (keys as GetLoginInfoBean.NextDataBean
 * names them, plus "password", "token", "signPassword" and "faces"); an SMS code sent to a number is kept under
 * "smsCode:&lt;mobile&gt;", the last image code under "imageCaptcha". A code the server sends is the one it accepts.
 */
class AccountRoutes {

    private static final Random RANDOM = new Random();

    static void register(final StandInServer server) {
        // Image code: four digits drawn as a PNG, answered as a base64 data URL.
        server.rest("GET imagecode/base64imagecaptcha/*/*", call -> {
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            server.store.put("imageCaptcha", code);
            return ok("data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(code)));
        });
        // SMS code (also answered, as the real service does; sendSms prints it, as there is no phone here).
        server.rest("POST regist/mobilecaptcha", call -> {
            String mobile = string(call.json(), "mobile");
            if (mobile == null || mobile.length() != 11) return fail("手机号码格式有误");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("mobile", mobile);
            data.put("captcha", sendSms(server, mobile));
            return ok(data);
        });
        server.rest("GET regist/findAllUserNationType", call -> ok(named("nationTypeDesc", "汉族", "壮族", "满族", "回族", "苗族", "维吾尔族", "土家族", "彝族", "蒙古族", "藏族", "其他")));
        server.rest("GET regist/retrieveOrganizationType", call -> ok(named("organizationTypeDesc", "有限责任公司", "股份有限公司", "个人独资企业", "合伙企业", "个体工商户")));

        // Register: checks of the number and the account name, then the account itself.
        server.rest("POST regist/validRegistInfo", call -> {
            JsonObject bean = call.json();
            String checkFun = string(bean, "checkFun");
            if ("mobile".equals(checkFun)) {
                return find(server, "mobile", string(bean, "mobile"), string(bean, "userType")) != null ? fail("该手机号已注册") : ok(null);
            }
            if (find(server, "loginName", string(bean, "loginName"), string(bean, "userType")) != null) return fail("该账号已注册");
            return ok(null);
        });
        server.rest("POST regist/regist", call -> {
            JsonObject bean = call.json();
            String mobile = string(bean, "mobile");
            String userType = string(bean, "userType");
            String loginName = string(bean, "loginName");
            String password = string(bean, "password");
            if (!sms(server, mobile, string(bean, "mobileCodeCaptcha"))) return fail("短信验证码错误");
            if (loginName == null || loginName.isEmpty() || password == null || password.isEmpty()) return fail("账号和密码不能为空");
            if (!password.equals(string(bean, "surePassword"))) return fail("两次输入的密码不一致");
            if (find(server, "loginName", loginName, userType) != null
                    || "1".equals(userType) && find(server, "mobile", mobile, userType) != null) {
                return fail("该账号已注册");
            }
            String bossName = string(bean, "bossName");
            Map<String, Object> account = newAccount(server, userType, loginName, password, mobile,
                    bossName == null || bossName.isEmpty() ? loginName : bossName);
            account.put("orgName", string(bean, "orgName"));
            account.put("socialCreditId", string(bean, "socialCreditId"));
            account.put("token", UUID.randomUUID().toString());
            server.store.remove("smsCode:" + mobile);
            Map<String, Object> data = loginData(account);
            data.put("orgName", account.get("orgName"));
            return ok(data);
        });

        // Log in with a password: a person by the mobile number, a legal person by the account name.
        server.rest("POST accountlogin/login", call -> {
            JsonObject bean = call.json();
            String userType = string(bean, "userType");
            Map<String, Object> account = find(server, "loginName", string(bean, "loginName"), userType);
            if (account == null && "1".equals(userType)) account = find(server, "mobile", string(bean, "mobile"), userType);
            if (account == null || !account.get("password").equals(string(bean, "password"))) return fail("用户名或密码错误");
            account.put("token", UUID.randomUUID().toString());
            return ok(loginData(account));
        });
        // The user's record: accountuser/{userId}, and accountuser/userInfo for the caller itself.
        server.rest("GET accountuser/*", call -> {
            String userId = "userInfo".equals(call.segment(1)) ? call.header("userId") : call.segment(1);
            Map<String, Object> account = CentreRoutes.account(server, userId);
            if (account == null || call.header("token") == null || !call.header("token").equals(account.get("token"))) {
                return expired();
            }
            return ok(info(account));
        });
        // The account of a mobile number (the person's before an enterprise's), or of the account name the user logged in with.
        server.rest("GET accountuser/mobile/*", call -> {
            if (byToken(server, call.header("token")) == null) return expired();
            String mobile = call.segment(2);
            Map<String, Object> account = find(server, "mobile", mobile, "1");
            if (account == null) account = find(server, "mobile", mobile, null);
            if (account == null) account = find(server, "loginName", mobile, null);
            return account == null ? fail("该手机号未注册") : ok(info(account));
        });
        server.rest("GET userrealname/logOut", call -> {
            Map<String, Object> account = byToken(server, call.header("token"));
            if (account != null) account.remove("token");
            return ok(null);
        });

        // Face login: the accounts that turned face login on ("0") and hold this very face image; then one of them.
        server.rest("POST personalRealName/user/brushFaceLogin", call -> {
            String face = string(call.json(), "faceImage");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> account : accounts(server)) {
                if ("0".equals(account.get("brushFaceLoginType")) && hasFace(account, face)) {
                    if (account.get("token") == null) account.put("token", UUID.randomUUID().toString());
                    found.add(loginData(account));
                }
            }
            return ok(CentreRoutes.page(found, 1, found.size() == 0 ? 1 : found.size()));
        });
        server.rest("POST personalRealName/login/*", call -> {
            Map<String, Object> account = byToken(server, call.segment(2));
            return account == null ? fail("登录已失效，请重新刷脸") : ok(loginData(account));
        });

        // Forgot password: the number must belong to an account, then its SMS code, then the new password.
        server.rest("POST regist/validForgetPwd", call -> {
            JsonObject bean = call.json();
            String mobile = string(bean, "mobile");
            if (find(server, "mobile", mobile, string(bean, "userType")) == null) return fail("该手机号未注册");
            if ("mobilecaptcha".equals(string(bean, "checkFun")) && !sms(server, mobile, string(bean, "mobileCodeCaptcha"))) {
                return fail("短信验证码错误");
            }
            return ok(null);
        });
        server.rest("POST regist/retrievepassword", call -> {
            JsonObject bean = call.json();
            String mobile = string(bean, "mobile");
            Map<String, Object> account = find(server, "mobile", mobile, string(bean, "userType"));
            if (account == null) return fail("该手机号未注册");
            if (!sms(server, mobile, string(bean, "mobileCodeCaptcha"))) return fail("短信验证码错误");
            String password = string(bean, "password");
            if (password == null || password.isEmpty() || !password.equals(string(bean, "surePassword"))) return fail("两次输入的密码不一致");
            account.put("password", password);
            account.remove("token");
            server.store.remove("smsCode:" + mobile);
            return ok(null);
        });

        registerGateway(server);
    }

    /** The gateway (ApiNormal) side of the account: the same accounts, the SMS code as captchaType asks. */
    private static void registerGateway(final StandInServer server) {
        server.gateway("com.shuige.signature.user.isMobile", call ->
                find(server, "mobile", call.form.get("mobileOrEmail"), null) != null ? fail("该号码已被注册") : ok(null));
        server.gateway("com.shuige.signature.user.sendCaptcha", call -> {
            String mobile = call.form.get("mobileOrEmail");
            if (mobile == null || mobile.length() != 11) return fail("手机号码格式有误");
            sendSms(server, mobile);
            return ok(null);
        });
        server.gateway("com.shuige.message.checkCaptcha", call -> {
            if (!sms(server, call.form.get("mobile"), call.form.get("captcha"))) return fail("验证码错误");
            server.store.put("smsChecked:" + call.form.get("mobile"), Boolean.TRUE);
            return ok(null);
        });
        server.gateway("com.shuige.signature.user.regist", call -> {
            String mobile = call.form.get("mobileOrEmail");
            String password = call.form.get("password");
            if (server.store.remove("smsChecked:" + mobile) == null) return fail("请先验证手机号");
            if (find(server, "mobile", mobile, null) != null) return fail("该号码已被注册");
            if (password == null || password.isEmpty() || !password.equals(call.form.get("surePassword"))) return fail("两次输入的密码不一致");
            Map<String, Object> account = newAccount(server, "1", call.form.get("loginName"), password, mobile, call.form.get("loginName"));
            account.put("token", UUID.randomUUID().toString());
            return ok(gatewayLogin(account));
        });
        server.gateway("com.shuige.signature.user.login", call -> {
            Map<String, Object> account = find(server, "mobile", call.form.get("loginNum"), null);
            if (account == null) account = find(server, "loginName", call.form.get("loginNum"), null);
            if (call.form.containsKey("captcha")) {
                if (account == null || !sms(server, call.form.get("loginNum"), call.form.get("captcha"))) return fail("验证码错误");
            } else if (account == null || !account.get("password").equals(call.form.get("password"))) {
                return fail("用户名或密码错误");
            }
            account.put("token", UUID.randomUUID().toString());
            return ok(gatewayLogin(account));
        });
        server.gateway("com.shuige.signature.user.getUserByToken", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            return account == null ? expired() : ok(userInfo(account));
        });
        // Legacy resets: the login password with the old one, the login or sign password after an SMS check.
        server.gateway("com.shuige.signature.user.updateLoginPassword", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            if (account == null) return expired();
            if (!account.get("password").equals(call.form.get("oldPassword"))) return fail("原密码错误");
            if (!String.valueOf(call.form.get("newPassword")).equals(call.form.get("surePassword"))) return fail("两次输入的密码不一致");
            account.put("password", call.form.get("newPassword"));
            return ok(null);
        });
        server.gateway("com.shuige.signature.user.reSetPassword", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            if (account == null || !String.valueOf(account.get("userId")).equals(call.form.get("id"))) return expired();
            if (call.form.containsKey("password")) account.put("password", call.form.get("password"));
            if (call.form.containsKey("signPassword")) account.put("signPassword", call.form.get("signPassword"));
            return ok(null);
        });
        server.gateway("com.shuige.signature.user.signPass", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            if (account == null) return expired();
            Object old = account.get("signPassword");
            if (old != null && !old.equals(call.form.get("oldpassword"))) return fail("原签署密码错误");
            if (!String.valueOf(call.form.get("password")).equals(call.form.get("repassword"))) return fail("两次输入的密码不一致");
            account.put("signPassword", call.form.get("password"));
            return ok(null);
        });
    }

    /** The app's answer to a token it doesn't know (BaseTask: code 401, back to log in). */
    static MockResponse expired() {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "401");
        body.put("msg", "登陆过期请重新登陆");
        return StandInServer.json(body);
    }

    /** A new account with its own userId, kept in the store. */
    static Map<String, Object> newAccount(StandInServer server, String userType, String loginName, String password,
                                          String mobile, String userName) {
        synchronized (server.store) {
            Integer next = (Integer) server.store.get("nextUserId");
            String userId = String.valueOf(next == null ? 1001 : next);
            server.store.put("nextUserId", Integer.parseInt(userId) + 1);
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("userId", userId);
            account.put("userType", userType);
            account.put("loginName", loginName);
            account.put("password", password);
            account.put("mobile", mobile);
            account.put("userName", userName);
            account.put("isReal", "0");
            account.put("brushFaceLoginType", "1");
            account.put("brushFaceSignType", "1");
            account.put("faces", new ArrayList<String>());
            server.store.put("account:" + userId, account);
            return account;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> accounts(StandInServer server) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (server.store) {
            for (Map.Entry<String, Object> e : server.store.entrySet()) {
                if (e.getKey().startsWith("account:")) out.add((Map<String, Object>) e.getValue());
            }
        }
        return out;
    }

    /** The account whose field has this value (and of this userType, when one is given), or null. */
    static Map<String, Object> find(StandInServer server, String field, String value, String userType) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> account : accounts(server)) {
            if (value.equals(account.get(field)) && (userType == null || userType.isEmpty() || userType.equals(account.get("userType")))) {
                return account;
            }
        }
        return null;
    }

    static Map<String, Object> byToken(StandInServer server, String token) {
        return find(server, "token", token, null);
    }

    /** Whether the account holds this face image (sent at real-name verification or when face login was set). */
    @SuppressWarnings("unchecked")
    static boolean hasFace(Map<String, Object> account, String face) {
        List<String> faces = (List<String>) account.get("faces");
        return face != null && !face.isEmpty() && faces != null && faces.contains(face);
    }

    /** NewLoginBean.DataBean. */
    static Map<String, Object> loginData(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"token", "userType", "userId", "userName", "mobile", "loginName"}) {
            data.put(key, account.get(key));
        }
        data.put("id", account.get("userId"));
        data.put("name", account.get("userName"));
        return data;
    }

    /** GetLoginInfoBean.NextDataBean. */
    static Map<String, Object> info(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "userName", "isReal", "userType", "loginName", "realName", "orgName",
                "userPicture", "frontIdCardImg", "backIdCardImg", "expiryDate", "brushFaceLoginType", "brushFaceSignType",
                "mobile", "idCardNo", "certificationType", "email"}) {
            data.put(key, account.get(key));
        }
        return data;
    }

    /** LoginBean of the gateway. */
    private static Map<String, Object> gatewayLogin(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", account.get("token"));
        data.put("userId", account.get("userId"));
        return data;
    }

    /** LoginUserInfoBean of the gateway. */
    static Map<String, Object> userInfo(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", account.get("userId"));
        data.put("userName", account.get("userName"));
        data.put("loginName", account.get("loginName"));
        data.put("mobile", account.get("mobile"));
        data.put("email", account.get("email"));
        data.put("userPic", account.get("userPicture"));
        data.put("idCard", account.get("idCardNo"));
        data.put("realNameCertification", account.get("isReal"));
        data.put("mobileCertification", "1");
        data.put("emailCertification", account.get("email") == null ? "0" : "1");
        return data;
    }

    private static String sendSms(StandInServer server, String mobile) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        server.store.put("smsCode:" + mobile, code);
        System.out.println("stand-in server: SMS code " + code + " to " + mobile);
        return code;
    }

    /** Whether this is the SMS code last sent to the number. */
    static boolean sms(StandInServer server, String mobile, String code) {
        return code != null && code.equals(server.store.get("smsCode:" + mobile));
    }

    private static List<Object> named(String field, String... values) {
        List<Object> out = new ArrayList<>();
        for (String v : values) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(field, v);
            out.add(item);
        }
        return out;
    }

    /** The digits of code as seven-segment figures (no font needed), dark on light, 115 x 45. */
    private static byte[] captchaPng(String code) {
        BufferedImage image = new BufferedImage(115, 45, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 115; x++) for (int y = 0; y < 45; y++) image.setRGB(x, y, 0xEEEEEE);
        // segments a b c d e f g of each digit
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] seg = {{2, 0, 14, 3}, {15, 2, 3, 16}, {15, 20, 3, 16}, {2, 36, 14, 3}, {0, 20, 3, 16}, {0, 2, 3, 16}, {2, 18, 14, 3}};
        for (int i = 0; i < code.length(); i++) {
            int bits = digits[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) == 0) continue;
                for (int x = 0; x < seg[s][2]; x++) {
                    for (int y = 0; y < seg[s][3]; y++) image.setRGB(10 + i * 26 + seg[s][0] + x, 3 + seg[s][1] + y, 0x1A3C8C);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
