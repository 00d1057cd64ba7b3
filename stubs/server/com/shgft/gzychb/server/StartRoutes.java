package com.shgft.gzychb.server;

import java.util.Map;

import static com.shgft.gzychb.server.MailboxRoutes.fail;
import static com.shgft.gzychb.server.MailboxRoutes.ok;

/**
 * Stand-in server routes of the start (see StandInServer): what the home screen calls on launch. The update check
 * (appRelease/page), the unread flag (message/readFlagByUser), the account (accountuser/*), the progress (processMain)
 * and the pending-sign count are answered by the areas that own that data (CentreRoutes, AccountRoutes, CompanyRoutes,
 * MailboxRoutes, RealNameRoutes); here: the push client id the home screen uploads, kept on the account as
 * "deviceCode".
 */
class StartRoutes {

    static void register(final StandInServer server) {
        server.rest("POST accountuser/updateDeviceCode/*", call -> {
            Map<String, Object> account = CentreRoutes.account(server, call.header("userId"));
            if (account == null || call.header("token") == null || !call.header("token").equals(account.get("token"))) {
                return fail("登陆过期请重新登陆");
            }
            account.put("deviceCode", call.segment(2));
            return ok(null);
        });
    }
}
