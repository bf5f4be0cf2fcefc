/*
 * Builds the personal header row of a list: it shows the current user's name, avatar and
 * membership labels, and fills a horizontal strip with fragment cards chosen from the app's module
 * list. The constructor binds the views, registers with EventBus and a broadcast receiver, then
 * runs a first refresh. Login, logout, kick and user-info broadcasts go to refreshDelayed. Like
 * refreshVipEntries, it updates the header, removes earlier cards by their tag prefix and posts a
 * rebuild of the strip to the main thread. Both paths share lastRefreshTime, which makes either
 * one skip the card rebuild within two seconds of the last accepted one.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.shcj.app.R;

import com.lihang.ShadowLayout;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.activity.MainActivity;
import com.bravano.vvportal.customview.ArcImageView;
import com.bravano.vvportal.datasource.bean.AppInfoRespBean;
import com.bravano.vvportal.personal.PersonalCallbacks;
import com.bravano.vvportal.personal.PersonalFragment;
import com.bravano.vvportal.personal.VIP_88_Fragment;
import com.bravano.vvportal.vip.VipDetailFragment;

import report.Reporter;

import account.DataCallback;
import account.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RefreshEvent;
import model.Node;
import log.Logger;
import login.LoginEvent;
import detail.DetailEvent;
import util.ClickUtils;
import util.ReceiverUtils;
import util.TextViewUtils;
import logo.LogoUtils;
import screen.ScreenUtils;
import loading.LoadingManager;
import thread.ThreadUtils;
import image.ImageUtils;

/**
 * As a PersonalCallbacks.Listener it only logs the logout notice. Its real work is driven by
 * broadcasts, EventBus events and the head click.
 */
public class CustomPersonalHolder extends RecyclerView.ViewHolder implements PersonalCallbacks.Listener {

    @BindView(R.id.aiv_personal_header_bg)
    ArcImageView ivHeaderBg2;
    @BindView(R.id.iv_personal_user_logo)
    ImageView ivUserLogo2;
    @BindView(R.id.tv_vip_tips_str)
    TextView tv_vip_tips_str;
    @BindView(R.id.iv_personal_user_logo_vip)
    ImageView userVipLogo;
    @BindView(R.id.tv_personal_user_logo)
    TextView tvUserLogo2;
    @BindView(R.id.tv_personal_user_logo_vip2)
    TextView tvUserLogoVip2;
    @BindView(R.id.iv_personal_arrow_login_new)
    ImageView ivUserLogoArrowNew;
    @BindView(R.id.personal_vip_viewpager)
    HorizontalScrollView vipScrollView;
    @BindView(R.id.personal_vip_linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.group_personal_header_header)
    ShadowLayout groupHeaderHeader;
    @BindView(R.id.group_personal_header_conslayout)
    ConstraintLayout loginLayout;

    /**
     * Cast to MainActivity so openVipPage can call showVipPage. A host of any other type makes the
     * constructor throw ClassCastException.
     */
    private MainActivity activity;

    /**
     * Set by updateHeaderView from userType 2 alone and read by openVipPage, so the header must
     * have been updated before a head click can open the page.
     */
    private boolean isVip;

    /**
     * Taken from the activity that owns the item view. Both the card transactions and the detail
     * dialog go through this manager.
     */
    private FragmentManager fragmentManager;

    /**
     * Holds the last card returned by the factory. refreshVipViews tests it for non-null to pick
     * the single-card width. Nothing resets it before a rebuild, so a value from an earlier
     * rebuild stays in place.
     */
    private PersonalFragment personalFragment;

    private VIP_88_Fragment vipFragment = null;

    /**
     * Kept so unregisterReceiver can remove the same instance that registerReceiver added.
     */
    private ActionReceiver receiver;

