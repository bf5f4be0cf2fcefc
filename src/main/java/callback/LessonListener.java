/*
 * A lesson row hands the clicked entry here, and that entry may be null.
 */
package callback;

import menu.MenuEntry;

public interface LessonListener {
    void onLessonClick(MenuEntry entry);
}
