/*
 * Wraps the Listener interface that tells the personal page of loading, sign-in, navigation and
 * message-count events; the outer class holds nothing else.
 */
package com.bravano.vvportal.personal;

public final class PersonalCallbacks {

    /** What the personal page is told of. */
    public interface Listener {
        void onLogoutNotify();

        void onAgreementClick();

        void onPrivacyClick();

        void onPersonalLoaded();

        void onPersonalFailed();

        void onUserInfoLoaded();

        void onSwitchToPurchase();

        void onLogout();

        void onMessageCountChanged();
    }
}
