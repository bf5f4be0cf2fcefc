/*
 * Holds an element list; the constructor replaces the default empty list.
 */
package app.payload;

import java.util.ArrayList;

public class ItemList {
    public ArrayList<model.Element> items = new ArrayList<>();

    public ItemList(ArrayList<model.Element> items) {
        this.items = items;
    }
}
