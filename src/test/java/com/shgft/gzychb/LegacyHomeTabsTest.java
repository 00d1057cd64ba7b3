package com.shgft.gzychb;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.view.activity.SignFileListActivity;
import com.solvefen.pelledor.view.activity.SignHomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.shgft.gzychb.LegacySignJobsTest.idle;
import static com.shgft.gzychb.LegacySignJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The legacy e-signature home tabs in their host, against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTabsTest {

    /**
     * Static so that the static gateway helper can read the token that setUp stores for the
     * current test.
     */
    static String token;

    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    @Before
    public void setUp() {
        StandInServer server = StandInServer.get();
        server.reset();
        // The token comes from the map that CentreJobsTest.account returns for user u9. It is also
        // put into AppPreferences so the activity's own requests carry it.
        token = (String) CentreJobsTest.account(server, "u9", "李明").get("token");
        AppPreferences.setToken(token);
    }

    @Test
    public void homeTabs_showTheDraftCountAndMessages_andTheDraftFolderOpensItsList() throws Exception {
        String made = gateway("com.shuige.tSignatureDocument.asyncMakeTemplates", "state", "1");
        // The regex cuts the processId digits out of the raw JSON text of the first answer. If the
        // answer holds no such field, replaceAll leaves the text unchanged and the whole text is
        // sent as processId.
        gateway("com.shuige.tSignatory.saveSigner", "processId", made.replaceAll(".*\"processId\":\"(\\d+)\".*", "$1"),
                "tSignatorys", "", "name", "劳动合同", "sendType", "2", "sendState", "0", "saveState", "1");
        gateway("com.shuige.once.checkEntName", "entName", "上海某某科技有限公司");

        SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
        assertEquals("签署夹", ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).getText().toString());
        assertNotNull(home.findViewById(R.id.ly_sign_home));
        ViewPager pager = home.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // Each lambda answers null until its condition holds, which tells until to keep polling.
        TextView drafts = until(() -> home.findViewById(R.id.tv_draft_count));
        until(() -> "1".equals(drafts.getText().toString()) && drafts.getVisibility() == View.VISIBLE ? true : null);

        pager.setCurrentItem(2);
        RecyclerView messages = until(() -> home.findViewById(R.id.recyclerView));
        until(() -> messages.getAdapter().getItemCount() == 1 ? true : null);

        // Goes back to tab 1, whose page holds the draft folder view that is clicked next.
        pager.setCurrentItem(1);
        CentreJobsTest.click(home, R.id.ly_sign_draft);
        Intent list = CentreJobsTest.next(home, SignFileListActivity.class);
        assertEquals(IntentKeys.SIGN_DRAFT, list.getStringExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY));
    }

    /**
     * Posts a form to Config.URL + "gateway?" holding method, the current token, then the fields
     * taken as name/value pairs; for example, ("m", "a", "1") sends method=m, token=…, a=1. An odd
     * count of fields throws ArrayIndexOutOfBoundsException. The call runs on the test thread and
     * returns the whole body as text.
     */
    private static String gateway(String method, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("method", method).add("token", token);
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(Config.URL + "gateway?").post(form.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
