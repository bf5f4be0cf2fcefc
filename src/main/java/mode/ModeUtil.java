package mode;

public final class ModeUtil {
    /** The course type of a live course. */
    public static final int COURSE_TYPE_LIVE = 4;

    public static boolean isLive(int courseType) {
        return courseType == COURSE_TYPE_LIVE;
    }
}
