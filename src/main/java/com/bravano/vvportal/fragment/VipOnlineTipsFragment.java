/*
 * Fragment whose only addition is a TAG constant equal to its simple class name.
 */
package com.bravano.vvportal.fragment;

import androidx.fragment.app.Fragment;

public class VipOnlineTipsFragment extends Fragment {
    public static final String TAG = "VipOnlineTipsFragment";
}
