package menu;

/**
 * The selection state of a lesson, whose node id is id.
 */
public class MenuEntry {
    public int id;
    /** 1 selected. */
    public int selectState;

    public boolean isSelected() {
        return selectState == 1;
    }
}
