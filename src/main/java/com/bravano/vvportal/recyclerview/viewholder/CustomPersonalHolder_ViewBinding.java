/*
 * Connects CustomPersonalHolder's annotated fields to views in the item layout and sends clicks on
 * the user-logo button to onUserHeadClick. unbind undoes both. Every lookup is required, so a
 * missing id or a wrong view type fails in the constructor, with the quoted field or method name
 * in the message. A second unbind throws IllegalStateException.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.shcj.app.R;

import com.lihang.ShadowLayout;
import com.bravano.vvportal.customview.ArcImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomPersonalHolder_ViewBinding implements Unbinder {
    private CustomPersonalHolder target;

    private View userLogoView;

    public CustomPersonalHolder_ViewBinding(final CustomPersonalHolder target, View source) {
        this.target = target;

        View view;
        target.ivHeaderBg2 = Utils.findRequiredViewAsType(source, R.id.aiv_personal_header_bg, "field 'ivHeaderBg2'", ArcImageView.class);
        target.ivUserLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_personal_user_logo, "field 'ivUserLogo2'", ImageView.class);
        target.tv_vip_tips_str = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips_str, "field 'tv_vip_tips_str'", TextView.class);
        target.userVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_personal_user_logo_vip, "field 'userVipLogo'", ImageView.class);
        target.tvUserLogo2 = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_logo, "field 'tvUserLogo2'", TextView.class);
        target.tvUserLogoVip2 = Utils.findRequiredViewAsType(source, R.id.tv_personal_user_logo_vip2, "field 'tvUserLogoVip2'", TextView.class);
        target.ivUserLogoArrowNew = Utils.findRequiredViewAsType(source, R.id.iv_personal_arrow_login_new, "field 'ivUserLogoArrowNew'", ImageView.class);
        target.vipScrollView = Utils.findRequiredViewAsType(source, R.id.personal_vip_viewpager, "field 'vipScrollView'", HorizontalScrollView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.personal_vip_linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.groupHeaderHeader = Utils.findRequiredViewAsType(source, R.id.group_personal_header_header, "field 'groupHeaderHeader'", ShadowLayout.class);
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.group_personal_header_conslayout, "field 'loginLayout'", ConstraintLayout.class);
        // The button is not one of the bound fields. It is kept in userLogoView only because
        // unbind must remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_personal_user_logo, "method 'onUserHeadClick'");
        userLogoView = view;
        // DebouncingOnClickListener ignores clicks that come in rapid succession. onUserHeadClick
        // then applies its own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserHeadClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomPersonalHolder target = this.target;
        // Clearing target first makes a second unbind fail at once rather than nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderBg2 = null;
        target.ivUserLogo2 = null;
        target.tv_vip_tips_str = null;
        target.userVipLogo = null;
        target.tvUserLogo2 = null;
        target.tvUserLogoVip2 = null;
        target.ivUserLogoArrowNew = null;
        target.vipScrollView = null;
        target.linearLayout = null;
        target.groupHeaderHeader = null;
        target.loginLayout = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        userLogoView.setOnClickListener(null);
        userLogoView = null;
    }
}
