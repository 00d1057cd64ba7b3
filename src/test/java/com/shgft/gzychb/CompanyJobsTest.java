/*
 * Robolectric tests that drive the company-opening screens end to end: each test builds an
 * activity, sets its fields, taps its buttons, then reads the intent of the screen it starts and
 * the requests the shared StandInServer recorded. Before every test the server is reset and user
 * U1 with token T1 is stored in AppPreferences, and CompanyRoutes.startProcess seeds a process for
 * U1 that the dashboard and seal screens then load. Robolectric only records started activities,
 * so each next screen is built by hand from the intent that await returns. The static helpers at
 * the bottom (type, pick, click, await, find*) run the main looper after each tap and poll through
 * CentreJobsTest.waitFor until data loaded asynchronously appears. Several buttons ignore taps
 * less than a second apart, so a one-second sleep comes before those taps.
 */
package com.shgft.gzychb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonObject;
import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.CompanyRoutes;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.gz.view.activity.LocationAddrActivity;
import com.solvefen.gz.view.activity.bank.GZSelectBankActivity;
import com.solvefen.gz.view.activity.fapiao.GZBuyShuiKongPanActivity;
import com.solvefen.gz.view.activity.gongshang.EntClaimActivity;
import com.solvefen.gz.view.activity.pub.PubExpressActivity;
import com.solvefen.gz.view.activity.pub.PubStateActivity;
import com.solvefen.gz.view.activity.seal.GZSelectSealActivity;
import com.solvefen.gz.view.activity.seal.GZSealWaitPayActivity;
import com.solvefen.gz.view.activity.seal.YZ_PayActivity;
import com.solvefen.gz.view.activity.social.SocialDeclareParentActivity;
import com.solvefen.gz.view.activity.social.SocialSecurityBranchActivity;
import com.solvefen.gz.view.activity.user.AddAdressActivity;
import com.solvefen.pelledor.view.gz_activity.GZNewKaiBanActivity;
import com.solvefen.pelledor.view.gz_activity.KeZhangActivity;
import com.solvefen.pelledor.view.gz_activity.PalyActivity;
import com.solvefen.pelledor.view.gz_activity.ProgressCheckActivity;
import com.solvefen.pelledor.view.gz_activity.ProgressDetialActivity;
import com.solvefen.pelledor.view.gz_activity.WebViewAddHeaderActivity;
import com.solvefen.pelledor.view.gz_activity.YZ_AdressAcitivity;
import com.solvefen.pelledor.view.gz_activity.YZ_PayStateActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.shgft.gzychb.CentreJobsTest.waitFor;

