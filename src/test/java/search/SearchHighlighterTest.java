/*
 * Checks that highlight colours each case-insensitive, non-overlapping keyword match with
 * HIGHLIGHT_COLOR, and returns null text, or text with a null or empty keyword, as given. spans
 * asserts each span's colour and lists spans as start-end.
 */
package search;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchHighlighterTest {
    private static String spans(String text, String keyword) {
        Spanned s = (Spanned) SearchHighlighter.highlight(text, keyword);
        StringBuilder b = new StringBuilder();
        for (ForegroundColorSpan span : s.getSpans(0, s.length(), ForegroundColorSpan.class)) {
            assertEquals(SearchHighlighter.HIGHLIGHT_COLOR, span.getForegroundColor());
            b.append(s.getSpanStart(span)).append('-').append(s.getSpanEnd(span)).append(' ');
        }
        return b.toString();
    }

    @Test
    public void coloursEachCaseBlindMatchOnceAndPassesNullOrEmptyThrough() {
        assertNull(SearchHighlighter.highlight(null, "a"));
        assertSame("Java", SearchHighlighter.highlight("Java", ""));
        assertSame("Java", SearchHighlighter.highlight("Java", null));
        // "jA" matches "Ja" at 0 and "JA" at 5, giving spans 0-2 and 5-7.
        assertEquals("0-2 5-7 ", spans("Java JAVA", "jA"));
        // The search resumes after the match at 0-2, so the overlapping match at 1 is not
        // coloured.
        assertEquals("0-2 ", spans("aaa", "aa"));
        assertEquals("", spans("Java", "x"));
    }
}
