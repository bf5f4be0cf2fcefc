package com.bravano.vvportal.personal;

/**
 * The personal card of the personal page.
 */
public class PersonalFragment extends CardFragment {

    public static PersonalFragment newInstance(String value) {
        return withArguments(new PersonalFragment(), value, null);
    }
}
