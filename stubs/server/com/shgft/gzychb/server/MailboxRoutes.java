package com.shgft.gzychb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in server routes of the signing mailbox (see StandInServer): the documents sent to a user
 * to sign. Each document keeps its state, so a signed, submitted or refused document moves to its
 * list. A document comes in through {@link #send} (from the flows that make documents, or a test)
 * or through the cancellation steps, which make the next document of that process.
 */
public class MailboxRoutes {

    /** Document states. */
    static final String DRAFT = "draft", SIGNING = "signing", DONE = "done", REFUSED = "refused";

    static void register(final StandInServer server) {
        server.rest("GET process/sign/findAllCount", call -> {
            String me = call.header("userId");
            Map<String, Integer> count = new LinkedHashMap<>();
            count.put("forMeCount", list(server, me, "2").size());
            count.put("toOthersCount", list(server, me, "3").size());
            count.put("alreadyCount", list(server, me, "1").size());
            count.put("refuseCount", list(server, me, "7").size());
            count.put("cgCount", list(server, me, "4").size());
            return ok(count);
        });
        server.rest("GET process/sign/findAll", call -> {
            List<Map<String, Object>> all = list(server, call.header("userId"), call.query.get("state"));
            int limit = 10;
            int page = Math.max(1, parseInt(call.query.get("offset"), 1));
            List<Object> elements = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
                elements.add(listItem(all.get(i), call.header("userId")));
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("total", all.size());
            body.put("elements", elements);
            return ok(body);
        });
        server.rest("GET signatureDocument/page", call -> {
            Map<String, Object> doc = doc(server, call.query.get("processId"));
            return doc == null ? fail("文件不存在") : ok(pages(doc));
        });
        server.rest("POST process/sign/submit/*", call -> {
            Map<String, Object> doc = doc(server, call.segment(3));
            if (doc == null || !call.header("userId").equals(doc.get("fromUserId")) || !DRAFT.equals(doc.get("state"))) {
                return fail("当前文件不能提交");
            }
            doc.put("state", SIGNING);
            return ok(null);
        });
        server.rest("POST process/sign/signSendYH", call -> {
            JsonObject bean = call.json();
            Map<String, Object> doc = doc(server, bean.get("processId").getAsString());
            if (doc == null || !call.header("userId").equals(doc.get("toUserId")) || !SIGNING.equals(doc.get("state"))) {
                return fail("当前文件不能签署");
            }
            if (!bean.has("position") || bean.get("position").getAsString().length() < 10) {
                return fail("请加盖签章");
            }
            doc.put("state", DONE);
            doc.put("position", bean.get("position").getAsString());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("state", "1");
            answer.put("processId", doc.get("processId"));
            return ok(answer);
        });
        server.rest("GET signatories/refuse", call -> {
            Map<String, Object> doc = doc(server, call.query.get("processId"));
            String reason = call.query.get("refuse");
            if (doc == null || !call.header("userId").equals(doc.get("toUserId")) || !SIGNING.equals(doc.get("state"))) {
                return fail("当前文件不能退回");
            }
            if (reason == null || reason.trim().isEmpty()) {
                return fail("请填写退回理由");
            }
            doc.put("state", REFUSED);
            doc.put("backReason", reason);
            return ok(null);
        });
        // The user's seals: those made for the account (store "signets:<userId>"), else the
        // personal signature made from the account's name.
        server.rest("POST signet/retrieveUserSignetsList", call -> {
            String me = call.header("userId");
            List<Map<String, Object>> seals = CentreRoutes.list(server, "signets:" + me);
            if (seals.isEmpty()) {
                Map<String, Object> account = CentreRoutes.account(server, me);
                if (account == null) return fail("用户不存在");
                Map<String, Object> seal = new LinkedHashMap<>();
                seal.put("userId", me);
                seal.put("signetId", "S-" + me);
                seal.put("signetName", account.get("userName") + "的签名");
                seal.put("signetModelIcon", CentreRoutes.putFile(server, CentreRoutes.png(0xCC0000))); // below the images root (gz.images)
                seal.put("signetWidth", 40);
                seal.put("signetHeight", 40);
                seals.add(seal);
            }
            return ok(seals);
        });
        // Switching to the account that signs next in the process: the (company) account linked
        // to the user's.
        server.rest("POST process/sign/checkSwitch/*", call -> {
            if (MailboxRoutes.doc(server, call.segment(3)) == null) return fail("流程不存在");
            for (Map<String, Object> linked : CentreRoutes.links(server, call.header("userId"))) {
                linked.put("token", java.util.UUID.randomUUID().toString());
                return ok(CentreRoutes.loginData(linked));
            }
            return fail("无可切换的帐号");
        });
        // The cancellation steps make the next document of the process and hand it back to sign.
        StandInServer.Route nextPdf = call -> {
            String sub = call.form.get("subProcessId");
            Map<String, Object> before = doc(server, sub);
            if (before == null) return fail("流程不存在");
            String name = call.path.endsWith("creatAuthorizationPdf") ? "注销授权委托书" : "注销承诺书";
            Map<String, Object> next = send(server, (String) before.get("fromUserId"), (String) before.get("fromUserName"),
                    call.header("userId"), name, 1, false);
            return ok(progress(next));
        };
        server.rest("POST process/sign/cancellation/creatAuthorizationPdf", nextPdf);
        server.rest("POST process/sign/cancellation/creatPromisePdf", nextPdf);
    }

    /**
     * Puts a document with the given number of pages into the mailboxes of its sponsor and signer
     * (as a draft of the sponsor when draft is true) and returns it.
     */
    public static Map<String, Object> send(StandInServer server, String fromUserId, String fromUserName, String toUserId,
                                           String name, int pageCount, boolean draft) {
        List<Map<String, Object>> docs = docs(server);
        Map<String, Object> doc = new LinkedHashMap<>();
        synchronized (docs) {
            doc.put("processId", "P" + (docs.size() + 1));
            doc.put("documentName", name);
            doc.put("fromUserId", fromUserId);
            doc.put("fromUserName", fromUserName);
            doc.put("toUserId", toUserId);
            doc.put("createdTime", GatewayRoutes.now());
            doc.put("state", draft ? DRAFT : SIGNING);
            List<String> pages = new ArrayList<>();
            for (int i = 0; i < pageCount; i++) {
                pages.add(CentreRoutes.putFile(server, CentreRoutes.png(0xFFFFFF)));
            }
            doc.put("pages", pages);
            docs.add(doc);
        }
        if (!draft) CentreRoutes.sendMessage(server, toUserId, "签署通知", "您有一份待签署文件：" + name);
        return doc;
    }

    /** The document of a process, or null. */
    public static Map<String, Object> doc(StandInServer server, String processId) {
        List<Map<String, Object>> docs = docs(server);
        synchronized (docs) {
            for (Map<String, Object> d : docs) {
                if (d.get("processId").equals(processId)) return d;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> docs(StandInServer server) {
        synchronized (server.store) {
            Object docs = server.store.get("mailbox.docs");
            if (docs == null) {
                docs = new ArrayList<Map<String, Object>>();
                server.store.put("mailbox.docs", docs);
            }
            return (List<Map<String, Object>>) docs;
        }
    }

    /**
     * The documents of one list of a user, as GZSignFileListActivity asks for them: "2" waiting for
     * me, "3" waiting for others, "1" done, "7" refused, "4" my drafts.
     */
    private static List<Map<String, Object>> list(StandInServer server, String me, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> docs = docs(server);
        synchronized (docs) {
            for (Map<String, Object> d : docs) {
                boolean mine = d.get("toUserId").equals(me), sent = d.get("fromUserId").equals(me);
                Object state = d.get("state");
                if (("2".equals(type) && mine && SIGNING.equals(state))
                        || ("3".equals(type) && sent && !mine && SIGNING.equals(state))
                        || ("1".equals(type) && (mine || sent) && DONE.equals(state))
                        || ("7".equals(type) && (mine || sent) && REFUSED.equals(state))
                        || ("4".equals(type) && sent && DRAFT.equals(state))) {
                    out.add(d);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> listItem(Map<String, Object> d, String me) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"processId", "documentName", "fromUserId", "fromUserName", "toUserId", "createdTime", "backReason"}) {
            item.put(key, d.get(key));
        }
        item.put("documentId", d.get("processId"));
        item.put("updateTime", d.get("createdTime")); // what the list's row shows: when it was sent, and by whom
        item.put("processSponsorName", d.get("fromUserName"));
        item.put("currentSignatureStatus", SIGNING.equals(d.get("state")) && !d.get("toUserId").equals(me) ? "2" : "1");
        item.put("submitType", DRAFT.equals(d.get("state")) ? "0" : "1");
        return item;
    }

    /** The page images of a document; once signed, each page has its signed image too. */
    @SuppressWarnings("unchecked")
    private static List<Object> pages(Map<String, Object> doc) {
        List<Object> out = new ArrayList<>();
        for (String id : (List<String>) doc.get("pages")) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("preSignedPagePath", id); // below the images root (gz.images)
            if (DONE.equals(doc.get("state"))) page.put("postSignedPagePath", id);
            out.add(page);
        }
        return out;
    }

    /** A document as the signing screens take it (SignProgressBaseBean). */
    private static Map<String, Object> progress(Map<String, Object> doc) {
        Map<String, Object> files = new LinkedHashMap<>();
        files.put("processId", doc.get("processId"));
        files.put("signatureDocumentPageList", pages(doc));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("processId", doc.get("processId"));
        bean.put("processSignId", doc.get("processId"));
        bean.put("tSignatureDocumentAndFilesVo", files);
        return bean;
    }

    static int parseInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** The app's success envelope (BaseEntity, code "0"). */
    static MockResponse ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "0");
        body.put("msg", "成功");
        body.put("data", data);
        return StandInServer.json(body);
    }

    /** The app's failure envelope: BaseTask shows msg and calls onFail. */
    static MockResponse fail(String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", "1");
        body.put("msg", msg);
        return StandInServer.json(body);
    }
}
