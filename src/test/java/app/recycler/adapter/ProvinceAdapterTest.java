/*
 * Robolectric tests for ProvinceAdapter: each province name in the array becomes one TextView row,
 * and a click hands the name to the listener only when the adapter is selectable.
 */
package app.recycler.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProvinceAdapterTest {
    private final List<String> clicked = new ArrayList<>();

    private RecyclerView list(boolean selectable) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // The listener appends each name it receives to clicked, so the list records clicks in
        // order.
        list.setAdapter(new ProvinceAdapter(activity, new String[]{"Anhui", "Fujian"}, clicked::add, selectable));
        return list;
    }

    @Test
    public void showsOneRowAProvinceAndPassesClicks() {
        RecyclerView list = list(true);
        assertEquals(2, list.getChildCount());
        assertEquals("Fujian", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(List.of("Fujian"), clicked);
    }

    /**
     * With selectable false the row still shows its name, but a click adds nothing.
     */
    @Test
    public void clicksDoNotReachListenerWhenNotSelectable() {
        RecyclerView list = list(false);
        assertEquals("Anhui", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(List.of(), clicked);
    }
}
