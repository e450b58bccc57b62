/*
 * Popup whose content grows in width after it is built. The constructor sets type 3 and end-center
 * gravity and inflates popup_animated_top. After layout, it fixes the root at 120dp and animates
 * the inner container from 36dp to 120dp over one second. Errors are shown as a short toast.
 */
package app.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jaltaren.tietie.R;

import app.util2.CommonUtils;

public class AnimatedTopPopup extends BasePopup {

    public final LinearLayout container;

    public AnimatedTopPopup(Context context) {
        super(context);
        type = 3;
        gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        inflate(R.layout.popup_animated_top);
        final RelativeLayout root = (RelativeLayout) findView(R.id.popup_root);
        container = (LinearLayout) findView(R.id.inner);
        // Posting runs the resize from the root view's message queue, after the constructor has
        // finished.
        root.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = root.getLayoutParams();
                params.width = CommonUtils.dpToPx(120);
                root.setLayoutParams(params);
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final ViewGroup.LayoutParams params = container.getLayoutParams();
                        // With the default accelerate-decelerate interpolator, the width is 36dp
                        // at the start, about 78dp at 500 ms and 120dp at 1000 ms, matching the
                        // root's width.
                        ValueAnimator anim = ValueAnimator.ofInt(CommonUtils.dpToPx(36), CommonUtils.dpToPx(120));
                        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int x = (Integer) animation.getAnimatedValue();
                                // The same params object is changed in place each frame and set
                                // again, so the container lays out at the new width.
                                params.width = x;
                                container.setLayoutParams(params);
                            }
                        });
                        anim.setDuration(1000);
                        anim.start();
                    }
                }, 10);
            }
        });
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

}
