/*
 * A 100dp square popup with start-top gravity that the user can drag: its touch listener moves the
 * popup's window by the distance the finger travels between events. All setup is done in the
 * constructor, and errors are ignored.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.jaltaren.tietie.R;

import app.util2.CommonUtils;

public class DraggablePopup extends BasePopup {

    public DraggablePopup(Context context) {
        super(context);
        type = 3;
        gravity = Gravity.START | Gravity.TOP;
        width = CommonUtils.dpToPx(100);
        height = CommonUtils.dpToPx(100);
        inflate(R.layout.popup_draggable);
        rootView.setOnTouchListener(new View.OnTouchListener() {

            public float lastY;
            public float lastX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used because they stay the same when the window moves
                // under the finger, unlike coordinates relative to the view.
                float touchedX = event.getRawX();
                float touchedY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = touchedX;
                        lastY = touchedY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Travel since the last event: a down at (200, 300) then a move to (215,
                        // 290) gives dx 15 and dy -10, so x grows by 15 and y falls by 10.
                        float dx = touchedX - lastX;
                        float dy = touchedY - lastY;
                        Log.e("TAG", dx + " " + dy);
                        layoutParams.x += dx;
                        layoutParams.y += dy;
                        windowManager.updateViewLayout(rootView, layoutParams);
                        // Resetting the last point makes each move add only the new travel, not
                        // the total since the down event.
                        lastX = touchedX;
                        lastY = touchedY;
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onError(Exception e) {

    }
}
