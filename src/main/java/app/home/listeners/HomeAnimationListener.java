/*
 * Hides HomeFragment's banner view when the animation it listens to ends; start and repeat events
 * do nothing. The fragment's binding is cast to FragmentHomeBinding, so it must be set by then.
 */
package app.home.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.jaltaren.tietie.databinding.FragmentHomeBinding;
import com.jaltaren.tietie.ui.home.HomeFragment;

public class HomeAnimationListener implements Animation.AnimationListener {
    private final HomeFragment fragment;

    public HomeAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ((FragmentHomeBinding) fragment.binding).bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
