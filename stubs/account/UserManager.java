/*
 * Stand-in for the account (sign-in) service, which is not rebuilt here. Signed in means a user
 * token is saved; the user info it answers is the user that sign-in handed to BaseApplication.
 */
package account;

import app.prefs.AppPrefs;

import com.bravano.vvportal.BaseApplication;
import com.google.gson.Gson;

import java.util.HashMap;

import model.User;

public final class UserManager {

    public static boolean isLoggedIn() {
        return !AppPrefs.getUserToken().isEmpty();
    }

    public static void requestUserInfo(String tag, DataCallback callback) {
        User user = BaseApplication.instance.getUser();
        if (!isLoggedIn() || user == null) {
            callback.onError(new IllegalStateException(tag + ": nobody is signed in"));
            return;
        }
        callback.onSuccess(new Gson().toJson(user), new HashMap<>());
    }
}
