/*
 * Pairs a settings object with a course label in public, mutable fields.
 */
package app.payload;

public class ConfigLabel {
    public model.Settings config;
    public model.Course label;

    public ConfigLabel(model.Settings config0, model.Course label0) {
        config=config0;
        label=label0;
    }
}
