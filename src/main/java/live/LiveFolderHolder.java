package live;

import android.view.View;

import com.bravano.vvportal.recyclerview.viewholder.FolderMenuHolder;

/**
 * A folder row of a live course's menu, over holder_live_menu_folder.
 */
public class LiveFolderHolder extends FolderMenuHolder {

    public LiveFolderHolder(View v, boolean editable, FolderToggleListener listener, int margin0, int margin1, int margin2) {
        super(v, editable, listener, margin0, margin1, margin2);
    }
}
