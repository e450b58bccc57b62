/*
 * Built with the image and the animation to chain to. When the current animation ends, it starts
 * next on the same image, so the pulse keeps going until the dialog closes.
 */
package app.wallpaper.core.dialog;

import android.view.animation.Animation;
import android.widget.ImageView;

import app.dialog.FirstRewardDialog;

/**
 * One half of the first-reward button's pulse: when this scale ends, the image starts the other
 * one, as long as the dialog is still showing.
 */
public class ScaleStartListener implements Animation.AnimationListener {
    public final FirstRewardDialog dialog;
    public final ImageView image;
    public final Animation next;

    public ScaleStartListener(FirstRewardDialog dialog, ImageView image, Animation next) {
        this.dialog = dialog;
        this.image = image;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The null check comes first, so an end that happens before the inner dialog exists stops
        // the chain instead of throwing.
        if (dialog.dialog != null && dialog.dialog.isShowing()) {
            image.startAnimation(next);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
