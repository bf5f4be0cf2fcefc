package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import app.prefs.AppPrefs;

import com.bravano.vvportal.BaseApplication;

import java.io.InputStream;
import java.net.URL;

import log.Logger;

/**
 * Loads images from URLs on BaseApplication.executor and posts them to their views.
 */
public final class ImageUtils {

    /** Shows the placeholder, then the image at url when there is one. */
    public static void loadLogo(int placeholder, View owner, ImageView target, String url) {
        target.setImageResource(placeholder);
        if (url != null && !url.isEmpty()) {
            loadCover(owner, target, url);
        }
    }

    /** The result is posted through owner, so it lands on the main thread. */
    public static void loadCover(View owner, ImageView target, String url) {
        BaseApplication.instance.executor.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    owner.post(() -> target.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                Logger.e(e);
            }
        });
    }

    /** The saved company logo. */
    public static String defaultLogoUrl() {
        return AppPrefs.getCompanyInfo()[1];
    }
}
