package com.shgft.gzychb.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

/**
 * Stand-in server routes of company opening (see StandInServer): the user's processes (the steps
 * dashboard and 我的企业), claiming an enterprise of the registry, delivery addresses and the seal
 * order with its payment. A process comes in through {@link #startProcess} (a claim, or a test);
 * its current step moves on as the step calls arrive, each kept in its step history. An order leaves
 * its bill in "bills:&lt;userId&gt;" and is paid only once the payment service has told the server so
 * (the notify_url of its order string, which the SDK stand-in calls when a test made it answer paid);
 * until then every query answers unpaid.
 */
public class CompanyRoutes {

    /**
     * The enterprise registry (工商系统) that claims are checked against: name, legal person, ID; then
     * what the licence says: credit code, address, type, founding date and the business term.
     */
    static final String[][] REGISTRY = {
            {"九江示例科技有限公司", "张三", "360402199001011234", "91360402MA38A1B2C3", "江西省九江市浔阳区长江路8号",
                    "有限责任公司", "2019-03-15", "2019-03-15", "2049-03-14"},
            {"九江样例商贸有限公司", "李四", "360402198502023456", "91360403MA39D4E5F6", "江西省九江市濂溪区庐山南大道16号",
                    "有限责任公司", "2020-07-01", "2020-07-01", "长期"},
    };

    /** Seal types a shop engraves: type, name, price and the colour of its picture. */
    static final String[][] SEALS = {{"1", "法定名称章", "40", "CC0000"}, {"2", "财务专用章", "40", "1565C0"}, {"4", "合同专用章", "60", "2E7D32"}};

    static void register(final StandInServer server) {
        registerSteps(server);
        server.rest("GET processMain", call -> ok(page(call, mine(server, call.header("userId"), null))));
        server.rest("GET processMain/legal", call -> ok(page(call, mine(server, call.header("userId"), call.query.get("type")))));
        server.rest("GET processMain/*", call -> {
            Map<String, Object> p = process(server, call.segment(1));
            return p == null ? fail("业务不存在") : ok(p);
        });
        server.rest("POST aic/stockEnt/claim", call -> {
            JsonElement body = StandInServer.GSON.fromJson(call.body, JsonElement.class);
            List<JsonObject> ents = new ArrayList<>();
            if (body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) ents.add(e.getAsJsonObject());
            } else {
                ents.add(body.getAsJsonObject());
            }
            for (JsonObject ent : ents) {
                String[] found = null;
                for (String[] r : REGISTRY) {
                    if (r[0].equals(str(ent, "unitName", "name")) && r[1].equals(str(ent, "legalName", "lawname"))
                            && r[2].equals(str(ent, "legalIdCode", "lawid"))) found = r;
                }
                if (found == null) return fail("企业不存在或工商系统中企业信息不完整");
                for (Map<String, Object> p : mine(server, call.header("userId"), null)) {
                    if (found[0].equals(p.get("organizationName"))) return fail("该企业已认领"); // the user holds it already
                }
                Map<String, Object> p = startProcess(server, call.header("userId"), found[0], found[1], found[2], "1", "16", "企业认领");
                Map<String, Object> e = enterprise(p);
                e.put("socialCreditId", found[3]);
                e.put("addressDetail", found[4]);
                e.put("organizationTypeDesc", found[5]);
                e.put("foundDate", found[6]);
                e.put("validDate", found[7]);
                e.put("expiryDate", found[8]);
            }
            return ok(new LinkedHashMap<String, Object>());
        });
        server.rest("GET aic/stockEnt/search", call -> {
            List<Object> out = new ArrayList<>();
            for (String[] r : REGISTRY) {
                if (r[1].equals(call.query.get("lawname")) && r[2].equals(call.query.get("lawid"))) {
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("name", r[0]);
                    e.put("unitName", r[0]);
                    e.put("legalName", r[1]);
                    e.put("legalIdCode", r[2]);
                    out.add(e);
                }
            }
            return ok(out);
        });