/** Company opening: claiming an enterprise, the steps dashboard, paying the seal, delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * The singleton from StandInServer.get(), fetched again in setUp for each test.
     */
    StandInServer server;

    /** Before the app starts, so that its Config points at the stand-in server. */
    @BeforeClass
    public static void startServer() {
        // The returned instance is discarded; setUp fetches the same singleton per test.
        StandInServer.get();
    }

    @Before
    public void setUp() {
        server = StandInServer.get();
        // Runs before every test, because the assertNull checks on server.last and the fixed ids
        // such as S1 must not see an earlier test's requests or orders.
        server.reset();
        // U1 is the owner that every startProcess call below uses, so the screens list that user's
        // processes.
        AppPreferences.setUserId("U1");
        AppPreferences.setToken("T1");
    }

    @Test
    public void claimEnterpriseAsAgent() throws Exception {
        // claim returns the intent of the result screen; the extras checked next are the ones
        // PubStateActivity is started with.
        Intent next = claim("九江示例科技有限公司", "张三", "360402199001011234");
        assertTrue(next.getBooleanExtra("state", false));
        assertEquals("5", next.getStringExtra("intentMark"));
        assertTrue(server.last("aic/stockEnt/claim").body.contains("九江示例科技有限公司"));
        // The result screen is built from that intent to check that its title, message and button
        // render.
        View result = Robolectric.buildActivity(PubStateActivity.class, next).setup().get().getWindow().getDecorView();
        assertNotNull(findText(result, "企业认领"));
        assertNotNull(findText(result, "恭喜您，企业认领成功！"));
        assertNotNull(findText(result, "确定"));
        // The same enterprise claimed a second time gets the failure title in the hinitTitle
        // extra, so only the intent is checked here.
        Intent again = claim("九江示例科技有限公司", "张三", "360402199001011234"); // held already
        assertEquals("对不起，企业认领失败！", again.getStringExtra("hinitTitle"));
    }

    /** Claims an enterprise of the registry as its agent, from 企业开办's 认领; returns the screen it ends on. */
    static Intent claim(String enterprise, String legalName, String legalId) throws Exception {
        // Starts from the opening screen so that the route into the claim form through 认领 is
        // covered too.
        GZNewKaiBanActivity start = Robolectric.buildActivity(GZNewKaiBanActivity.class).setup().get();
        Thread.sleep(1000); // its buttons ignore taps less than a second apart
        click(start, R.id.tv_renling);
        // await gives the intent GZNewKaiBanActivity started; the claim form is built from it.
        EntClaimActivity a = Robolectric.buildActivity(EntClaimActivity.class, await(start, EntClaimActivity.class)).setup().get();
        pick(a, R.id.ly_shenfen, 1); // 代理人
        // Each of these rows opens a text input screen whose answer is replayed by type.
        type(a, R.id.lv_fr_name, legalName);
        type(a, R.id.lv_fr_code, legalId);
        type(a, R.id.lv_qiye_name, enterprise);
        // Submits the claim; with all four fields set, a request to aic/stockEnt/claim is
        // recorded.
        click(a, R.id.btn_search);
        return await(a, PubStateActivity.class);
    }

    @Test
    public void claimWithAnEmptyFieldSendsNothing() throws Exception {
        // Built directly, without the opening screen, since only the form's own check is under
        // test.
        EntClaimActivity a = Robolectric.buildActivity(EntClaimActivity.class).setup().get();
        pick(a, R.id.ly_shenfen, 1);
        type(a, R.id.lv_fr_name, "张三");
        // Only the role and the name are filled, so the enterprise and ID fields are still empty.
        click(a, R.id.btn_search);
        assertEquals("请将内容填写完整", ShadowToast.getTextOfLatestToast());
        // The toast alone is not enough: the claim request must also never reach the server.
        assertNull(server.last("aic/stockEnt/claim"));
    }

    @Test
    public void dashboardOpensTheProcessAndContinuesAtItsStep() throws Exception {
        // Sub type "2" with state "0"; the returned map holds the new process's "id".
        Map<String, Object> p = CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", "2", "0");
        ProgressCheckActivity list = Robolectric.buildActivity(ProgressCheckActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitFor(() -> layout(rv) && findText(rv, "九江示例科技有限公司") != null); // the list's footer row is there before it
        // clickRow waits for a clickable row, skipping the footer row that has no click listener.
        clickRow(list, 0);
        Intent detail = await(list, ProgressDetialActivity.class);
        // The detail screen is opened for the very process that was seeded.
        assertEquals(p.get("id"), detail.getStringExtra("id"));
        // The detail intent is reused as is, so continueStep opens the same process's dashboard.
        Intent next = continueStep(detail);
        // Type "2" in state "0" continues on KeZhangActivity, which is given the process id as
        // MainProcessId.
        assertEquals(KeZhangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(p.get("id"), next.getStringExtra("MainProcessId"));
    }

    /** ProgressDetialeAdapter routes the current step (sub type, state) to its screen. */
    @Test
    public void dashboardRoutesEachStepToItsScreen() throws Exception {
        // Each row is {sub type, state, screen that 继续 must open}.
        Object[][] cases = {
                {"2", "2", GZSealWaitPayActivity.class},
                {"3", "16", GZBuyShuiKongPanActivity.class},
                {"4", "0", GZSelectBankActivity.class},
                {"5", "0", SocialSecurityBranchActivity.class},
                {"5", "1", SocialDeclareParentActivity.class},
        };
        // The server is not reset between cases, so the processes pile up; each case passes only
        // its own new id, so earlier ones do not affect it.
        for (Object[] c : cases) {
            Map<String, Object> p = CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", (String) c[0], (String) c[1]);
            Intent next = continueStep(new Intent().putExtra("id", (String) p.get("id")));
            // The message names the failing case, for example "type 5 state 1".
            assertEquals("type " + c[0] + " state " + c[1], ((Class<?>) c[2]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void taxStepWithoutTheDeviceMailsTheInvoice() throws Exception {
        // Type "3" in state "0" opens a dialog on 继续 instead of starting a screen straight away.
        Map<String, Object> p = CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", "3", "0");
        ProgressDetialActivity a = openStep(new Intent().putExtra("id", (String) p.get("id")));
        findById(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.unneadpay).performClick(); // 否
        PubExpressActivity express = Robolectric.buildActivity(PubExpressActivity.class, await(a, PubExpressActivity.class)).setup().get();
        // Index 0 on the pickup wheel.
        pickFirst(express, R.id.re_lingqu); // 上门自取
        click(express, R.id.btn_next);
        // Only the URL's ending is compared, so the base address of the web screen does not
        // matter.
        assertTrue(await(express, WebViewAddHeaderActivity.class).getStringExtra("webUrl").endsWith("thirdTax/ssoTaxSystem"));
        // The delivery saved on the way is marked as an invoice delivery.
        assertEquals("invoice", server.last("delivery/createOrUpdate").json().get("materialType").getAsString());
    }

    @Test
    public void unpaidSealOrderWaitsForPayment() throws Exception {
        // No payment answer is primed here, so the order comes back unpaid.
        Intent next = paySeal();
        assertEquals(GZSealWaitPayActivity.class.getName(), next.getComponent().getClassName());
        // FromMark "FirstPay" is the extra that marks the wait screen as reached straight from the
        // first payment.
        assertEquals("FirstPay", next.getStringExtra("FromMark"));
        // The trade request for order S1 was sent even though payment did not complete.
        assertNotNull(server.last("mps/trade/app/S1"));
    }

    @Test
    public void paidSealOrderGoesToThePaidScreen() throws Exception {
        // Primes PayTask's next payment with these three values; the test before, with no priming,
        // ends on the wait screen instead.
        PayTask.answerNextPayment("9000", "paid", "");
        Intent next = paySeal();
        assertEquals(YZ_PayStateActivity.class.getName(), next.getComponent().getClassName());
        // state "1" on YZ_PayStateActivity is the paid case.
        assertEquals("1", next.getStringExtra("state"));
    }

    @Test
    public void waitScreenPaysTheUnpaidOrder() throws Exception {
        // paySeal leaves order S1 unpaid and gives the wait screen's intent.
        Intent wait = paySeal();
        ((Map<String, Object>) server.store.get("company.order.S1")).put("madeAt", System.currentTimeMillis() - 10 * 60 * 1000);
        GZSealWaitPayActivity a = Robolectric.buildActivity(GZSealWaitPayActivity.class, wait).setup().get();
        TextView next = (TextView) a.findViewById(R.id.tv_next);
        // The button's text changing to 继续支付 is the sign that the order has been loaded.
        waitFor(() -> "继续支付".equals(next.getText().toString()));
        TextView left = (TextView) a.findViewById(R.id.tv_time);
        // The pattern accepts 19:50 to 20:00, allowing for up to ten seconds to pass between the
        // aging above and this check.
        waitFor(() -> left.getText().toString().matches("19:5\\d|20:00")); // what is left of the 30 minutes, ordered 10 minutes ago
        PayTask.answerNextPayment("9000", "paid", "");
        Thread.sleep(1000); // the pay button ignores taps less than a second apart
        // The primed payment answer now applies to the wait screen's payment, not to the first
        // one.
        click(a, R.id.tv_next);
        assertEquals("1", await(a, YZ_PayStateActivity.class).getStringExtra("state"));
    }

    @Test
    public void savedAddressIsListed() throws Exception {
        // The region is written straight into tv_city in the picker's own "province-city-district"
        // form, so the picker is not needed.
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.edit_name)).setText("王五");
        ((TextView) a.findViewById(R.id.edit_phone)).setText("13800000002");
        ((TextView) a.findViewById(R.id.tv_city)).setText("江西省-九江市-浔阳区");
        ((TextView) a.findViewById(R.id.edit_address)).setText("长江路1号");
        Thread.sleep(1000); // the save button ignores taps less than a second apart
        // tv_right is the save button; the activity finishes once the address is saved.
        click(a, R.id.tv_right);
        waitFor(() -> a.isFinishing());
        // A fresh list screen loads the saved addresses from the server.
        YZ_AdressAcitivity addresses = Robolectric.buildActivity(YZ_AdressAcitivity.class).setup().get();
        RecyclerView rv = (RecyclerView) findType(addresses.getWindow().getDecorView(), RecyclerView.class);
        // The list shows the three region parts without their dashes, followed by the street.
        waitFor(() -> layout(rv) && findText(rv, "江西省九江市浔阳区长江路1号") != null);
        // Name and phone are joined by four spaces in the row.
        assertEquals("王五    13800000002", ((TextView) findById(rv, R.id.tv_name)).getText().toString());
    }

    @Test
    public void addressWithABadPhoneIsNotSaved() throws Exception {
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        ((TextView) a.findViewById(R.id.edit_name)).setText("王五");
        ((TextView) a.findViewById(R.id.edit_phone)).setText("12345");
        ((TextView) a.findViewById(R.id.tv_city)).setText("江西省-九江市-浔阳区");
        ((TextView) a.findViewById(R.id.edit_address)).setText("长江路1号");
        Thread.sleep(1000);
        click(a, R.id.tv_right);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // No goodsLocal request is recorded, so the bad address never reaches the server.
        assertNull(server.last("goodsLocal"));
    }

    @Test
    public void regionPickerStartsAtJiangxisSeventhCityAndWritesTheChosenNames() throws Exception {
        AddAdressActivity a = Robolectric.buildActivity(AddAdressActivity.class).setup().get();
        // The toast is cleared before each try, so a toast from an earlier try does not count; a
        // tap with no toast means the region data has loaded and the dialog is open.
        waitFor(() -> {
            ShadowToast.reset();
            click(a, R.id.ly_city); // 所在地区, once loaded
            return ShadowToast.getLatestToast() == null;
        });
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are siblings under the first NumberPicker's parent: child 0 is the province
        // wheel and child 1 is the city wheel.
        ViewGroup wheels = (ViewGroup) findType(root, NumberPicker.class).getParent();
        assertEquals(13, ((NumberPicker) wheels.getChildAt(0)).getValue()); // 江西省, 14th by code
        assertEquals(6, ((NumberPicker) wheels.getChildAt(1)).getValue()); // its 7th city, 赣州市
        // Confirms without moving any wheel, so the defaults are written.
        findText(root, "确定").performClick();
        idle();
        assertEquals("江西省-赣州市-章贡区", ((TextView) a.findViewById(R.id.tv_city)).getText().toString()); // 赣州市's first district (360702)
    }

    @Test
    public void sealFormGoesThroughTheShopAndDeliveryToPayment() throws Exception {
        Intent pay = orderSeal();
        // The price extra is the text of a double, 40.0 for the first seal type with self pickup.
        assertEquals("40.0", pay.getStringExtra("price"));
        JsonObject sent = server.last("mps/step2/S1").json();
        // The first shop picked on the seal form is sent as locate.
        assertEquals("SHOP1", sent.get("locate").getAsString());
        // stamptype "1" is the first seal type, the row tapped in orderSeal.
        assertEquals("1", sent.getAsJsonArray("counts").get(0).getAsJsonObject().get("stamptype").getAsString());
    }

    @Test
    public void sealByExpressSendsItsPickupTypeAndFreight() throws Exception {
        Intent pay = orderSeal(true);
        assertEquals("50.0", pay.getStringExtra("price")); // 40 and the first shop's freight of 10
        JsonObject sent = server.last("mps/step2/S1").json();
        // pickuptype "2" is sent for 快递配送, index 1 on the pickup wheel.
        assertEquals("2", sent.get("pickuptype").getAsString());
        // The freight goes as a number, with a tolerance of 0.
        assertEquals(10.0, sent.get("expressFreightPrice").getAsDouble(), 0);
    }

    @Test
    public void nearbyShopsAreMarkedOnceAndAnOpenMarkerStaysOpenOnTheNextFix() throws Exception {
        GZSelectSealActivity seal = sealForm();
        pickFirst(seal, R.id.re_shop); // once the shops have loaded
        // tv_fujin opens the map with nearby shops.
        click(seal, R.id.tv_fujin);
        BDLocation fix = new BDLocation();
        fix.setLatitude(29.7);
        fix.setLongitude(116.0);
        // The location client is static, so the fix is cleared in finally so that no later test
        // receives it.
        LocationClient.setTestLocation(fix);
        try {
            LocationAddrActivity map = Robolectric.buildActivity(LocationAddrActivity.class, await(seal, LocationAddrActivity.class)).setup().get();
            idle();
            // The map's fields are private, so they are read by reflection; these field names must
            // match the map classes in use.
            BaiduMap baiduMap = ReflectionHelpers.getField(map, "baiduMap");
            List<Overlay> markers = ReflectionHelpers.getField(baiduMap, "overlays");
            assertEquals(2, markers.size()); // one marker per shop
            BaiduMap.OnMarkerClickListener tap = ReflectionHelpers.getField(baiduMap, "markerListener");
            // Taps every marker in turn, so the one left open is the last in the list, the second
            // shop.
            for (Overlay marker : markers) tap.onMarkerClick((Marker) marker);
            // Delivers the same fix again; the open marker's window must stay, not be cleared by
            // the new fix.
            map.locationListener.onReceiveLocation(fix);
            ViewGroup mapView = (ViewGroup) map.findViewById(R.id.bmapView);
            // The window is the map view's first child, and it still shows the second shop's name.
            assertEquals("九江刻章服务点二", ((TextView) mapView.getChildAt(0)).getText().toString());
        } finally {
            LocationClient.setTestLocation(null);
        }
    }

    @Test
    public void sealOrderIsListedUnpaidForPayment() throws Exception {
        orderSeal();
        PalyActivity list = Robolectric.buildActivity(PalyActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Waits for the order row that names the first seal type.
        waitFor(() -> layout(rv) && findText(rv, "法定名称章") != null);
        // The listed price matches the 40.0 of the seal ordered.
        assertEquals("40.0", ((TextView) findById(rv, R.id.tv_price)).getText().toString());
        assertNotNull(findById(rv, R.id.tv_gopaly)); // 去支付, as the order is unpaid
    }

    /** Orders a seal through the seal form, the shop and the delivery; returns the payment screen it opens. */
    private Intent orderSeal() throws Exception {
        // Self pickup is the default.
        return orderSeal(false);
    }

    /** As orderSeal, choosing 快递配送 on the seal form when byExpress is set. */
    private Intent orderSeal(boolean byExpress) throws Exception {
        GZSelectSealActivity seal = sealForm();
        RecyclerView rv = (RecyclerView) seal.findViewById(R.id.recyclerView);
        // Picking a shop also waits for the shop list to load, since pick retries while a toast
        // says it is loading.
        pickFirst(seal, R.id.re_shop);
        if (byExpress) pick(seal, R.id.re_lingqu, 1);
        waitFor(() -> layout(rv) && findText(rv, "法定名称章") != null);
        // Child 0 is the list's header, so child 1 is the first seal type; tapping it opens a
        // bottom sheet dialog.
        rv.getChildAt(1).performClick(); // the first seal type, under the header
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView materials = (RecyclerView) findById(sheet, R.id.recyclerView);
        // Laid out once without waiting, so the materials must already be set when the sheet
        // opens.
        layout(materials);
        materials.getChildAt(0).performClick();
        ImageView picture = (ImageView) findById(sheet, R.id.img_sealimg); // the chosen seal type's picture
        // Glide has loaded the picture when it is a GlideDrawable, or a TransitionDrawable while
        // it cross-fades; the sheet's next button is tapped only after that.
        waitFor(() -> picture.getDrawable() instanceof GlideDrawable || picture.getDrawable() instanceof TransitionDrawable);
        findById(sheet, R.id.btn_next).performClick();
        // After the sheet is closed, the form's own next button goes on to the delivery screen.
        click(seal, R.id.tv_next);
        PubExpressActivity express = Robolectric.buildActivity(PubExpressActivity.class, await(seal, PubExpressActivity.class)).setup().get();
        pickFirst(express, R.id.re_lingqu); // 上门自取
        click(express, R.id.btn_next);
        // Waits for the payment screen in particular, skipping any other intent started on the
        // way.
        return await(express, YZ_PayActivity.class);
    }

    /** Goes through the first step's form to the seal form of a new process. */
    private GZSelectSealActivity sealForm() throws Exception {
        // Sub type "2" in state "0", the step that opens KeZhangActivity.
        Map<String, Object> p = CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", "2", "0");
        // The screen is built with the extras the dashboard gives it, kezh_or_shwu "0" and the
        // process id, without going through the dashboard.
        KeZhangActivity form = Robolectric.buildActivity(KeZhangActivity.class,
                new Intent().putExtra("kezh_or_shwu", "0").putExtra("MainProcessId", (String) p.get("id"))).setup().get();
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_qiyename)).length() > 0); // the enterprise, from mps/todo
        // As in pick: taps 受理单位 until no toast shows, that is until its options have loaded.
        waitFor(() -> {
            ShadowToast.reset();
            click(form, R.id.lv_shouli); // 受理单位, once loaded
            return ShadowToast.getLatestToast() == null;
        });
        // tv_conform accepts the option the dialog shows first.
        findById(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_conform).performClick();
        Thread.sleep(1000); // the next button ignores taps less than a second apart
        click(form, R.id.tv_next);
        GZSelectSealActivity seal = Robolectric.buildActivity(GZSelectSealActivity.class, await(form, GZSelectSealActivity.class)).setup().get();
        RecyclerView rv = (RecyclerView) seal.findViewById(R.id.recyclerView);
        // The seal form is returned only after its list has rows, so callers can read it straight
        // away.
        waitFor(() -> layout(rv) && rv.getChildCount() > 0);
        return seal;
    }

    private Intent paySeal() throws Exception {
        // Sub type "2" in state "2", a seal step that is waiting for payment.
        CompanyRoutes.startProcess(server, "U1", "九江示例科技有限公司", "2", "2");
        // The sub id "S1" is the order that mps/trade/app/S1 and the store key company.order.S1
        // refer to.
        YZ_PayActivity a = Robolectric.buildActivity(YZ_PayActivity.class,
                new Intent().putExtra("price", "120.0").putExtra("curprocesssubid", "S1")).setup().get();
        Thread.sleep(1000);
        click(a, R.id.tv_next);
        // A null type accepts whatever screen the payment leads to, paid or waiting.
        return await(a, null);
    }

    /** Opens the dashboard of a process and taps 继续 on its current step; returns the screen it starts. */
    private Intent continueStep(Intent detail) throws Exception {
        // await with null returns the first screen 继续 starts.
        return await(openStep(detail), null);
    }

    private ProgressDetialActivity openStep(Intent detail) throws Exception {
        ProgressDetialActivity a = Robolectric.buildActivity(ProgressDetialActivity.class, detail).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Waits until the step rows are laid out and the 继续 button is visible.
        waitFor(() -> layout(rv) && findById(rv, R.id.tv_jixu) != null);
        findById(rv, R.id.tv_jixu).performClick();
        return a;
    }

    // ---- helpers shared by the area's tests ----

    /** Taps a row that opens the text input screen and answers it with the value. */
    static void type(Activity a, int rowId, String value) {
        // The row must start the input screen, or getNextStartedActivity returns null.
        a.findViewById(rowId).performClick();
        idle();
        Intent input = shadowOf(a).getNextStartedActivity();
        // The answer goes back as the result of the recorded request, with the text under the
        // "value" extra.
        shadowOf(a).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("value", value));
        idle();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper applies any work the tap has posted.
        idle();
    }

    /** Taps row i of the screen's list once it is shown (not the load-more footer that stands there before the data). */
    static void clickRow(Activity a, int i) throws Exception {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Needs at least i + 1 rows and a click listener on row i, which the load-more footer does
        // not have.
        waitFor(() -> layout(rv) && rv.getChildCount() > i && rv.getChildAt(i).hasOnClickListeners());
        rv.getChildAt(i).performClick();
        idle();
    }

    /** Lays the list out at screen size, so that it makes its rows. */
    static boolean layout(RecyclerView rv) {
        // Both specs are EXACTLY 1080 by 1920, so the list creates as many rows as fit on that
        // height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Always true, so that it can be chained with && inside waitFor conditions.
        return true;
    }

    /**
     * Taps a row that opens a picker, again while the screen is still loading the options (it then
     * says so in a toast), and chooses the option at index on the picker's first wheel.
     */
    static void pick(Activity a, int rowId, int index) throws Exception {
        // The toast is cleared before each tap; a tap that shows no toast has opened the picker.
        waitFor(() -> {
            ShadowToast.reset();
            click(a, rowId);
            return ShadowToast.getLatestToast() == null;
        });
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker in the dialog, in depth-first order, is the wheel set here.
        NumberPicker wheel = (NumberPicker) findType(root, NumberPicker.class);
        // index is counted from the wheel's minimum value, so 0 is the first option even when the
        // minimum is not 0.
        wheel.setValue(wheel.getMinValue() + index);
        findText(root, "确定").performClick();
        idle();
    }

    static void pickFirst(Activity a, int rowId) throws Exception {
        pick(a, rowId, 0);
    }

    /** Waits for the screen to start the next activity (of the given class, if one is given). */
    static Intent await(Activity a, Class<?> type) throws Exception {
        // A one-element array carries the result out of the lambda.
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            // Intents of other classes are taken off the started list and dropped, so a later
            // await cannot return them.
            while (i != null && type != null && !i.getComponent().getClassName().equals(type.getName())) {
                i = shadowOf(a).getNextStartedActivity();
            }
            next[0] = i;
            // Keeps polling until some matching intent is found.
            return i != null;
        });
        return next[0];
    }

    static void idle() {
        // Runs every task queued on the main looper whose time has come.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View findById(View v, int id) {
        // Visibility is checked on the matching view only: a hidden match is skipped but its
        // children are still searched.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order, so the first visible match in that order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findById(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View findType(View v, Class<?> type) {
        // Visibility is ignored, unlike findById.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findType(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View findText(View v, String text) {
        // The whole text must be equal; a partial match is not found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
