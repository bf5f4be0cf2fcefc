/*
 * Holds one content bean; the constructor argument overwrites the field's null initializer.
 */
package app.payload;

public class ItemHolder {

    public com.bravano.vvportal.datasource.bean.ContentBean item = null;

    public ItemHolder(com.bravano.vvportal.datasource.bean.ContentBean item) {
        this.item = item;
    }
}
