/*
 * Holds a single public, mutable reference to a unit.
 */
package app.payload;

public class UnitHolder {
    public model.Unit unit;

    public UnitHolder(model.Unit unit) {
        this.unit = unit;
    }

}
