package menuutil;

import java.util.ArrayList;
import java.util.List;

import menu.MenuNode;

/**
 * Puts a flat node list into tree order: each node followed by its children, depth first,
 * siblings in their given order, starting from the top nodes (parentId 0).
 */
public final class MenuNodeUtil {

    /**
     * Reorders the list in place; a node whose parent is not in the list is dropped.
     */
    public static void sort(ArrayList<MenuNode> nodes) {
        ArrayList<MenuNode> sorted = new ArrayList<>();
        collect(nodes, 0, 0, false, sorted);
        nodes.clear();
        nodes.addAll(sorted);
    }

    /**
     * The rows to show: a node's children only while it is expanded. Sets each row's level.
     */
    public static ArrayList<MenuNode> flatten(ArrayList<MenuNode> nodes) {
        ArrayList<MenuNode> rows = new ArrayList<>();
        if (nodes != null) {
            collect(nodes, 0, 0, true, rows);
        }
        return rows;
    }

    private static void collect(List<MenuNode> nodes, int parentId, int level, boolean expandedOnly, List<MenuNode> out) {
        for (MenuNode node : nodes) {
            if (node.parentId != parentId) continue;
            node.level = level;
            out.add(node);
            if (!expandedOnly || node.expanded) {
                collect(nodes, node.id, level + 1, expandedOnly, out);
            }
        }
    }
}
