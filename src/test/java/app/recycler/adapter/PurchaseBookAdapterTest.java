/*
 * Robolectric tests for PurchaseBookAdapter: book rows show name, price and cover, with price and
 * cover hidden when both show flags are false. A row click passes the Element and its position,
 * and before any items the placeholder is blank, while an empty list gives no_purchase_text and a
 * button that passes type 0.
 */
package app.recycler.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.shcj.app.R;

import com.bravano.vvportal.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.Element;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseBookAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(activity);
    private final Object[] clicked = new Object[2];

    private PurchaseBookAdapter adapter(boolean show) throws Exception {
        // Tasks given to the application's executor run at once on the caller, so cover loading
        // needs only a main-looper idle to finish.
        BaseApplication.instance.executor = Runnable::run;
        activity.setContentView(list);
        PurchaseBookAdapter adapter = new PurchaseBookAdapter(activity,
                (e, position) -> { clicked[0] = e; clicked[1] = position; }, type -> clicked[0] = type, show, show);
        list.setAdapter(adapter);
        Element e = new Element();
        e.name = "Book";
        e.price = "9.9";
        // The cover is a local file URL, so the image loads without a network.
        e.cover = new File("src/main/res/mipmap-mdpi/news_cover.png").toURI().toURL().toString();
        // Row 0 is a blank Element and row 1 the filled one, so every check reads row 1.
        adapter.setItems(new ArrayList<>(List.of(new Element(), e)));
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private View row(int id) {
        return list.getChildAt(1).findViewById(id);
    }

    @Test
    public void showsBooksWithPriceAndCoverAndPassesClicks() throws Exception {
        PurchaseBookAdapter adapter = adapter(true);
        assertEquals("Book", ((TextView) row(R.id.tv_purchase_name)).getText().toString());
        assertEquals("9.9", ((TextView) row(R.id.tv_purchase_price)).getText().toString());
        assertEquals(View.VISIBLE, row(R.id.tv_purchase_price).getVisibility());
        ImageView cover = (ImageView) row(R.id.iv_purchase_cover);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.purchase_book_width), cover.getLayoutParams().width);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.purchase_book_height), cover.getLayoutParams().height);
        assertNotNull(cover.getDrawable());
        list.getChildAt(1).performClick();
        assertEquals(1, clicked[1]);
        assertEquals("Book", ((Element) clicked[0]).name);
        // An item's id equals its position here.
        assertEquals(1, adapter.getItemId(1));
        adapter.notifyItemChanged(1);
        assertNull(cover.getDrawable());
    }

    @Test
    public void hidesPriceAndCoverWithoutTheFlags() throws Exception {
        adapter(false);
        assertEquals(View.GONE, row(R.id.tv_purchase_price).getVisibility());
        assertEquals(View.GONE, row(R.id.iv_purchase_cover).getVisibility());
        assertNull(((ImageView) row(R.id.iv_purchase_cover)).getDrawable());
    }

    /**
     * With a null row listener, the placeholder text is blank and its button GONE until setItems;
     * an empty list then shows no_purchase_text, and the button passes type 0.
     */
    @Test
    public void placeholderIsBlankUntilAnEmptyListThenPassesType0() {
        activity.setContentView(list);
        PurchaseBookAdapter adapter = new PurchaseBookAdapter(activity, null, type -> clicked[0] = type, true, true);
        list.setAdapter(adapter);
        TextView text = list.findViewById(R.id.tv_no_purchase);
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.btn_no_purchase).getVisibility());
        adapter.setItems(new ArrayList<>());
        // The placeholder view is looked up again after setItems rather than reused from before.
        text = list.findViewById(R.id.tv_no_purchase);
        assertEquals(activity.getString(R.string.no_purchase_text), text.getText().toString());
        list.findViewById(R.id.btn_no_purchase).performClick();
        assertEquals(0, clicked[0]);
    }
}
