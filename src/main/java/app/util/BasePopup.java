/*
 * Subclasses set the public fields and inflate a layout in setup(), which the constructor calls.
 * show() turns type and cancelable into window flags and adds rootView as an overlay window, and
 * dismiss() removes it. The showing flag guards both, so repeated calls do nothing, and window
 * manager failures go to onError instead of being thrown.
 */
package app.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * A popup shown in its own overlay window, holding the layout that setup() (or the subclass
 * constructor) inflates. type 1: full screen, touchable; 2: full screen, touches pass through;
 * 3: its own size, touchable; 4: its own size, touches pass through. A cancelable popup takes the
 * focus and closes on a touch outside it.
 */
public abstract class BasePopup {
    public final Context context;
    public final WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public int type = 3;
    public int gravity = Gravity.CENTER;
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public boolean cancelable = false;
    public boolean showing = false;

    public BasePopup(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // setup runs inside the base constructor, before a subclass's own field initializers and
        // constructor body, so the subclass's fields still hold their defaults there.
        setup();
    }

    /** Subclasses set their type, gravity and size and inflate their layout here. */
    public void setup() {
    }

    public View inflate(int layoutId) {
        // With a null parent, the layout root's own layout params are dropped; the window's size
        // comes from width, height or type in show().
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        return rootView;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        if (showing || rootView == null) {
            return;
        }
        boolean fullScreen = type == 1 || type == 2;
        // Every type gets NOT_TOUCH_MODAL, so touches outside the popup's bounds pass to the
        // windows behind it.
        int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (type == 2 || type == 4) {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        if (cancelable) {
            flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // Without focus the popup gets no key input, which stays with the window beneath.
            flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        // App overlays must use TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26); older releases
        // use TYPE_PHONE.
        int windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Full-screen types ignore width and height: type 1 with width 300 still fills the screen.
        layoutParams = new WindowManager.LayoutParams(fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : width,
                fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : height, windowType, flags, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = gravity;
        try {
            windowManager.addView(rootView, layoutParams);
            // This is set only after addView succeeds, so a failed add leaves the popup hidden and
            // show() can be tried again.
            showing = true;
        } catch (Exception e) {
            onError(e);
        }
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // This is cleared before removal, so even a failed removeView leaves the popup marked as
        // hidden.
        showing = false;
        try {
            windowManager.removeView(rootView);
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void onError(Exception e);
}
