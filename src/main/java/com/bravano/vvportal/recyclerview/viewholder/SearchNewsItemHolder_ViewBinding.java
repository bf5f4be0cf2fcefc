/*
 * Finds the two views SearchNewsItemHolder needs in the row layout and assigns them to its fields;
 * a missing id or wrong type throws in the constructor, naming the field. unbind nulls both fields
 * and throws if called twice.
 */
package com.bravano.vvportal.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.shcj.app.R;

import butterknife.internal.Utils;

public class SearchNewsItemHolder_ViewBinding implements Unbinder {
    private SearchNewsItemHolder target;

    public SearchNewsItemHolder_ViewBinding(SearchNewsItemHolder target, View source) {
        this.target = target;

        target.newsTitle = Utils.findRequiredViewAsType(source, R.id.cmn_title, "field 'newsTitle'", TextView.class);
        target.newsCover = Utils.findRequiredViewAsType(source, R.id.cmn_news_cover, "field 'newsCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchNewsItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsTitle = null;
        target.newsCover = null;
    }
}
