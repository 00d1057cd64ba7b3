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
 * its current step moves on as the step calls arrive. An order is paid only once the payment
 * service has told the server so ({@link #notifyPaid}, which a test calls after the SDK stand-in
 * answered paid); until then every query answers unpaid.
 */
public class CompanyRoutes {

    /** The enterprise registry (工商系统) that claims are checked against: name, legal person, ID. */
    static final String[][] REGISTRY = {
            {"九江示例科技有限公司", "张三", "360402199001011234"},
            {"九江样例商贸有限公司", "李四", "360402198502023456"},
    };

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
                startProcess(server, call.header("userId"), found[0], "1", "16");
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

        // The seal order (刻章) of a sub-process and its payment.
        server.rest("GET mps/checkItemSignBill/*", call -> {
            Map<String, Object> order = order(server, call.segment(2));
            return ok(Boolean.TRUE.equals(order.get("cancelled")) ? "2" : order.containsKey("orderString") ? "3" : "1");
        });
        server.rest("POST mps/trade/app/*", call -> {
            Map<String, Object> order = order(server, call.segment(3));
            order.put("orderString", "app_id=standin&biz_content={\"out_trade_no\":\"" + call.segment(3) + "\"}&sign=standin");
            return ok(order.get("orderString"));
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
            bean.put("between", "1800");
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
        server.rest("POST mps/step1/*", call -> step(server, call, "mps.step1", "1"));
        server.rest("POST mps/step2/*", call -> step(server, call, "mps.step2", "2"));
        server.rest("POST tex/step1/*", call -> step(server, call, "tex.step1", "5"));
        server.rest("POST mps/addBrancheni/*", call -> step(server, call, "mps.branch", "5"));
        server.rest("POST tex/addBrancheni/*", call -> step(server, call, "tex.branch", "5"));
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
            String[][] data = {{"1", "法定名称章", "40"}, {"2", "财务专用章", "40"}, {"4", "合同专用章", "60"}};
            for (String[] d : data) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", call.segment(2) + "-" + d[0]);
                item.put("stampType", d[0]);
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
            Map<String, Object> p = startProcess(server, call.header("userId"), ent, "1", "5");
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
            if (p == null) return fail("企业不存在");
            Map<String, Object> ent = new LinkedHashMap<>();
            ent.put("id", p.get("organization"));
            ent.put("name", p.get("organizationName"));
            ent.put("socialCreditId", "91360400" + p.get("organization") + "0000000");
            ent.put("legalRepresentativeRealName", ((Map<?, ?>) p.get("processSubAicOModel")).get("lawname"));
            ent.put("organizationTypeDesc", "有限责任公司");
            ent.put("addressDetail", "江西省九江市浔阳区");
            ent.put("foundDate", "2026-01-01");
            return ok(ent);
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
            server.rest("POST process/sign/" + d[0], call -> ok(signing(server, call.header("userId"), d[1])));
        }
    }

    /** A document of the user's step put into the signing mailbox, as the signing screens take it (SignProgressBaseBean). */
    static Map<String, Object> signing(StandInServer server, String userId, String name) {
        Map<String, Object> account = CentreRoutes.account(server, userId);
        Map<String, Object> doc = MailboxRoutes.send(server, userId, account == null ? "" : (String) account.get("userName"), userId, name, 1, false);
        List<Object> pages = new ArrayList<>();
        for (Object id : (List<?>) doc.get("pages")) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("preSignedPagePath", CentreRoutes.fileUrl((String) id));
            pages.add(page);
        }
        Map<String, Object> files = new LinkedHashMap<>();
        files.put("processId", doc.get("processId"));
        files.put("signatureDocumentPageList", pages);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("processId", doc.get("processId"));
        bean.put("processSignId", doc.get("processId"));
        bean.put("tSignatureDocumentAndFilesVo", files);
        return bean;
    }

    private static MockResponse step(StandInServer server, StandInServer.Call call, String name, String nextState) {
        Map<String, Object> p = process(server, call.segment(2));
        if (p == null) return fail("业务不存在");
        p.put(name, call.body.isEmpty() ? call.query : call.body);
        p.put("curProcessSubState", nextState);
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

    private static Map<String, Object> byOrganization(StandInServer server, String organization) {
        List<Map<String, Object>> all = list(server, "company.processes");
        synchronized (all) {
            for (Map<String, Object> p : all) {
                if (organization.equals(p.get("organization"))) return p;
            }
        }
        return null;
    }

    /** Starts a process of the user for an enterprise, at the given sub type and state; returns it. */
    public static Map<String, Object> startProcess(StandInServer server, String userId, String entName, String subType, String subState) {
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
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("id", "B" + (all.size() + 1));
            bill.put("cost", "120.0");
            p.put("stampBillOModel", bill);
            Map<String, Object> aic = new LinkedHashMap<>();
            aic.put("lawname", "张三");
            p.put("processSubAicOModel", aic);
            List<Object> steps = new ArrayList<>();
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("processState", "当前步骤");
            step.put("processData", entName);
            step.put("resultTime", "2026-01-01 10:00:00");
            step.put("processBusinessState", "0");
            steps.add(step);
            p.put("processDataOModelList", steps);
            all.add(p);
        }
        return p;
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

    /** What the payment service tells the server once an order is paid (Alipay's notify). */
    public static void notifyPaid(StandInServer server, String subProcessId) {
        order(server, subProcessId).put("paid", true);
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
