package com.shgft.gzychb.server;

import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

/**
 * Stand-in server routes of the legacy signing gateway (ApiNormal, POST gateway by "method") and
 * the one-trip company registration ("com.shuige.once.*"), plus the file store under zuul/files.
 * Documents are kept per owner token: made from a template, an uploaded file, photos or a cloud
 * rich-text file; they are saved as drafts or sent, signed by the sender and listed by state.
 * Signature images and cloud files are kept per token too; the registration requests carry no
 * token, so the one applicant's registration is kept once.
 */
class GatewayRoutes {

    /** Pages of the two contract templates: "1" labour contract, "2" house lease. */
    static final Map<String, Integer> TEMPLATE_PAGES = new HashMap<>();
    static final Map<String, String> TEMPLATE_NAMES = new HashMap<>();

    static {
        TEMPLATE_PAGES.put("1", 3);
        TEMPLATE_PAGES.put("2", 2);
        TEMPLATE_NAMES.put("1", "劳动合同");
        TEMPLATE_NAMES.put("2", "房屋租赁合同");
    }

    /** Registration steps of getNowFLow, in the order the process screen reads them. */
    static final String[] STEPS = {"company", "ic", "signet", "name", "tax", "bank", "society", "finish"};

    /** The page file that a templateImage request names, if the template has that page; else the id as it came. */
    static String templateImage(String id) {
        if (!id.contains("method=com.shuige.tSignatureDocument.templateImage")) return id;
        Map<String, String> params = new HashMap<>();
        StandInServer.Call.parsePairs(id, params);
        Integer pages = TEMPLATE_PAGES.get(params.get("state"));
        int page = MailboxRoutes.parseInt(params.get("page"), 0);
        return pages != null && page >= 1 && page <= pages ? "template_" + params.get("state") + "_" + page + ".png" : id;
    }

