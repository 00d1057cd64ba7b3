/*
 * Keeps real-name, face and sign-password state on the caller's account map in server.store and
 * answers each request from that map, so the app's later calls see what it sent earlier. register
 * wires the REST routes, the face-service routes under face/ and, through registerGateway, the
 * gateway methods. Most handlers first find the caller, either by the userId and token headers
 * (user) or by the token alone (byToken), and answer expired() when no account is found. The
 * faceCheckedAt time is shared state: brushFaceUserInfoCheck sets it on a match, and
 * brushFaceSetTime and faceSetting accept it for five minutes, so a face setting can change
 * without a new image during that window. The face service needs a call to face/token before
 * face/verify, which only accepts an accessToken that face/token stored.
 */
package com.shgft.gzychb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static com.shgft.gzychb.server.AccountRoutes.byToken;
import static com.shgft.gzychb.server.AccountRoutes.expired;
import static com.shgft.gzychb.server.AccountRoutes.find;
import static com.shgft.gzychb.server.AccountRoutes.hasFace;
import static com.shgft.gzychb.server.CentreRoutes.string;
import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

/**
 * Stand-in server routes of real-name verification, the face settings and the sign password (see StandInServer).
 * The server can't look at a face or an ID card: it keeps what the app sends on the account ("account:&lt;userId&gt;":
 * realName, idCardNo, isReal, the face images under "faces", the seals under "signets", "signPassword") and answers
 * the user's state from it. A face matches when it is the very image the account holds. A manual review is kept under
 * "realNameReview:&lt;userId&gt;" (isReal "2" while it waits).
 */
class RealNameRoutes {

