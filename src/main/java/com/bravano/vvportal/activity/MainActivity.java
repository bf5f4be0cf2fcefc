package com.bravano.vvportal.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.shcj.app.R;

import com.bravano.vvportal.recyclerview.viewholder.CustomPersonalHolder;

import org.greenrobot.eventbus.EventBus;

import detail.DetailEvent;

/**
 * The launcher: the personal page's header.
 */
public class MainActivity extends FragmentActivity {

    private CustomPersonalHolder personalHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.holder_custom_personal, null);
        setContentView(view);
        personalHolder = new CustomPersonalHolder(view, this);
    }

    @Override
    protected void onDestroy() {
        // The holder registered itself on the bus and its receiver when it was made.
        EventBus.getDefault().unregister(personalHolder);
        personalHolder.unregisterReceiver();
        super.onDestroy();
    }

    /** The holder answers with the VIP detail dialog. */
    public void showVipPage() {
        EventBus.getDefault().post(new DetailEvent());
    }
}
