/*
 * Passes only the down event on, as raw screen coordinates. Because onTouchEvent returns false,
 * the view takes no part in the rest of the gesture.
 */
package com.jaltaren.tietie.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.ad.callback.TouchListener;

/**
 * A transparent overlay laid over a feed ad: it reports where each touch lands to its listener and
 * lets the touch through to the ad below. rate is kept as it is given.
 */
public class InterceptAdClickView extends View {
    public int rate;
    public TouchListener listener;

    public InterceptAdClickView(Context context) {
        super(context);
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setListener(TouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && listener != null) {
            // Raw coordinates are relative to the screen, so the listener does not need this
            // view's position.
            listener.onTouch(event.getRawX(), event.getRawY());
        }
        return false;
    }
}
