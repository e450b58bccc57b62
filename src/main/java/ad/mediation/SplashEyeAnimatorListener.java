/*
 * Finishes the splash click-eye animation. When the animation ends, it moves the animated view
 * into a fixed-size frame inside the target container at the same on-screen spot. It then asks the
 * splash ad to show its click-eye view and clears the singleton's splash ad reference.
 */
package ad.mediation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.listeners.SplashAdListener;
import util.JsonUtil;

/**
 * 动画监听
 */
public class SplashEyeAnimatorListener implements Animator.AnimatorListener {
    public final float startY ;
    public final int[] offset ;
    public final FrameLayout eyeLayout;
    public final View eyeView ;
    public final ViewGroup container;
    public final float startX ;
    public final SplashClickEye.SplashClickEyeCallback callback;
    public final SplashClickEye splash;

    public SplashEyeAnimatorListener(SplashClickEye splash, SplashClickEye.SplashClickEyeCallback callback,View eyeView,ViewGroup container, float startX, int[] offset, float startY, FrameLayout eyeLayout){
        this.splash = splash;
        this.callback = callback;
        this.eyeView = eyeView;
        this.container = container;
        this.startX = startX;
        this.offset = offset;
        this.startY = startY;
        this.eyeLayout =eyeLayout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The view is detached and its scale and position are reset, so it fills eyeLayout at full
        // size instead of keeping the animated transform.
        JsonUtil.removeFromParent(eyeView);
        eyeView.setScaleX(1);
        eyeView.setScaleY(1);
        eyeView.setX(0);
        eyeView.setY(0);

        int[] loc = new int[2];
        container.getLocationOnScreen(loc);
        // This converts from screen coordinates to the container's coordinates. For example, with
        // startX 900, the container at screen x 100 and offset 20, deltaX is 900 - 100 + 20 = 820.
        float deltaX = startX-loc[0] + offset[0];
        float deltaY = startY- loc[1] + offset[1];
        eyeLayout.addView(eyeView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The frame takes its size from the singleton's eyeWidth and eyeHeight.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(splash.eyeWidth,splash.eyeHeight);
        container.addView(eyeLayout,params);
        eyeLayout.setTranslationX(deltaX);
        eyeLayout.setTranslationY(deltaY);
        if(callback!=null) {
            // The callback must be a SplashAdListener, or the cast throws a ClassCastException.
            SplashAdListener listener = (SplashAdListener) callback;
            listener.ad.showSplashClickEyeView(listener.splashListener.mSplashContainer);
            SplashClickEye.getInstance().splashAdRef=null;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if(callback!=null) {
            int duration = splash.animationDuration;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
