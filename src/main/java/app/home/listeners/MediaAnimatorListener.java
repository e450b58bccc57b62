/*
 * Restores the like button when the like animation ends. It hides the Lottie view, shows likeIcon
 * again, and sets the icon's selected state from detailsInfo. Only onAnimationEnd has a body.
 */
package app.home.listeners;

import android.animation.Animator;
import android.view.View;

import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

public class MediaAnimatorListener implements Animator.AnimatorListener {
    public final MediaDetailsFragment fragment;

    public MediaAnimatorListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    //动画结束后隐藏动画，恢复按钮并刷新选中状态
    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.binding.lottieView.setVisibility(View.GONE);
        fragment.binding.likeIcon.setVisibility(View.VISIBLE);
        // The like state is read when the animation ends, not when it starts.
        fragment.binding.likeIcon.setSelected(fragment.detailsInfo.isLike());
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
