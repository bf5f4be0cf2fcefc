/*
 * Plain data holder for server-sent app settings: public int flags, strings and URLs, plus a list
 * of page modules and a list of search field names. Unset fields keep Java defaults, so a fresh
 * instance, like the one BaseApplication creates at startup, reads 0, false or null everywhere
 * until real data is copied in.
 */
package com.bravano.vvportal.datasource.bean;

import java.util.ArrayList;
import java.util.List;

import json.JsonObjectMap;

/**
 * The app's settings as the server sends them; AppPrefs.saveAppInfo stores them.
 */
public class AppInfoRespBean {
    public int appType;
    public int wxAutoRegister;
    public int scanShowState;
    public int msgShowState;
    public int loginPageState;
    public String forceUpdateVersion;
    public String suggestUpdateVersion;
    public int updateFlag;
    public String updateUrl;
    public int searchStatus;
    public String searchText;
    public int webOpenStatus;
    public String appHtmlDomain;
    public int relOtherAppId;
    public int relOtherPageId;
    public int appChannelStatus;
    public int relOtherCompanyId;
    public String coinName;
    public int isRecharge;
    public int learnReportStatus;
    public String learnReportUrl;
    public int assignmentStatus;
    public String assignmentUrl;
    public int babyStatus;
    public int sendUserTag;
    public int gradeStatus;
    public int stuNumStatus;
    public String agreementUrl;
    public String privacyUrl;
    public String tradingUrl;
    public String feedbackUrl;
    public int statPostCount;
    public int splashAgreementPrivacyStatus;
    public String splashAgreementPrivacyUrl;
    public String vipBookIcon;
    public String vipManualUrl;
    public String vipAgreementUrl;
    public int loginType;
    public int orgStatus;
    public int learnPageStatus;
    public String explainGuideUrl;
    public int arLogin;
    public int arLoginStyle;
    public String h5Domain;
    public int arScanStatus;
    public int setting001;
    public int setting002;
    public int setting003;
    public int setting004;
    public int setting005;
    public int setting006;
    public int setting007;
    public int setting008;
    public int setting009;
    public int setting010;
    public String setting011;
    public float setting012;
    public String setting013;
    public boolean setting016;
    public int setting021;
    public int setting022;
    /**
     * A nested JSON object kept as a map. JsonObjectMap.getIntValue reads numbers or numeric
     * strings from it and returns 0 for missing keys.
     */
    public JsonObjectMap setting023;
    public int setting026;
    public int setting027;
    public String setting028;
    public String setting029;
    public String setting030;
    public int setting031;
    public int setting032;
    public int setting034;
    public int setting033;
    public String setting035;
    public String setting036;
    public int doubleSpeedStatus;
    public int tokenStatus;
    public int widsomStatus;
    public String pageJsonInfo;
    public String stAppKey;
    public String stSecretKey;
    public String xfAppId;
    public String xfStatus;
    public String vipServiceUrl;
    public String autoRenewalUrl;
    public String xxlBaseUrl;
    public String appGuid;
    public int appMemberGradeEnable;
    public int appMemberGradeConin;
    public String appFilingNo;
    public String appFilingUrl;
    public int appPageShowType;
    public int setting037;
    public int setting038;
    public String userInfoAgreementUrl;
    public String infoShareAgreementUrl;
    /**
     * Null on a fresh instance, so code that iterates it must handle the case where no module data
     * has arrived.
     */
    public List<ModuleItem> modules;
    /**
     * Declared as ArrayList rather than List; it is also null until assigned.
     */
    public ArrayList<String> searchFields;
    public int vipTipsFlag;
    /**
     * Read through isVipEnabled below. It stays false on the default instance BaseApplication
     * holds before data arrives.
     */
    public boolean vipEnabled;

    public boolean isVipEnabled() {
        return vipEnabled;
    }

    /**
     * A module of the personal page: type 15 is a VIP card, type 35 the personal card.
     */
    public static class ModuleItem {
        /**
         * The module kind. Types 15 and 35 are the VIP and personal cards; other values are not
         * named here.
         */
        public int type;
        public String value;
        public String extra;
    }
}
