/*
 * Process-wide application object. On creation it publishes itself in the static instance, fills
 * appConfig from the package version name and from AppPrefs, then pushes version info. Other code
 * reaches the shared executor, the app info and the signed-in user through instance.
 */
package com.bravano.vvportal;

import android.app.Application;
import android.content.pm.PackageManager;

import app.prefs.AppPrefs;

import com.bravano.vvportal.datasource.bean.AppInfoRespBean;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import log.Logger;
import model.Settings;
import model.User;

public class BaseApplication extends Application {

    public static BaseApplication instance;

    /** Empty until the app's data arrives. */
    public AppInfoRespBean appInfo = new AppInfoRespBean();
    public Settings appConfig = new Settings();
    /** Runs background work such as image loads and user-info requests. */
    public Executor executor = Executors.newCachedThreadPool();

    private User user;

    @Override
    public void onCreate() {
        // Set first, before super.onCreate, so instance is non-null for the rest of startup.
        instance = this;
        super.onCreate();
        try {
            appConfig.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Missing package info only leaves versionName unset; the AppPrefs setup below still
            // runs.
            Logger.e(e);
        }
        // The app type comes from AppPrefs, not from the appInfo field, which is still a blank
        // bean at this point.
        appConfig.setAppType(AppPrefs.getAppType());
        appConfig.categoryType = AppPrefs.getCategoryType();
        AppPrefs.pushVersionInfo();
    }

    public User getUser() {
        return user;
    }

    /** Sign-in hands the user in here; null signs out. */
    public void setUser(User user) {
        this.user = user;
    }
}