    /**
     * Clock time in milliseconds of the last accepted refresh. -1 means none yet, which lets the
     * first refresh through without a time check.
     */
    private long lastRefreshTime = -1;
    /**
     * Cards for the next rebuild, in module order. loadVipFragments fills it and refreshVipViews
     * attaches each card to its own frame. An entry is null when its factory failed.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();

    class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent without an action would make the string switch throw NullPointerException,
            // so it is dropped first.
            if (action == null) return;
            switch (action) {
                case "personal_user_info_fail": // 获取用户数据失败回调
                    Log.v("CustomPersonalHolder", " <PERSONAL_USER_INFO_FAIL> ");
                    break;
                case "personal_switch_to_purchase": // 切换至购买页
                    Log.v("CustomPersonalHolder", " <PERSONAL_SWITCH_TO_PURCHASE> ");
                    break;
                case "global_login_notify":
                case "setting_logout_success":
                    Log.v("CustomPersonalHolder", " <接收到登录成功回调> ");
                    // Login and logout share one path: both rebuild the header and cards through
                    // the throttled refresh.
                    refreshDelayed();
                    break;
                case "get_msg_count":
                case "personal_message_personal_success":
                    Log.v("CustomPersonalHolder", " <GET_MSG_COUNT  PERSONAL_MESSAGE_PERSONAL_SUCCESS> ");
                    break;
                case "decrease_msg_count": // 消息数目减少
                    Log.v("CustomPersonalHolder", " <DECREASE_MSG_COUNT> ");
                    break;
                case "personal_message_personal_fail":
                    Log.v("CustomPersonalHolder", " <PERSONAL_MESSAGE_PERSONAL_FAIL> ");
                    break;
                case "personal_user_info_success": // 获取用户数据成功回调
                    Log.v("CustomPersonalHolder", " <PERSONAL_USER_INFO_SUCCESS回调> ");
                    refreshDelayed();
                    break;
                case "been_kick":
                    Log.v("CustomPersonalHolder", " <接收到 登出成功/被踢 回调> ");
                    refreshDelayed();
                    break;
            }
        }
    }

    public CustomPersonalHolder(View v, Activity activity) {
        super(v);
        // Binding must come first, because refreshVipEntries at the end of the constructor writes
        // to the bound views.
        ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        this.activity = (MainActivity) activity;
        registerReceiver();
        // The item view's context must be a FragmentActivity, or this cast throws.
        fragmentManager = ((FragmentActivity) v.getContext()).getSupportFragmentManager();
        refreshVipEntries();
    }

    //创建 VIP  88  卡
    private Fragment createVipFragment(String value, String extra) {
        // The new card is stored in vipFragment and also returned. On failure it returns null and
        // vipFragment keeps its previous card.
        try {
            vipFragment = VIP_88_Fragment.newInstance(value, extra);
        } catch (Exception e) {
            Log.e("会员中心", "Vip_88_Fragment Error：CCC " + e);
            return null;
        }
        return vipFragment;
    }

    //创建 个人卡片
    private Fragment createPersonalFragment(String value) {
        // Starts a user-info request each time a personal card is created. The request runs on the
        // executor and this method does not wait for it.
        fetchUserInfoAsync();
        try {
            // On failure it returns null and personalFragment keeps its previous value.
            personalFragment = PersonalFragment.newInstance(value);
        } catch (Exception e) {
            Log.e("会员中心_custom", "checkVipFragment Error：CCC " + e);
            return null;
        }
        return personalFragment;
    }

    // 加载会员卡片
    private void loadVipFragments() {
        fragments.clear();
        try {
            // Any exception, for example a null appInfo or module list, ends the whole scan and
            // keeps only the cards added so far.
            int length = BaseApplication.instance.appInfo.modules.size();
            boolean isPersonalExist = false;
            String personalValue = null;
            for (int i = 0; i < length; i++) {
                AppInfoRespBean.ModuleItem moduleItem = BaseApplication.instance.appInfo.modules.get(i);
                // Each type 15 module adds one card, in list order. A null from the factory is
                // added as well.
                if (moduleItem.type == 15) {
                    //添加会员卡
                    fragments.add(createVipFragment(moduleItem.value, moduleItem.extra));
                }
                // The first type 35 module ends the scan, so type 15 modules after it are ignored.
                // For example, types [15, 35, 15] give one card followed by the personal card.
                if (moduleItem.type == 35) {
                    isPersonalExist = true;
                    personalValue = moduleItem.value;
                    break;
                }
            }
            // The personal card, when present, always comes last.
            if (isPersonalExist) {
                fragments.add(createPersonalFragment(personalValue));
            }
        } catch (Exception e) {
            Logger.w("TAG_custom", "创建会员卡失败 AAA" + e.toString());
        }
    }

    @Override
    public void onLogoutNotify() {
        Log.v("CustomPersonalHolder", " <接收到 登出成功/被踢<主动> 回调> ");
    }

    @Override
    public void onAgreementClick() {

    }

    @Override
    public void onPrivacyClick() {

    }

    @Override
    public void onPersonalLoaded() {

    }

    @Override
    public void onPersonalFailed() {

    }

    @Override
    public void onUserInfoLoaded() {

    }

    @Override
    public void onSwitchToPurchase() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onMessageCountChanged() {

    }

    public void onCustomEvent(int action, Node node) {

    }

    /**
     * Runs on the main thread and shows the detail dialog only when no fragment with its tag is
     * already in the manager, so repeated events do not stack dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void into88VipDetailFragment(DetailEvent event) {
        VipDetailFragment fragment = (VipDetailFragment) fragmentManager.findFragmentByTag(VipDetailFragment.TAG);
        if (fragment == null) {
            VipDetailFragment.newInstance().show(fragmentManager, VipDetailFragment.TAG);
        }
    }

    private void openVipPage() {
        if (isVip) {
            activity.showVipPage();
        }
    }

    /**
     * ClickUtils drops fast repeat clicks, and with no user the click does nothing. userType 2
     * opens the member page, while any other type posts a RefreshEvent and reloads the avatar.
     */
    @OnClick
    public void onUserHeadClick() {
        if (ClickUtils.isFastClick())
            return;
        if (BaseApplication.instance.getUser() == null) {
            return;
        }
        if (BaseApplication.instance.getUser().userType == 2) {
            openVipPage();
        } else {
            postRefreshEvent();
            loadUserLogo();
        }
    }

