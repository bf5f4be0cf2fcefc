/*
 * Checks that MenuNodeUtil.sort reorders a flat node list in place into tree order, each parent
 * followed by its children, and drops a node whose parent is absent. flatten is expected to build
 * a new list holding the roots plus the children of expanded nodes only, each carrying its depth
 * as level, and to return an empty list for null.
 */
package menuutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import menu.MenuNode;

@RunWith(RobolectricTestRunner.class)
public class MenuNodeUtilTest {

    /** Pairs of id and parent id. */
    private static ArrayList<MenuNode> nodes(int... ids) {
        // Ids come in pairs, so an odd count would throw on the last ids[i + 1].
        ArrayList<MenuNode> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i += 2) {
            MenuNode n = new MenuNode();
            n.id = ids[i];
            n.parentId = ids[i + 1];
            list.add(n);
        }
        return list;
    }

    /** Each node as id:level. */
    private static String rows(ArrayList<MenuNode> list) {
        StringBuilder s = new StringBuilder();
        for (MenuNode n : list) s.append(n.id).append(':').append(n.level).append(' ');
        return s.toString().trim();
    }

    @Test
    public void sortPutsTreeOrderInPlaceAndFlattenShowsOnlyExpandedChildren() {
        // 9's parent is gone; 3 and 6 are children of 2, 4 of 3, 5 of 1.
        ArrayList<MenuNode> list = nodes(3, 2, 1, 0, 2, 0, 9, 7, 4, 3, 5, 1, 6, 2);
        // Seven nodes go in; sort is expected to drop node 9 and leave six.
        MenuNodeUtil.sort(list);
        // Levels are stripped here, so only the order is checked.
        assertEquals("1 5 2 3 4 6", rows(list).replaceAll(":\\d", ""));

        assertEquals("1:0 2:0", rows(MenuNodeUtil.flatten(list)));
        // After sorting, index 2 is node 2; expanding it shows 3 and 6 at level 1, while 5 stays
        // hidden under collapsed node 1.
        list.get(2).expanded = true;
        assertEquals("1:0 2:0 3:1 6:1", rows(MenuNodeUtil.flatten(list)));
        // Index 3 is node 3; expanding it adds 4 at level 2.
        list.get(3).expanded = true;
        assertEquals("1:0 2:0 3:1 4:2 6:1", rows(MenuNodeUtil.flatten(list)));
        // flatten leaves the sorted list itself at six nodes.
        assertEquals(6, list.size());
        assertTrue(MenuNodeUtil.flatten(null).isEmpty());
    }
}
