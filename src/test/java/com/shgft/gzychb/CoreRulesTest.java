/*
 * Unit checks of the static helpers that the job screens rely on. They cover request signing,
 * masking of phones, names and emails, ID-card validation and parsing, and date formatting and
 * comparison. They also cover the phone, password and email validators, search history kept in a
 * greenDAO database, and the login data stored in AppPreferences. Each test calls the helpers
 * directly with fixed inputs and compares exact results, with no screens involved.
 */
package com.shgft.gzychb;

import com.google.gson.Gson;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DataMasker;
import com.pelledor.utils.DateFormats;
import com.pelledor.utils.DateTimeUtils;
import com.pelledor.utils.DateUtils;
import com.pelledor.utils.IdCardParser;
import com.pelledor.utils.IdCardUtils;
import com.pelledor.utils.RequestSigner;
import com.pelledor.utils.SearchCacheHelper;
import com.shgft.gzychb.server.StandInServer;
import com.solvefen.base.lib.util.Validator;
import com.solvefen.pelledor.bean.user.LoginUserInfoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import me.itangqi.greendao.SearchCacheBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: signing, masking, ID cards, dates, validation, search history, login storage. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /** Config reads the stand-in's address when the app first starts in this sandbox, so the server comes first. */
    @BeforeClass
    public static void startServer() {
        StandInServer.get();
    }

    /**
     * Builds a map from alternating key and value arguments, e.g. params("a", "1", "b", "2") gives
     * {a=1, b=2}; an odd count throws ArrayIndexOutOfBoundsException at kv[i + 1], and a repeated
     * key keeps its last value.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void signingCoversEveryFieldButTheSecretInAnyOrder() {
        String sign = RequestSigner.signParams(params("method", "m", "v", "1.0.0", "secret", "s1")).get("sign");
        // Same fields with a different secret and a different insertion order must give the same
        // sign, so the secret is left out of the signature.
        assertEquals(sign, RequestSigner.signParams(params("v", "1.0.0", "secret", "s2", "method", "m")).get("sign"));
        // Changing only the version from 1.0.0 to 1.0.1 must change the sign.
        assertNotEquals(sign, RequestSigner.signParams(params("method", "m", "v", "1.0.1", "secret", "s1")).get("sign"));
        String login = RequestSigner.signLoginRequest("13800000001", "m", "o", "pw", "t", "0", "1.0.0");
        // The login signature is expected in upper case, and changing only the password must
        // change it.
        assertEquals(login.toUpperCase(), login);
        assertNotEquals(login, RequestSigner.signLoginRequest("13800000001", "m", "o", "pw2", "t", "0", "1.0.0"));
    }

    @Test
    public void maskingHidesTheMiddle() {
        // An 11-digit number keeps its first 3 and last 4 digits; a 7-digit one is returned as
        // given.
        assertEquals("138****5678", DataMasker.maskPhone("13812345678"));
        assertEquals("1381234", DataMasker.maskPhone("1381234"));
        assertEquals("张*", DataMasker.maskName("张三"));
        // A two-character name keeps its first character; a four-character name keeps its first
        // and last characters around a single star.
        assertEquals("欧*娜", DataMasker.maskName("欧阳娜娜"));
        // An 8-character local part keeps its first two and last two characters with four stars
        // between; a 3-character one is left whole.
        assertEquals("ab****gh@mail.com", DataMasker.maskEmail("abcdefgh@mail.com"));
        assertEquals("abc@mail.com", DataMasker.maskEmail("abc@mail.com"));
        // Seven characters are cut to the first six plus "..."; six are kept as they are.
        assertEquals("123456...", DataMasker.truncate("1234567"));
        assertEquals("123456", DataMasker.truncate("123456"));
    }

    @Test
    public void idCardChecksLengthDateAreaAndCheckDigit() throws Exception {
        assertEquals("", IdCardUtils.validateIdCard("11010519491231002X"));
        assertEquals("", IdCardUtils.validateIdCard("360702198506150014"));
        // Each failing case changes one thing in a valid number: the check character (X to 1), the
        // month (12 to 13), the area prefix (11 to 99), or the length (13 characters).
        assertFalse(IdCardUtils.validateIdCard("110105194912310021").isEmpty());
        assertFalse(IdCardUtils.validateIdCard("11010519491331002X").isEmpty());
        assertFalse(IdCardUtils.validateIdCard("99010519491231002X").isEmpty());
        assertFalse(IdCardUtils.validateIdCard("1101051949123").isEmpty());
        // The test expects "0" where the 17th digit is 2 and "1" where it is 1.
        assertEquals("0", IdCardUtils.getSex("11010519491231002X"));
        assertEquals("1", IdCardUtils.getSex("360702198506150014"));
        IdCardParser parser = new IdCardParser("360702198506150014");
        // The year, month and day parts are characters 7 to 14 of the number, which give 19850615
        // here.
        assertEquals("19850615", parser.getYearPart() + parser.getMonthPart() + parser.getDayPart());
        // Validator rejects a lower-case x as the check character.
        assertTrue(Validator.isInvalidIdCardNumber("11010519491231002x"));
    }

    @Test
    public void datesParseFormatAndCompare() throws Exception {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 9, 7, 3);
        assertEquals("20240305090703", DateUtils.formatCompactTimestamp(c.getTime()));
        // Compared in whole seconds because Calendar.getInstance keeps the current milliseconds,
        // which the compact format drops.
        assertEquals(c.getTime().getTime() / 1000, DateUtils.parseCompactTimestamp("20240305090703").getTime() / 1000);
        // 2024 is a leap year, so 28 February to 2 March spans 3 days (29 February, 1 March and 2
        // March).
        assertEquals(3, DateUtils.daysBetween("2024-02-28", "2024-03-02"));
        // 25 h 1 min apart reads as one day; 2 h 30 min reads as two hours, so the partial hour is
        // dropped.
        assertEquals("1天前", DateTimeUtils.getRelativeTime("2024-03-01 10:00", "2024-03-02 11:01"));
        assertEquals("2小时前", DateTimeUtils.getRelativeTime("2024-03-01 10:00", "2024-03-01 12:30"));
        // 125 seconds is 2 minutes and 5 seconds.
        assertEquals("02:05", DateTimeUtils.formatDuration(125));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertTrue(DateFormats.isToday(today) && DateUtils.isToday(today));
        assertFalse(DateFormats.isYesterday(today));
        // A date with no time part does not parse as a date-time and yields null.
        assertTrue(DateFormats.parseDateTime("2024-03-05") == null);
    }

    @Test
    public void validationOfPhonesPasswordsAndEmails() {
        assertFalse(Validator.isNotMobileNumber("13800000001"));
        // A number starting with 2 is rejected, and so is an empty string.
        assertTrue(Validator.isNotMobileNumber("23800000001"));
        assertTrue(Validator.isNotMobileNumber(""));
        // Letters alone are invalid; letters with digits pass, and an added symbol is still
        // accepted.
        assertTrue(Validator.isInvalidPassword("abcdefgh"));
        assertFalse(Validator.isInvalidPassword("abc12345"));
        assertFalse(Validator.isInvalidPassword("abc12345!"));
        // Six characters fail the length check even though they mix letters and digits.
        assertTrue(Validator.isPasswordLengthInvalid("a1b2c3"));
        assertFalse(Validator.isInvalidEmail("ab@mail.com"));
        // A domain without a dot is rejected.
        assertTrue(Validator.isInvalidEmail("ab@mail"));
    }

    @Test
    public void searchHistoryIsKeptNewestFirstInTheDatabase() {
        // The helper needs the application context before use; the history is cleared first so
        // rows from another test do not shift the counts.
        SearchCacheHelper.init(RuntimeEnvironment.getApplication());
        SearchCacheHelper.clearSearchCaches();
        SearchCacheHelper.insertSearchCache("营业执照");
        SearchCacheHelper.insertSearchCache("刻章");
        // The most recently inserted term comes first in the list.
        SearchCacheBean newest = SearchCacheHelper.loadSearchCaches().get(0);
        assertEquals("刻章", newest.getSearchName());
        // Deleting by the row's id removes only that entry, leaving one.
        SearchCacheHelper.deleteSearchCache(newest.getId());
        assertEquals(1, SearchCacheHelper.loadSearchCaches().size());
        SearchCacheHelper.clearSearchCaches();
        assertTrue(SearchCacheHelper.loadSearchCaches().isEmpty());
    }

    @Test
    public void loginInfoIsStoredUnderTheNamesItIsReadBy() {
        AppPreferences.setLoginUserName("13800000001");
        AppPreferences.setLoginUserPwd("secret1");
        AppPreferences.setGzUserType("2");
        AppPreferences.setGzIsReal("1");
        AppPreferences.setToken("t1");
        assertEquals("13800000001", AppPreferences.getLoginUserName());
        assertEquals("secret1", AppPreferences.getLoginUserPwd());
        assertEquals("2", AppPreferences.getGzUserType());
        assertEquals("1", AppPreferences.getGzIsReal());
        // clearLoginInfo empties the token but keeps the login user name; clearLoginData clears
        // the name as well, and cleared values read back as "".
        AppPreferences.clearLoginInfo();
        assertEquals("", AppPreferences.getToken());
        assertEquals("13800000001", AppPreferences.getLoginUserName());
        AppPreferences.clearLoginData();
        assertEquals("", AppPreferences.getLoginUserName());
    }

    @Test
    public void theLoginUserSurvivesAsSerializedHex() {
        // Gson builds the bean from JSON, so only userName is set.
        LoginUserInfoBean user = new Gson().fromJson("{\"userName\":\"老王\"}", LoginUserInfoBean.class);
        AppPreferences.saveLoginUser(RuntimeEnvironment.getApplication(), user);
        // loadLoginUser returns a value that must be cast back to LoginUserInfoBean; the name must
        // survive the round trip through preferences.
        assertEquals("老王", ((LoginUserInfoBean) AppPreferences.loadLoginUser(RuntimeEnvironment.getApplication())).getUserName());
    }
}
