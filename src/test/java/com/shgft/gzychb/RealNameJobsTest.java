/*
 * Drives the app's real-name, face-setting and sign-password screens under Robolectric against
 * StandInServer. Each test builds or opens an activity, types and clicks through it, and answers
 * the camera, liveness, gallery or OCR screen it starts with a result Intent. It then checks the
 * toasts, the next started activity, the requests the server recorded and the fields of the
 * account map. setUp gives every test a fresh server, cleared preferences and a logged-in account
 * u1 that is unverified and holds no faces. Work the screens do off the main thread is awaited
 * with waitFor before anything is asserted on it.
 */
package com.shgft.gzychb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.base.lib.util.ImageEncoder;
import com.solvefen.gz.realname.APIService;
import com.solvefen.gz.realname.FaceOnlineVerifyActivity;
import com.solvefen.gz.realname.FacePublicVerifyActivity;
import com.solvefen.gz.realname.OfflineFaceLivenessActivity;
import com.solvefen.gz.view.activity.GZSettingFaceActivity;
import com.solvefen.pelledor.bean.user.UserIdCardData;
import com.solvefen.pelledor.view.activity.user.IdCardOcrActivity;
import com.solvefen.pelledor.view.activity.user.IdentityCardInfoActivity;
import com.solvefen.pelledor.view.activity.user.RealNameAuthenActivity;
import com.solvefen.pelledor.view.gz_activity.FaceRenDistinguishActivity;
import com.solvefen.pelledor.view.gz_activity.GeRenShiMingStateActivity;
import com.solvefen.pelledor.view.gz_activity.HomeActivity;
import com.solvefen.pelledor.view.gz_activity.NewLoginActivity;
import com.solvefen.pelledor.view.gz_activity.QiYeShiMingActivity;
import com.solvefen.pelledor.view.gz_activity.RenGongShenHeActivity;
import com.solvefen.pelledor.view.gz_activity.SetQianShuPawActivity;
import com.solvefen.pelledor.view.gz_activity.ShiMingActivity;
import com.solvefen.pelledor.view.gz_activity.ShiMingInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.shgft.gzychb.AccountJobsTest.faceFile;
import static com.shgft.gzychb.AccountJobsTest.open;
import static com.shgft.gzychb.AccountJobsTest.throttleGap;
import static com.shgft.gzychb.AccountJobsTest.type;
import static com.shgft.gzychb.CentreJobsTest.account;
import static com.shgft.gzychb.CentreJobsTest.click;
import static com.shgft.gzychb.CentreJobsTest.confirmDialog;
import static com.shgft.gzychb.CentreJobsTest.next;
import static com.shgft.gzychb.CentreJobsTest.shownWith;
import static com.shgft.gzychb.CentreJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of real-name verification, face settings and the sign password, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class RealNameJobsTest {

    /**
     * The server instance from StandInServer.get; setUp resets it before each test, so server.last
     * and the store only reflect the current test's requests.
     */
    StandInServer server;
    /**
     * The server-side record of account u1; tests put fields into it to set what the server knows
     * (isReal, faces, signPassword, brushFaceLoginType) and read fields back to check what the
     * screens changed, which works because the server updates this same map.
     */
    Map<String, Object> me;

    @Before
    public void setUp() {
        server = StandInServer.get();
        server.reset();
        // Clearing preferences before the user id and token are stored keeps flags an earlier test
        // saved, such as the face-login, sign-password or real-name state, from steering this
        // test's screens.
        AppPreferences.clearAll();
        me = account(server, "u1", "老王");
        // isReal 0 starts the user unverified, and the empty faces list means no face image
        // matches the account until a test adds one; the face checks below depend on that.
        me.put("isReal", "0");
        me.put("faces", new ArrayList<String>());
        AppPreferences.setUserId("u1");
        // The token is copied from the account so the app's calls pass the server's token check;
        // the accountuser routes answer 401 when the header token differs from the account's.
        AppPreferences.setToken((String) me.get("token"));
    }

    // ---- real-name verification of a person with the liveness face ----

    @Test
    public void personVerifiedWithNameIdNumberAndFace() throws Exception {
        // An ID number ending in Y is refused with the format toast and no liveness screen starts;
        // changing only the last character to X lets the same name pass on.
        ShiMingActivity shiMing = Robolectric.buildActivity(ShiMingActivity.class).setup().get();
        type(shiMing, R.id.ed_input_name, "王小明");
        type(shiMing, R.id.ed_input_code, "11010519491231002Y");
        click(shiMing, R.id.btn_shiming_next);
        assertEquals("身份证15位号码都应为数字 ; 18位号码除最后一位外，都应为数字。", ShadowToast.getTextOfLatestToast());

        type(shiMing, R.id.ed_input_code, "11010519491231002X");
        click(shiMing, R.id.btn_shiming_next);
        Intent liveness = next(shiMing, OfflineFaceLivenessActivity.class);
        // Answers the liveness screen as a success would: RESULT_OK with the best frame's path in
        // bestimage_path, the extra the real-name screen reads.
        shadowOf(shiMing).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("bestimage_path", faceFile().getPath()));
        // The result is processed off the main thread, so the next activity is only there after a
        // wait.
        waitFor(() -> shadowOf(shiMing).peekNextStartedActivity() != null);
        // flag 1 marks the passed result on FaceRenDistinguishActivity; the failed path in
        // manualReviewSendsTheUploadedPhoto opens it with flag 0.
        assertEquals("1", next(shiMing, FaceRenDistinguishActivity.class).getStringExtra("flag"));
        assertEquals("1", me.get("isReal"));
        assertEquals("王小明", me.get("realName"));
        // No birth date is typed, so the birthday sent comes from the ID number: characters 7 to
        // 14 of 11010519491231002X are 19491231.
        assertEquals("19491231", server.last("personalRealName/user/createPersonalRealNameAuthentication").json().get("birthday").getAsString());

        // Building the passed-result screen with flag 1 is what leads to a signet being stored for
        // the account, named after the real name with 印 appended.
        Robolectric.buildActivity(FaceRenDistinguishActivity.class, new Intent().putExtra("flag", "1")).setup().get();
        waitFor(() -> me.get("signets") != null);
        assertEquals("王小明印", ((List<Map<String, Object>>) me.get("signets")).get(0).get("signetName"));
    }

    @Test
    public void idCardScanOpensTheCameraAtTheFirstTap() throws Exception {
        ShiMingActivity shiMing = Robolectric.buildActivity(ShiMingActivity.class).setup().get();
        // A canned OCR result is set, though this test only checks that the first tap opens the
        // camera for the card's front; the finally block clears it so no later test receives it.
        OCR.setTestResult(new IDCardResult(new Word("王小明"), new Word("11010519491231002X"), new Word("19491231")));
        try {
            click(shiMing, R.id.ly_scan);
            assertEquals("IDCardFront", next(shiMing, CameraActivity.class).getStringExtra("contentType"));
        } finally {
            OCR.setTestResult(null);
        }
    }

    @Test
    public void manualReviewSendsTheUploadedPhoto() throws Exception {
        grantCamera();
        // Opens the screen as a failed face check would: flag 0 plus the name, the ID number and
        // the path of the liveness photo.
        Intent failed = new Intent().putExtra("flag", "0").putExtra("username", "王小明")
                .putExtra("idnumber", "11010519491231002X").putExtra("screenFaceShotImg", faceFile().getPath());
        FaceRenDistinguishActivity face = open(FaceRenDistinguishActivity.class, failed);
        click(face, R.id.tv_rengong);
        RenGongShenHeActivity review = open(RenGongShenHeActivity.class, next(face, RenGongShenHeActivity.class));
        throttleGap();
        click(review, R.id.tv_tijiao);
        // Submitting before a photo is added is refused with a toast.
        assertEquals("请添加照片!", ShadowToast.getTextOfLatestToast());

        throttleGap();
        click(review, R.id.im_jia);
        // The add button shows a chooser; picking from photos starts a gallery pick, which the
        // test answers with a file URI of the face image.
        shownWith(R.id.editheadpicture_from_photos).findViewById(R.id.editheadpicture_from_photos).performClick();
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(faceFile())));
        // Waits for the upload request and for the progress dialog to close, so the photo's file
        // id is known before the second submit.
        waitFor(() -> server.last("zuul/files/") != null && !ShadowDialog.getLatestDialog().isShowing());
        throttleGap();
        click(review, R.id.tv_tijiao);
        waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        next(review, GeRenShiMingStateActivity.class);
        // The upload body carries the PNG file header, whose bytes include the letters PNG,
        // showing the picked image was sent as a file.
        assertTrue(server.last("zuul/files/").body.contains("PNG"));
        // The review request refers to the id the upload returned; with one upload in this test
        // that is f1.
        assertEquals("f1", server.last("userrealname/user/createUsersRealNameAuthentication").json().get("faceCheckImg").getAsString());
        // isReal 2 is the waiting-for-review state, unlike the 1 that a passed face check gives.
        assertEquals("2", me.get("isReal"));
    }

    /**
     * Grants camera and storage permissions to the application, so screens that check them before
     * opening the camera or gallery go on without asking.
     */
    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void livenessHandsBackTheBestImageAsAFile() throws Exception {
        // The liveness screen starts the system image capture as soon as it is set up.
        OfflineFaceLivenessActivity liveness = Robolectric.buildActivity(OfflineFaceLivenessActivity.class).setup().get();
        Intent camera = shadowOf(liveness).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture answers with a thumbnail Bitmap in the data extra, as the camera does when
        // no output URI is given.
        shadowOf(liveness).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(liveness.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(liveness).getResultCode());
        // A non-empty file shows the bitmap was written out, not just a path handed back.
        assertTrue(new File(shadowOf(liveness).getResultIntent().getStringExtra("bestimage_path")).length() > 0);
    }

    // ---- legacy real-name: the card's data typed on IdentityCardInfoActivity ----

    @Test
    public void idPhotosUploadedAndSentForReading() throws Exception {
        grantCamera();
        // Pressing the title's right button before all three photos are taken is refused with a
        // toast.
        RealNameAuthenActivity authen = open(RealNameAuthenActivity.class, new Intent());
        click(authen, R.id.text_right);
        assertEquals("请完成全部照片拍摄", ShadowToast.getTextOfLatestToast());

        for (int side : new int[]{R.id.img_up, R.id.img_below}) { // the OCR camera's answer: the saved photo's path
            click(authen, side);
            // The result code passed is 0, the value of RESULT_CANCELED, and the screen still
            // takes the IDCARD path.
            shadowOf(authen).receiveResult(next(authen, IdCardOcrActivity.class), 0, new Intent().putExtra("IDCARD", faceFile().getPath()));
        }
        // The hand-held photo comes from a camera capture that returns a thumbnail Bitmap.
        click(authen, R.id.img_persion);
        shadowOf(authen).receiveResult(shadowOf(authen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitFor(() -> ((ImageView) authen.findViewById(R.id.img_persion)).getDrawable() != null);

        click(authen, R.id.text_right);
        // Waits for the OCR request and for the dialog holding neadpay; confirming that dialog is
        // what moves on to the info screen.
        waitFor(() -> server.last("com.shuige.signature.user.orcIdCard") != null && shownWith(R.id.neadpay) != null);
        confirmDialog();
        UserIdCardData card = (UserIdCardData) next(authen, IdentityCardInfoActivity.class).getSerializableExtra("IDCARD");
        // Three uploads in order give f1 (front), f2 (back) and f3 (in hand), so the hand-held
        // photo's id is f3 and the front entry in idCardJson names f1.
        assertEquals("f3", card.getCardInHand());
        assertTrue(server.last("com.shuige.signature.user.orcIdCard").form.get("idCardJson").contains("{\"fileId\":\"f1\",\"idCardSide\":\"front\"}"));
    }

    @Test
    public void savingWithoutACapturedCardAsksForANewShot() throws Exception {
        grantCamera();
        IdCardOcrActivity ocr = open(IdCardOcrActivity.class, new Intent());
        click(ocr, R.id.img_add); // no picture was taken
        waitFor(() -> "请重新拍摄".equals(ShadowToast.getTextOfLatestToast())); // from the save's worker thread
        assertEquals(View.VISIBLE, ocr.findViewById(R.id.btn_takePic).getVisibility());
    }

    @Test
    public void idCardDataSubmittedForReview() throws Exception {
        // The card already carries the three photo ids as the previous screen passes them; only
        // the typed fields are missing, so the first submit stops at the name.
        UserIdCardData card = new UserIdCardData();
        card.setCardFront("f1");
        card.setCardReverse("f2");
        card.setCardInHand("f3");
        IdentityCardInfoActivity info = open(IdentityCardInfoActivity.class, new Intent().putExtra("IDCARD", card));
        click(info, R.id.text_right);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        type(info, R.id.edit_name, "李四");
        type(info, R.id.edit_idcard, "360702199001011232");
        type(info, R.id.edit_nation, "汉");
        type(info, R.id.edit_address, "红旗大道1号");
        type(info, R.id.edit_issuingAuthority, "章贡区公安局");
        int[] texts = {R.id.tv_gender, R.id.tv_birthDate, R.id.tv_address, R.id.tv_issuingDate, R.id.tv_expiryDate};
        String[] values = {"男", "1990-01-01", "江西省-赣州市-章贡区", "2015-01-01", "2035-01-01"};
        // These five fields are TextViews rather than EditTexts, so the test sets their text
        // directly.
        for (int i = 0; i < texts.length; i++) ((TextView) info.findViewById(texts[i])).setText(values[i]);
        click(info, R.id.text_right);
        waitFor(info::isFinishing);
        next(info, HomeActivity.class);
        assertEquals("李四", me.get("realName"));
        // The county sent is the last part of the area text: 江西省-赣州市-章贡区 split at the hyphens
        // gives 章贡区.
        assertEquals("章贡区", server.last("com.shuige.signature.user.updateTuserCertification").form.get("countyName"));
    }

    // ---- face login turned on in the face settings, then used to log in ----

    @Test
    public void faceLoginTurnedOnThenUsed() throws Exception {
        // The user starts verified with face login off (1), and the settings screen must read that
        // into the preferences before the switch is tapped.
        me.put("isReal", "1");
        me.put("brushFaceLoginType", "1");
        AppPreferences.setGzIsReal("1");
        GZSettingFaceActivity settings = Robolectric.buildActivity(GZSettingFaceActivity.class).setup().get();
        waitFor(() -> server.last("accountuser/userInfo") != null && AppPreferences.getFaceLogin() == 1);
        throttleGap();
        click(settings, R.id.ic_face_login);
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent liveness = next(settings, OfflineFaceLivenessActivity.class);
        shadowOf(settings).receiveResult(liveness, Activity.RESULT_OK, new Intent().putExtra("bestimage_path", faceFile().getPath()));
        // Turning face login on sets brushFaceLoginType to 0 on the account and 0 in the
        // preferences; 0 means on, since the brushFaceLogin route only matches accounts with 0.
        waitFor(() -> "0".equals(me.get("brushFaceLoginType")) && AppPreferences.getFaceLogin() == 0);

        // Logging in sends the same face file that was sent when face login was turned on, so the
        // server finds the account holding that image.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        click(login, R.id.btn_face_login);
        shadowOf(login).receiveResult(next(login, OfflineFaceLivenessActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("bestimage_path", faceFile().getPath()));
        waitFor(login::isFinishing);
        next(login, HomeActivity.class);
    }

    // ---- 3b. face check before signing (FacePublicVerifyActivity, as GZSignStampActivity starts it) ----

    @Test
    public void faceCheckPassesOnlyForTheUsersOwnFace() throws Exception {
        // The first check runs while the account holds no face, so the screen finishes with
        // RESULT_CANCELED.
        FacePublicVerifyActivity first = faceCheck();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());

        // the same picture, now the one the account holds
        ((List<String>) me.get("faces")).add(server.last("personalRealName/user/brushFaceUserInfoCheck").json().get("faceImage").getAsString());
        // The second check sends the same red bitmap, whose encoded image now sits in faces, so it
        // finishes with RESULT_OK and result_intent true.
        FacePublicVerifyActivity second = faceCheck();
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        assertTrue(shadowOf(second).getResultIntent().getBooleanExtra("result_intent", false));
    }

    private FacePublicVerifyActivity faceCheck() throws Exception {
        Intent intent = new Intent().putExtra("verify", true).putExtra("uplou_face", false).putExtra("openStatus", 0);
        FacePublicVerifyActivity check = Robolectric.buildActivity(FacePublicVerifyActivity.class, intent).setup().get();
        // A fixed 8 x 8 red bitmap makes every call send the same image, so the image recorded
        // from the first check equals what the second one sends.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(check).receiveResult(shadowOf(check).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The screen finishes once the server has answered; callers then read its result code.
        waitFor(check::isFinishing);
        return check;
    }

    // ---- 3c. online face check: the liveness photo against the face on record for the ID number ----

    @Test
    public void onlineFaceCheckPassesWithTheFaceOnRecord() throws Exception {
        // faceFile is the very face faceOnRecord put on the account, so the comparison matches.
        FaceOnlineVerifyActivity check = onlineFaceCheck(faceFile());
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals("1", next(check, FaceRenDistinguishActivity.class).getStringExtra("flag"));
        JsonObject saved = server.last("userrealname/user/createUsersRealNameAuthentication").json();
        assertEquals("1.0", saved.get("faceCheckScore").getAsString());
        assertEquals("f1", saved.get("screenFaceShotImg").getAsString()); // the uploaded photo
        assertEquals("1", me.get("isReal")); // a passed face check verifies; a manual review waits
        assertEquals("王小明印", ((List<Map<String, Object>>) me.get("signets")).get(0).get("signetName"));
    }

    @Test
    public void onlineFaceCheckFailsWithAnotherFace() throws Exception {
        // A 20 x 20 red PNG in a temp file differs from faceFile, so it cannot match the recorded
        // face.
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File other = File.createTempFile("other-face", ".png");
        try (FileOutputStream out = new FileOutputStream(other)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FaceOnlineVerifyActivity check = onlineFaceCheck(other);
        // A failed check shows 核身失败 on the screen and saves nothing: no real-name request and no
        // signet.
        waitFor(() -> "核身失败".equals(((TextView) check.findViewById(R.id.result_tip_tv)).getText().toString()));
        assertNull(server.last("userrealname/user/createUsersRealNameAuthentication"));
        assertNull(me.get("signets"));
        // The photo upload itself must succeed; only the comparison fails.
        assertFalse(ShadowToast.showedToast("上传云存贮出错"));
    }

    @Test
    public void onlineCheckByNameSavesTheUploadedPhoto() throws Exception {
        faceOnRecord();
        ShiMingInfoActivity check = open(ShiMingInfoActivity.class,
                new Intent().putExtra("name", "王小明").putExtra("persion_code", "11010519491231002X").putExtra("birth", "19491231"));
        click(check, R.id.btn_shiming_next);
        // The liveness result is handed over only after the server holds a face token for the
        // app's current access token.
        waitFor(() -> server.store.containsKey("faceToken:" + APIService.getInstance().getAccessToken()));
        shadowOf(check).receiveResult(next(check, OfflineFaceLivenessActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("bestimage_path", faceFile().getPath()));
        waitFor(() -> server.last("userrealname/user/createUsersRealNameAuthentication") != null);
        assertEquals("f1", server.last("userrealname/user/createUsersRealNameAuthentication").json().get("screenFaceShotImg").getAsString());
    }

    /** 王小明's account holds the face of faceFile(). */
    private void faceOnRecord() throws Exception {
        // The ID number lets a check for 11010519491231002X find this account, and the face is
        // stored encoded by ImageEncoder, the form in which the app's image is compared.
        me.put("idCardNo", "11010519491231002X");
        ((List<String>) me.get("faces")).add(ImageEncoder.encode(BitmapFactory.decodeFile(faceFile().getPath())));
    }

    /** Opens the check for 王小明, whose account holds the face of faceFile(), and hands it the photo. */
    private FaceOnlineVerifyActivity onlineFaceCheck(File photo) throws Exception {
        faceOnRecord();
        Intent intent = new Intent().putExtra("username", "王小明").putExtra("idnumber", "11010519491231002X").putExtra("birth", "19491231");
        FaceOnlineVerifyActivity check = open(FaceOnlineVerifyActivity.class, intent);
        // As in onlineCheckByNameSavesTheUploadedPhoto, the photo is handed over only once the
        // face token for the current access token is stored.
        waitFor(() -> server.store.containsKey("faceToken:" + APIService.getInstance().getAccessToken()));
        shadowOf(check).receiveResult(next(check, OfflineFaceLivenessActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("bestimage_path", photo.getPath()));
        return check;
    }

    // ---- sign password ----

    @Test
    public void signPasswordCreated() throws Exception {
        // 0 tells the screen no sign password exists yet, so it asks only for the new one twice.
        AppPreferences.setHasSignPsd("0");
        SetQianShuPawActivity set = Robolectric.buildActivity(SetQianShuPawActivity.class).setup().get();
        type(set, R.id.ed_new_paw, "123456");
        type(set, R.id.ed_sour_paw, "654321");
        throttleGap();
        click(set, R.id.btn_ok);
        // Two different new passwords are refused at once, before any request.
        assertEquals("新密码两次输入不一致，请重新输入!", ShadowToast.getTextOfLatestToast());

        type(set, R.id.ed_sour_paw, "123456");
        throttleGap();
        click(set, R.id.btn_ok);
        // On success the form (lv_root) is hidden and the state view (lv_state) shown.
        waitFor(() -> set.findViewById(R.id.lv_root).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, set.findViewById(R.id.lv_state).getVisibility());
        assertEquals("123456", me.get("signPassword"));
    }

    @Test
    public void signPasswordChangedOnlyWithTheOldOne() throws Exception {
        me.put("signPassword", "111111");
        // With 1 the screen also asks for the old password, which is checked against the account's
        // signPassword.
        AppPreferences.setHasSignPsd("1");
        SetQianShuPawActivity set = Robolectric.buildActivity(SetQianShuPawActivity.class).setup().get();
        type(set, R.id.ed_old_paw, "999999");
        type(set, R.id.ed_new_paw, "222222");
        type(set, R.id.ed_sour_paw, "222222");
        throttleGap();
        click(set, R.id.btn_ok);
        // A wrong old password is refused and the stored one stays 111111.
        waitFor(() -> "原密码不正确，请重新输入!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("111111", me.get("signPassword"));

        type(set, R.id.ed_old_paw, "111111");
        throttleGap();
        click(set, R.id.btn_ok);
        waitFor(set::isFinishing);
        assertEquals("222222", me.get("signPassword"));
    }

    // ---- enterprise real-name ----

    @Test
    public void enterpriseVerified() throws Exception {
        QiYeShiMingActivity qiYe = Robolectric.buildActivity(QiYeShiMingActivity.class).setup().get();
        // With every field empty the screen refuses with a toast and sends no verification
        // request.
        click(qiYe, R.id.btn_shiming_next);
        assertEquals("请填写完整的企业信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("companyrealname/company/createCompanyRealNameAuthentication"));

        type(qiYe, R.id.edit_org_name, "赣州示例科技有限公司");
        type(qiYe, R.id.edit_credit_id, "91360700MA35XXXX1X");
        type(qiYe, R.id.edit_boss_name, "张三");
        type(qiYe, R.id.edit_boss_idcard, "11010519491231002X");
        click(qiYe, R.id.btn_shiming_next);
        waitFor(qiYe::isFinishing);
        // Enterprise verification sets isReal to 1 directly, with no face check, and stores the
        // company name on the account.
        assertEquals("1", me.get("isReal"));
        assertEquals("赣州示例科技有限公司", me.get("orgName"));
    }
}
