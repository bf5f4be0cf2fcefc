package search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

public final class SearchHighlighter {
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#ff6a00");

    /**
     * Colours each match of keyword in text, ignoring case. Null text gives null; an empty keyword
     * gives the text as it is.
     */
    public static CharSequence highlight(String text, String keyword) {
        if (text == null) return null;
        if (keyword == null || keyword.isEmpty()) return text;
        SpannableString highlighted = new SpannableString(text);
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
        for (int start = lowerText.indexOf(lowerKeyword); start >= 0; start = lowerText.indexOf(lowerKeyword, start + lowerKeyword.length())) {
            highlighted.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), start, start + lowerKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlighted;
    }
}