    /**
     * Only logs the result code. No refresh starts here; the receiver's login broadcast case is
     * what refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResponse(LoginEvent event) {
        Logger.d("CustomPersonalHolder", " LogingStatus== " + event.result.code);
        switch (event.result.code) {
            case 1:
                Logger.d("CustomPersonalHolder", " 登录成功 ");
                break;
            case 1216:
                Logger.d("CustomPersonalHolder", "  被踢掉/退出登录 ");
                break;
            case -999:
            case -998:
                Logger.d("CustomPersonalHolder", "  首次登录--强制（建议）更改密码 ");
                break;
            default:
                Logger.d("CustomPersonalHolder", "  登录异常 ");
                break;
        }
    }

    private void fetchUserInfoAsync() {
        // Needs both a logged-in session and a cached user, or it returns without a request.
        if (!UserManager.isLoggedIn() || BaseApplication.instance.getUser() == null) {
            return;
        }
        // The id is read on the calling thread and captured, so the background task uses the user
        // who was current when it was scheduled.
        final int userId = BaseApplication.instance.getUser().userId;
        // The class name plus the millisecond clock gives each request its own tag.
        final String tag = getClass().getSimpleName() + System.currentTimeMillis();
        BaseApplication.instance.executor.execute(() -> requestVipData(tag, userId));
    }

    private void requestVipData(String tag, int userId) {
        // end sits in finally so begin and end stay paired even when requestUserInfo throws.
        LoadingManager.getInstance().begin();
        try {
            UserManager.requestUserInfo(tag, new DataCallback() {
                @Override
                public void onSuccess(String data, Map<String, String> headers) {
                    // On success the raw response and the user id are handed to Reporter with code
                    // 6. Errors are ignored.
                    Reporter.report(6, userId, data);
                }

                @Override
                public void onError(Throwable error) {
                }
            });
        } catch (Exception e) {
            Logger.e(e);
        } finally {
            LoadingManager.getInstance().end();
        }
    }

    private void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent());
    }

    private void registerReceiver() {
        // The filter covers every action the receiver switches on, plus setting_logout_fail.
        // ReceiverUtils does the registration, while unregisterReceiver removes it from
        // BaseApplication directly.
        receiver = new CustomPersonalHolder.ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("personal_user_info_success");
        filter.addAction("personal_user_info_fail");
        filter.addAction("personal_message_personal_fail");
        filter.addAction("personal_message_personal_success");
        filter.addAction("global_login_notify");
        filter.addAction("decrease_msg_count");
        filter.addAction("get_msg_count");
        filter.addAction("been_kick");
        filter.addAction("personal_switch_to_purchase");
        filter.addAction("setting_logout_success");
        filter.addAction("setting_logout_fail");
        ReceiverUtils.registerReceiver(receiver, filter);
    }

    /** The owner calls this when its screen is destroyed. */
    public void unregisterReceiver() {
        BaseApplication.instance.unregisterReceiver(receiver);
    }

