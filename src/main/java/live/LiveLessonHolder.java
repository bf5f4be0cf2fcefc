package live;

import android.view.View;

import com.bravano.vvportal.recyclerview.viewholder.LessonMenuHolder;

import callback.LessonListener;

/**
 * A lesson row of a live course's menu, over holder_live_menu_lesson.
 */
public class LiveLessonHolder extends LessonMenuHolder {

    public LiveLessonHolder(View v, boolean editable, boolean selectable, LessonListener listener, int margin0, int margin1, int margin2) {
        super(v, editable, selectable, listener, margin0, margin1, margin2);
    }
}
