/*
 * Drives the personal header and card strip of MainActivity through broadcasts, EventBus events
 * and clicks, and checks the views, fragments and log lines they produce. Each test starts from
 * cleared preferences and an executor that runs work inline. It sets modules or a user on
 * BaseApplication before or after start(), fires an action and idles the main looper before
 * asserting. Signing in here only hands a user to the application; UserManager counts someone as
 * signed in only once a token is saved.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.AppPrefs;

import cn.shcj.app.R;

import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.activity.MainActivity;
import com.bravano.vvportal.customview.ArcImageView;
import com.bravano.vvportal.datasource.bean.AppInfoRespBean;
import com.bravano.vvportal.vip.VipDetailFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.payload.CodedMessage;
import detail.DetailEvent;
import event.RefreshEvent;
import loading.LoadingManager;
import login.LoginEvent;
import model.User;
import screen.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class CustomPersonalHolderTest {
    /**
     * Held so tearDown can destroy the activity that start() built last.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Clears values saved through AppPrefs by earlier tests, such as the last-click time,
        // token and company info, so none of them carries over into this one.
        AppPrefs.prefs.edit().clear().commit();
        // Work handed to this executor runs at once on the calling thread, so it has finished
        // before the looper is idled and the views are checked.
        BaseApplication.instance.executor = Runnable::run;
    }

    @After
    public void tearDown() {
        // Destroying unregisters the screen's receiver; without it a receiver left from one test
        // would still react to the next test's broadcasts.
        if (controller != null) controller.destroy();
    }

    /**
     * Runs the full activity setup and drains posted main-looper tasks, so the header and strip
     * are built on return; a second call replaces the stored controller without destroying the
     * first.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Filled only while the head-click test has this instance registered with the default
     * EventBus.
     */
    private final List<RefreshEvent> refreshEvents = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshEvents.add(event);
    }

    /**
     * Saves no token, so UserManager.isLoggedIn stays false until a test stores one; the user id 7
     * is what the report check at the end expects.
     */
    private static void signIn(int userType, String nickname, boolean vip) {
        User user = new User();
        user.userId = 7;
        user.userType = userType;
        user.nickname = nickname;
        user.vip = vip;
        BaseApplication.instance.setUser(user);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after sending, so the receiver has already run when the caller
     * asserts.
     */
    private static void broadcast(String action) {
        BaseApplication.instance.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AppInfoRespBean.ModuleItem module(int type, String value) {
        AppInfoRespBean.ModuleItem item = new AppInfoRespBean.ModuleItem();
        item.type = type;
        item.value = value;
        return item;
    }

    /**
     * The index follows module order, so index 0 is the card for the first module that got one.
     */
    private static String cardText(LinearLayout strip, int index) {
        return ((TextView) strip.getChildAt(index).findViewById(R.id.tv_card_value)).getText().toString();
    }

    @Test
    public void cardsFollowTheModulesWithTheirWidthsAndMargins() throws Exception {
        // The test expects a card for each module up to and including the type 35 one, and none
        // for the module listed after it, giving three cards from four.
        BaseApplication.instance.appInfo.modules = new ArrayList<>();
        BaseApplication.instance.appInfo.modules.add(module(15, "gold"));
        BaseApplication.instance.appInfo.modules.add(module(15, "silver"));
        BaseApplication.instance.appInfo.modules.add(module(35, "me"));
        BaseApplication.instance.appInfo.modules.add(module(15, "after"));
        MainActivity activity = start();

        LinearLayout strip = activity.findViewById(R.id.personal_vip_linear_layout);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.personal_vip_viewpager).getVisibility());
        assertEquals(3, strip.getChildCount());
        assertEquals("gold", cardText(strip, 0));
        assertEquals("silver", cardText(strip, 1));
        assertEquals("me", cardText(strip, 2));
        ViewGroup.MarginLayoutParams first = (ViewGroup.MarginLayoutParams) strip.getChildAt(0).getLayoutParams();
        // With three cards, each is expected to be the screen width less 320 wide, with a 32 left
        // margin.
        assertEquals(ScreenUtils.getScreenWidth() - 320, first.width);
        assertEquals(32, first.leftMargin);

        // Waits past the two seconds within which a repeat rebuild is skipped, so the broadcast
        // below does rebuild the strip.
        Thread.sleep(2100);
        // Removing the first two leaves "me" then "after", so the rebuilt strip is expected to
        // hold only the "me" card.
        BaseApplication.instance.appInfo.modules.remove(0);
        BaseApplication.instance.appInfo.modules.remove(0);
        activity.sendBroadcast(new Intent("global_login_notify"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, strip.getChildCount());
        assertEquals("me", cardText(strip, 0));
    }

    @Test
    public void headerShowsTheSignedInUserWithBadgeTipsGradientAndLogo() throws Exception {
        // A real 4 by 4 PNG is saved as the company logo URI, so the header can show a loaded
        // image instead of the default mipmap.
        File logo = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppPrefs.saveCompanyInfo("co", logo.toURI().toString(), "", "");
        MainActivity activity = start();
        // Set after start(); the header shows their effect only once the broadcast below refreshes
        // it.
        BaseApplication.instance.appInfo.vipEnabled = true;
        BaseApplication.instance.appInfo.vipTipsFlag = 1;
        // A type 1 VIP user with VIP enabled and tips flag 1 is expected to get the nickname, the
        // VIP label, the badge and the tips.
        signIn(1, "Ann", true);
        broadcast("personal_user_info_success");

        assertEquals("Ann", text(activity, R.id.tv_personal_user_logo));
        assertEquals(activity.getString(R.string.vip_label_newstyle), text(activity, R.id.tv_personal_user_logo_vip2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_personal_user_logo_vip).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_vip_tips_str).getVisibility());
        ImageView logoView = activity.findViewById(R.id.iv_personal_user_logo);
        // A drawable not created from the default mipmap shows that the saved logo was loaded.
        assertTrue(shadowOf(logoView.getDrawable()).getCreatedFromResId() != R.mipmap.ic_user_logo);
        ArcImageView header = activity.findViewById(R.id.aiv_personal_header_bg);
        // Draws the header on an offscreen 100 by 100 canvas and expects exactly one path, painted
        // with a linear gradient shader.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        header.draw(canvas);
        assertEquals(1, shadowOf(canvas).getPathPaintHistoryCount());
        assertTrue(shadowOf(canvas).getDrawnPathPaint(0).getShader() instanceof LinearGradient);

        // A userType 2 user gets the fixed labels; without VIP, no badge and no tips.
        BaseApplication.instance.appInfo.vipTipsFlag = 1;
        signIn(2, "Bob", false);
        broadcast("global_login_notify");
        // Both labels come from string resources, whatever the nickname is.
        assertEquals(activity.getString(R.string.sts_12006), text(activity, R.id.tv_personal_user_logo));
        assertEquals(activity.getString(R.string.sts_12062), text(activity, R.id.tv_personal_user_logo_vip2));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_personal_user_logo_vip).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_vip_tips_str).getVisibility());
        // A VIP user while VIP is off in the app: tips by the flag, but no badge.
        BaseApplication.instance.appInfo.vipEnabled = false;
        // The tips flag is still 1 from above, so tips show while the badge stays hidden.
        signIn(1, "Cy", true);
        broadcast("global_login_notify");
        assertEquals(View.GONE, activity.findViewById(R.id.iv_personal_user_logo_vip).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_vip_tips_str).getVisibility());
    }

    @Test
    public void refreshingActionsUpdateTheHeaderAndOthersDoNot() {
        MainActivity activity = start();
        // Each user's nickname is the action name, so the header text proves which broadcast last
        // refreshed it.
        for (String action : new String[]{"global_login_notify", "setting_logout_success", "been_kick", "personal_user_info_success"}) {
            signIn(1, action, false);
            broadcast(action);
            assertEquals(action, text(activity, R.id.tv_personal_user_logo));
        }
        // The header still reads "personal_user_info_success" from the loop; these two actions
        // must leave it so, although the user is now "unchanged".
        signIn(1, "unchanged", false);
        broadcast("get_msg_count");
        broadcast("setting_logout_fail");
        assertEquals("personal_user_info_success", text(activity, R.id.tv_personal_user_logo));
        // An intent without an action is dropped.
        BroadcastReceiver receiver = shadowOf(BaseApplication.instance).getRegisteredReceivers().get(0).broadcastReceiver;
        // Calls the first receiver registered on the application directly; the test passes as long
        // as onReceive returns without throwing.
        receiver.onReceive(activity, new Intent());
    }

    @Test
    public void emptyModuleListGivesNoCardsAndHidesTheStrip() {
        // An empty list is expected to give no child views and a GONE pager.
        BaseApplication.instance.appInfo.modules = new ArrayList<>();
        MainActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.personal_vip_viewpager).getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.personal_vip_linear_layout)).getChildCount());
    }

    @Test
    public void loneCardSpansTheScreenLessMarginsAndARebuildWithinTwoSecondsIsSkipped() {
        BaseApplication.instance.appInfo.modules = new ArrayList<>();
        BaseApplication.instance.appInfo.modules.add(module(15, "gold"));
        MainActivity activity = start();
        LinearLayout strip = activity.findViewById(R.id.personal_vip_linear_layout);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) strip.getChildAt(0).getLayoutParams();
        // A lone card takes the full screen width less its two 32 margins, 32 + 32 = 64.
        assertEquals(ScreenUtils.getScreenWidth() - 64, params.width);
        assertEquals(32, params.leftMargin);
        assertEquals(32, params.rightMargin);

        // Added after the first build; the been_kick broadcast comes well within two seconds of
        // it, so the rebuild is skipped and one card remains.
        BaseApplication.instance.appInfo.modules.add(module(15, "silver"));
        broadcast("been_kick");
        assertEquals(1, strip.getChildCount());
    }

    @Test
    public void headClickOpensVipDetailOrPostsARefreshAndDropsAFastSecondClick() {
        // Lets onRefresh collect RefreshEvents; the finally block unregisters so the default bus
        // keeps no reference to this test.
        EventBus.getDefault().register(this);
        try {
            MainActivity activity = start();
            View head = activity.findViewById(R.id.btn_personal_user_logo);
            // With no user set, the click is expected to post no RefreshEvent.
            head.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(refreshEvents.isEmpty());

            // Resets the last-click time so the next click is not dropped as too soon after the
            // previous one.
            AppPrefs.setLastClickTime(0);
            signIn(1, "Ann", false);
            // A type 1 user's click posts one RefreshEvent; the immediate second click falls
            // within the fast-click interval and is dropped.
            head.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, refreshEvents.size());
            head.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, refreshEvents.size());

            AppPrefs.setLastClickTime(0);
            signIn(2, "Bob", false);
            // Refreshes the header for the type 2 user; the click then opens the VIP detail
            // fragment instead of posting a refresh, so the count stays 1.
            broadcast("global_login_notify");
            head.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, refreshEvents.size());
            // Found only after the idle, since commit posts the add to the main thread.
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(VipDetailFragment.TAG) instanceof VipDetailFragment);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void detailEventShowsOneVipDetailDialogAndLoginEventsAreLogged() {
        MainActivity activity = start();
        // A second DetailEvent must not add another fragment; each post is idled so any posted add
        // has run before the count is checked.
        EventBus.getDefault().post(new DetailEvent());
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new DetailEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Each code is expected to log one of the four messages below under the
        // CustomPersonalHolder tag; containsAll ignores order and extra lines.
        for (int code : new int[]{1, 1216, -999, 5}) {
            EventBus.getDefault().post(new LoginEvent(new CodedMessage(code, "")));
        }
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CustomPersonalHolder")) messages.add(item.msg);
        assertTrue(messages.containsAll(List.of(" 登录成功 ", "  被踢掉/退出登录 ", "  首次登录--强制（建议）更改密码 ", "  登录异常 ")));
    }

    @Test
    public void personalCardReportsTheUserInfoOnlyWhenSignedIn() {
        BaseApplication.instance.appInfo.modules = new ArrayList<>();
        BaseApplication.instance.appInfo.modules.add(module(35, "me"));
        // A user is set but no token is saved, so UserManager reports nobody signed in and no
        // report is expected.
        signIn(1, "Ann", false);
        start();
        assertTrue(ShadowLog.getLogsForTag("Reporter").isEmpty());
        // Destroyed here so the next start() builds a fresh activity; tearDown then destroys that
        // second one.
        controller.destroy();

        // With a token saved, UserManager answers with the user as Gson JSON, so the one report
        // carries type 6, userId 7 and the nickname inside data.
        AppPrefs.setUserToken("token");
        start();
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("Reporter");
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).msg.startsWith("type=6 userId=7 data={"));
        assertTrue(reports.get(0).msg.contains("\"nickname\":\"Ann\""));
        // Loading must be over once the user-info request has completed.
        assertTrue(!LoadingManager.getInstance().isLoading());
    }
}