        // Delivery addresses of the user (收货地址).
        server.rest("GET delivery/goodsLocalList/get", call -> ok(page(call, addresses(server, call.header("userId")))));
        server.rest("POST goodsLocal", call -> {
            Map<String, Object> a = address(call);
            if (a == null) return fail("请将内容填写完整");
            List<Map<String, Object>> list = addresses(server, call.header("userId"));
            synchronized (list) {
                a.put("goodsId", "G" + counter(server, "company.goodsId"));
                if ("1".equals(a.get("state"))) for (Map<String, Object> o : list) o.put("state", "0");
                list.add(a);
            }
            return ok(a);
        });
        server.rest("PUT goodsLocal/*", call -> {
            Map<String, Object> a = address(call);
            List<Map<String, Object>> list = addresses(server, call.header("userId"));
            synchronized (list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).get("goodsId").equals(call.segment(1)) && a != null) {
                        a.put("goodsId", call.segment(1));
                        if ("1".equals(a.get("state"))) for (Map<String, Object> o : list) o.put("state", "0");
                        list.set(i, a);
                        return ok(a);
                    }
                }
            }
            return fail("地址不存在");
        });
        server.rest("POST goodsLocal/delect/*", call -> {
            List<Map<String, Object>> list = addresses(server, call.header("userId"));
            synchronized (list) {
                for (Map<String, Object> a : list) {
                    if (a.get("goodsId").equals(call.segment(2))) {
                        list.remove(a);
                        return ok(a);
                    }
                }
            }
            return fail("地址不存在");
        });

        // The seal order (刻章) of a sub-process and its payment: "1" can be paid, "3" was paid, "2" cancelled.
        server.rest("GET mps/checkItemSignBill/*", call -> {
            Map<String, Object> order = order(server, call.segment(2));
            return ok(Boolean.TRUE.equals(order.get("cancelled")) ? "2" : Boolean.TRUE.equals(order.get("paid")) ? "3" : "1");
        });
        server.rest("POST mps/trade/app/*", call -> ok(orderString(server, call, call.segment(3))));
        // The payment service's notice (to the notify_url of the order string) that an order was paid.
        server.rest("POST mps/trade/notify/*", call -> {
            if (!"TRADE_SUCCESS".equals(call.form.get("trade_status"))) return fail("未支付");
            notifyPaid(server, call.segment(3));
            return ok(null);
        });
        server.rest("GET mps/trade/appQuery/*", call -> ok(tradeStatus(server, call.segment(3))));
        server.rest("GET mps/trade/query/*", call -> {
            Map<String, Object> queryRes = new LinkedHashMap<>();
            queryRes.put("tradeStatus", tradeStatus(server, call.segment(3)));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("queryRes", queryRes);
            return ok(bean);
        });
        server.rest("GET mps/trade/returnApp/*", call -> {
            order(server, call.segment(3)).put("cancelled", true);
            return ok(null);
        });
        server.rest("GET processMain/getRemainingTime/*", call -> {
            Map<String, Object> order = order(server, call.segment(2));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("state", Boolean.TRUE.equals(order.get("cancelled")) ? "2" : "1");
            // the milliseconds since the order was made: the wait screens count down what is left of its 30 minutes
            bean.put("between", String.valueOf(System.currentTimeMillis() - (Long) order.get("madeAt")));
            return ok(bean);
        });
    }

    /** The seal (刻章) steps, KaiBan's reservation, the enterprise's own page and its staff licences. */
    static void registerSteps(final StandInServer server) {
        // The choices of the seal and tax forms (受理地 and seal types).
        StandInServer.Route master = call -> {
            List<Object> places = new ArrayList<>();
            for (String[] d : new String[][]{{"360402", "浔阳区公安分局"}, {"360403", "濂溪区公安分局"}}) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", d[0]);
                o.put("value", d[1]);
                places.add(o);
            }
            Map<String, Object> locate = new LinkedHashMap<>();
            locate.put("id", "360400");
            locate.put("keyModelList", places);
            Map<String, Object> combobox = new LinkedHashMap<>();
            combobox.put("locate", java.util.Collections.singletonList(locate));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("combobox", combobox);
            return ok(body);
        };
        server.rest("GET mps/master", master);
        server.rest("GET tex/master", master);
        server.rest("GET mps/todo", call -> ok(todo(server, call.header("userId"))));
        server.rest("GET tex/todo", call -> ok(todo(server, call.header("userId"))));
        // A step's form is kept as sent, and the process moves on to the next step.
        server.rest("POST mps/step1/*", call -> step(server, call, "mps.step1", "1", "刻章受理"));
        // The seal order: its bill, unpaid until the payment service says otherwise.
        server.rest("POST mps/step2/*", call -> {
            Map<String, Object> p = process(server, call.segment(2));
            if (p == null) return fail("业务不存在");
            JsonObject bean = call.json();
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : bean.getAsJsonArray("counts")) {
                JsonObject c = e.getAsJsonObject();
                for (String[] seal : SEALS) {
                    if (seal[0].equals(str(c, "stamptype"))) items.add(billItem(seal[1], str(c, "count"), str(c, "price")));
                }
            }
            Map<String, Object> bill = bill(server, (String) p.get("userId"), (String) p.get("curProcessSub"), "1",
                    str(bean, "allPrice"), items, str(bean, "pickuptype"), str(bean, "pickupaddress"));
            bill.put("operatorType", p.get("operatorType"));
            p.put("stampBillOModel", bill.get("stampBillOModel"));
            return step(server, call, "mps.step2", "2", "印章订单");
        });
        server.rest("POST tex/step1/*", call -> step(server, call, "tex.step1", "5", "税务登记"));
        server.rest("POST mps/addBrancheni/*", call -> step(server, call, "mps.branch", "5", "分支机构信息"));
        server.rest("POST tex/addBrancheni/*", call -> step(server, call, "tex.branch", "5", "分支机构信息"));
        server.rest("GET processMain/getAccountByAreaCode/360700/3", call -> {
            List<Object> shops = new ArrayList<>();
            String[][] data = {{"九江刻章服务点一", "29.705", "116.001", "10"}, {"九江刻章服务点二", "29.712", "115.992", "0"}};
            for (String[] d : data) {
                int n = shops.size() + 1;
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("latitude", d[1]);
                param.put("longitude", d[2]);
                param.put("shopFreight", Float.parseFloat(d[3]));
                Map<String, Object> shop = new LinkedHashMap<>();
                shop.put("organizationName", d[0]);
                shop.put("userId", "SHOP" + n);
                shop.put("shopAccountParam", param);
                shops.add(shop);
            }
            return ok(page(call, shops));
        });
        // The seal types a shop engraves (by the shop's userId), each with its materials and prices.
        server.rest("GET mps/getsignetTypeInfo/*", call -> {
            if (!call.segment(2).startsWith("SHOP")) return fail("刻章点不存在");
            List<Object> types = new ArrayList<>();
            for (String[] d : SEALS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", call.segment(2) + "-" + d[0]);
                item.put("stampType", d[0]);
                synchronized (server.store) { // one picture a seal type, kept below the images root (gz.images)
                    if (!server.store.containsKey("sealTypeImage:" + d[0])) {
                        server.store.put("sealTypeImage:" + d[0], CentreRoutes.putFile(server, CentreRoutes.png(Integer.parseInt(d[3], 16))));
                    }
                }
                item.put("imageId", server.store.get("sealTypeImage:" + d[0]));
                item.put("material", "1");
                item.put("materialName", "铜质");
                item.put("price", Float.parseFloat(d[2]));
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("type", d[0]);
                type.put("typeName", d[1]);
                type.put("items", java.util.Collections.singletonList(item));
                types.add(type);
            }
            return ok(types);
        });
        server.rest("POST delivery/createOrUpdate", call -> delivery(server, call));
        server.rest("POST delivery/bindThridOrderAndDeliveryInfo", call -> delivery(server, call));
        server.rest("GET delivery/orderDetailList/get", call -> ok(page(call, list(server, "company.deliveries." + call.header("userId")))));
        server.rest("POST aic/step1", call -> {
            JsonObject bean = call.json();
            String ent = str(bean, "entName");
            if (ent == null) return fail("请填写企业名称");
            Map<String, Object> account = CentreRoutes.account(server, call.header("userId"));
            String law = str(bean, "lawerName"), lawId = str(bean, "lawerId");
            if (law == null && account != null) { // the user is the legal person
                law = (String) account.get("realName");
                lawId = (String) account.get("idCardNo");
            }
            Map<String, Object> p = startProcess(server, call.header("userId"), ent, law, lawId, "1", "5", "企业设立申请");
            enterprise(p).put("addressDetail", str(bean, "regAddress"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("processId", p.get("id"));
            return ok(data);
        });
        server.rest("POST aic/saveStepCreate/*", call -> {
            Map<String, Object> p = process(server, call.segment(2));
            if (p == null) return fail("业务不存在");
            p.put("aicForm", call.form);
            return ok(null);
        });
        server.rest("GET organization/my/*", call -> {
            Map<String, Object> p = byOrganization(server, call.segment(2));
            return p == null ? fail("企业不存在") : ok(enterprise(p));
        });
        server.rest("GET organization/createQrcode/*", call -> byOrganization(server, call.segment(2)) == null
                ? fail("企业不存在") : ok("QR-" + call.segment(2) + "-" + counter(server, "company.qr")));
        // Staff licences (执照授权) of an enterprise.
        server.rest("GET organization/findClerkOrganizationPage", call -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list(server, "company.clerks")) {
                if (c.get("organizationId") != null && c.get("organizationId").equals(call.query.get("organizationId"))) out.add(c);
            }
            return ok(page(call, out));
        });
        server.rest("POST organization/creatClerkOrganization", call -> {
            Map<String, Object> c = clerk(call);
            if (c == null) return fail("请将内容填写完整");
            c.put("id", "K" + counter(server, "company.clerk"));
            list(server, "company.clerks").add(c);
            return ok(c);
        });
        server.rest("POST organization/updateClerkOrganization", call -> {
            Map<String, Object> c = clerk(call);
            List<Map<String, Object>> all = list(server, "company.clerks");
            synchronized (all) {
                for (int i = 0; i < all.size(); i++) {
                    if (c != null && all.get(i).get("id").equals(c.get("id"))) {
                        all.set(i, c);
                        return ok(c);
                    }
                }
            }
            return fail("授权不存在");
        });
        server.rest("GET organization/delectClerkOrganization/*", call -> {
            List<Map<String, Object>> all = list(server, "company.clerks");
            synchronized (all) {
                return all.removeIf(c -> c.get("id").equals(call.segment(2))) ? ok(null) : fail("授权不存在");
            }
        });
        // The documents each step asks the user to sign come into the signing mailbox.
        String[][] docs = {{"mpsProxy/wts", "刻章委托书"}, {"mpsLaw/sqb", "刻章申请表"}, {"mpsProxy/sqb", "刻章申请表"},
                {"texProxy/wts", "税务委托书"}, {"texProxy/cns", "税务承诺书"}, {"bank/bankZHYWSQS", "银行账户业务申请书"},
                {"bank/bank", "银行开户申请书"}, {"bank/bankZHSQ", "账户授权书"}, {"bank/bankZHYW", "账户业务申请表"},
                {"bank/bankGLXY", "账户管理协议"}, {"social/socialSBDJB", "社会保险登记表"}};
        for (String[] d : docs) {
            server.rest("POST process/sign/" + d[0], call -> ok(signing(server, call.header("userId"), call.form.get("subProcessId"), d[1])));
        }
    }

    /** A document of the user's step (sub-process) put into the signing mailbox, as the signing screens take it. */
    static Map<String, Object> signing(StandInServer server, String userId, String sub, String name) {
        Map<String, Object> account = CentreRoutes.account(server, userId);
        return signing(sub, MailboxRoutes.send(server, userId, account == null ? "" : (String) account.get("userName"), userId, name, 1, false));
    }

    /**
     * A document as the signing screens take it (SignProgressBaseBean): processId the sub-process that the
     * app goes on with, processSignId the document that is signed.
     */
    static Map<String, Object> signing(String sub, Map<String, Object> doc) {
        List<Object> pages = new ArrayList<>();
        for (Object id : (List<?>) doc.get("pages")) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("preSignedPagePath", id); // below the images root (gz.images)
            pages.add(page);
        }
        Map<String, Object> files = new LinkedHashMap<>();
        files.put("processId", doc.get("processId"));
        files.put("signatureDocumentPageList", pages);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("processId", sub);
        bean.put("processSignId", doc.get("processId"));
        bean.put("tSignatureDocumentAndFilesVo", files);
        return bean;
    }

    private static MockResponse step(StandInServer server, StandInServer.Call call, String name, String nextState, String title) {
        Map<String, Object> p = process(server, call.segment(2));
        if (p == null) return fail("业务不存在");
        p.put(name, call.body.isEmpty() ? call.query : call.body);
        p.put("curProcessSubState", nextState);
        stepDone(p, title, "已提交");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("processId", p.get("curProcessSub"));
        data.put("stampBillOModel", p.get("stampBillOModel"));
        return ok(data);
    }

    private static List<Object> todo(StandInServer server, String userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : mine(server, userId, null)) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", p.get("organization"));
            e.put("name", p.get("organizationName"));
            e.put("processId", p.get("id"));
            e.put("subProcessId", p.get("curProcessSub"));
            out.add(e);
        }
        return out;
    }

    private static MockResponse delivery(StandInServer server, StandInServer.Call call) {
        JsonObject bean = call.json();
        Map<String, Object> d = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
            if (e.getValue().isJsonPrimitive()) d.put(e.getKey(), e.getValue().getAsString());
        }
        if (d.get("toodId") == null) d.put("toodId", "D" + counter(server, "company.toodId"));
        List<Map<String, Object>> all = list(server, "company.deliveries." + call.header("userId"));
        synchronized (all) {
            all.removeIf(o -> o.get("toodId").equals(d.get("toodId")));
            all.add(d);
        }
        return ok(d);
    }

    private static Map<String, Object> clerk(StandInServer.Call call) {
        JsonObject bean = call.json();
        if (str(bean, "clerkUserMobile") == null || str(bean, "clerkUserName") == null || str(bean, "organizationId", "id") == null) {
            return null;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
            if (e.getValue().isJsonPrimitive()) c.put(e.getKey(), e.getValue().getAsString());
        }
        return c;
    }

    static Map<String, Object> byOrganization(StandInServer server, String organization) {
        List<Map<String, Object>> all = list(server, "company.processes");
        synchronized (all) {
            for (Map<String, Object> p : all) {
                if (organization.equals(p.get("organization"))) return p;
            }
        }
        return null;
    }

    /**
     * Starts a process of the user for an enterprise, at the given sub type and state, with the user's
     * account (its real name) as the legal person; returns it.
     */
    public static Map<String, Object> startProcess(StandInServer server, String userId, String entName, String subType, String subState) {
        Map<String, Object> account = CentreRoutes.account(server, userId);
        return startProcess(server, userId, entName, account == null ? null : (String) account.get("realName"),
                account == null ? null : (String) account.get("idCardNo"), subType, subState, "业务办理");
    }

    /** Starts a process of the user for an enterprise with this legal person; its first step is the given one. */
    static Map<String, Object> startProcess(StandInServer server, String userId, String entName, String lawName, String lawId,
                                            String subType, String subState, String firstStep) {
        List<Map<String, Object>> all = list(server, "company.processes");
        Map<String, Object> p = new LinkedHashMap<>();
        synchronized (all) {
            String id = "M" + (all.size() + 1);
            p.put("id", id);
            p.put("userId", userId);
            p.put("organization", "O" + (all.size() + 1));
            p.put("organizationName", entName);
            p.put("curProcessSub", "S" + (all.size() + 1));
            p.put("curProcessSubType", subType);
            p.put("curProcessSubState", subState);
            p.put("operatorType", "1");
            p.put("userFlag", "1");
            p.put("state", "1");
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("isbranch", "N");
            for (String model : new String[]{"processSubMpsOModel", "processSubTexOModel", "processBankOModel", "processSocSecOModel"}) {
                p.put(model, sub);
            }
            p.put("stampBillOModel", new LinkedHashMap<String, Object>()); // the seal order's bill, once ordered (mps/step2)
            Map<String, Object> aic = new LinkedHashMap<>();
            aic.put("lawname", lawName);
            aic.put("lawid", lawId);
            p.put("processSubAicOModel", aic);
            p.put("processDataOModelList", new ArrayList<Object>());
            stepDone(p, firstStep, entName);
            // The enterprise as its licence says (organization/my); a claim fills in what the registry holds.
            Map<String, Object> ent = new LinkedHashMap<>();
            ent.put("id", p.get("organization"));
            ent.put("name", entName);
            ent.put("socialCreditId", "91360400" + p.get("organization") + "0000000");
            ent.put("legalRepresentativeRealName", lawName);
            ent.put("foundDate", now().substring(0, 10));
            ent.put("validDate", ent.get("foundDate"));
            ent.put("expiryDate", "长期");
            String licence = CentreRoutes.putFile(server, CentreRoutes.png(0xB22222));
            ent.put("licenceFileId", licence);
            ent.put("imgId", licence); // below the images root (gz.images)
            p.put("enterprise", ent);
            all.add(p);
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> enterprise(Map<String, Object> process) {
        return (Map<String, Object>) process.get("enterprise");
    }

    /** Adds a step the process went through, now, as its current one (processBusinessState "0"); newest first. */
    @SuppressWarnings("unchecked")
    static void stepDone(Map<String, Object> process, String title, String data) {
        List<Map<String, Object>> steps = (List<Map<String, Object>>) process.get("processDataOModelList");
        synchronized (steps) {
            for (Map<String, Object> s : steps) s.put("processBusinessState", "1");
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("processState", title);
            step.put("processData", data);
            step.put("resultTime", now());
            step.put("processBusinessState", "0");
            steps.add(0, step);
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The process with this id (or whose current sub-process has this id), or null. */
    public static Map<String, Object> process(StandInServer server, String id) {
        List<Map<String, Object>> all = list(server, "company.processes");
        synchronized (all) {
            for (Map<String, Object> p : all) {
                if (id.equals(p.get("id")) || id.equals(p.get("curProcessSub"))) return p;
            }
        }
        return null;
    }

    /** What the payment service tells the server once an order is paid (Alipay's notify): the order and its bill are paid. */
    @SuppressWarnings("unchecked")
    static void notifyPaid(StandInServer server, String subProcessId) {
        Map<String, Object> order = order(server, subProcessId);
        order.put("paid", true);
        Map<String, Object> bill = (Map<String, Object>) order.get("bill");
        if (bill != null) {
            bill.put("state", "3");
            ((Map<String, Object>) bill.get("stampBillOModel")).put("state", "3");
        }
        Map<String, Object> p = process(server, subProcessId);
        if (p != null) stepDone(p, "缴费", "已支付");
    }

    /**
     * The order string of a sub-process's order for the payment SDK; its notify_url is where the
     * payment service tells this server that the order was paid.
     */
    static String orderString(StandInServer server, StandInServer.Call call, String subProcessId) throws Exception {
        String notify = call.request.getRequestUrl().resolve("/affairs-api/affairs/mps/trade/notify/" + subProcessId).toString();
        Map<String, Object> order = order(server, subProcessId);
        order.put("orderString", "app_id=standin&notify_url=" + java.net.URLEncoder.encode(notify, "UTF-8")
                + "&biz_content={\"out_trade_no\":\"" + subProcessId + "\"}&sign=standin");
        return (String) order.get("orderString");
    }

    /**
     * The bill of an order to pay (缴费, 支付记录), kept under "bills:&lt;userId&gt;" in the shapes the lists
     * read: type "1" a seal order, "2" a tax-control disk; state "2" unpaid, "3" paid, as the order stands.
     */
    static Map<String, Object> bill(StandInServer server, String userId, String subProcessId, String type, String cost,
                                    List<Map<String, Object>> items, String pickupType, String pickupAddress) {
        Map<String, Object> order = order(server, subProcessId);
        String state = Boolean.TRUE.equals(order.get("paid")) ? "3" : "2";
        int count = 0;
        for (Map<String, Object> item : items) count += MailboxRoutes.parseInt((String) item.get("count"), 1);
        Map<String, Object> stamp = new LinkedHashMap<>();
        stamp.put("id", "B" + counter(server, "company.bill"));
        stamp.put("cost", cost);
        stamp.put("state", state);
        stamp.put("createdTime", now());
        stamp.put("pickupaddress", pickupAddress);
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", stamp.get("id"));
        bill.put("createdTime", stamp.get("createdTime"));
        bill.put("processId", subProcessId);
        bill.put("mchTradeNo", subProcessId);
        bill.put("type", type);
        bill.put("state", state);
        bill.put("cost", cost);
        bill.put("sum", String.valueOf(count));
        bill.put("billInfoOModelList", items);
        bill.put("pickupType", pickupType);
        bill.put("pickupAddress", pickupAddress);
        bill.put("isbranch", "N");
        bill.put("stampBillOModel", stamp);
        List<Map<String, Object>> bills = CentreRoutes.list(server, "bills:" + userId);
        synchronized (bills) {
            bills.removeIf(b -> subProcessId.equals(b.get("processId")) && type.equals(b.get("type")));
            bills.add(bill);
        }
        order.put("bill", bill);
        return bill;
    }

    static Map<String, Object> billItem(String name, String count, String cost) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("count", count);
        item.put("cost", cost);
        return item;
    }

    private static String tradeStatus(StandInServer server, String subProcessId) {
        Map<String, Object> order = order(server, subProcessId);
        if (!order.containsKey("orderString")) return "TRADE_NOT_EXIST";
        return Boolean.TRUE.equals(order.get("paid")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY";
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> order(StandInServer server, String subProcessId) {
        synchronized (server.store) {
            Object o = server.store.get("company.order." + subProcessId);
            if (o == null) {
                o = new LinkedHashMap<String, Object>();
                ((Map<String, Object>) o).put("madeAt", System.currentTimeMillis());
                server.store.put("company.order." + subProcessId, o);
            }
            return (Map<String, Object>) o;
        }
    }

    /** The user's processes; with a type, those of 我的企业: "2" the cancelled ones, else the others. */
    private static List<Map<String, Object>> mine(StandInServer server, String userId, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = list(server, "company.processes");
        synchronized (all) {
            for (Map<String, Object> p : all) {
                boolean cancelled = "2".equals(p.get("state"));
                if (p.get("userId").equals(userId) && (type == null || cancelled == "2".equals(type))) out.add(p);
            }
        }
        return out;
    }

    private static Map<String, Object> address(StandInServer.Call call) {
        JsonObject a = call.json();
        String name = str(a, "name"), mobile = str(a, "mobile"), detail = str(a, "address");
        if (name == null || mobile == null || detail == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            if (e.getValue().isJsonPrimitive()) out.put(e.getKey(), e.getValue().getAsString());
        }
        out.put("allAddr", str(a, "provinceName") + str(a, "cityName") + str(a, "areaName") + detail);
        return out;
    }

    private static List<Map<String, Object>> addresses(StandInServer server, String userId) {
        return list(server, "company.addresses." + userId);
    }

    /** One page of the list: "offset" is the page number (from 1), "limit" its size (10 unless sent). */
    static Map<String, Object> page(StandInServer.Call call, List<?> all) {
        int limit = MailboxRoutes.parseInt(call.query.get("limit"), 10);
        int from = (Math.max(1, MailboxRoutes.parseInt(call.query.get("offset"), 1)) - 1) * limit;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total", all.size());
        body.put("elements", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()))));
        return body;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(StandInServer server, String key) {
        synchronized (server.store) {
            Object o = server.store.get(key);
            if (o == null) {
                o = new ArrayList<Map<String, Object>>();
                server.store.put(key, o);
            }
            return (List<Map<String, Object>>) o;
        }
    }

    static int counter(StandInServer server, String key) {
        synchronized (server.store) {
            Integer n = (Integer) server.store.get(key);
            n = n == null ? 1 : n + 1;
            server.store.put(key, n);
            return n;
        }
    }

    /** The first of these fields that the object holds as a non-empty text, or null. */
    static String str(JsonObject o, String... names) {
        for (String n : names) {
            if (o.has(n) && o.get(n).isJsonPrimitive() && !o.get(n).getAsString().isEmpty()) return o.get(n).getAsString();
        }
        return null;
    }
}
