/*
 * Dialog fragment that only inflates the VIP detail layout. newInstance takes no arguments, and
 * TAG gives it a fixed name.
 */
package com.bravano.vvportal.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.shcj.app.R;

/**
 * The VIP detail dialog.
 */
public class VipDetailFragment extends DialogFragment {
    public static final String TAG = "VipDetailFragment";

    public static VipDetailFragment newInstance() {
        return new VipDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_vip_detail, container, false);
    }
}
