/*
 * When the animation it is attached to ends, this sets the fragment's banner view to VISIBLE
 * through the fragment's binding; start and repeat do nothing.
 */
package app.wallpaper.core.listeners.home;

import android.view.View;
import android.view.animation.Animation;

import com.jaltaren.tietie.ui.home.HomeFragment;

/**
 * The counterpart of HomeAnimationListener: the home banner stays shown once it has slid back up.
 */
public class HomeShowAnimationListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public HomeShowAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fragment's binding must still be set when the animation ends.
        fragment.binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
