/*
 * Unpacks an Android Pair into final group and item lists; a null pair throws
 * NullPointerException.
 */
package app.payload;

import android.util.Pair;

import java.util.List;

public class GroupItems {

    public final List<grouping.Group> groups;
    public final List<grouping.Item> items;

    public GroupItems(Pair<List<grouping.Group>, List<grouping.Item>> items0) {
        groups = items0.first;
        items = items0.second;
    }

}
