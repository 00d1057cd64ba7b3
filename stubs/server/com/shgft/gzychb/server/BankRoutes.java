package com.shgft.gzychb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

/**
 * Stand-in server routes of the company bank account (see StandInServer): the banks and branches
 * of the area, the bank chosen for a sub-process (bank/saveBnakopen), the whole account record
 * (bank, bank/jj) that the later screens read back, the free card numbers of a branch and the
 * card chosen. Everything is kept per sub-process id.
 */
public class BankRoutes {

    /** Banks of the area: code, name, whether a card number is chosen online. */
    static final String[][] BANKS = {{"ICBC", "中国工商银行", "true"}, {"JJB", "九江银行", "false"}};

    static void register(final StandInServer server) {
        server.rest("GET bank/findBank", call -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : BANKS) {
                Map<String, Object> bank = new LinkedHashMap<>();
                bank.put("code", b[0]);
                bank.put("value", b[1]);
                out.add(bank);
            }
            return ok(out);
        });
        server.rest("GET bank/findBankList", call -> {
            String type = call.query.get("bankType");
            for (String[] b : BANKS) {
                if (!b[0].equals(type)) continue;
                List<Object> branches = new ArrayList<>();
                for (int i = 1; i <= 2; i++) {
                    Map<String, Object> branch = new LinkedHashMap<>();
                    branch.put("id", b[0] + "-" + i);
                    branch.put("bankName", b[1] + "九江第" + i + "支行");
                    branch.put("telephone", "0792-800000" + i);
                    branch.put("addressDetail", "九江市浔阳区第" + i + "号");
                    branches.add(branch);
                }
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("bankCardVisible", Boolean.parseBoolean(b[2]));
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("bankAccountParam", param);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("account", account);
                body.put("mbanks", branches);
                return ok(body);
            }
            return fail("银行不存在");
        });
        server.rest("POST bank/saveBnakopen/*", call -> {
            JsonObject bean = call.json();
            if (CompanyRoutes.str(bean, "bankName") == null
                    || CompanyRoutes.str(bean, "accOpnBranch") == null) {
                return fail("请选择开户行和开户支行");
            }
            Map<String, Object> saved = record(server, "bank.open." + call.segment(2));
            saved.clear();
            for (String key : bean.keySet()) {
                if (bean.get(key).isJsonPrimitive()) saved.put(key, bean.get(key).getAsString());
            }
            saved.put("id", call.segment(2));
            return ok(null);
        });
        server.rest("GET bank/findBanOpen/*", call -> ok(record(server, "bank.open." + call.segment(2))));
        server.rest("GET bank/findBankCardList/*", call -> {
            String sub = call.segment(2);
            if (!call.query.containsKey("number")) return ok(sub);
            // The free numbers of the sub-process's branch, as many as asked for (at most 5).
            List<String> nums = new ArrayList<>();
            Object branch = record(server, "bank.open." + sub).get("accOpnBranch");
            int count = Math.min(MailboxRoutes.parseInt(call.query.get("number"), 0), 5);
            for (int i = 0; i < count; i++) {
                nums.add(String.format("62170%014d", Math.abs((sub + branch).hashCode()) % 100000000L * 10 + i));
            }
            return ok(nums);
        });
        server.rest("POST bank/saveBankCard", call -> {
            String sub = call.form.get("processId");
            if (sub == null) return fail("缺少业务编号");
            record(server, "bank.open." + sub).put("cardNumber", call.form.get("cardNumber"));
            return ok(null);
        });
        StandInServer.Route saveAll = call -> {
            JsonObject bean = call.json();
            String sub = CompanyRoutes.str(bean, "subProcessId", "processBankId");
            if (sub == null) return fail("缺少业务编号");
            server.store.put("bank.account." + sub, call.body);
            return ok(null);
        };
        server.rest("POST bank", saveAll);
        server.rest("POST bank/jj", saveAll);
        server.rest("GET bank/findBankAccountInformation/*", call -> {
            Object saved = server.store.get("bank.account." + call.segment(2));
            return ok(saved == null ? new LinkedHashMap<String, Object>() : StandInServer.GSON.fromJson((String) saved, Map.class));
        });
        server.rest("GET bank/getCorporateBank/*", call -> ok(new ArrayList<Object>()));
        server.rest("GET bank/shareholder/*", call -> {
            Map<String, Object> p = CompanyRoutes.process(server, call.segment(2));
            List<Object> holders = new ArrayList<>();
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("investor", AffairsRoutes.legalPerson(server, call.segment(2), call.header("userId")));
            holder.put("investorIdCode", p == null ? null : ((Map<?, ?>) p.get("processSubAicOModel")).get("lawid"));
            holder.put("contributionRatio", "100");
            holders.add(holder);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("shareholders", holders);
            return ok(body);
        });
        server.rest("GET bank/findByContributionRatio/*", call -> ok(new ArrayList<Object>()));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> record(StandInServer server, String key) {
        synchronized (server.store) {
            Object o = server.store.get(key);
            if (o == null) {
                o = new LinkedHashMap<String, Object>();
                server.store.put(key, o);
            }
            return (Map<String, Object>) o;
        }
    }
}