    static void register(final StandInServer server) {
        // Real-name verification of a person with the liveness face.
        server.rest("POST personalRealName/user/createPersonalRealNameAuthentication", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            JsonObject bean = call.json();
            if (empty(bean, "name") || empty(bean, "idCardNo") || empty(bean, "faceImage")) return fail("实名信息不完整");
            verified(account, bean, "1");
            faces(account).add(string(bean, "faceImage"));
            return ok(shiMing(account));
        });
        // The real name with a face check: identityCertification "1" a passed face check, verified; "3" a manual
        // review of the ID photos and the face shot, verified later by a person.
        server.rest("POST userrealname/user/createUsersRealNameAuthentication", call -> {
            Map<String, Object> account = byToken(server, call.header("token"));
            if (account == null) return expired();
            JsonObject bean = call.json();
            if (empty(bean, "name") || empty(bean, "idCardNo")) return fail("实名信息不完整");
            boolean passed = "1".equals(string(bean, "identityCertification"));
            if (!passed) server.store.put("realNameReview:" + account.get("userId"), call.json(Map.class));
            if (!"1".equals(account.get("isReal"))) verified(account, bean, passed ? "1" : "2");
            return ok(shiMing(account));
        });
        server.rest("POST companyrealname/company/createCompanyRealNameAuthentication", call -> {
            Map<String, Object> account = byToken(server, call.header("token"));
            if (account == null) return expired();
            JsonObject bean = call.json();
            if (empty(bean, "orgName") || empty(bean, "socialCreditId") || empty(bean, "bossName") || empty(bean, "bossIdCard")) {
                return fail("企业信息不完整");
            }
            account.put("orgName", string(bean, "orgName"));
            account.put("socialCreditId", string(bean, "socialCreditId"));
            account.put("realName", string(bean, "bossName"));
            account.put("idCardNo", string(bean, "bossIdCard"));
            account.put("isReal", "1");
            return ok(null);
        });
        // The personal seal of a verified (or reviewed) person; made once.
        server.rest("POST signet/createSignet/*", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            if ("0".equals(account.get("isReal")) || account.get("realName") == null) return fail("请先完成实名认证");
            List<Map<String, Object>> signets = signets(account);
            if (signets.isEmpty()) {
                Map<String, Object> signet = new LinkedHashMap<>();
                signet.put("userSignetId", account.get("userId") + "-1");
                signet.put("userId", account.get("userId"));
                signet.put("signetId", "1");
                signet.put("signetName", account.get("realName") + "印");
                signet.put("signetWidth", 160);
                signet.put("signetHeight", 160);
                signet.put("signetColor", 1);
                signets.add(signet);
            }
            return ok(signets);
        });

        // Face check before signing, and the face settings ("0" on, "1" off).
        server.rest("POST personalRealName/user/brushFaceUserInfoCheck", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            boolean same = hasFace(account, string(call.json(), "faceImage"));
            if (same) account.put("faceCheckedAt", System.currentTimeMillis());
            return ok(same);
        });
        server.rest("POST personalRealName/brushFaceSetTime", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            Object at = account.get("faceCheckedAt");
            return ok(String.valueOf(at != null && System.currentTimeMillis() - (Long) at < 5 * 60 * 1000));
        });
        server.rest("POST personalRealName/brushFaceLoginSet/*", call -> faceSetting(server, call, "brushFaceLoginType"));
        server.rest("POST personalRealName/brushFaceSignSet/*", call -> faceSetting(server, call, "brushFaceSignType"));

        // The online face service (gz.face, below face/; APIService): a token for a key pair, then the photo checked
        // against the faces on record for the ID number. The score is 1 for the very image the account holds, else 0.
        server.files("POST face/token", call -> {
            String apiKey = call.form.get("apiKey");
            if (apiKey == null || apiKey.isEmpty() || call.form.get("secretKey") == null || call.form.get("secretKey").isEmpty()) {
                return faceError(401, "apiKey/secretKey 无效");
            }
            String token = UUID.randomUUID().toString();
            server.store.put("faceToken:" + token, apiKey);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("accessToken", token);
            return StandInServer.json(answer);
        });
        server.files("POST face/verify", call -> {
            if (!server.store.containsKey("faceToken:" + call.form.get("accessToken"))) return faceError(401, "accessToken 无效");
            Map<String, Object> account = find(server, "idCardNo", call.form.get("idCardNumber"), null);
            if (account == null) return faceError(404, "身份证号码无记录");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("score", hasFace(account, call.form.get("image")) ? 1.0 : 0.0);
            answer.put("logId", server.calls.size());
            return StandInServer.json(answer);
        });

        // Sign password (6 digits, in the path).
        server.rest("GET userSignetPrivacy/judge", call -> {
            Map<String, Object> account = user(server, call);
            return account == null ? expired() : ok(account.get("signPassword") == null ? "0" : "1");
        });
        server.rest("GET userSignetPrivacy/check/*", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            return call.segment(2).equals(account.get("signPassword")) ? ok(null) : fail("签署密码错误");
        });
        server.rest("POST userSignetPrivacy/create/*", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            if (!call.segment(2).matches("\\d{6}")) return fail("签署密码为6位数字");
            account.put("signPassword", call.segment(2));
            return ok(null);
        });
        server.rest("POST userSignetPrivacy/patch", call -> {
            Map<String, Object> account = user(server, call);
            if (account == null) return expired();
            JsonObject bean = call.json();
            String next = string(bean, "newSignPassword");
            if (account.get("signPassword") == null || !account.get("signPassword").equals(string(bean, "oldSignPassword"))) return fail("原密码不正确");
            if (next == null || !next.matches("\\d{6}") || !next.equals(string(bean, "reSignPassword"))) return fail("新密码两次输入不一致");
            account.put("signPassword", next);
            return ok(null);
        });

        registerGateway(server);
    }

    /** The gateway side: the legacy real-name with ID photos, and the binding of a mobile number or email. */
    private static void registerGateway(final StandInServer server) {
        // The server can't read the photos: it answers the card data empty, with the photos' ids, for the user to type.
        server.gateway("com.shuige.signature.user.orcIdCard", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            if (account == null) return expired();
            List<Map<String, Object>> photos = StandInServer.GSON.fromJson(call.form.get("idCardJson"), List.class);
            if (photos == null || photos.size() < 3) return fail("请上传身份证正反面及手持照");
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("cardFront", photos.get(0).get("fileId"));
            card.put("cardReverse", photos.get(1).get("fileId"));
            card.put("cardInHand", photos.get(2).get("fileId"));
            return ok(card);
        });
        server.gateway("com.shuige.signature.user.updateTuserCertification", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            if (account == null) return expired();
            if (call.form.get("userName") == null || call.form.get("idCard") == null) return fail("您提交的内容不完整");
            account.put("realName", call.form.get("userName"));
            account.put("idCardNo", call.form.get("idCard"));
            account.put("expiryDate", call.form.get("expiryDate"));
            server.store.put("realNameReview:" + account.get("userId"), new LinkedHashMap<>(call.form));
            return ok(null);
        });
        server.gateway("com.shuige.signature.user.userCertification", call -> {
            Map<String, Object> account = byToken(server, call.form.get("token"));
            if (account == null) return expired();
            // binding a mobile number (checked by SMS code first) or an email (BindMobileAgainActivity)
            if (call.form.containsKey("mobile") || call.form.containsKey("email")) {
                String mobile = call.form.get("mobile");
                if (mobile != null && server.store.remove("smsChecked:" + mobile) == null) return fail("请先验证手机号");
                if (mobile != null) account.put("mobile", mobile);
                if (call.form.get("email") != null) account.put("email", call.form.get("email"));
                return ok(null);
            }
            if (account.get("realName") == null) return fail("请先提交身份证信息");
            if (!"1".equals(account.get("isReal"))) account.put("isReal", "2");
            return ok(String.valueOf(account.get("isReal")));
        });
    }

    /** The caller's account (headers userId and token), or null. */
    private static Map<String, Object> user(StandInServer server, StandInServer.Call call) {
        Map<String, Object> account = CentreRoutes.account(server, call.header("userId"));
        return account != null && call.header("token") != null && call.header("token").equals(account.get("token")) ? account : null;
    }

    private static MockResponse faceSetting(StandInServer server, StandInServer.Call call, String key) throws Exception {
        Map<String, Object> account = user(server, call);
        if (account == null) return expired();
        String face = string(call.json(), "faceImage");
        Object at = account.get("faceCheckedAt");
        boolean recent = at != null && System.currentTimeMillis() - (Long) at < 5 * 60 * 1000;
        if ((face == null || face.isEmpty()) && !recent) return fail("请先刷脸验证");
        if (face != null && !face.isEmpty()) {
            if (!faces(account).contains(face)) faces(account).add(face);
            account.put("faceCheckedAt", System.currentTimeMillis());
        }
        account.put(key, call.segment(2));
        return ok(true);
    }

    private static MockResponse faceError(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errorCode", code);
        answer.put("errorMessage", message);
        return StandInServer.json(answer);
    }

    private static void verified(Map<String, Object> account, JsonObject bean, String isReal) {
        account.put("realName", string(bean, "name"));
        account.put("idCardNo", string(bean, "idCardNo"));
        account.put("certificationType", string(bean, "certificationType"));
        account.put("isReal", isReal);
    }

    private static Map<String, Object> shiMing(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", account.get("userId"));
        data.put("name", account.get("realName"));
        data.put("idCardNo", account.get("idCardNo"));
        data.put("certificationType", account.get("certificationType"));
        return data;
    }

    private static boolean empty(JsonObject bean, String key) {
        String s = string(bean, key);
        return s == null || s.trim().isEmpty();
    }

    @SuppressWarnings("unchecked")
    private static List<String> faces(Map<String, Object> account) {
        if (account.get("faces") == null) account.put("faces", new ArrayList<String>());
        return (List<String>) account.get("faces");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> signets(Map<String, Object> account) {
        if (account.get("signets") == null) account.put("signets", new ArrayList<Map<String, Object>>());
        return (List<Map<String, Object>>) account.get("signets");
    }
}
