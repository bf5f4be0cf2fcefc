package com.bravano.vvportal.personal;

/**
 * A VIP card of the personal page.
 */
public class VIP_88_Fragment extends CardFragment {

    public static VIP_88_Fragment newInstance(String value, String extra) {
        return withArguments(new VIP_88_Fragment(), value, extra);
    }
}
