/*
 * Keeps the app's settings and small records in one private SharedPreferences file, through static
 * getters and setters that each read a key with a fixed default. saveAppInfo copies a
 * server-supplied AppInfoRespBean into dozens of keys, and the individual getters read those keys
 * back later. A few setters also push the value into BaseApplication.instance.appConfig so the
 * running app sees it without rereading storage. Several keys hold JSON text: a Gson list of
 * UserBook, a tips object, and arrays of one-key objects for word-book MD5s and dialog times. Each
 * of these is read, changed in memory and rewritten as a whole string. Every write uses apply(),
 * so the new value is visible to readers at once, while the disk write happens later.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import cn.shcj.aGh0UB2.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.datasource.bean.AppInfoRespBean;
import com.bravano.vvportal.fragment.VipOnlineTipsFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;
import json.JsonArrayList;
import json.JsonObjectMap;
import json.JsonParser;
import book.UserBook;

public final class AppPrefs {
    /**
     * Built when the class first loads, so BaseApplication.instance must already be set before any
     * member of this class is touched. It is public and non-final, so other code can read or edit
     * the same file directly.
     */
    public static SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("com.bravano.vvportal", Context.MODE_PRIVATE);
    /**
     * Shared by the user-book methods. getUserBookList and addBookRecord assign a new instance,
     * and updateBookRecord uses whatever instance its own earlier call to getUserBookList left
     * here.
     */
    private static Gson gson;

    public static int getAppType() {
        // Returns 3 until saveAppInfo or setAppTypeAndSync has stored a value.
        return prefs.getInt("app_type", 3);
    }

    /**
     * Private, so the stored app type changes only through saveAppInfo or setAppTypeAndSync.
     */
    private static void setAppType(int appType) {
        prefs.edit().putInt("app_type", appType).apply();
    }

    public static void setAppTypeAndSync(int appType) {
        // Stores the value first and then mirrors it into the in-memory config, so both hold the
        // same type after the call.
        setAppType(appType);
        BaseApplication.instance.appConfig.setAppType(appType);
    }

    // 保存服务端返回的应用配置信息
    public static void saveAppInfo(AppInfoRespBean bean) {
        // The app type goes through its own editor and apply before the batch below, so it becomes
        // visible one step earlier than the other fields.
        setAppType(bean.appType);
        // All remaining fields go through one editor and one apply, so they become visible
        // together. category_type is always written as 2, whatever the bean holds. "023" is stored
        // as String.valueOf of the field, and getSetting023Json later parses it as a JSON object.
        // Each getter must use exactly the same key string and value type written here, for
        // example "012" as float and "016" as boolean. Otherwise SharedPreferences throws
        // ClassCastException on read.
        prefs.edit()
                .putInt("wx_auto_register", bean.wxAutoRegister)
                .putInt("scan_show_state", bean.scanShowState)
                .putInt("msg_show_state", bean.msgShowState)
                .putInt("login_page_state", bean.loginPageState)
                .putInt("category_type", 2)
                .putString("force_update_version", bean.forceUpdateVersion)
                .putString("suggest_update_version", bean.suggestUpdateVersion)
                .putInt("update_flag", bean.updateFlag)
                .putString("update_url", bean.updateUrl)
                .putInt("search_status", bean.searchStatus)
                .putString("search_text", bean.searchText)
                .putInt("web_open_status", bean.webOpenStatus)
                .putString("app_html_domain", bean.appHtmlDomain)
                .putInt("rel_other_app_id", bean.relOtherAppId)
                .putInt("rel_other_page_id", bean.relOtherPageId)
                .putInt("app_channel_status", bean.appChannelStatus)
                .putInt("rel_other_company_id", bean.relOtherCompanyId)
                .putString("coin_name", bean.coinName)
                .putInt("is_recharge", bean.isRecharge)
                .putInt("LEARN_REPORT_STATUS", bean.learnReportStatus)
                .putString("LEARN_REPORT_URL", bean.learnReportUrl)
                .putInt("ASSIGNMENT_STATUS", bean.assignmentStatus)
                .putString("ASSIGNMENT_URL", bean.assignmentUrl)
                .putInt("BABY_STATUS", bean.babyStatus)
                .putInt("SEND_USER_TAG", bean.sendUserTag)
                .putInt("GRADE_STATUS", bean.gradeStatus)
                .putInt("STU_NUM_STATUS", bean.stuNumStatus)
                .putString("AGREEMENT_URL", bean.agreementUrl)
                .putString("PRIVACY_URL", bean.privacyUrl)
                .putString("TRADING_URL", bean.tradingUrl)
                .putString("FEEDBACK_URL", bean.feedbackUrl)
                .putInt("STAT_POST_COUNT", bean.statPostCount)
                .putInt("SPLASH_AGREEMENT_PRIVACY_STATUS", bean.splashAgreementPrivacyStatus)
                .putString("SPLASH_AGREEMENT_PRIVACY_URL", bean.splashAgreementPrivacyUrl)
                .putString("VIP_BOOK_ICON", bean.vipBookIcon)
                .putString("VIP_MANUAL_URL", bean.vipManualUrl)
                .putString("VIP_AGREEMENT_URL", bean.vipAgreementUrl)
                .putInt("LOGIN_TYPE", bean.loginType)
                .putInt("ORG_STATUS", bean.orgStatus)
                .putInt("LEARN_PAGE_STATUS", bean.learnPageStatus)
                .putString("EXPLAIN_GUIDE_URL", bean.explainGuideUrl)
                .putInt("AR_LOGIN", bean.arLogin)
                .putInt("AR_LOGIN_STYLE", bean.arLoginStyle)
                .putString("H5_DOMAIN", bean.h5Domain)
                .putInt("AR_SCAN_STATUS", bean.arScanStatus)
                .putInt("001", bean.setting001)
                .putInt("002", bean.setting002)
                .putInt("003", bean.setting003)
                .putInt("004", bean.setting004)
                .putInt("005", bean.setting005)
                .putInt("006", bean.setting006)
                .putInt("007", bean.setting007)
                .putInt("008", bean.setting008)
                .putInt("009", bean.setting009)
                .putInt("010", bean.setting010)
                .putString("011", bean.setting011)
                .putFloat("012", bean.setting012)
                .putString("013", bean.setting013)
                .putBoolean("016", bean.setting016)
                .putInt("021", bean.setting021)
                .putInt("022", bean.setting022)
                .putString("023", String.valueOf(bean.setting023))
                .putInt("026", bean.setting026)
                .putInt("027", bean.setting027)
                .putString("028", bean.setting028)
                .putString("029", bean.setting029)
                .putString("030", bean.setting030)
                .putInt("031", bean.setting031)
                .putInt("032", bean.setting032)
                .putInt("034", bean.setting034)
                .putInt("033", bean.setting033)
                .putString("035", bean.setting035)
                .putString("036", bean.setting036)
                .putInt("double_speed_status", bean.doubleSpeedStatus)
                .putInt("token_status", bean.tokenStatus)
                .putInt("widsom_status", bean.widsomStatus)
                .putString("page_json_info", bean.pageJsonInfo)
                .putString("st_app_key", bean.stAppKey)
                .putString("st_secret_key", bean.stSecretKey)
                .putString("xf_app_id", bean.xfAppId)
                .putString("xf_status", bean.xfStatus)
                .putString("vip_service_url", bean.vipServiceUrl)
                .putString("auto_renewal_url", bean.autoRenewalUrl)
                .putString("xxl_base_url", bean.xxlBaseUrl)
                .putString("app_guid", bean.appGuid)
                .putInt("app_member_grade_enable", bean.appMemberGradeEnable)
                .putInt("app_member_grade_conin", bean.appMemberGradeConin)
                .putString("app_fifing_no", bean.appFilingNo)
                .putString("app_fifing_url", bean.appFilingUrl)
                .putInt("app_page_show_type", bean.appPageShowType)
                .putInt("037", bean.setting037)
                .putInt("038", bean.setting038)
                .putString("userInfoAgreementUrl", bean.userInfoAgreementUrl)
                .putString("infoShareAgreementUrl", bean.infoShareAgreementUrl)
                .apply();
    }

    public static int getCategoryType() {
        // The default 1 only shows before any save, because saveAppInfo and setCategoryTypeSynced
        // both store 2.
        return prefs.getInt("category_type", 1);
    }

    // 分类类型固定保存为2，参数不使用
    public static void setCategoryTypeSynced(int type) {
        prefs.edit().putInt("category_type", 2).apply();

        // The field on the in-memory config is set directly, so it matches the stored value
        // without a reread.
        BaseApplication.instance.appConfig.categoryType = 2;
    }

    public static int getScanShowState() {
        return prefs.getInt("scan_show_state", 1);
    }

    public static int getMsgShowState() {
        return prefs.getInt("msg_show_state", 1);
    }

    public static int getLoginPageState() {
        return prefs.getInt("login_page_state", 1);
    }

    public static String getSearchText() {
        return prefs.getString("search_text", "");
    }

    public static int getUpdateFlag() {
        return prefs.getInt("update_flag", 0);
    }

    public static String getUpdateUrl() {
        return prefs.getString("update_url", "");
    }

    public static String getForceUpdateVersion() {
        // The default is the text "-1", not a number, so callers comparing versions receive a
        // string when nothing was saved.
        return prefs.getString("force_update_version", "-1");
    }

    public static String getSuggestUpdateVersion() {
        return prefs.getString("suggest_update_version", "-1");
    }

    public static String getOldVersion() {
        // If no old_version has been saved, returns the current versionName from appConfig, so a
        // first run reports the running version as the old one. A null versionName becomes "".
        String versionName = BaseApplication.instance.appConfig.versionName;
        return prefs.getString("old_version", versionName == null ? "" : versionName);
    }

    public static void setOldVersion(String version) {
        prefs.edit().putString("old_version", version).apply();
    }

    public static void saveAppVersionInfo(String is, String ts, String tstd) {
        // The three strings are written in one editor and then handed to appConfig, so storage and
        // memory agree after the call.
        prefs.edit().putString("app_is", is).putString("app_ts", ts).putString("app_tstd", tstd).apply();
        BaseApplication.instance.appConfig.updateVersionInfo(is, ts, tstd);
    }

    private static String getAppIs() {
        return prefs.getString("app_is", "");
    }

    private static String getAppTs() {
        return prefs.getString("app_ts", "");
    }

    private static String getAppTstd() {
        return prefs.getString("app_tstd", "");
    }

    /**
     * Reloads the three stored version strings and pushes them into appConfig. This restores the
     * in-memory values from what saveAppVersionInfo last stored, with "" for any value never
     * saved.
     */
    public static void pushVersionInfo() {
        String appIs = AppPrefs.getAppIs();
        String appTs = AppPrefs.getAppTs();
        String appTstd = AppPrefs.getAppTstd();

        BaseApplication.instance.appConfig.updateVersionInfo(appIs, appTs, appTstd);
    }

    public static int getWebOpenStatus() {
        return prefs.getInt("web_open_status", 1);
    }

    public static String getAppHtmlDomain() {
        // The default is null rather than "", so callers must check for null before using the
        // domain.
        return prefs.getString("app_html_domain", null);
    }

    public static int getRelOtherAppId() {
        // Returns -1 until saveAppInfo stores an id; the same holds for the page and company ids
        // below.
        return prefs.getInt("rel_other_app_id", -1);
    }

    public static int getRelOtherPageId() {
        return prefs.getInt("rel_other_page_id", -1);
    }

    public static int getAppChannelStatus() {
        return prefs.getInt("app_channel_status", 0);
    }

    public static int getIsRecharge() {
        return prefs.getInt("is_recharge", 0);
    }

    public static String getCoinName() {
        return prefs.getString("coin_name", "");
    }

    public static int getRelOtherCompanyId() {
        return prefs.getInt("rel_other_company_id", -1);
    }

    /**
     * Private store for the JSON array kept by saveVipDialogTime. It is separate from the
     * expiry-dialog array under its own key.
     */
    private static void saveVipDialogTimes(String jsData) {
        prefs.edit().putString("app_vip_dialog_times_jsdata", jsData).apply();
    }

    private static String getVipDialogTimesData() {
        return prefs.getString("app_vip_dialog_times_jsdata", null);
    }

    /**
     * Returns the int stored under dataName in the tips JSON object. It returns 0 when nothing is
     * stored, when the object is empty, or when parsing or lookup throws, since any exception is
     * swallowed. The unsaved default is the text "null", which passes the null and empty check and
     * reaches the parser.
     */
    public static int getWordsUserTipsValue(String dataName) {
        try {
            String wordTipsData = getWordsUserTipsData();
            if (wordTipsData != null && !wordTipsData.isEmpty()) {
                JsonObjectMap tipsDataObj = JsonParser.parseObject(wordTipsData);
                if (!tipsDataObj.isEmpty()) {
                    return tipsDataObj.getIntValue(dataName);
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public static void setWordsUserTipsData(String dataJSObj) {
        prefs.edit().putString("words_user_tips_data", dataJSObj).apply();
    }

    public static String getWordsUserTipsData() {
        // The default is the four-letter text "null", not a null reference, and saveWordsUserTip
        // tests for that exact text.
        return prefs.getString("words_user_tips_data", "null");
    }

    /**
     * Merges one key into the stored tips object. If the stored text is neither "null" nor empty
     * and parses to a non-empty object, the key is added or overwritten and the whole object is
     * rewritten. Otherwise a fresh object holding only this key replaces it. For example, stored
     * {"a":1} with save("b",2) gives {"a":1,"b":2}, while stored "null" gives {"b":2}.
     */
    public static void saveWordsUserTip(String dataName, int tips) {
        try {
            String wordTipsData = getWordsUserTipsData();
            if (!"null".equals(wordTipsData) && !wordTipsData.isEmpty()) {
                JsonObjectMap tipsDataObj = JsonParser.parseObject(wordTipsData);
                if (!tipsDataObj.isEmpty()) {
                    tipsDataObj.put(dataName, tips);
                    setWordsUserTipsData(tipsDataObj.toString());
                } else {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(dataName, tips);
                    setWordsUserTipsData(jsonObject.toString());
                }
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(dataName, tips);
                setWordsUserTipsData(jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static int getVersion2_19Stuff() {
        // Returns 0 until setVersion2_19Stuff stores a value.
        return prefs.getInt("version_2_19_stuff", 0);
    }

    public static void setVersion2_19Stuff(int stuff) {
        prefs.edit().putInt("version_2_19_stuff", stuff).apply();
    }

    public static String getWordUserSaveMd5() {
        // The unsaved default is the text "null", which saveWordBookMd5 checks for by value.
        return prefs.getString("word_user_save_md5", "null");
    }

    public static void setWordUserSaveMd5(String jsonData) {
        prefs.edit().putString("word_user_save_md5", jsonData).apply();
    }

    // 校验单词本基础数据的MD5是否与本地保存的一致
    public static boolean isWordUserMd5Matched(String userId, String bookId, String md5) {
        try {
            String savedDataMd5 = getWordUserSaveMd5();
            Logger.debug("DataUpdatesTools", " >>> Local Data== " + savedDataMd5);
            // The default text "null" is not empty, so it goes to the parser. A parse failure
            // lands in the catch block and the method returns false.
            if (!savedDataMd5.isEmpty()) {
                JsonArrayList jsonArr;
                jsonArr = JsonParser.parseArray(savedDataMd5);
                Logger.debug("DataUpdatesTools", " >>> Local Json Data== " + jsonArr.toString());
                if (!jsonArr.isEmpty()) {
                    for (int j = 0; j < jsonArr.size(); j++) {
                        JsonObjectMap jsonObject = jsonArr.getJsonObject(j);
                        String key = userId + bookId;
                        if (jsonObject.containsKey(key) && jsonObject.getString(key).equals(md5)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The message is fetched and dropped, so any failure while reading simply means "not
            // matched".
            e.getMessage();
        }
        return false;
    }

    // 保存单词本基础数据的MD5
    public static void saveWordBookMd5(String userId, String bookId, String md5) {
        try {
            Logger.info("DataUpdatesTools", " =================================== ");
            Logger.debug("DataUpdatesTools", " >>> 保存用户单词书数据的MD5. userId= " + userId + " bookId= " + bookId + " dataMd5= " + md5);

            String savedDataMd5 = getWordUserSaveMd5();
            // This placeholder is overwritten on every path that reaches the final write.
            String saveMd5 = "null";
            if (!"null".equals(savedDataMd5) && !savedDataMd5.isEmpty()) {
                JsonArrayList jsonArr = JsonParser.parseArray(savedDataMd5);
                if (!jsonArr.isEmpty()) {
                    for (int j = 0; j < jsonArr.size(); j++) {
                        JsonObjectMap jsonObject = jsonArr.getJsonObject(j);
                        String key = userId + bookId;
                        if (jsonObject.containsKey(key)) {
                            // 存在，直接覆盖
                            jsonObject.put(key, md5);
                            saveMd5 = jsonArr.toString();
                            setWordUserSaveMd5(saveMd5);
                            Logger.debug("DataUpdatesTools", " >>> 保存用户单词书数据的MD5. B" + saveMd5);
                            // The early return stops the final write below from running a second
                            // time.
                            return;
                        }
                    }

                    // 不存在，数组中新增一个Obj
                    JsonObjectMap jsonObject = new JsonObjectMap();
                    jsonObject.put(userId + bookId, md5);
                    jsonArr.add(jsonObject);
                    saveMd5 = jsonArr.toString();
                    setWordUserSaveMd5(saveMd5);
                    Logger.debug("DataUpdatesTools", " >>> 保存用户单词书数据的MD5. E" + saveMd5);
                    return;
                } else {
                    JsonObjectMap jsonObject = new JsonObjectMap();
                    jsonObject.put(userId + bookId, md5);
                    jsonArr.add(jsonObject);
                    saveMd5 = jsonArr.toString();
                    Logger.debug("DataUpdatesTools", " >>> 保存用户单词书数据的MD5. c" + saveMd5);
                }
            } else {
                JSONArray userWordDataJsonArr = new JSONArray();
                JSONObject userWordObj = new JSONObject();
                userWordObj.put(userId + bookId, md5);
                userWordDataJsonArr.put(userWordObj);
                saveMd5 = userWordDataJsonArr.toString();
                Logger.debug("DataUpdatesTools", " >>> 保存用户单词书数据的MD5. A" + saveMd5);
            }
            // Reached only by the empty-array branch and the fresh-start branch, which build the
            // value without writing it themselves.
            setWordUserSaveMd5(saveMd5);

        } catch (Exception e) {
            // On an exception before any write, the stored array stays as it was.
            e.getMessage();
        }
    }

    public static int getDeviceDefaultOrientation() {
        return prefs.getInt("device_default_orientation", 0);
    }

    public static void setDeviceDefaultOrientation(int orientation) {
        prefs.edit().putInt("device_default_orientation", orientation).apply();
    }

    public static String getUserToken() {
        // Returns an empty string, not null, when no token is stored.
        return prefs.getString("user_token", "");
    }

    public static void setUserToken(String token) {
        prefs.edit().putString("user_token", token).apply();
    }

    public static int getUserTokenTime() {
        // Returns -1 until setUserTokenTime stores a time.
        return prefs.getInt("user_token_time", -1);
    }

    public static void setUserTokenTime(int time) {
        prefs.edit().putInt("user_token_time", time).apply();
    }

    public static int getSendUserTag() {
        return prefs.getInt("SEND_USER_TAG", 0);
    }

    public static int getAssignmentStatus() {
        return prefs.getInt("ASSIGNMENT_STATUS", -1);
    }

    public static String getAssignmentUrl() {
        return prefs.getString("ASSIGNMENT_URL", "");
    }

    public static String getAgreementUrl() {
        return prefs.getString("AGREEMENT_URL", "");
    }

    public static String getPrivacyUrl() {
        return prefs.getString("PRIVACY_URL", "");
    }

    public static String getVipAgreementUrl() {
        return prefs.getString("VIP_AGREEMENT_URL", "");
    }

    public static String getTradingUrl() {
        return prefs.getString("TRADING_URL", "");
    }

    public static int getLearnReportStatus() {
        return prefs.getInt("LEARN_REPORT_STATUS", -1);
    }

    public static String getLearnReportUrl() {
        return prefs.getString("LEARN_REPORT_URL", "");
    }

    public static int getBabyStatus() {
        return prefs.getInt("BABY_STATUS", 2);
    }

    public static String getFeedbackUrl() {
        return prefs.getString("FEEDBACK_URL", "");
    }

    public static int getStatPostCount() {
        // Returns 5 when saveAppInfo has not stored a value.
        return prefs.getInt("STAT_POST_COUNT", 5);
    }

    public static String getXxlBaseUrl() {
        // The default is null, so callers must check for null before building a request from it.
        return prefs.getString("xxl_base_url", null);
    }

    public static int getGradeStatus() {
        return prefs.getInt("GRADE_STATUS", 0);
    }

    public static int getStuNumStatus() {
        return prefs.getInt("STU_NUM_STATUS", 0);
    }

    public static String getExplainGuideUrl() {
        return prefs.getString("EXPLAIN_GUIDE_URL", "");
    }

    public static int getTokenStatus() {
        return prefs.getInt("token_status", -1);
    }

    public static void setTokenStatus(int status) {
        prefs.edit().putInt("token_status", status).apply();
    }

    public static int getArLogin() {
        return prefs.getInt("AR_LOGIN", 2);
    }

    public static int getArLoginStyle() {
        return prefs.getInt("AR_LOGIN_STYLE", 1);
    }

    public static int getArScanStatus() {
        return prefs.getInt("AR_SCAN_STATUS", 2);
    }

    public static int getDoubleSpeedStatus() {
        return prefs.getInt("double_speed_status", 1);
    }

    public static String getH5Domain() {
        return prefs.getString("H5_DOMAIN", null);
    }

    public static int getOrgStatus() {
        return prefs.getInt("ORG_STATUS", 0);
    }

    public static String getOrganizationInfo() {
        return prefs.getString("lg_organization_info", "");
    }

    public static int getMobileNetworkState() {
        // Returns 2 until setMobileNetworkState stores a value.
        return prefs.getInt("mobile_network_state", 2);
    }

    public static void setMobileNetworkState(int state) {
        prefs.edit().putInt("mobile_network_state", state).apply();
    }

    public static int getWxAutoRegister() {
        return prefs.getInt("wx_auto_register", -1);
    }

    public static void setUploadPath(String value) {
        prefs.edit().putString("upload_path", value).apply();
    }

    public static int getPayMethodIndex() {
        return prefs.getInt("pay_method_index", 0);
    }

    public static void setPayMethodIndex(int index) {
        prefs.edit().putInt("pay_method_index", index).apply();
    }

    public static String getCurVersion() {
        return prefs.getString("cur_version", null);
    }

    public static void setCurVersion(String version) {
        prefs.edit().putString("cur_version", version).apply();
    }

    public static int getViewerMenuPage(int fragIndex) {
        // The caller's fragIndex serves as the default, so each caller picks its own fallback page
        // until one is saved.
        return prefs.getInt("viewer_menu_page", fragIndex);
    }

    public static void setViewerMenuPage(int page) {
        prefs.edit().putInt("viewer_menu_page", page).apply();
    }

    public static int getViewerEpubMenuPage() {
        return prefs.getInt("viewer_epub_menu_page", 0);
    }

    public static void setViewerEpubMenuPage(int page) {
        prefs.edit().putInt("viewer_epub_menu_page", page).apply();
    }

    public static int getPackagePage() {
        return prefs.getInt("package_page", 0);
    }

    public static void setPackagePage(int page) {
        prefs.edit().putInt("package_page", page).apply();
    }

    /**
     * Rebuilds the list from Gson JSON, using a TypeToken so the elements come back as UserBook
     * rather than generic maps. It returns a new empty ArrayList when nothing is stored. Each call
     * returns a fresh list, so changes to it are kept only after they are serialized back.
     */
    public static List<UserBook> getUserBookList() {
        gson = new Gson();
        String userBookString = prefs.getString("user_book_prefs", null);
        if (userBookString != null) {
            Type type = new TypeToken<List<UserBook>>() {
            }.getType();
            return gson.fromJson(userBookString, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The text is stored as given, and getUserBookList later parses it as a List<UserBook>, so it
     * must be in that Gson format.
     */
    public static void setUserBookPrefs(String userBooks) {
        prefs.edit().putString("user_book_prefs", userBooks).apply();
    }

    /**
     * Reads, appends and rewrites the whole list. It does not check for an equal record first;
     * containsBookRecord is the separate check for that.
     */
    public static void addBookRecord(UserBook userBook) {
        gson = new Gson();
        List<UserBook> userBooks = getUserBookList();
        userBooks.add(userBook);
        String userBookString = gson.toJson(userBooks);
        prefs.edit().putString("user_book_prefs", userBookString).apply();
    }

    public static boolean containsBookRecord(UserBook userBook) {
        // Matches with UserBook.equals against a freshly loaded copy of the stored list.
        List<UserBook> userBooks = getUserBookList();
        return userBooks.contains(userBook);
    }

    /**
     * Finds the first record equal to userBook and copies only its code, then rewrites the whole
     * list even when no record matched. gson is non-null here because getUserBookList assigned it
     * on the line above.
     */
    public static void updateBookRecord(UserBook userBook) {
        List<UserBook> userBooks = getUserBookList();
        for (int i = 0; i < userBooks.size(); i++) {
            UserBook userBookTemp = userBooks.get(i);
            if (userBookTemp.equals(userBook)) {
                userBookTemp.setCode(userBook.getCode());
                break;
            }
        }
        String userBookString = gson.toJson(userBooks);
        prefs.edit().putString("user_book_prefs", userBookString).apply();
    }

    /**
     * Matches on bookId and uuid directly rather than on equals. It returns the first matching
     * code, or -1 when no record matches, including when the list is empty.
     */
    public static int getUserBookCode(String bookId, String uuid) {
        int code = -1;
        List<UserBook> records = getUserBookList();
        for (UserBook record : records) {
            if (record.getBookId().equals(bookId) && record.getUuid().equals(uuid)) {
                return record.getCode();
            }
        }
        return code;
    }

    public static String getPageJsonInfo(){
        return prefs.getString("page_json_info", "");
    }

    public static long getStatisticSendTime() {
        // With nothing stored, returns the current time in epoch seconds (milliseconds divided by
        // 1000), so an unsaved send time reads as "now".
        return prefs.getLong("statistic_send_time", System.currentTimeMillis() / 1000);
    }

    public static void setStatisticSendTime(long time) {
        prefs.edit().putLong("statistic_send_time", time).apply();
    }

    public static int getStatisticSendCount() {
        return prefs.getInt("statistic_send_count", 0);
    }

    public static void setStatisticSendCount(int count) {
        prefs.edit().putInt("statistic_send_count", count).apply();
    }

    public static long getAppStartTime() {
        // Same seconds-based default as the statistic time, so an unsaved start time reads as the
        // current second.
        return prefs.getLong("app_start_time", System.currentTimeMillis() / 1000);
    }

    public static void setAppStartTime(long time) {
        prefs.edit().putLong("app_start_time", time).apply();
    }

    public static long getAppStopTime() {
        // Also defaults to the current epoch second, so an unsaved start and stop time read as
        // almost equal.
        return prefs.getLong("app_stop_time", System.currentTimeMillis() / 1000);
    }

    public static void setAppStopTime(long time) {
        prefs.edit().putLong("app_stop_time", time).apply();
    }

    /**
     * Private store for the expiry-dialog JSON array. The read and write methods share this exact
     * key string.
     */
    private static void saveVipExpDialogTimesData(String jsData) {
        prefs.edit().putString("app_vip_exp_dailog_times_jsdata", jsData).apply();
    }

    private static String getVipExpDialogTimesData() {
        return prefs.getString("app_vip_exp_dailog_times_jsdata", null);
    }

    /**
     * Scans the array of one-key objects and returns the string stored under dataName in the first
     * element that holds it. It returns null when nothing is stored, when no element has the key,
     * or when parsing throws.
     */
    public static String getVipExpDialogTimes(String dataName) {
        try {
            String vipDialogTimes = getVipExpDialogTimesData();
            if (vipDialogTimes != null && !vipDialogTimes.isEmpty()) {
                JsonArrayList jsonArr = JsonParser.parseArray(vipDialogTimes);
                Logger.debug(VipOnlineTipsFragment.TAG, " >>> Local Json Data== " + jsonArr.toString());
                if (!jsonArr.isEmpty()) {
                    for (int j = 0; j < jsonArr.size(); j++) {
                        JsonObjectMap jsonObject = jsonArr.getJsonObject(j);
                        if (jsonObject.containsKey(dataName)) {
                            return jsonObject.getString(dataName);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Applies the same overwrite-or-append procedure as saveWordBookMd5, keyed by dataName and
     * storing dialogTime. Here the unsaved default is a real null, so the check is for null rather
     * than the text "null". For example, [{"x":"t1"}] plus ("y","t2") gives
     * [{"x":"t1"},{"y":"t2"}].
     */
    public static void saveVipExpDialogTime(String dataName, String dialogTime) {
        try {
            String vipDialogTimeData = getVipExpDialogTimesData();
            String saveData = "null";
            if (vipDialogTimeData != null && !vipDialogTimeData.isEmpty()) {
                JsonArrayList jsonArr = JsonParser.parseArray(vipDialogTimeData);
                if (!jsonArr.isEmpty()) {
                    for (int j = 0; j < jsonArr.size(); j++) {
                        JsonObjectMap jsonObject = jsonArr.getJsonObject(j);
                        if (jsonObject.containsKey(dataName)) {
                            // 存在，直接覆盖
                            jsonObject.put(dataName, dialogTime);
                            saveData = jsonArr.toString();
                            // Writes and returns immediately, so the final write after the
                            // branches is skipped.
                            saveVipExpDialogTimesData(saveData);
                            Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户下次弹窗时间. B" + saveData);
                            return;
                        }
                    }

                    // 不存在，数组中新增一个Obj
                    JsonObjectMap jsonObject = new JsonObjectMap();
                    jsonObject.put(dataName, dialogTime);
                    jsonArr.add(jsonObject);
                    saveData = jsonArr.toString();
                    saveVipExpDialogTimesData(saveData);
                    Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户次弹窗时间. E" + saveData);
                    return;
                } else {
                    JsonObjectMap jsonObject = new JsonObjectMap();
                    jsonObject.put(dataName, dialogTime);
                    jsonArr.add(jsonObject);
                    saveData = jsonArr.toString();
                    Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户次弹窗时间. c" + saveData);
                }
            } else {
                JSONArray dialogTimesJsonArr = new JSONArray();
                JSONObject dialogTimeObj = new JSONObject();
                dialogTimeObj.put(dataName, dialogTime);
                dialogTimesJsonArr.put(dialogTimeObj);
                saveData = dialogTimesJsonArr.toString();
                Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户下次弹窗时间. A" + saveData);
            }
            // Reached only from the empty-array branch and the fresh-start branch, which build the
            // array without writing it.
            saveVipExpDialogTimesData(saveData);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Works exactly like saveVipExpDialogTime but reads and writes the other array key, so the two
     * sets of dialog times never overwrite each other.
     */
    public static void saveVipDialogTime(String dataName, String dialogTime) {
        try {
            String vipDialogTimeData = getVipDialogTimesData();
            String saveData = "null";
            if (vipDialogTimeData != null && !vipDialogTimeData.isEmpty()) {
                JsonArrayList jsonArr = JsonParser.parseArray(vipDialogTimeData);
                if (!jsonArr.isEmpty()) {
                    for (int j = 0; j < jsonArr.size(); j++) {
                        JsonObjectMap jsonObject = jsonArr.getJsonObject(j);
                        if (jsonObject.containsKey(dataName)) {
                            // 存在，直接覆盖
                            jsonObject.put(dataName, dialogTime);
                            saveData = jsonArr.toString();
                            // The overwrite path writes here and returns, skipping the final write
                            // at the end.
                            saveVipDialogTimes(saveData);
                            Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户下次弹窗时间. B" + saveData);
                            return;
                        }
                    }

                    // 不存在，数组中新增一个Obj
                    JsonObjectMap jsonObject = new JsonObjectMap();
                    jsonObject.put(dataName, dialogTime);
                    jsonArr.add(jsonObject);
                    saveData = jsonArr.toString();
                    saveVipDialogTimes(saveData);
                    Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户次弹窗时间. E" + saveData);
                    return;
                } else {
                    JsonObjectMap jsonObject = new JsonObjectMap();
                    jsonObject.put(dataName, dialogTime);
                    jsonArr.add(jsonObject);
                    saveData = jsonArr.toString();
                    Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户次弹窗时间. c" + saveData);
                }
            } else {
                JSONArray dialogTimesJsonArr = new JSONArray();
                JSONObject dialogTimeObj = new JSONObject();
                dialogTimeObj.put(dataName, dialogTime);
                dialogTimesJsonArr.put(dialogTimeObj);
                saveData = dialogTimesJsonArr.toString();
                Logger.debug(VipOnlineTipsFragment.TAG, " >>> 保存用户下次弹窗时间. A" + saveData);
            }
            // The shared final write for the branches that only built the array.
            saveVipDialogTimes(saveData);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static int getCustomVipPageId() {
        // Returns -1 until setCustomVipPageId stores an id.
        return prefs.getInt("CUSTOM_VIP_PAGE_ID", -1);
    }

    public static void setCustomVipPageId(int id) {
        prefs.edit().putInt("CUSTOM_VIP_PAGE_ID", id).apply();
    }

    public static boolean isOpenTypeShowForce() {
        return prefs.getBoolean("open_type_show_force", false);
    }

    public static void setOpenTypeShowForce(boolean show) {
        prefs.edit().putBoolean("open_type_show_force", show).apply();
    }

    public static String getVipBookIcon() {
        return prefs.getString("VIP_BOOK_ICON", "");
    }

    public static String getVipManualUrl() {
        return prefs.getString("VIP_MANUAL_URL", "");
    }

    public static int getSplashAgreementPrivacyStatus() {
        return prefs.getInt("SPLASH_AGREEMENT_PRIVACY_STATUS", 0);
    }

    public static String getSplashAgreementPrivacyUrl() {
        return prefs.getString("SPLASH_AGREEMENT_PRIVACY_URL", "");
    }

    public static int getLoginType() {
        return prefs.getInt("LOGIN_TYPE", 1);
    }

    public static int getWidsomStatus() {
        return prefs.getInt("widsom_status", -1);
    }

    public static String getPageBsName() {
        // With no saved name, falls back to a string resource resolved on each call, so the
        // default follows the app's current locale. The four page-name getters below work the same
        // way.
        return prefs.getString("page_bs_name", BaseApplication.instance.getString(R.string.sts_19007));
    }

    public static String getPageRecName() {
        return prefs.getString("page_rec_name", BaseApplication.instance.getString(R.string.sts_19012));
    }

    public static String getPageDisName() {
        return prefs.getString("page_dis_name", BaseApplication.instance.getString(R.string.sts_19023));
    }

    public static String getPageLearnName() {
        return prefs.getString("page_learn_name", BaseApplication.instance.getString(R.string.learn_page_name));
    }

    public static String getPagePerName(){
        return prefs.getString("page_per_name", BaseApplication.instance.getString(R.string.sts_15023));
    }

    public static void setPageBsName(String name) {
        prefs.edit().putString("page_bs_name", name).apply();
    }

    public static void setPageRecName(String name) {
        prefs.edit().putString("page_rec_name", name).apply();
    }

    public static void setPageDisName(String name) {
        prefs.edit().putString("page_dis_name", name).apply();
    }

    public static void setPageLearnName(String name){
        prefs.edit().putString("page_learn_name", name).apply();
    }

    public static void setPagePerName(String name){
        prefs.edit().putString("page_per_name", name).apply();
    }

    public static int getLearnPageStatus() {
        return prefs.getInt("LEARN_PAGE_STATUS", 0);
    }
    
    public static void setWmH5(String h5){
        prefs.edit().putString("wm_h5", h5).apply();
    }
    
    public static String getWmH5(){
        // Returns null until setWmH5 stores a value; the audio and data getters below also default
        // to null.
        return prefs.getString("wm_h5", null);
    }
    public static void setWmAudio(String audio){
        prefs.edit().putString("wm_audio", audio).apply();
    }
    public static String getWmAudio(){
        return prefs.getString("wm_audio", null);
    }
    public static void setWmData(String data){
        prefs.edit().putString("wm_data", data).apply();
    }
    public static String getWmData(){
        return prefs.getString("wm_data", null);
    }
    /**
     * 保存企业name、logo、电话和邮箱
     */
    public static void saveCompanyInfo(String companyName, String companyLogo, String companyTel, String companyMail) {
        // The four values share one editor, so they become visible together.
        prefs.edit()
                .putString("company_name", companyName)
                .putString("company_logo", companyLogo)
                .putString("company_tel", companyTel)
                .putString("company_mail", companyMail)
                .apply();
    }
    /**
     * 获取企业name、logo、电话和邮箱（返回数组）
     */
    public static String[] getCompanyInfo() {
        // The array order is always name, logo, phone, mail, with "" for any value not saved.
        return new String[]{prefs.getString("company_name", ""),
                prefs.getString("company_logo", ""),
                prefs.getString("company_tel", ""),
                prefs.getString("company_mail", "")};
    }
    public static void setCompanyTime(long time) {
        prefs.edit().putLong("company_time", time).apply();
    }
    public static long getCompanyTime() {
        return prefs.getLong("company_time", 0L);
    }
    public static long getLastClickTime() {
        return prefs.getLong("last_click_time", 0L);
    }
    public static void setLastClickTime(long time) {
        prefs.edit().putLong("last_click_time", time).apply();
    }

    /**
     * The wx text goes to account_ac, while wxInt goes to account_wx, so the two WeChat-related
     * parameters land under different keys. Each of the six setters applies its own editor, so
     * readers can see a partly updated set until all six have run.
     */
    public static void setAccountInfo(String wx, String pn, String mail, int qq,int wxInt,int hasPwd){
        setAccountAc(wx);
        setAccountMail(mail);
        setAccountPn(pn);
        setAccountQq(qq);
        setAccountWx(wxInt);
        setAccountHasPwd(hasPwd);
    }
    public static void setAccountAc(String value){
        prefs.edit().putString("account_ac", value).apply();
    }
    public static String getAccountAc(){
        return prefs.getString("account_ac","");
    }
    public static void setAccountMail(String value){
        prefs.edit().putString("account_mail", value).apply();
    }
    public static String getAccountMail(){
        return prefs.getString("account_mail","");
    }
    public static void setAccountPn(String value){
        prefs.edit().putString("account_pn", value).apply();
    }
    public static String getAccountPn(){
        return prefs.getString("account_pn","");
    }
    public static void setAccountQq(int value){
        prefs.edit().putInt("account_qq", value).apply();
    }
    public static int getAccountQq(){
        return prefs.getInt("account_qq",0);
    }
    public static void setAccountWx(int value){
        prefs.edit().putInt("account_wx", value).apply();
    }
    public static int getAccountWx(){
        return prefs.getInt("account_wx",0);
    }
    public static void setAccountHasPwd(int value){
        prefs.edit().putInt("account_haspwd", value).apply();
    }
    public static int getAccountHasPwd(){
        return prefs.getInt("account_haspwd",0);
    }
    /**
     * Passes straight through to setAccountWx; the three methods below likewise forward to their
     * account setters.
     */
    public static void setWxAccount(int value){
        setAccountWx(value);
    }
    public static void setQqAccount(int value){
        setAccountQq(value);
    }
    public static void setMailAccount(String value){
        setAccountMail(value);
    }
    public static void setPnAccount(String value){
        setAccountPn(value);
    }
    
    public static String getMarketFlag() {
        return prefs.getString("market_flag", null);
    }

    public static void setMarketFlag(String marketFlag) {
        prefs.edit().putString("market_flag", marketFlag).apply();
    }

    public static String getShownUpdateDialogLocalVersion() {
        return prefs.getString("shown_update_dialog_local_version", "");
    }

    public static void setShownUpdateDialogLocalVersion(String shownUpdateDialogLocalVersion) {
        prefs.edit().putString("shown_update_dialog_local_version", shownUpdateDialogLocalVersion).apply();
    }

    public static String getShownUpdateDialogVersion() {
        return prefs.getString("shown_update_dialog_version", "");
    }

    public static void setShownUpdateDialogVersion(String shownUpdateDialogVersion) {
        prefs.edit().putString("shown_update_dialog_version", shownUpdateDialogVersion).apply();
    }

    public static int getSpecialBugVersionCode() {
        return prefs.getInt("app_special_bug_version_code", -1);
    }

    public static void setSpecialBugVersionCode(int versionCode) {
        prefs.edit().putInt("app_special_bug_version_code", versionCode).apply();
    }

    public static int getSpecialVersionCode() {
        return prefs.getInt("app_special_version_code", -1);
    }

    public static void setSpecialVersionCode(int versionCode) {
        prefs.edit().putInt("app_special_version_code", versionCode).apply();
    }

    public static boolean isKeyAps() {
        return prefs.getBoolean("KEY_APS", false);
    }

    public static void setKeyAps(boolean val) {
        prefs.edit().putBoolean("KEY_APS", val).apply();
    }

    public static boolean isAppEnable() {
        // Stays false until enableApp runs, and no member here sets it back to false.
        return prefs.getBoolean("app_enable", false);
    }

    public static void enableApp() {
        prefs.edit().putBoolean("app_enable", true).apply();
    }

    public static long getGetAppInfoTime() {
        return prefs.getLong("get_app_info_time", 0L);
    }

    public static void setGetAppInfoTime(long time) {
        prefs.edit().putLong("get_app_info_time", time).apply();
    }

    public static String getLastSrcVersion() {
        return prefs.getString("last_src_version", "");
    }

    public static void setLastSrcVersion(String version) {
        prefs.edit().putString("last_src_version", version).apply();
    }

    public static long getMsgTime(int pageType) {
        // The page type is appended to the key, so pageType 3 uses "msg_time3". Each page keeps
        // its own time, with 0 when unsaved.
        return prefs.getLong("msg_time" + pageType, 0);
    }

    public static void saveMsgTime(int pageType, long time) {
        prefs.edit().putLong("msg_time" + pageType, time).apply();
    }

    public static int getSeq() {
        return prefs.getInt("seq",0);
    }

    public static void setSeq(int value) {
        prefs.edit().putInt("seq", value).apply();
    }

    public static void setNotVersion22(boolean value){
        prefs.edit().putBoolean("is_not_version_2_2", value).apply();
    }

    public static boolean isNotVersion22(){
        return prefs.getBoolean("is_not_version_2_2", false);
    }

    public static boolean isOldDbDeleted() {
        return prefs.getBoolean("old_db_deleted", false);
    }

    public static void markOldDbDeleted() {
        prefs.edit().putBoolean("old_db_deleted", true).apply();
    }

    public static long getServerTime() {
        // An unsaved server time reads as the device's current epoch second.
        return prefs.getLong("server_time", System.currentTimeMillis() / 1000);
    }

    public static void setServerTime(long time) {
        prefs.edit().putLong("server_time", time).apply();
    }

    public static boolean isRequestSsl() {
        // Defaults to true. disableRequestSsl can only switch it off, and nothing here switches it
        // back on.
        return prefs.getBoolean("request_ssl", true);
    }

    public static void disableRequestSsl() {
        prefs.edit().putBoolean("request_ssl", false).apply();
    }

    public static String getXfAppId() {
        // Returns null until saveAppInfo stores a value; the other key getters nearby also default
        // to null.
        return prefs.getString("xf_app_id", null);
    }
    public static String getStAppKey() {
        return prefs.getString("st_app_key", null);
    }

    public static String getStSecretKey() {
        return prefs.getString("st_secret_key", null);
    }
    public static int getAppMemberGradeEnable() {
        return prefs.getInt("app_member_grade_enable", 0);
    }
    public static int getAppMemberGradeConin() {
        return prefs.getInt("app_member_grade_conin", 0);
    }
    public static String getAppGuid() {
        return prefs.getString("app_guid", null);
    }
    public static String getAppFilingNo() {
        return prefs.getString("app_fifing_no", null);
    }
    public static String getAppFilingUrl() {
        return prefs.getString("app_fifing_url", null);
    }
    public static String getVipServiceUrl() {
        return prefs.getString("vip_service_url", null);
    }
    public static String getAutoRenewalUrl() {
        return prefs.getString("auto_renewal_url", null);
    }
    public static int getSearchStatus() {
        return prefs.getInt("search_status", 1);
    }
    public static String getXfStatus() {
        return prefs.getString("xf_status", null);
    }
    public static int getAppPageShowType() {
        return prefs.getInt("app_page_show_type", 0);
    }
    public static void saveBookBackground(int index,int byType,int radio,int pbookId,int lessonId){
        // The three ints are joined with underscores, for example 2, 1 and 0 become "2_1_0", which
        // getBookBackgroundIds splits again. The string and the two ids use three separate
        // editors.
        String strValue = index+"_"+byType+"_"+radio;
        prefs.edit().putString("book_background_str",strValue).apply();
        prefs.edit().putInt("book_background_p_book_id",pbookId).apply();
        prefs.edit().putInt("book_background_lesson_id",lessonId).apply();
    }
    /**
     * Returns five values in the order index, byType, radio, pbookId, lessonId, or an empty list
     * when the stored string does not split into exactly three parts. The default "" splits into
     * one part, so an unsaved background gives an empty list.
     */
    public static List<Integer> getBookBackgroundIds() {
        List<Integer> sourceList = new ArrayList<>();
        String value = prefs.getString("book_background_str", "");
        int pbookId = prefs.getInt("book_background_p_book_id", -1);
        int lessonId = prefs.getInt("book_background_lesson_id", -1);
        if(value!=null){
            String[] values = value.split("_");
            try {
                if(values.length==3){
                    for(String v : values){
                        sourceList.add(Integer.parseInt(v));
                    }
                    sourceList.add(pbookId);
                    sourceList.add(lessonId);
                }
            } catch (NumberFormatException e) {
                Logger.error(e);
            }
        }
        return  sourceList;
    }

    public static String getUserInfoAgreementUrl() {
        return prefs.getString("userInfoAgreementUrl", "");
    }

    public static String getInfoShareAgreementUrl() {
        return prefs.getString("infoShareAgreementUrl", "");
    }

    // 获取setting
    public static int getSetting008() {
        return prefs.getInt("008", 1);
    }
    public static int getSetting001() {
        return prefs.getInt("001", -1);
    }
    public static int getSetting002() {
        return prefs.getInt("002", 0);
    }
    public static int getSetting003() {
        return prefs.getInt("003", 0);
    }
    public static int getSetting004() {
        // Defaults to the packed int for opaque black, as does getSetting006.
        return prefs.getInt("004", Color.BLACK);
    }
    public static int getSetting005() {
        return prefs.getInt("005", 10);
    }
    public static int getSetting006() {
        return prefs.getInt("006", Color.BLACK);
    }
    public static int getSetting007() {
        return prefs.getInt("007", 10);
    }
    public static int getSetting010() {
        return prefs.getInt("010", -1);
    }
    public static String getSetting011() {
        // The default is a colour string in #rrggbb text form, not a packed int.
        return prefs.getString("011", "#c1c1c1");
    }
    public static Float getSetting012() {
        // Must be read as float because saveAppInfo stores "012" with putFloat. Reading it as int
        // would throw ClassCastException.
        return prefs.getFloat("012", 1.0f);
    }
    public static String getSetting013() {
        return prefs.getString("013", "");
    }
    public static boolean isFlag014() {
        // Flags "014" and "015" are set only through their setters here and are not written by
        // saveAppInfo.
        return prefs.getBoolean("014", false);
    }
    public static void setFlag014(boolean value) {
        prefs.edit().putBoolean("014", value).apply();
    }
    public static boolean isFlag015() {
        return prefs.getBoolean("015", false);
    }
    public static void setFlag015(boolean value) {
        prefs.edit().putBoolean("015", value).apply();
    }
    public static boolean isFlag016() {
        // Defaults to true, unlike the other flags, until saveAppInfo stores a boolean under
        // "016".
        return prefs.getBoolean("016", true);
    }
    public static int getSetting021() {
        return prefs.getInt("021", 0);
    }
    public static int getSetting022() {
        return prefs.getInt("022", 0);
    }
    public static JSONObject getSetting023Json() {
        try{
            // An unsaved value is "", which fails to parse. That failure, and any other, returns
            // an empty JSONObject instead of throwing.
            return new JSONObject(prefs.getString("023", ""));
        }catch (Exception e){
            return new JSONObject();
        }
    }
    public static int getSetting026() {
        return prefs.getInt("026", 5);
    }
    public static int getSetting027() {
        return prefs.getInt("027", 5);
    }
    public static String getSetting028() {
        return prefs.getString("028", "");
    }
    public static String getSetting029() {
        return prefs.getString("029", "");
    }
    public static String getSetting030() {
        return prefs.getString("030", "");
    }
    public static String getSetting035() {
        return prefs.getString("035", "");
    }
    public static String getSetting036() {
        return prefs.getString("036", "");
    }
    public static int getSetting038() {
        // Returns -99 until saveAppInfo stores a value; "032", "033", "034" and "037" below share
        // the same default.
        return prefs.getInt("038", -99);
    }
    public static int getSetting032() {
        return prefs.getInt("032", -99);
    }
    public static int getSetting033() {
        return prefs.getInt("033", -99);
    }
    public static int getSetting034() {
        return prefs.getInt("034", -99);
    }
    public static int getSetting037() {
        return prefs.getInt("037", -99);
    }
    public static int getSetting009() {
        // Defaults to the packed int for Color.GRAY, unlike the black defaults of "004" and "006".
        return prefs.getInt("009", Color.GRAY);
    }
    public static int getSetting031() {
        // Defaults to -999, unlike the -99 of the nearby settings.
        return prefs.getInt("031", -999);
    }

}
