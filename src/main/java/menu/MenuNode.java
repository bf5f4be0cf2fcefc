package menu;

/**
 * A node of a course menu: a folder (nodeType 1) or a lesson.
 */
public class MenuNode {
    public int id;
    /** 0 for a top node. */
    public int parentId;
    public String nodeName;
    public int nodeType;
    public boolean expanded;
    /** Depth, 0 at the top; MenuNodeUtil sets it. */
    public int level;
    public LiveInfo liveInfo;

    public boolean isLeaf() {
        return nodeType != 1;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
