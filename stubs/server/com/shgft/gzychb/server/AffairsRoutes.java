package com.shgft.gzychb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

/**
 * Stand-in server routes of social security, tax, cancellation and the enterprise's own pages (see
 * StandInServer). Registrations, disk orders and cancellations are kept per sub-process (or
 * organization) as they are sent, and read back from there; the files of a cancellation to sign
 * are the mailbox documents made for it.
 */
public class AffairsRoutes {

    static void register(final StandInServer server) {
        registerMore(server);
        // Social security (社保)
        server.rest("GET procesSocSec/getDateType", call -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("affilicationType", options("1", "隶属", "2", "非隶属"));
            body.put("accountcharacter", options("1", "基本户", "2", "一般户"));
            body.put("employmentNature", options("1", "城镇职工", "2", "农民工"));
            body.put("econnmicsType", options("110", "国有经济", "170", "私有经济"));
            body.put("companyType", options("10", "企业", "20", "机关"));
            return ok(body);
        });
        server.rest("GET procesSocSec/findSocsecRegistration/*", call -> {
            Object saved = server.store.get("affairs.social." + call.segment(2));
            return ok(saved == null ? new LinkedHashMap<String, Object>() : StandInServer.GSON.fromJson((String) saved, Map.class));
        });
        server.rest("POST procesSocSec/createSocsecRegistration", call -> {
            JsonObject bean = call.json();
            String sub = CompanyRoutes.str(bean, "processSocsec");
            if (sub == null || CompanyRoutes.str(bean, "imageAddress") == null) return fail("请将内容填写完整");
            bean.addProperty("id", "R" + sub);
            server.store.put("affairs.social." + sub, bean.toString());
            return ok(StandInServer.GSON.fromJson(bean, Map.class));
        });

