/*
 * MoreBookHolder calls this with the position and course from its last bind.
 */
package callback;

import model.Course;

public interface MoreBookListener {
    void onMoreBookClick(int position, Course course);
}
