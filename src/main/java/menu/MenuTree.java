package menu;

import java.util.ArrayList;

public class MenuTree {
    /** Every node, as a flat list. */
    public ArrayList<MenuNode> nodes = new ArrayList<>();
    public ArrayList<MenuEntry> entries = new ArrayList<>();
}
