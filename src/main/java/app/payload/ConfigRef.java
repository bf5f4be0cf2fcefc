/*
 * Holds a single public, mutable reference to a settings object.
 */
package app.payload;

public class ConfigRef {
    public model.Settings config;

    public ConfigRef(model.Settings config0) {
        config = config0;
    }
}
