/*
 * Holds one public visible flag, false until assigned, with no declared constructor.
 */
package app.payload;

public class VisibleFlag {
    public boolean visible;
}
