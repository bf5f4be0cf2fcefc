/*
 * Callback interface with a single method that is handed a News object.
 */
package news;

import com.bravano.vvportal.datasource.bean.News;

public interface NewsListener {
    void onNewsClick(News news);
}
