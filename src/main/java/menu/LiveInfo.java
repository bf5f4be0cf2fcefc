/*
 * Holds one hidden flag, false by default, which isHidden reads.
 */
package menu;

public class LiveInfo {
    public boolean hidden;

    public boolean isHidden() {
        return hidden;
    }
}
