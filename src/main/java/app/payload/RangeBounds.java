/*
 * Holds final minimum and maximum values; the constructor does not check their order.
 */
package app.payload;

public class RangeBounds {

    public final int minValue;
    public final int maxValue;

    public RangeBounds(int minValue0, int maxValue0) {
        minValue = minValue0;
        maxValue = maxValue0;
    }
}
