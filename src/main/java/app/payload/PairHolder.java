/*
 * Holds one public, mutable reference to a holder object.
 */
package app.payload;

public class PairHolder {
    public model.Holder holder;

    public PairHolder(model.Holder holder0) {
        holder = holder0;
    }
}
