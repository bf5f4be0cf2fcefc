package screen;

import com.bravano.vvportal.BaseApplication;

public final class ScreenUtils {

    /** The display width in pixels. */
    public static int getScreenWidth() {
        return BaseApplication.instance.getResources().getDisplayMetrics().widthPixels;
    }
}
