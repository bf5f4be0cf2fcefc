/*
 * Binds a SearchNewsItemHolder to a news row inflated into a plain Activity and checks title
 * highlighting, the cover image and click forwarding. setUp clears saved preferences and records
 * every item the holder passes to its listener in clicked. Whether the title is highlighted
 * depends on the search fields set on the shared app info before bind.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.*;
import android.widget.*;

import app.prefs.AppPrefs;
import cn.shcj.app.R;
import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.datasource.bean.News;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SearchNewsItemHolderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final List<News> clicked = new ArrayList<>();
    private SearchNewsItemHolder holder;

    @Before
    public void setUp() {
        AppPrefs.prefs.edit().clear().commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View row = LayoutInflater.from(activity).inflate(R.layout.holder_news_search_left, parent, false);
        parent.addView(row);
        // The listener records each item, so tests can check exactly which items were passed on
        // and how many.
        holder = new SearchNewsItemHolder(row, clicked::add);
    }

    private static News news(String title, String cover) {
        News n = new News();
        n.title = title;
        n.cover = cover;
        return n;
    }

    /**
     * Replaces the shared search field list, which bind reads when choosing whether to highlight.
     */
    private void fields(String... f) {
        BaseApplication.instance.appInfo.searchFields = new ArrayList<>(Arrays.asList(f));
    }

    @Test
    public void boundRowShowsHighlightedTitleAndPlaceholderAndPassesOneClick() {
        // A click before any bind passes nothing on; the last-click time is then reset so the
        // first click after binding is not dropped as too fast.
        holder.itemView.performClick();
        assertTrue(clicked.isEmpty());
        AppPrefs.setLastClickTime(0);
        fields("book_name");
        // A 1 by 1 size is set first, so the 96 width checked below must come from bind.
        holder.newsCover.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        News n = news("Java or java", null);
        // With book_name among the fields, keyword "JAVA" colours both "Java" and "java", giving
        // two spans; the null cover gives the placeholder fit to center.
        holder.bind(n, 0, "JAVA");
        assertEquals(96, holder.newsCover.getLayoutParams().width);
        Spanned title = (Spanned) holder.newsTitle.getText();
        assertEquals(2, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
        assertEquals(R.mipmap.news_cover, shadowOf(holder.newsCover.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.FIT_CENTER, holder.newsCover.getScaleType());
        // Two quick clicks are expected to reach the listener once.
        holder.itemView.performClick();
        holder.itemView.performClick();
        assertEquals(Collections.singletonList(n), clicked);
    }

    @Test
    public void titleIsPlainWithoutBookNameAndBlankOnNullAndCoverUrlLoads() throws Exception {
        BaseApplication.instance.executor = Runnable::run;
        File png = tmp.newFile("c.png");
        Bitmap red = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fields("author");
        // The cover is a 3 by 3 red PNG URI; with the inline executor and the idle, the loaded
        // bitmap is in place before the pixel check.
        holder.bind(news("Java", png.toURI().toString()), 0, "java");
        shadowOf(Looper.getMainLooper()).idle();
        // Without book_name the title is set as a plain String, which is why it equals "Java"
        // directly.
        assertEquals("Java", holder.newsTitle.getText());
        Bitmap shown = ((BitmapDrawable) holder.newsCover.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(1, 1));
        fields("book_name");
        // A null title is expected to show as empty text.
        holder.bind(news(null, ""), 0, "java");
        assertEquals("", holder.newsTitle.getText().toString());
    }
}
