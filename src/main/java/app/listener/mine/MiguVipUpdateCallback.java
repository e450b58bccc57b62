/*
 * Receives the reply of a VIP update request for MiguActivity and, on success, moves the work onto
 * the activity's UI thread.
 */
package app.listener.mine;

import app.net.header.ResponseListener;
import com.jaltaren.tietie.ui.mine.MiguActivity;

public class MiguVipUpdateCallback implements ResponseListener {
    public final MiguActivity activity;

    /**
     * MiguVipUpdateTask receives this callback rather than the activity, and reaches the page
     * through the public activity field.
     */
    public MiguVipUpdateCallback(MiguActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The result goes to MiguVipUpdateTask on the UI thread. onFailure does nothing, so the
        // screen is left as it was.
        activity.runOnUiThread(new MiguVipUpdateTask(this, obj));
    }

    @Override
    public void onFailure(String s, String s1, String s2) {
    }
}
