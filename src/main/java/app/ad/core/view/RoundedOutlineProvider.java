/*
 * Gives a view a rounded-rectangle outline. The width follows the view each time the outline is
 * computed. The height and the corner radius are fixed by the caller.
 */
package app.ad.core.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a feed ad's container to a rectangle of the view's width and the given height, with
 * corners of the given radius (in pixels).
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int radius;
    /**
     * Must be set before the outline is computed. At its default of 0 the rectangle has no height.
     */
    public int height;

    public RoundedOutlineProvider(int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), height, radius);
    }
}
