/*
 * Each image goes to Glide, tied to the given context, and loads straight into the view.
 */
package app.media.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads a picture (URL or local file path; a video file gives a frame) into an ImageView through
 * Glide.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Centre-cropped, with corners rounded by radiusDp. */
    public static void loadRoundedImage(Context context, int radiusDp, String url, ImageView imageView) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5 dp at density 2.75 gives
        // 13.75 + 0.5 = 14.25, so 14 px.
        int radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
