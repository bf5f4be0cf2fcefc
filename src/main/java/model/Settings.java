/*
 * Holds version and type settings in public fields; setAppType changes only appType, while
 * updateVersionInfo replaces all three version strings together, nulls included.
 */
package model;

/**
 * The running app's configuration (BaseApplication.appConfig).
 */
public class Settings {
    public String versionName;
    public int categoryType;
    public int appType;
    public String appIs;
    public String appTs;
    public String appTstd;

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void updateVersionInfo(String is, String ts, String tstd) {
        appIs = is;
        appTs = ts;
        appTstd = tstd;
    }
}
