/*
 * Bundles an active flag, a settings object and a source course, all final after construction.
 */
package app.payload;

public class ActiveConfig {
    public final boolean active;
    public final model.Settings config;
    public final model.Course source;

    public ActiveConfig(boolean active0, model.Settings config0, model.Course source0) {
        active = active0;
        config = config0;
        source = source0;
    }
}