        // Tax-control disk (税控盘)
        server.rest("GET bTaxCDR/getPersonnel/*", call -> {
            List<Object> people = new ArrayList<>();
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("id", "T1");
            one.put("organizationContactsName", legalPerson(server, call.segment(2), call.header("userId")));
            one.put("name", one.get("organizationContactsName"));
            one.put("phone", legalMobile(server, call.segment(2), call.header("userId")));
            people.add(one);
            Map<String, Object> other = new LinkedHashMap<>();
            other.put("id", "T0");
            other.put("organizationContactsName", "其他");
            people.add(other);
            return ok(people);
        });
        server.rest("GET taxLocal/taxLocalPageList", call -> {
            List<Object> units = new ArrayList<>();
            String[][] data = {{"L1", "九江市税务局第一分局", "九江市浔阳区一号"}, {"L2", "九江市税务局第二分局", "九江市濂溪区二号"}};
            for (String[] d : data) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("id", d[0]);
                u.put("taxLocalName", d[1]);
                u.put("taxLocalAddress", d[2]);
                units.add(u);
            }
            return ok(units);
        });
        server.rest("POST bTaxCDR/step2", call -> {
            JsonObject bean = call.json();
            String sub = CompanyRoutes.str(bean, "processSubTax");
            if (sub == null || CompanyRoutes.str(bean, "taxpayerName") == null || CompanyRoutes.str(bean, "theTaxUnit") == null) {
                return fail("请将内容填写完整");
            }
            bean.addProperty("buyTaxControlDiskId", "D" + sub);
            bean.addProperty("jinShuiDisk", "200");
            bean.addProperty("declareDutiableGoodsPlate", "100");
            bean.addProperty("softwareMaintenanceCosts", "280");
            server.store.put("affairs.cdr." + sub, bean.toString());
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(CompanyRoutes.billItem("金税盘", "1", "200"));
            items.add(CompanyRoutes.billItem("报税盘", "1", "100"));
            items.add(CompanyRoutes.billItem("开票软件维护费", "1", "280"));
            CompanyRoutes.bill(server, call.header("userId"), sub, "2", "580", items, "1", CompanyRoutes.str(bean, "theTaxUnit"));
            Map<String, Object> p = CompanyRoutes.process(server, sub);
            if (p != null) CompanyRoutes.stepDone(p, "税控盘订单", "已提交");
            return ok(StandInServer.GSON.fromJson(bean, Map.class));
        });

        // Cancellation (注销)
        server.rest("GET cancellation/getStaticStateData", call -> {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("cancellationType", options("1", "简易注销", "2", "一般注销"));
            body.put("identityType", options("1", "法定代表人", "2", "代理人"));
            body.put("cancellationReason", options("1", "决议解散", "2", "营业期限届满"));
            body.put("cancellationSituation", options("1", "无分支机构", "2", "有分支机构", "3", "其他情形"));
            body.put("cancellationDebt", options("1", "无债权债务", "2", "已清算"));
            body.put("cancellationClearTaxes", options("1", "已清税", "2", "未涉税"));
            return ok(body);
        });
        server.rest("POST cancellation/createProcessCancellation", call -> {
            JsonObject bean = call.json();
            String org = CompanyRoutes.str(bean, "organization");
            if (org == null) return fail("企业不存在");
            bean.addProperty("subprocess", "C" + org);
            server.store.put("affairs.cancel." + org, bean.toString());
            Map<String, Object> p = CompanyRoutes.byOrganization(server, org);
            if (p != null) {
                p.put("cancellationState", "1");
                p.put("cancellationStateDesc", "注销办理中");
                CompanyRoutes.stepDone(p, "企业注销", "已提交");
            }
            return ok(StandInServer.GSON.fromJson(bean, Map.class));
        });
        server.rest("GET cancellation/process/sign/*", call -> {
            String org = call.segment(3);
            List<Object> files = new ArrayList<>();
            for (String processId : docIds(server, org)) {
                Map<String, Object> doc = MailboxRoutes.doc(server, processId);
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("documentName", doc.get("documentName"));
                file.put("state", MailboxRoutes.DONE.equals(doc.get("state")) ? "3" : "1");
                List<Object> users = new ArrayList<>();
                Map<String, Object> user = new LinkedHashMap<>();
                Map<String, Object> signer = CentreRoutes.account(server, (String) doc.get("toUserId"));
                user.put("userName", signer == null ? null : signer.get("userName"));
                user.put("userStatusDesc", MailboxRoutes.DONE.equals(doc.get("state")) ? "已签署" : "未签署");
                users.add(user);
                file.put("signProcessUserStatusOModelList", users);
                files.add(file);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("subProcessId", "C" + org);
            body.put("signProcessStatusOModelList", files);
            return ok(body);
        });
        server.rest("GET process/sign/submitHandle/*", call -> {
            String org = cancelled(server, call.segment(3));
            for (String processId : docIds(server, org)) {
                if (!MailboxRoutes.DONE.equals(MailboxRoutes.doc(server, processId).get("state"))) return fail("文件正在签署中");
            }
            server.store.put("affairs.cancelSubmitted." + org, java.time.LocalDate.now().toString());
            return ok(null);
        });
        server.rest("GET cancellation/getCountDown/*", call -> {
            Object submitted = server.store.get("affairs.cancelSubmitted." + call.segment(2));
            if (submitted == null) return fail("注销资料未提交");
            long passed = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse((String) submitted), java.time.LocalDate.now());
            return ok(Math.max(0, 45 - passed) + "天"); // what is left of the 45 days' notice from the day it was submitted
        });
    }

    /** The dashboard's tax choices, the disk order's payment, the rest of social security and cancellation. */
    @SuppressWarnings("unchecked")
    static void registerMore(final StandInServer server) {
        // "Buy a disk online?" on the dashboard: yes moves the tax step to the disk order (16), no to delivery.
        server.rest("POST bTaxCDR/step1/*", call -> moveTo(server, call.segment(2), "16", "在线购买税控盘"));
        server.rest("POST tex/invoiceApplicationAlready/*", call -> moveTo(server, call.segment(2), "18", "发票申领"));
        // The disk order's payment: paid only once the payment service told the server (CompanyRoutes.notifyPaid).
        server.rest("POST bTaxCDR/app/*", call -> ok(CompanyRoutes.orderString(server, call, call.segment(2))));
        server.rest("GET bTaxCDR/trade/appQuery/*", call -> {
            Map<String, Object> order = CompanyRoutes.order(server, call.segment(3));
            return ok(!order.containsKey("orderString") ? "TRADE_NOT_EXIST"
                    : Boolean.TRUE.equals(order.get("paid")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
        });
        server.rest("POST bTaxCDR/cancel/taxAPPOrder/*", call -> {
            CompanyRoutes.order(server, call.segment(3)).put("cancelled", true);
            return ok(null);
        });
        server.rest("GET procesSocSec/getChangeReasonType", call -> {
            List<Object> types = options("1", "新参保", "2", "续保");
            for (Object t : types) ((Map<String, Object>) t).put("reason", options("11", "新招录", "12", "调入"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("changeReasonType", types);
            body.put("employmentNature", options("1", "城镇职工", "2", "农民工"));
            return ok(body);
        });
        server.rest("GET procesSocSec/getCommissioner/*", call -> {
            List<Object> people = new ArrayList<>();
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("id", "P1");
            one.put("organizationContactsName", "张三");
            one.put("name", "张三");
            one.put("phone", "13800000001");
            people.add(one);
            return ok(people);
        });
        server.rest("GET procesSocSec/getBankinfo/*", call -> ok(BankRoutes.record(server, "bank.open." + call.segment(2))));
        server.rest("POST procesSocSec/createProcessSocSecinfo", call -> {
            JsonObject bean = call.json();
            if (CompanyRoutes.str(bean, "ssName") == null || CompanyRoutes.str(bean, "idCard") == null) return fail("请将内容填写完整");
            CompanyRoutes.list(server, "affairs.socialPeople").add(StandInServer.GSON.fromJson(bean, Map.class));
            return ok(StandInServer.GSON.fromJson(bean, Map.class));
        });
        server.rest("POST cancellation/createCancellationRegister", call -> {
            JsonObject bean = call.json();
            String sub = CompanyRoutes.str(bean, "subprocess", "subProcessId");
            if (sub == null) return fail("缺少业务编号");
            server.store.put("affairs.cancelReason." + sub, call.body);
            return ok(StandInServer.GSON.fromJson(bean, Map.class));
        });
        // The files of the cancellation, made from the reason, to sign: the registration form, the
        // authorization and the promise.
        String[][] files = {{"creatRegisterPdf", "注销登记申请书"}, {"creatAuthorizationPdf", "注销授权委托书"}, {"creatPromisePdf", "注销承诺书"}};
        for (String[] f : files) {
            server.rest("POST process/sign/cancellation/" + f[0], call -> {
                String sub = call.form.get("subProcessId");
                if (sub == null || !server.store.containsKey("affairs.cancelReason." + sub)) return fail("流程不存在");
                List<Map<String, Object>> docs = CompanyRoutes.list(server, "affairs.cancelDocs." + cancelled(server, sub));
                for (Map<String, Object> doc : docs) {
                    if (f[1].equals(doc.get("documentName"))) return ok(CompanyRoutes.signing(sub, doc)); // made already: the one to sign
                }
                Map<String, Object> bean = CompanyRoutes.signing(server, call.header("userId"), sub, f[1]);
                docs.add(MailboxRoutes.doc(server, (String) bean.get("processSignId")));
                return ok(bean);
            });
        }
    }

    private static okhttp3.mockwebserver.MockResponse moveTo(StandInServer server, String id, String state, String step) {
        Map<String, Object> p = CompanyRoutes.process(server, id);
        if (p == null) return fail("业务不存在");
        p.put("curProcessSubState", state);
        CompanyRoutes.stepDone(p, step, "已选择");
        return ok(null);
    }

    /** The legal person of the process's enterprise, else the caller's own name (the account's real name). */
    static Object legalPerson(StandInServer server, String processId, String userId) {
        Map<String, Object> p = CompanyRoutes.process(server, processId);
        if (p != null) return ((Map<?, ?>) p.get("processSubAicOModel")).get("lawname");
        Map<String, Object> account = CentreRoutes.account(server, userId);
        return account == null ? null : account.get("realName");
    }

    /** The mobile of the legal person's own account (by the ID number), else of the caller's account. */
    static Object legalMobile(StandInServer server, String processId, String userId) {
        Map<String, Object> p = CompanyRoutes.process(server, processId);
        Map<String, Object> account = p == null ? CentreRoutes.account(server, userId)
                : AccountRoutes.find(server, "idCardNo", (String) ((Map<?, ?>) p.get("processSubAicOModel")).get("lawid"), "1");
        return account == null ? null : account.get("mobile");
    }

    /** The organization of a cancellation: its sub-process is "C" + the organization, or the enterprise's process id. */
    private static String cancelled(StandInServer server, String sub) {
        if (sub.startsWith("C")) return sub.substring(1);
        Map<String, Object> p = CompanyRoutes.process(server, sub);
        return p == null ? sub : (String) p.get("organization");
    }

    /** Puts a document of a cancellation into the mailbox of the signer, as the cancellation flow makes them. */
    public static Map<String, Object> cancellationDoc(StandInServer server, String organization, String userId, String name) {
        Map<String, Object> doc = MailboxRoutes.send(server, userId, "", userId, name, 1, false);
        CompanyRoutes.list(server, "affairs.cancelDocs." + organization).add(doc);
        return doc;
    }

    private static List<String> docIds(StandInServer server, String org) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> d : CompanyRoutes.list(server, "affairs.cancelDocs." + org)) out.add((String) d.get("processId"));
        return out;
    }

    /** Key-value options (code, value) as KeyValuesBean lists. */
    private static List<Object> options(String... codeValue) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < codeValue.length; i += 2) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", codeValue[i]);
            o.put("code", codeValue[i]);
            o.put("value", codeValue[i + 1]);
            out.add(o);
        }
        return out;
    }
}
