package com.shgft.gzychb.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;
import static com.shgft.gzychb.server.MailboxRoutes.parseInt;

/**
 * Stand-in server routes of the personal centre (see StandInServer): files kept as bytes (served by
 * GatewayRoutes' zuul/files route), the profile changes, the account switch, messages, feedback, the
 * app-release list, help, and the QR code of a licence. Accounts are the maps under
 * "account:&lt;userId&gt;" in the store.
 */
public class CentreRoutes {

    static void register(final StandInServer server) {
        // Profile: nickname, picture, email and mobile change the account.
        server.rest("POST accountuser/updateUserInfo", call -> {
            Map<String, Object> account = account(server, call.header("userId"));
            if (account == null) return fail("用户不存在");
            JsonObject bean = call.json();
            // A new mobile is taken only with the SMS code sent to it.
            String mobile = string(bean, "mobile");
            if (mobile != null && !mobile.equals(account.get("mobile")) && !AccountRoutes.sms(server, mobile, string(bean, "mobileCodeCaptcha"))) {
                return fail("短信验证码错误");
            }
            for (String key : new String[]{"userName", "userPicture", "email", "mobile"}) {
                if (bean.has(key) && !bean.get(key).isJsonNull()) account.put(key, bean.get(key).getAsString());
            }
            return ok(account);
        });
        server.rest("POST accountuser/modifypassword", call -> {
            Map<String, Object> account = account(server, call.header("userId"));
            JsonObject bean = call.json();
            if (account == null || !bean.has("oldPassword") || !bean.get("oldPassword").getAsString().equals(account.get("password"))) {
                return fail("原密码错误");
            }
            account.put("password", bean.get("password").getAsString());
            return ok(null);
        });
        server.rest("POST accountuser/sendMessage", call -> {
            String email = string(call.json(), "email");
            if (email == null || !email.contains("@")) return fail("邮箱格式错误");
            server.store.put("emailCode:" + call.header("userId"), new String[]{email, String.valueOf(100000 + Math.abs(email.hashCode() % 900000))});
            return ok(null);
        });
        server.rest("POST accountuser/validUserInfo", call -> {
            String[] sent = (String[]) server.store.get("emailCode:" + call.header("userId"));
            JsonObject bean = call.json();
            Map<String, Object> account = account(server, call.header("userId"));
            if (sent == null || account == null || !sent[0].equals(string(bean, "email")) || !sent[1].equals(string(bean, "code"))) {
                return fail("验证码错误");
            }
            account.put("email", sent[0]);
            return ok(null);
        });
        server.rest("POST accountuser/updateIdCardImgApp", call -> {
            Map<String, Object> account = account(server, call.header("userId"));
            JsonObject bean = call.json();
            if (account == null || string(bean, "frontIdCardImgBase") == null || string(bean, "backIdCardImgBase") == null) {
                return fail("请上传身份证正反面");
            }
            account.put("frontIdCardImg", putFile(server, java.util.Base64.getDecoder().decode(string(bean, "frontIdCardImgBase"))));
            account.put("backIdCardImg", putFile(server, java.util.Base64.getDecoder().decode(string(bean, "backIdCardImgBase"))));
            account.put("expiryDate", string(bean, "expiryDate"));
            return ok(null);
        });

        // Account switch: the accounts linked to this one, and the switch itself.
        server.rest("GET organization/retrieveLinkOrganizations", call -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> linked : links(server, call.header("userId"))) out.add(loginData(linked));
            return ok(out);
        });
        server.rest("POST accountlogin/switchLogin", call -> {
            String target = call.form.get("switchUserId");
            for (Map<String, Object> linked : links(server, call.header("userId"))) {
                if (target == null || target.equals(linked.get("userId"))) {
                    linked.put("token", UUID.randomUUID().toString());
                    return ok(loginData(linked));
                }
            }
            return fail("无可切换的帐号");
        });

        // Messages of the user: "0" from readFlagByUser means something is unread.
        server.rest("GET message/page", call -> {
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> m : messages(server, call.header("userId"))) {
                if ("0".equals(String.valueOf(m.get("delFlag")))) shown.add(m);
            }
            return ok(page(shown, parseInt(call.query.get("offset"), 1), 10));
        });
        server.rest("GET message/readFlagByUser", call -> {
            for (Map<String, Object> m : messages(server, call.header("userId"))) {
                if ("0".equals(String.valueOf(m.get("delFlag"))) && "0".equals(m.get("readFlag"))) return ok("0");
            }
            return ok("1");
        });
        server.rest("PUT message/readFlag/*", call -> {
            Map<String, Object> m = message(server, call.header("userId"), call.segment(2));
            if (m == null) return fail("消息不存在");
            m.put("readFlag", "1");
            return ok(m);
        });
        server.rest("PUT message/id/*", call -> {
            Map<String, Object> m = message(server, call.header("userId"), call.segment(2));
            if (m == null) return fail("消息不存在");
            m.put("delFlag", 1);
            return ok(m);
        });
        server.rest("PUT message/type/*", call -> {
            int cleared = 0;
            for (Map<String, Object> m : messages(server, call.header("userId"))) {
                if ("0".equals(String.valueOf(m.get("delFlag")))) {
                    m.put("delFlag", 1);
                    cleared++;
                }
            }
            return ok(cleared);
        });

        // Feedback is kept as the user sent it.
        server.rest("POST userOpinion", call -> {
            String content = string(call.json(), "content");
            if (content == null || content.trim().isEmpty()) return fail("请输入反馈内容");
            list(server, "opinions").add(call.json(Map.class));
            return ok(call.json(Map.class));
        });

        // Releases (appRelease/page): the published releases, newest first; none until one is put
        // in with publishRelease.
        server.rest("GET appRelease/page", call -> ok(page(new ArrayList<Object>(list(server, "appReleases")), 1, 10)));

        // Help: the questions put in with addHelp.
        server.rest("GET problem/findAll", call -> ok(list(server, "helpProblems")));
        // The manual (Config.Help_SC_Url) that the help screen opens in its WebView.
        server.files("GET affairs/web/guideAPP/index.html", call -> new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>使用手册</title></head><body><h1>使用手册</h1></body></html>"));

        // Consultation and complaint: the districts of 360700, their departments, a code sent to
        // the phone, the problem itself and its history (TYPE 0 consultation, 1 complaint).
        server.files("GET basics/address/360700/areas", call -> {
            List<Object> areas = new ArrayList<>();
            for (String[] a : AREAS) {
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("areaName", a[1]);
                area.put("areaCode", a[0]);
                areas.add(area);
            }
            return ok(areas);
        });
        server.rest("GET processLocate/findAll", call -> {
            String code = call.query.get("areacode");
            List<Object> elements = new ArrayList<>();
            for (String[] a : AREAS) {
                if (!a[0].equals(code)) continue;
                for (String unit : new String[]{"市场监督管理局", "税务局", "人力资源和社会保障局"}) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("locatename", a[1] + unit);
                    d.put("areacode", code);
                    elements.add(d);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("elements", elements);
            return ok(data);
        });
        server.rest("POST userProblem/mobilecaptcha", call -> {
            String mobile = string(call.json(), "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return fail("手机号格式有误");
            String code = String.valueOf(1000 + Math.abs(mobile.hashCode() % 9000));
            server.store.put("problemCode:" + mobile, code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("captcha", code);
            return ok(data);
        });
        server.rest("POST userProblem", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> problem = call.json(Map.class);
            Object code = server.store.get("problemCode:" + problem.get("phone"));
            if (code == null || !code.equals(problem.get("code"))) return fail("验证码错误");
            List<Map<String, Object>> problems = list(server, "problems:" + call.header("userId"));
            problem.put("id", call.header("userId") + "-" + (problems.size() + 1));
            problem.put("createdTime", GatewayRoutes.now());
            problem.put("replyContent", "");
            problems.add(problem);
            return ok(problem);
        });
        server.rest("GET userProblem/processSubTexPage", call -> {
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> p : list(server, "problems:" + call.header("userId"))) {
                if (String.valueOf(p.get("type")).equals(call.query.get("type"))) shown.add(p);
            }
            return ok(page(shown, parseInt(call.query.get("offset"), 1), 10));
        });

        // Records of the user, as the business flows leave them in the store: processes
        // (CompanyRoutes' "company.processes"), bills ("bills:<userId>", left by the seal and tax-disk orders,
        // each with state "2" unpaid or "3" paid), courier records ("express:<userId>"); newest last. State "1" asks for all bills.
        StandInServer.Route bills = call -> {
            List<Object> shown = new ArrayList<>();
            String state = call.query.get("state");
            for (Map<String, Object> b : list(server, "bills:" + call.header("userId"))) {
                if (state == null || "1".equals(state) || state.equals(b.get("state"))) shown.add(b);
            }
            return ok(page(shown, parseInt(call.query.get("offset"), 1), parseInt(call.query.get("limit"), 20)));
        };
        server.rest("GET mps/trade/bill", bills);
        server.rest("GET processMain/findAllBill", bills);
        server.rest("GET mps/trade/express", call -> ok(page(list(server, "express:" + call.header("userId")),
                parseInt(call.query.get("offset"), 1), parseInt(call.query.get("limit"), 20))));
        server.rest("GET processMain/getAllProcessOModel", call -> {
            String me = call.header("userId");
            Map<String, Object> first = new LinkedHashMap<>();
            Object process = null;
            for (Map<String, Object> p : list(server, "company.processes")) if (me.equals(p.get("userId"))) process = p;
            first.put("processMainOModelVo", process);
            first.put("processMainOModelBill", last(list(server, "bills:" + me)));
            first.put("processMainOModelBillExpress", last(list(server, "express:" + me)));
            List<Object> consultations = new ArrayList<>(), complaints = new ArrayList<>();
            for (Map<String, Object> p : list(server, "problems:" + me)) ("0".equals(p.get("type")) ? consultations : complaints).add(p);
            first.put("userProblemOModelConsultation", consultations.isEmpty() ? null : consultations.get(consultations.size() - 1));
            first.put("userProblemOModelFeedback", complaints.isEmpty() ? null : complaints.get(complaints.size() - 1));
            return ok(first);
        });

        // The legacy settings and profile screens (gateway): the sign-password flag, the picture,
        // and the latest release.
        server.gateway("com.shuige.signature.user.getTUserPrivacy", call -> {
            Map<String, Object> account = AccountRoutes.byToken(server, call.form.get("token"));
            if (account == null) return fail("登录已过期");
            return ok(account.get("signPassword") == null ? "0" : "1");
        });
        server.gateway("com.shuige.signature.user.updateTuser", call -> {
            Map<String, Object> account = AccountRoutes.byToken(server, call.form.get("token"));
            if (account == null) return fail("登录已过期");
            if (call.form.get("userPic") != null) account.put("userPicture", call.form.get("userPic"));
            return ok(null);
        });
        server.gateway("com.shuige.version.getVersion", call -> {
            List<Map<String, Object>> releases = list(server, "appReleases");
            if (releases.isEmpty()) return ok(null);
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("updateContent", releases.get(0).get("releaseNote"));
            return ok(update);
        });

        // A licence QR code ("yyzz:<code>") names a company put in with addLicence.
        server.rest("GET organization/jedisQrcode/*", call -> {
            Object company = server.store.get("licenceQr:" + call.segment(2));
            return company == null ? fail("二维码已失效") : ok(company);
        });
    }

    /** Districts of region 360700 (code, name), as the address service lists them. */
    private static final String[][] AREAS = {{"360702", "章贡区"}, {"360703", "南康区"}, {"360704", "赣县区"},
            {"360722", "信丰县"}, {"360723", "大余县"}, {"360781", "瑞金市"}};

    /** Keeps the bytes as a file and returns its id. */
    public static String putFile(StandInServer server, byte[] data) {
        String id = UUID.randomUUID().toString().replace("-", "");
        server.store.put("file:" + id, data);
        return id;
    }

    /** Where the app downloads a file (Config.LoadImg + id). */
    public static String fileUrl(String id) {
        return System.getProperty("gz.files") + "zuul/files/" + id;
    }

    /** A small solid PNG page image of the given colour. */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(79, 112, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 79; x++) for (int y = 0; y < 112; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Sends the user a message (what the app lists in NewsListActivity). */
    public static Map<String, Object> sendMessage(StandInServer server, String userId, String title, String content) {
        List<Map<String, Object>> messages = messages(server, userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", userId + "-" + (messages.size() + 1));
        m.put("title", title);
        m.put("intro", content.length() > 20 ? content.substring(0, 20) : content);
        m.put("content", content);
        m.put("createdTime", GatewayRoutes.now());
        m.put("readFlag", "0");
        m.put("delFlag", 0);
        messages.add(m);
        return m;
    }

    /** Publishes a release whose file (the apk) the server keeps; appRelease/page answers it. */
    public static Map<String, Object> publishRelease(StandInServer server, int versionCode, String versionNumber, String note, int upgradeType, byte[] apk) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("versionCode", versionCode);
        release.put("versionNumber", versionNumber);
        release.put("releaseNote", note);
        release.put("upgradeType", upgradeType);
        release.put("downloadUrl", fileUrl(putFile(server, apk)));
        list(server, "appReleases").add(0, release);
        return release;
    }

    /** The account of a user, or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> account(StandInServer server, String userId) {
        return (Map<String, Object>) server.store.get("account:" + userId);
    }

    /** The accounts linked to a user's account (its companies, or the legal person's own). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> links(StandInServer server, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> account = account(server, userId);
        if (account != null && account.get("links") != null) {
            for (Object id : (List<Object>) account.get("links")) {
                Map<String, Object> linked = account(server, String.valueOf(id));
                if (linked != null) out.add(linked);
            }
        }
        return out;
    }

    static Map<String, Object> loginData(Map<String, Object> account) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"token", "userType", "userId", "userName", "mobile", "loginName"}) {
            data.put(key, account.get(key));
        }
        data.put("id", account.get("userId"));
        data.put("name", account.get("userName"));
        return data;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(StandInServer server, String key) {
        synchronized (server.store) {
            Object list = server.store.get(key);
            if (list == null) {
                list = java.util.Collections.synchronizedList(new ArrayList<Map<String, Object>>());
                server.store.put(key, list);
            }
            return (List<Map<String, Object>>) list;
        }
    }

    private static List<Map<String, Object>> messages(StandInServer server, String userId) {
        return list(server, "messages:" + userId);
    }

    private static Map<String, Object> message(StandInServer server, String userId, String id) {
        for (Map<String, Object> m : messages(server, userId)) {
            if (m.get("id").equals(id)) return m;
        }
        return null;
    }

    /** One page (1-based) of a list, as BasePageEntity. */
    static Map<String, Object> page(List<?> all, int page, int limit) {
        List<Object> elements = new ArrayList<>();
        for (int i = (Math.max(page, 1) - 1) * limit; i < Math.min(all.size(), Math.max(page, 1) * limit); i++) {
            elements.add(all.get(i));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total", all.size());
        body.put("elements", elements);
        return body;
    }

    private static Object last(List<Map<String, Object>> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