    static void register(final StandInServer server) {
        // ---- files ----
        server.files("POST zuul/files", call -> {
            // one multipart part: "--boundary", its headers, a blank line, the file's bytes, "\r\n--boundary"
            ByteString raw = ByteString.of(call.bytes);
            ByteString delimiter = ByteString.encodeUtf8("\r\n" + raw.substring(0, raw.indexOf(ByteString.encodeUtf8("\r\n"))).utf8());
            int start = raw.indexOf(ByteString.encodeUtf8("\r\n\r\n")) + 4;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(raw.substring(0, start).utf8());
            return ok(putUpload(server, name.find() ? name.group(1) : "", raw.substring(start, raw.indexOf(delimiter, start)).toByteArray()));
        });
        server.files("GET zuul/files/*", call -> {
            String id = templateImage(call.segment(2));
            byte[] bytes = (byte[]) server.store.get("file:" + id); // uploads, and files kept by CentreRoutes.putFile
            if (bytes != null) return new MockResponse().setHeader("Content-Type", type(map(server, "files").get(id))).setBody(new okio.Buffer().write(bytes));
            // the page images that the routes below name (template_1_1.png, f1_1.png, ...) are blank pages
            if (id.endsWith(".png")) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(CentreRoutes.png(0xFFFFFF)));
            Map<String, Object> doc = docs(server).get(id.replace("_sign.pdf", ""));
            if (doc == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setBody("%PDF-1.4\n% " + doc.get("name") + " " + doc.get("state") + "\n%%EOF\n");
        });

        // ---- contract templates ----
        // (a template page also comes as the signed string "state=S&method=...templateImage&...&page=N&..."
        // that the preview puts after the images root; templateImage answers it as template_S_N.png)
        server.gateway("com.shuige.tSignatureDocument.templatePageCount", call -> {
            Integer pages = TEMPLATE_PAGES.get(call.form.get("state"));
            return pages == null ? fail("模板不存在") : ok(one("pageCount", pages));
        });
        server.gateway("com.shuige.tSignatureDocument.templatesPages", call -> {
            Integer pages = TEMPLATE_PAGES.get(call.form.get("state"));
            if (pages == null) return fail("模板不存在");
            List<String> urls = new ArrayList<>();
            for (int i = 1; i <= pages; i++) urls.add(fileUrl(call, "template_" + call.form.get("state") + "_" + i + ".png"));
            return ok(urls);
        });
        server.gateway("com.shuige.tSignatureDocument.asyncMakeTemplates", call -> {
            String state = call.form.get("state");
            if (!TEMPLATE_PAGES.containsKey(state)) return fail("模板不存在");
            List<String> pages = new ArrayList<>();
            for (int i = 1; i <= TEMPLATE_PAGES.get(state); i++) pages.add("template_" + state + "_" + i + ".png");
            Map<String, Object> doc = newDoc(server, call, TEMPLATE_NAMES.get(state), "1", pages);
            doc.put("templateValues", call.form.get("templateValues"));
            return ok(docJson(doc));
        });

        // ---- documents from files, photos and cloud files ----
        server.gateway("com.shuige.tSignatureDocument.asyncSignatureToPageFileByFilePath", call -> {
            String path = call.form.get("filePath");
            if (path == null || !map(server, "files").containsKey(path)) return fail("文件不存在");
            return ok(docJson(newDoc(server, call, map(server, "files").get(path), "0", Collections.singletonList(path + "_1.png"))));
        });
        server.gateway("com.shuige.tSignatory.asyncSaveSignerAppPic", call -> {
            List<String> pages = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(call.form.get("picPaths")).getAsJsonArray()) {
                pages.add(e.getAsJsonObject().get("path").getAsString());
            }
            if (pages.isEmpty()) return fail("请上传图片");
            return ok(docJson(newDoc(server, call, call.form.get("name"), "0", pages)));
        });
        server.gateway("com.shuige.tSignatureDocument.htmlToPdf", call -> {
            Map<String, Map<String, Object>> cloud = cloud(server);
            String id = call.form.containsKey("cloudId") ? call.form.get("cloudId") : "c" + (cloud.size() + 1);
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("id", id);
            file.put("fileName", call.form.get("name") + ".html");
            file.put("htmlValue", call.form.get("text"));
            file.put("updateTime", now());
            file.put("owner", call.form.get("token"));
            cloud.put(id, file);
            return ok(id);
        });
        server.gateway("com.shuige.signature.getCloudFilesVoBytokenAppNew", call -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : cloud(server).values()) {
                if (String.valueOf(f.get("owner")).equals(call.form.get("token"))) list.add(f);
            }
            return ok(one("list", page(list, call.form.get("pagenum"), call.form.get("pagesize"))));
        });
        server.gateway("com.shuige.signature.getCloudFilesById", call -> {
            Map<String, Object> f = cloud(server).get(call.form.get("cloudId"));
            return f == null ? fail("文件不存在") : ok(f);
        });
        server.gateway("com.shuige.signature.deleteCloud", call ->
                ok(cloud(server).remove(call.form.get("cloudId")) == null ? 0 : 1));
        server.gateway("com.shuige.tSignatureDocument.asyncHtmlToPdf", call -> {
            Map<String, Object> f = cloud(server).get(call.form.get("cloudFileId"));
            if (f == null) return fail("文件不存在");
            String name = String.valueOf(f.get("fileName")).replace(".html", "");
            return ok(docJson(newDoc(server, call, name, "0", Collections.singletonList("cloud_" + f.get("id") + ".png"))));
        });

        // ---- one document ----
        server.gateway("com.shuige.tSignatureDocument.retrieveFileStatus", call -> docAnswer(server, call));
        server.gateway("com.shuige.tSignatureDocument.retrieveSignatureDocuments", call -> docAnswer(server, call));
        server.gateway("com.shuige.tSignatureDocument.signatureToPageFileByChose", call -> docAnswer(server, call));
        server.gateway("com.shuige.tSignatory.saveSigner", call -> {
            Map<String, Object> doc = docs(server).get(call.form.get("processId"));
            if (doc == null || !owns(doc, call)) return fail("文件不存在");
            List<Map<String, Object>> signers = new ArrayList<>();
            String json = call.form.get("tSignatorys");
            if (json != null && !json.isEmpty()) {
                for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("mobile", e.getAsJsonObject().get("tel").getAsString());
                    s.put("userName", e.getAsJsonObject().get("tel").getAsString());
                    s.put("userId", e.getAsJsonObject().get("userId").getAsString());
                    s.put("typestate", e.getAsJsonObject().get("sendState").getAsString());
                    signers.add(s);
                }
            }
            doc.put("signers", signers);
            doc.put("name", call.form.get("name"));
            doc.put("processType", call.form.get("sendType"));
            doc.put("sendState", call.form.get("sendState"));
            doc.put("updateTime", now());
            // saveState "1" keeps a draft; "0" sends it, to be stamped by the sender first.
            doc.put("state", "1".equals(call.form.get("saveState")) ? "draft" : "signing");
            return ok(docJson(doc));
        });
        server.gateway("com.shuige.tSignatory.sendSignerApp", call -> {
            Map<String, Object> doc = docs(server).get(call.form.get("processId"));
            if (doc == null || !"signing".equals(doc.get("state"))) return fail("当前文件不能签署");
            JsonArray position = new JsonParser().parse(call.form.get("position")).getAsJsonArray();
            if (position.size() == 0) return fail("请加盖签章");
            doc.put("position", call.form.get("position"));
            doc.put("updateTime", now());
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> pages = (List<Map<String, Object>>) doc.get("pages");
            for (Map<String, Object> p : pages) p.put("postSignedPagePath", p.get("preSignedPagePath") + "?signed=1");
            // The sender stamps first; with signers the document then waits for them.
            boolean sender = owns(doc, call);
            doc.put("state", sender && !((List<?>) doc.get("signers")).isEmpty() ? "signing" : "done");
            return ok(new LinkedHashMap<>());
        });
        // The sign password and real-name state of the account that the token belongs to (AccountRoutes).
        server.gateway("com.shuige.signature.user.sureSignPassWord", call -> {
            Map<String, Object> account = AccountRoutes.byToken(server, call.form.get("token"));
            if (account == null) return AccountRoutes.expired();
            if (account.get("signPassword") == null) return fail("请先设置签署密码");
            return account.get("signPassword").equals(call.form.get("signPassWord")) ? ok(new LinkedHashMap<>()) : fail("签署密码错误");
        });
        server.gateway("com.shuige.signature.user.realNameAuthentication", call -> {
            Map<String, Object> account = AccountRoutes.byToken(server, call.form.get("token"));
            if (account == null) return AccountRoutes.expired();
            Map<String, Object> real = AccountRoutes.userInfo(account);
            real.put("state", account.get("isReal"));
            return ok(real);
        });
        server.gateway("com.shuige.tSignatureDocument.downSignatureDocumentPDF", call -> {
            Map<String, Object> doc = docs(server).get(call.form.get("processId"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", "0");
            body.put("data", doc == null || !"done".equals(doc.get("state")) ? "" : doc.get("processId") + "_sign.pdf");
            return StandInServer.json(body);
        });
        server.gateway("com.shuige.tSignatureDocument.delectTSignatureDocumentsAndSigner", call -> delete(server, call, call.form.get("processId")));
        server.gateway("com.shuige.signature.delectSignDocumentsAndSignerNew", call -> delete(server, call, call.form.get("id")));

        // ---- lists ----
        server.gateway("com.shuige.tSignatureProcess.getSignDocumentsVo", call -> list(server, call, call.form.get("rwtype")));
        server.gateway("com.shuige.signature.getSignDocumentsVoNew", call -> list(server, call, call.form.get("rwtype")));
        server.gateway("com.shuige.signature.cgNew", call -> list(server, call, "4"));
        server.gateway("com.shuige.tSignatureDocument.SignedList", call -> list(server, call, "1"));
        server.gateway("com.shuige.tSignatureProcess.filesCount", call -> {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("forMeCount", rows(server, call, "2").size());
            count.put("toOthersCount", rows(server, call, "3").size());
            count.put("alreadyCount", rows(server, call, "1").size());
            count.put("cgCount", rows(server, call, "4").size());
            return ok(count);
        });

        // ---- signature images ----
        // signType "1": valid images; "3": hand-written ones still under review.
        server.gateway("com.shuige.signature.usersign.getSignFileVo", call -> ok(signs(server, call, call.form.get("signType"))));
        server.gateway("com.shuige.signature.usersign.getValidtySignFile", call -> ok(signs(server, call, "1")));
        server.gateway("com.shuige.signature.uersign.upSignTp", call -> {
            String image = call.form.get("strImage");
            if (image == null || image.isEmpty()) return fail("图片为空");
            // the settings screen URL-encodes the Base64 JPEG once more
            return ok(putUpload(server, "sign.jpg", Base64.getMimeDecoder().decode(URLDecoder.decode(image, "UTF-8"))));
        });
        server.gateway("com.shuige.signature.usersign.upUserSignPic", call ->
                addSign(server, call, "1", call.form.get("filePath"), call.form.get("side"), call.form.get("shortSide"), new LinkedHashMap<>()));
        server.gateway("com.shuige.signature.usersign.qrCodeLogin", call -> {
            String image = call.form.get("filePath");
            if (image == null || image.isEmpty()) return fail("您没有签名");
            String id = putUpload(server, "sign.jpg", Base64.getMimeDecoder().decode(image));
            return addSign(server, call, "3", id, call.form.get("shortSide"), call.form.get("shortSide"), id);
        });
        // The signature image screens send the file id under an empty name.
        server.gateway("com.shuige.signature.usersign.delSignFile", call -> {
            List<Map<String, Object>> signs = signs(server, call);
            for (Map<String, Object> s : signs) {
                if (s.get("id").equals(call.form.get(""))) {
                    signs.remove(s);
                    return ok(new LinkedHashMap<>());
                }
            }
            return fail("签名不存在");
        });
        server.gateway("com.shuige.signature.usersign.changeIsDefaultSignFile", call -> {
            boolean found = false;
            for (Map<String, Object> s : signs(server, call)) {
                boolean chosen = s.get("id").equals(call.form.get(""));
                s.put("isDefault", chosen ? "1" : "0");
                found |= chosen;
            }
            return found ? ok(new LinkedHashMap<>()) : fail("签名不存在");
        });

        // ---- one-trip company registration ----
        server.gateway("com.shuige.once.getNowFLow", call -> {
            Map<String, String> once = map(server, "once");
            List<Object> steps = new ArrayList<>();
            for (String step : STEPS) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("businessName", step);
                // "0" not started, "3" in progress, "1" done.
                s.put("businessStatus", once.containsKey(step) ? once.get(step) : "0");
                s.put("buttonStatus", "0");
                steps.add(s);
            }
            return ok(steps);
        });
        server.gateway("com.shuige.once.searchOrganization", call -> {
            String area = call.form.get("countryId");
            if (area == null || area.isEmpty()) return fail("请选择地区");
            List<Object> orgs = new ArrayList<>();
            if ("1".equals(call.form.get("orgType"))) {
                orgs.add(org(area + "01", area + "市场监督管理局"));
            } else {
                String bank = call.form.get("orgNameLike");
                orgs.add(org(area + "11", bank + area + "支行"));
                orgs.add(org(area + "12", bank + area + "营业部"));
            }
            return ok(orgs);
        });
        server.gateway("com.shuige.once.checkEntName", call -> {
            String name = call.form.get("entName");
            Map<String, String> names = map(server, "once.names");
            if (name == null || name.trim().isEmpty()) return fail("请输入企业名称");
            if (names.containsKey(name)) return fail("该名称已被使用");
            names.put(name, call.form.get("token"));
            Map<String, String> once = map(server, "once");
            once.put("entName", name);
            once.put("company", "3");
            return ok(name);
        });
        server.gateway("com.shuige.once.Bank.saveBankRegisterInfo", call -> {
            if (call.form.get("orgId") == null || call.form.get("orgId").isEmpty()) return fail("请选择开户网点");
            Map<String, String> once = map(server, "once");
            once.put("bankOrgId", call.form.get("orgId"));
            once.put("bankFiles", call.form.get("registryFileListJsonString"));
            once.put("bank", "3");
            return ok("");
        });
        server.gateway("com.shuige.once.pdfToPages", call -> {
            String flag = call.form.get("flag");
            if (flag == null || flag.isEmpty()) return fail("文件不存在");
            return ok(pages(call, flag, 2));
        });
        server.gateway("com.shuige.once.makeTemplatesNew", call -> ok(pages(call, "250", 1)));
        server.gateway("com.shuige.once.createPersonSignet", call -> {
            List<Map<String, Object>> signs = signs(server, call);
            Map<String, Object> signet = new LinkedHashMap<>();
            signet.put("id", "s" + (signs.size() + 1));
            signet.put("filePath", "signet_" + signs.size() + ".png");
            signet.put("isDefault", signs.isEmpty() ? "1" : "0");
            signet.put("signetWidth", "160");
            signet.put("signetHeight", "160");
            signet.put("signType", "1");
            signs.add(signet);
            map(server, "once").put("signet", "1");
            return ok(pages(call, "signet", 0));
        });
        server.gateway("com.shuige.once.PersonSign", call -> {
            if (call.form.get("signId") == null || call.form.get("signId").isEmpty()) return fail("请选择签章");
            JsonArray pages = new JsonParser().parse(call.form.get("signDocumentPages")).getAsJsonArray();
            if (pages.size() == 0) return fail("请加盖签章");
            Map<String, String> once = map(server, "once");
            once.put("signed." + call.form.get("flag"), call.form.get("signDocumentPages"));
            return ok(call.form.get("flag"));
        });
        server.gateway("com.shuige.once.getTheEndInfo", call -> {
            Map<String, String> once = map(server, "once");
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("entName", once.get("entName"));
            end.put("bankNum", once.get("bankOrgId"));
            return ok(end);
        });
        // The applicant's messages: one a registration step under way or done, paged by pagenum/pagesize.
        server.gateway("com.shuige.once.message.oneStepGetAllList", call -> {
            Map<String, String> once = map(server, "once");
            List<Object> messages = new ArrayList<>();
            for (String step : STEPS) {
                if (once.containsKey(step)) messages.add(one("businessName", step));
            }
            int size = Integer.parseInt(call.form.get("pagesize")), from = (Integer.parseInt(call.form.get("pagenum")) - 1) * size;
            return ok(one("list", messages.subList(Math.min(from, messages.size()), Math.min(from + size, messages.size()))));
        });
    }

    // ---- documents ----

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> docs(StandInServer server) {
        synchronized (server.store) {
            Object docs = server.store.get("legacy.docs");
            if (docs == null) server.store.put("legacy.docs", docs = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
            return (Map<String, Map<String, Object>>) docs;
        }
    }

    static Map<String, Object> newDoc(StandInServer server, StandInServer.Call call, String name, String type, List<String> files) {
        Map<String, Map<String, Object>> docs = docs(server);
        String id = String.valueOf(docs.size() + 1);
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("processId", id);
        doc.put("name", name);
        doc.put("owner", call.form.get("token"));
        doc.put("documentType", type);
        doc.put("state", "new");
        doc.put("processType", "2");
        doc.put("updateTime", now());
        List<Map<String, Object>> pages = new ArrayList<>();
        for (String f : files) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", id + "_" + (pages.size() + 1));
            p.put("processId", id);
            p.put("preSignedPagePath", f); // below the images root (gz.images)
            pages.add(p);
        }
        doc.put("pages", pages);
        doc.put("signers", new ArrayList<>());
        docs.put(id, doc);
        return doc;
    }

    /** The document as SignatureDocumentBaseBean; pages are ready at once (documentStatus 1). */
    static Map<String, Object> docJson(Map<String, Object> doc) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("processId", doc.get("processId"));
        json.put("name", doc.get("name"));
        json.put("documentStatus", 1);
        json.put("processType", doc.get("processType"));
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("id", doc.get("processId"));
        document.put("documentName", doc.get("name"));
        json.put("tSignatureDocument", document);
        json.put("tSignatureDocumentPageList", doc.get("pages"));
        json.put("toUserExtVoList", doc.get("signers"));
        return json;
    }

    static MockResponse docAnswer(StandInServer server, StandInServer.Call call) {
        Map<String, Object> doc = docs(server).get(call.form.get("processId"));
        return doc == null ? fail("文件不存在") : ok(docJson(doc));
    }

    static boolean owns(Map<String, Object> doc, StandInServer.Call call) {
        return String.valueOf(doc.get("owner")).equals(call.form.get("token"));
    }

    static MockResponse delete(StandInServer server, StandInServer.Call call, String processId) {
        Map<String, Object> doc = docs(server).get(processId);
        if (doc == null || !owns(doc, call)) return fail("该文档不暂时无法删除");
        docs(server).remove(processId);
        return ok(new LinkedHashMap<>());
    }

    /**
     * The caller's documents for a list type (rwtype): 4 drafts, 3 sent and waiting for others,
     * 2 sent to the caller to sign, 1 done, 6 and 7 refused.
     */
    static List<Map<String, Object>> rows(StandInServer server, StandInServer.Call call, String rwtype) {
        String state = "4".equals(rwtype) ? "draft" : "3".equals(rwtype) || "2".equals(rwtype) ? "signing"
                : "1".equals(rwtype) ? "done" : "refused";
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (docs(server)) {
            for (Map<String, Object> doc : docs(server).values()) {
                boolean mine = owns(doc, call);
                if (!state.equals(doc.get("state")) || ("2".equals(rwtype) ? !signer(server, doc, call) : !mine)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("processId", doc.get("processId"));
                row.put("documentName", doc.get("name"));
                row.put("documentType", doc.get("documentType"));
                row.put("updateTime", doc.get("updateTime"));
                StringBuilder users = new StringBuilder();
                for (Object s : (List<?>) doc.get("signers")) users.append(users.length() == 0 ? "" : ",").append(((Map<?, ?>) s).get("mobile"));
                row.put("usersData", users.toString());
                row.put("currentSignatureStatus", "signing".equals(state) ? "2" : "1");
                Map<String, Object> cz = new LinkedHashMap<>();
                cz.put("continueState", "2".equals(rwtype));
                cz.put("reminderState", "3".equals(rwtype));
                cz.put("refuseState", "2".equals(rwtype));
                cz.put("downState", "done".equals(state));
                cz.put("deleteState", "draft".equals(state) || "done".equals(state));
                row.put("czState", cz);
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    /** Whether the caller's account (by token) is one of the document's signers, by mobile. */
    static boolean signer(StandInServer server, Map<String, Object> doc, StandInServer.Call call) {
        Map<String, Object> account = AccountRoutes.byToken(server, call.form.get("token"));
        if (account == null) return false;
        for (Object s : (List<?>) doc.get("signers")) {
            if (String.valueOf(account.get("mobile")).equals(((Map<?, ?>) s).get("mobile"))) return true;
        }
        return false;
    }

    static MockResponse list(StandInServer server, StandInServer.Call call, String rwtype) {
        return ok(one("list", page(rows(server, call, rwtype), call.form.get("pagenum"), call.form.get("pagesize"))));
    }

    static <T> List<T> page(List<T> all, String pagenum, String pagesize) {
        int size = pagesize == null ? 20 : Integer.parseInt(pagesize);
        int from = (Math.max(1, pagenum == null ? 1 : Integer.parseInt(pagenum)) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    // ---- signature images and one-trip files ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> signs(StandInServer server, StandInServer.Call call, String type) {
        List<Map<String, Object>> of = new ArrayList<>();
        for (Map<String, Object> s : signs(server, call)) if (s.get("signType").equals(type)) of.add(s);
        return of;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> signs(StandInServer server, StandInServer.Call call) {
        synchronized (server.store) {
            String key = "legacy.signs." + call.form.get("token");
            Object signs = server.store.get(key);
            if (signs == null) server.store.put(key, signs = Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
            return (List<Map<String, Object>>) signs;
        }
    }

    static MockResponse addSign(StandInServer server, StandInServer.Call call, String type, String file, String side, String shortSide, Object answer) {
        if (file == null || file.isEmpty()) return fail("请上传签名图片");
        List<Map<String, Object>> signs = signs(server, call);
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("id", "s" + (signs.size() + 1));
        sign.put("filePath", fileUrl(call, file));
        sign.put("isDefault", signs.isEmpty() ? "1" : "0");
        sign.put("signetWidth", side);
        sign.put("signetHeight", shortSide);
        sign.put("signType", type);
        signs.add(sign);
        return ok(answer);
    }

    /** PicRequstBean.DataBean: the pages of a registration document to stamp. */
    static Map<String, Object> pages(StandInServer.Call call, String flag, int count) {
        List<Object> pages = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("id", flag + "_" + i);
            p.put("docPath", fileUrl(call, "once_" + flag + "_" + i + ".png"));
            pages.add(p);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("docFlag", flag);
        data.put("signDocumentPages", pages);
        return data;
    }

    static Map<String, Object> org(String id, String name) {
        Map<String, Object> org = new LinkedHashMap<>();
        org.put("id", id);
        org.put("orgName", name);
        return org;
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    static Map<String, String> map(StandInServer server, String key) {
        synchronized (server.store) {
            Object m = server.store.get(key);
            if (m == null) server.store.put(key, m = Collections.synchronizedMap(new LinkedHashMap<String, String>()));
            return (Map<String, String>) m;
        }
    }

    /** Keeps a file's bytes under the next id, f1, f2, ..., with its name (files); returns the id. */
    static String putUpload(StandInServer server, String name, byte[] data) {
        Map<String, String> files = map(server, "files");
        String id = "f" + (files.size() + 1);
        files.put(id, name);
        server.store.put("file:" + id, data);
        return id;
    }

    /** The type a file is served with: an image by its name (.png, .jpg), anything else as plain bytes. */
    static String type(String name) {
        String lower = name == null ? "" : name.toLowerCase();
        return lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> cloud(StandInServer server) {
        synchronized (server.store) {
            Object m = server.store.get("legacy.cloud");
            if (m == null) server.store.put("legacy.cloud", m = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, Object>>()));
            return (Map<String, Map<String, Object>>) m;
        }
    }

    static String fileUrl(StandInServer.Call call, String file) {
        return call.request.getRequestUrl().newBuilder().encodedPath("/zuul/files/" + file).query(null).build().toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
