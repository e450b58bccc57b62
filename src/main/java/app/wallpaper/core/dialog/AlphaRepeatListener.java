/*
 * All three callbacks are empty, so attaching this listener changes nothing about the animation;
 * it only holds a reference to the dialog it was made for.
 */
package app.wallpaper.core.dialog;

import android.view.animation.Animation;

import app.dialog.FirstRewardDialog;

/**
 * Listener of the first-reward dialog's blinking image; the animation repeats by itself, so it
 * has nothing to do.
 */
public class AlphaRepeatListener implements Animation.AnimationListener {
    public final FirstRewardDialog dialog;

    public AlphaRepeatListener(FirstRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
