/*
 * Keeps only the content bean passed first; the course and menu entry arguments are not stored.
 */
package app.payload;

public class ConfigHolder {
    public com.bravano.vvportal.datasource.bean.ContentBean config;

    public ConfigHolder(com.bravano.vvportal.datasource.bean.ContentBean config, model.Course label, menu.MenuEntry configData) {
        this.config = config;
    }
}
