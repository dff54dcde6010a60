// Stand-in for android-gif-drawable's GifDrawable (the served AAR decodes with a native library
// that does not load on the JVM): the GIF is decoded by the platform, animated where the platform
// animates GIFs (ImageDecoder, API 28+), else shown as its first frame.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.IOException;

/**
 * Shows a GIF resource through a platform-decoded inner drawable that receives bounds, drawing,
 * alpha and filters and relays its redraw requests; unlike the library, it animates only on API
 * 28+ and accepts any image the platform decodes.
 */
public class GifDrawable extends Drawable implements Animatable {

    private final Drawable frames;
    /**
     * Starts false; the library's drawable runs from creation.
     */
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        Drawable decoded = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                decoded = ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id));
            } catch (IOException | RuntimeException e) {
                decoded = null;
            }
        }
        if (decoded == null) {
            android.graphics.Bitmap first = BitmapFactory.decodeResource(res, id);
            if (first == null) {
                throw new IOException("not a GIF: resource " + id);
            }
            decoded = new BitmapDrawable(res, first);
        }
        frames = decoded;
        frames.setCallback(new Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidateSelf();
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                scheduleSelf(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                unscheduleSelf(what);
            }
        });
    }

    @Override
    public void start() {
        running = true;
        if (frames instanceof Animatable) {
            ((Animatable) frames).start();
        }
    }

    @Override
    public void stop() {
        running = false;
        if (frames instanceof Animatable) {
            ((Animatable) frames).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        frames.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        frames.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        frames.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        frames.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
