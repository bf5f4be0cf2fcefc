/*
 * Robolectric tests for AppPrefs: every test starts from an emptied preferences store, writes
 * through AppPrefs savers and setters, and reads back through its getters. The checks cover
 * defaults and app info saved from an AppInfoRespBean, version info pushed into
 * BaseApplication.instance.appConfig, per-key word tips and word-book hashes, the two VIP dialog
 * time stores, book records, page names that default to string resources, company info, book
 * background ids and account info.
 */
package app.prefs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import book.UserBook;
import cn.shcj.aGh0UB2.R;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.datasource.bean.AppInfoRespBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import json.JsonObjectMap;
import model.Settings;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Before
    public void clearPrefs() {
        // AppPrefs.prefs is static, so without this clear one test's writes would reach the next;
        // commit writes synchronously, so the store is empty before any default is read.
        AppPrefs.prefs.edit().clear().commit();
    }

    @Test
    public void appInfoSavedThenReadBackWithDefaultsBefore() throws Exception {
        // These reads run on the empty store, so they fix each getter's default value.
        assertEquals(3, AppPrefs.getAppType());
        assertEquals(1, AppPrefs.getCategoryType());
        assertEquals(-1, AppPrefs.getSetting001());
        assertEquals("#c1c1c1", AppPrefs.getSetting011());
        assertEquals(1.0f, AppPrefs.getSetting012(), 0);
        assertTrue(AppPrefs.isFlag016());
        // An empty store gives an empty JSON object, not null.
        assertEquals(0, AppPrefs.getSetting023Json().length());

        AppInfoRespBean bean = new AppInfoRespBean();
        int n = 100; // a distinct value per field, so a swapped key shows
        // getFields returns only public fields; each int gets the next counter value and each
        // String "s" plus it, for example 100, then "s101", then 102, in whatever order getFields
        // returns them.
        for (Field f : AppInfoRespBean.class.getFields()) {
            if (f.getType() == int.class) f.setInt(bean, n++);
            else if (f.getType() == String.class) f.set(bean, "s" + n++);
        }
        // The loop only fills int and String fields, so the float and the JSON map are set here by
        // hand.
        bean.setting012 = 2.5f;
        bean.setting023 = new JsonObjectMap();
        bean.setting023.put("k", 7);
        AppPrefs.saveAppInfo(bean);

        // Each public AppPrefs method named getSetting plus digits is checked against the bean
        // field with the same digits; substring(10) drops the ten letters of "getSetting", so
        // getSetting011 is matched to setting011. getSetting023Json does not match the pattern and
        // is checked on its own below.
        for (Method m : AppPrefs.class.getMethods()) {
            String name = m.getName();
            if (name.matches("getSetting\\d+")) {
                // If a getSettingNN method has no matching public bean field, getField throws and
                // the test fails.
                Object saved = AppInfoRespBean.class.getField("setting" + name.substring(10)).get(bean);
                // A static method is invoked with a null target; a primitive result comes back
                // boxed, so it compares equal to the boxed field value. The method name is the
                // failure message.
                assertEquals(name, saved, m.invoke(null));
            }
        }
        // The flag read true on the empty store and reads false after the save.
        assertFalse(AppPrefs.isFlag016());
        assertEquals(7, AppPrefs.getSetting023Json().getInt("k"));
        assertEquals(bean.appType, AppPrefs.getAppType());
        assertEquals(bean.searchText, AppPrefs.getSearchText());
        assertEquals(bean.xfAppId, AppPrefs.getXfAppId());
        assertEquals(2, AppPrefs.getCategoryType());

        // One call must change both the stored app type and the live appConfig.
        AppPrefs.setAppTypeAndSync(9);
        assertEquals(9, AppPrefs.getAppType());
        assertEquals(9, BaseApplication.instance.appConfig.appType);
    }

    @Test
    public void versionInfoReachesAppConfigAndOldVersionFallsBack() {
        Settings config = BaseApplication.instance.appConfig;
        AppPrefs.pushVersionInfo();
        assertEquals("", config.appTs);
        AppPrefs.saveAppVersionInfo("i", "t", "d");
        assertEquals("t", config.appTs);
        config.updateVersionInfo(null, null, null);
        AppPrefs.pushVersionInfo();
        assertEquals(asList("i", "t", "d"), asList(config.appIs, config.appTs, config.appTstd));

        assertEquals("1.0", AppPrefs.getOldVersion()); // the manifest's versionName
        // Once set, the stored old version replaces the manifest default.
        AppPrefs.setOldVersion("0.9");
        assertEquals("0.9", AppPrefs.getOldVersion());
    }

    /**
     * Word tips are stored per key: a missing key reads 0, a second save for the same key replaces
     * the first, and stored data that is not valid JSON makes every lookup read 0 instead of
     * throwing.
     */
    @Test
    public void wordTipsAndWordBookHashes() {
        assertEquals(0, AppPrefs.getWordsUserTipsValue("a"));
        AppPrefs.saveWordsUserTip("a", 1);
        AppPrefs.saveWordsUserTip("b", 2);
        AppPrefs.saveWordsUserTip("b", 3);
        assertEquals(1, AppPrefs.getWordsUserTipsValue("a"));
        assertEquals(3, AppPrefs.getWordsUserTipsValue("b"));
        AppPrefs.setWordsUserTipsData("{bad");
        assertEquals(0, AppPrefs.getWordsUserTipsValue("a"));

        // A word-book hash matches only when both of the first two arguments and the hash are all
        // equal; saving again for the same pair replaces the old hash, so m2 stops matching.
        assertFalse(AppPrefs.isWordUserMd5Matched("7", "42", "m1"));
        AppPrefs.saveWordBookMd5("7", "42", "m1");
        AppPrefs.saveWordBookMd5("8", "51", "m2");
        AppPrefs.saveWordBookMd5("8", "51", "m3");
        assertTrue(AppPrefs.isWordUserMd5Matched("7", "42", "m1"));
        assertTrue(AppPrefs.isWordUserMd5Matched("8", "51", "m3"));
        assertFalse(AppPrefs.isWordUserMd5Matched("8", "51", "m2"));
        // Hash m3 under a different second argument does not match, so both key parts count.
        assertFalse(AppPrefs.isWordUserMd5Matched("8", "42", "m3"));
    }

    /**
     * The two save calls write to separate stores: a time saved with saveVipDialogTime is not seen
     * by getVipExpDialogTimes. Within a store a later time for the same key replaces the earlier
     * one, and an unknown key reads null.
     */
    @Test
    public void vipDialogTimesKeepSeparateStoresWithTheSameRules() {
        AppPrefs.saveVipDialogTime("a", "t1");
        assertNull(AppPrefs.getVipExpDialogTimes("a"));
        AppPrefs.saveVipExpDialogTime("a", "t1");
        AppPrefs.saveVipExpDialogTime("b", "t2");
        AppPrefs.saveVipExpDialogTime("b", "t3");
        assertEquals("t1", AppPrefs.getVipExpDialogTimes("a"));
        assertEquals("t3", AppPrefs.getVipExpDialogTimes("b"));
        assertNull(AppPrefs.getVipExpDialogTimes("c"));

        AppPrefs.saveVipDialogTime("b", "t2");
        AppPrefs.saveVipDialogTime("b", "t3");
        // The same sequence of writes leaves equal raw strings under both keys, so the two stores
        // use the same encoding and replace rules.
        assertEquals(AppPrefs.prefs.getString("app_vip_exp_dailog_times_jsdata", null),
                AppPrefs.prefs.getString("app_vip_dialog_times_jsdata", null));
    }

    /**
     * A missing record reads code -1. containsBookRecord matches on the first two constructor
     * arguments and ignores the code (9 still matches). addBookRecord does not merge, so codes
     * become 1, 2, 3. updateBookRecord changes only the first match, giving 5, 2, 3, and
     * getUserBookCode then returns that first match's 5.
     */
    @Test
    public void bookRecordsAddContainUpdateAndCode() {
        assertEquals(-1, AppPrefs.getUserBookCode("b1", "u1"));
        assertFalse(AppPrefs.containsBookRecord(new UserBook("b1", "u1", 1)));
        AppPrefs.addBookRecord(new UserBook("b1", "u1", 1));
        AppPrefs.addBookRecord(new UserBook("b2", "u1", 2));
        AppPrefs.addBookRecord(new UserBook("b1", "u1", 3));
        assertTrue(AppPrefs.containsBookRecord(new UserBook("b1", "u1", 9)));
        assertFalse(AppPrefs.containsBookRecord(new UserBook("b1", "u2", 1)));

        AppPrefs.updateBookRecord(new UserBook("b1", "u1", 5));
        List<Integer> codes = new ArrayList<>();
        for (UserBook b : AppPrefs.getUserBookList()) codes.add(b.getCode());
        assertEquals(asList(5, 2, 3), codes);
        assertEquals(5, AppPrefs.getUserBookCode("b1", "u1"));
        assertEquals(-1, AppPrefs.getUserBookCode("b2", "u2"));
    }

    /**
     * Reads the five page names in a fixed order, for comparing in one assertion.
     */
    private static List<String> pageNames() {
        return asList(AppPrefs.getPageBsName(), AppPrefs.getPageRecName(), AppPrefs.getPageDisName(),
                AppPrefs.getPageLearnName(), AppPrefs.getPagePerName());
    }

    /**
     * Page names default to string resources until set. Company info comes back as four values in
     * the order saved. Book background ids keep their order, -1 included, but a stored value with
     * only two parts reads as an empty list. Account info returns each of its six values.
     */
    @Test
    public void namesCompanyBookBackgroundAndAccount() {
        Context c = BaseApplication.instance;
        assertEquals(asList(c.getString(R.string.sts_19007), c.getString(R.string.sts_19012),
                c.getString(R.string.sts_19023), c.getString(R.string.learn_page_name),
                c.getString(R.string.sts_15023)), pageNames());
        AppPrefs.setPageBsName("1");
        AppPrefs.setPageRecName("2");
        AppPrefs.setPageDisName("3");
        AppPrefs.setPageLearnName("4");
        AppPrefs.setPagePerName("5");
        assertEquals(asList("1", "2", "3", "4", "5"), pageNames());

        AppPrefs.saveCompanyInfo("n", "l", "t", "m");
        assertArrayEquals(new String[]{"n", "l", "t", "m"}, AppPrefs.getCompanyInfo());

        assertTrue(AppPrefs.getBookBackgroundIds().isEmpty());
        AppPrefs.saveBookBackground(2, 1, -1, 7, 9);
        assertEquals(asList(2, 1, -1, 7, 9), AppPrefs.getBookBackgroundIds());
        AppPrefs.prefs.edit().putString("book_background_str", "2_1").commit();
        assertTrue(AppPrefs.getBookBackgroundIds().isEmpty());

        AppPrefs.setAccountInfo("ac", "pn", "ml", 1, 2, 3);
        assertEquals(asList("ac", "pn", "ml", 1, 2, 3), asList(AppPrefs.getAccountAc(), AppPrefs.getAccountPn(),
                AppPrefs.getAccountMail(), AppPrefs.getAccountQq(), AppPrefs.getAccountWx(), AppPrefs.getAccountHasPwd()));
    }
}
