/*
 * Robolectric tests for MessageChannelAdapter: message rows show title and content with an unread
 * marker until setItemState, row clicks pass the item and position, and a null or empty list gives
 * one placeholder row whose button passes type 1. Both tests share one adapter whose two listeners
 * write into the clicked array.
 */
package app.recycler.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import model.MessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageChannelAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    private final Object[] clicked = new Object[2];
    /**
     * Row clicks store item and position; the placeholder button stores its type in slot 0.
     */
    private final MessageChannelAdapter adapter = new MessageChannelAdapter(activity,
            (item, position) -> { clicked[0] = item; clicked[1] = position; }, type -> clicked[0] = type);

    private String text(int id) {
        // Reads from the last child, which is the only row when the placeholder is shown.
        return ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(id)).getText().toString();
    }

    @Test
    public void showsChannelsUntilReadAndPassesClicks() {
        activity.setContentView(list);
        list.setAdapter(adapter);
        // Before any setItems a placeholder row is shown with blank text.
        assertEquals("", text(R.id.tv_no_purchase));
        MessageItem a = new MessageItem(), b = new MessageItem();
        b.title = "T";
        b.content = "C";
        // Item a has null title and content; only b's text is checked. Both have status 0, so both
        // show the unread marker.
        adapter.setItems(new ArrayList<>(Arrays.asList(a, b)));
        assertEquals("T", text(R.id.tv_channel_title));
        assertEquals("C", text(R.id.tv_channel_content));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.v_channel_unread).getVisibility());
        list.getChildAt(1).performClick();
        assertArrayEquals(new Object[]{b, 1}, clicked);
        // Only row 1's marker is hidden; row 0 keeps its own.
        adapter.setItemState(1);
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.v_channel_unread).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_channel_unread).getVisibility());
    }

    /**
     * Null and an empty list behave the same: one placeholder row with no_message_text, and its
     * button passes type 1.
     */
    @Test
    public void nullOrEmptyListShowsNoMessagesWithType1() {
        activity.setContentView(list);
        list.setAdapter(adapter);
        for (ArrayList<MessageItem> items : Arrays.asList(null, new ArrayList<MessageItem>())) {
            clicked[0] = null;
            adapter.setItems(items);
            assertEquals(1, list.getChildCount());
            assertEquals(activity.getString(R.string.no_message_text), text(R.id.tv_no_purchase));
            list.findViewById(R.id.btn_no_purchase).performClick();
            assertEquals(1, clicked[0]);
        }
    }
}
