/*
 * Base fragment for personal-page cards. Subclass factories pass two strings through withArguments
 * into the argument bundle, and onCreateView reads them back into two text views, so the values
 * survive the fragment being recreated.
 */
package com.bravano.vvportal.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.shcj.app.R;

/**
 * A card of the personal page, showing its module's value and extra.
 */
public class CardFragment extends Fragment {

    /**
     * Generic so each subclass factory gets its own type back. It is package-private, so it is
     * reachable only within this package.
     */
    static <T extends CardFragment> T withArguments(T fragment, String value, String extra) {
        Bundle args = new Bundle();
        args.putString("value", value);
        args.putString("extra", extra);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        ((TextView) view.findViewById(R.id.tv_card_value)).setText(getArguments().getString("value"));
        ((TextView) view.findViewById(R.id.tv_card_extra)).setText(getArguments().getString("extra"));
        return view;
    }
}
