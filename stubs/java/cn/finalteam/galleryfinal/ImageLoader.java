// Stand-in for GalleryFinal (not served by any registry), the photo album / camera picker host:
// how the picker shows a photo file in an ImageView (the app hands in its own loader).
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