    /**
     * Rebuilds the card strip. It empties the container and reloads the card list, then for each
     * card creates a sized and spaced FrameLayout, adds it to the strip and commits a transaction
     * that puts the fragment into that frame. The strip is hidden when there are no cards. It
     * changes views, so callers post it to the main thread.
     */
    private void refreshVipViews() {
        fragments.clear();
        linearLayout.removeAllViews();
        loadVipFragments();
        if (!fragments.isEmpty() && fragments.size() > 0) {
            int length = fragments.size();
            for (int i = 0; i < length; i++) {
                Fragment fragment = fragments.get(i);
                FrameLayout layout = new FrameLayout(BaseApplication.instance);
                // Ids come from the clock plus the index, so cards in one pass get distinct ids.
                // The int cast keeps only the low 32 bits of the time.
                layout.setId((int) System.currentTimeMillis() + i);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // A lone card spans the screen width minus 64 px, and each of several cards takes
                // the width minus 320 px. On a 1080 px screen that is 1016 px alone or 760 px
                // each. A lone card when both vipFragment and personalFragment are null keeps
                // WRAP_CONTENT.
                if (length == 1 && vipFragment != null) {
                    params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() - 64, FrameLayout.LayoutParams.MATCH_PARENT);
                } else if (length == 1 && personalFragment != null) {
                    params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() - 64, FrameLayout.LayoutParams.MATCH_PARENT);
                } else if (length > 1) {
                    params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth() - 320, FrameLayout.LayoutParams.MATCH_PARENT);
                }
                // The first card gets 32 px on the left, and later cards get 32 px on the right,
                // so the gaps come from right margins. With three cards the left/right margins are
                // (32,0), (0,32), (0,32). A single card gets 32 px on both sides, and with two
                // cards the second gets (32,32).
                if (i == 0) {
                    if (length != 1) {
                        params.setMargins(32, 0, 0, 0);
                    } else {
                        params.setMargins(32, 0, 32, 0);
                    }
                } else if (i == length - 1) {
                    if (length == 2) {
                        params.setMargins(32, 0, 32, 0);
                    } else {
                        params.setMargins(0, 0, 32, 0);
                    }
                } else {
                    params.setMargins(0, 0, 32, 0);
                }
                try {
                    layout.setLayoutParams(params);
                    linearLayout.addView(layout);

                    // Each card has its own transaction and a tag made of the card prefix plus the
                    // clock and index. refreshVipEntries and refreshDelayed search for that prefix
                    // to remove old cards.
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    long tagTime = System.currentTimeMillis() + i;
                    Logger.d("Tag_custom", " add New Views Tag Tims== " + tagTime);
                    ft.add(layout.getId(), fragment, "TAG_vip_tag_custom" + tagTime);
                    ft.show(fragment).commit();
                } catch (Exception e) {
                    Logger.d("Tag_custom", "出错了出错了出错了");
                    e.getMessage();
                }
            }
            vipScrollView.setVisibility(View.VISIBLE);
        } else {
            vipScrollView.setVisibility(View.GONE);
        }
    }


    @SuppressLint("ResourceAsColor")
    private void updateHeaderView() {
        // Without a cached user the header is left unchanged.
        if (BaseApplication.instance.getUser() == null) {
            return;
        }

        // userType 2 shows fixed strings and sets isVip. Other types show the nickname and clear
        // isVip.
        if (BaseApplication.instance.getUser().userType == 2) {
            isVip = true;
            TextViewUtils.setText(tvUserLogo2, BaseApplication.instance.getString(R.string.sts_12006));
            TextViewUtils.setText(tvUserLogoVip2, BaseApplication.instance.getString(R.string.sts_12062));
        } else {
            isVip = false;
            TextViewUtils.setText(tvUserLogo2, BaseApplication.instance.getUser().nickname);
            TextViewUtils.setText(tvUserLogoVip2, BaseApplication.instance.getString(R.string.vip_label_newstyle));
        }
        tvUserLogo2.setVisibility(View.VISIBLE);
        ivUserLogoArrowNew.setVisibility(View.VISIBLE);
        tvUserLogoVip2.setVisibility(View.VISIBLE);

        // The background gradient is fixed and the same for every user.
        ivHeaderBg2.setGradient(Color.parseColor("#f9ead3"), Color.parseColor("#f3d6b8"));

        // 会员标志
        if (BaseApplication.instance.appInfo.isVipEnabled() && BaseApplication.instance.getUser().isVip()) {
            userVipLogo.setImageResource(R.mipmap.ic_personal_vip);
            if (BaseApplication.instance.getUser().userType == 2) {
                TextViewUtils.setText(tvUserLogoVip2, BaseApplication.instance.getString(R.string.sts_12062));
            } else {
                TextViewUtils.setText(tvUserLogoVip2, BaseApplication.instance.getString(R.string.vip_label_newstyle));
            }
            userVipLogo.setVisibility(View.VISIBLE);
        } else {
            userVipLogo.setVisibility(View.GONE);
        }
        //显示会员标识
        tvUserLogoVip2.setVisibility(View.VISIBLE);

        // 显示/隐藏 会员提示
        if (BaseApplication.instance.appInfo.vipTipsFlag == 1 && BaseApplication.instance.getUser().isVip()) {
            tv_vip_tips_str.setVisibility(View.VISIBLE);
        } else {
            tv_vip_tips_str.setVisibility(View.GONE);
        }

    }

    private void loadUserLogo() {
        // The round logo resource is read before the user check. userType 2 loads with an empty
        // URL, other users with the default logo URL.
        int userRoundLogoRes = LogoUtils.getLogoId();
        if (BaseApplication.instance.getUser() == null) {
            return;
        }
        if (BaseApplication.instance.getUser().userType == 2) {
            ImageUtils.loadLogo(userRoundLogoRes, this.itemView, ivUserLogo2, "");
        } else {
            String logoUrl = ImageUtils.defaultLogoUrl();
            ImageUtils.loadLogo(userRoundLogoRes, this.itemView, ivUserLogo2, logoUrl);
        }
    }

    // 刷新 自定义会员卡
    private void refreshVipEntries() {
        // Header and avatar update on every call. Only the card rebuild below is throttled.
        loadUserLogo();
        updateHeaderView();

        // 两秒内重复刷新时跳过
        long now = System.currentTimeMillis();
        // Refreshes at t=0 and t=1500 ms: the second returns before touching the cards, while one
        // at t=2100 ms goes ahead. The very first call only records the time.
        if (lastRefreshTime == -1) {
            lastRefreshTime = System.currentTimeMillis();
        } else {
            if (now - lastRefreshTime <= 2000) {
                Logger.w("TAG", "创建会员卡条目过于频繁，中断更新。<定制频道>");
                return;
            }
        }
        try {
            // Removes the old cards, whose tags carry the card prefix, before the rebuild adds the
            // new ones.
            List<Fragment> addedFragments = fragmentManager.getFragments();
            for (Fragment fragment : addedFragments) {
                // A fragment with no tag makes getTag() return null. The exception from contains
                // is caught below and ends the removal loop.
                if (fragment.getTag().contains("TAG_vip_tag_custom")) {
                    Log.e("Error", "<Remove VipFragment > " + fragment.getTag());
                    fragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        } catch (Exception e) {
            Log.e("Error_custom", "<getAppAllFragment_Error> " + e);
        }
        // The rebuild changes views, so it runs on the main thread.
        ThreadUtils.runOnUiThread(this::rebuildVipViews);
        // Set once the rebuild has been handed to the main thread, so the throttle counts from
        // each rebuild.
        lastRefreshTime = System.currentTimeMillis();

    }

    private void rebuildVipViews() {

        refreshVipViews();
    }

    private void updateUserInfoUi() {
        updateHeaderView();

    }

    /**
     * Does the same removal and rebuild as refreshVipEntries, but posts the header update to the
     * main thread rather than running it directly. It shares lastRefreshTime, so a broadcast
     * within two seconds of the constructor's refresh skips the card rebuild.
     */
    private void refreshDelayed() {
        loadUserLogo();
        ThreadUtils.runOnUiThread(this::updateUserInfoUi);

        // 两秒内重复刷新时跳过
        long now = System.currentTimeMillis();
        if (lastRefreshTime == -1) {
            lastRefreshTime = System.currentTimeMillis();
        } else {
            if (now - lastRefreshTime <= 2000) {
                Logger.w("TAG", "创建会员卡条目过于频繁，中断更新。");
                return;
            }
        }
        try {
            List<Fragment> addedFragments = fragmentManager.getFragments();
            for (Fragment fragment : addedFragments) {
                // Same tag-prefix removal as refreshVipEntries; a null tag ends the loop through
                // the catch below.
                if (fragment.getTag().contains("TAG_vip_tag_custom")) {
                    Log.e("Error", "<Remove VipFragment > " + fragment.getTag());
                    fragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        } catch (Exception e) {
            Log.e("Error_custom", "<getAppAllFragment_Error> " + e);
        }

        // Posted because refreshVipViews changes views. lastRefreshTime is set right after
        // posting, so the throttle counts from this rebuild.
        ThreadUtils.runOnUiThread(this::refreshVipViewsAgain);
        lastRefreshTime = System.currentTimeMillis();

    }

    private void refreshVipViewsAgain() {
        refreshVipViews();
    }
}
