/*
 * Binds one search result row: a title, highlighted by keyword when the app's search fields
 * include book_name, and a cover shown in a fixed left-cover layout. The item click passes the
 * stored News to the listener only after bind has set one, and fast repeat clicks are dropped.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.shcj.app.R;

import com.bravano.vvportal.BaseApplication;
import com.bravano.vvportal.datasource.bean.News;

import search.SearchHighlighter;
import news.NewsListener;
import util.ClickUtils;
import image.ImageUtils;

import java.util.ArrayList;

public class SearchNewsItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cmn_title)
    TextView newsTitle;
    @BindView(R.id.cmn_news_cover)
    ImageView newsCover;

    private final NewsListener listener;
    private News news;

    public SearchNewsItemHolder(View v, NewsListener listener) {
        super(v);
        this.listener = listener;
        ButterKnife.bind(this, v);
        v.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        if (ClickUtils.isFastClick())
            return;
        if (news != null) {
            listener.onNewsClick(news);
        }
    }

    /**
     * A blank cover shows the placeholder at FIT_CENTER. For the TEXT type a real cover is not
     * loaded, and other types load it from the URL. bind always passes LEFT.
     */
    private void bindCover(News.ItemType type) {
        applyLayout(type);
        if (news.cover == null || news.cover.length() == 0) {
            newsCover.setImageResource(R.mipmap.news_cover);
            newsCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            if (type == News.ItemType.TEXT) {
                return;
            }
            ImageUtils.loadCover(newsCover, newsCover, news.cover);
        }
    }

    /**
     * Whatever the type, every row clones the left-cover layout and applies it to the item view,
     * which must therefore be a ConstraintLayout.
     */
    private void applyLayout(News.ItemType type) {
        ConstraintSet cs = new ConstraintSet();
        cs.clone(BaseApplication.instance, R.layout.holder_news_search_left);
        cs.applyTo((ConstraintLayout) itemView);
    }

    public void bind(News news, int position, String keyword) {
        this.news = news;
        bindCover(News.ItemType.LEFT);
        ArrayList<String> searchFields = BaseApplication.instance.appInfo.searchFields;
        // Highlighting is used only when the app's search fields include book_name; otherwise the
        // plain title is shown.
        if (searchFields != null && searchFields.contains("book_name")) {
            CharSequence text = SearchHighlighter.highlight(news.title, keyword);
            // A null highlight clears the title instead of falling back to the plain one.
            if (text == null) {
                newsTitle.setText("");
                return;
            }
            newsTitle.setText(text);
        } else {
            newsTitle.setText(news.title);
        }
    }
}
