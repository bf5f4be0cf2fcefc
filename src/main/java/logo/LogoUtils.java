package logo;

import cn.shcj.app.R;

public final class LogoUtils {

    /** The round user-logo placeholder. */
    public static int getLogoId() {
        return R.mipmap.ic_user_logo;
    }
}
