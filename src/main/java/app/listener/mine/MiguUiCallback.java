/*
 * Passes a successful response and this callback to MiguUserInfoTask on MiguActivity's UI thread;
 * a failure is dropped with no message shown.
 */
package app.listener.mine;

import app.net.header.ResponseListener;
import com.jaltaren.tietie.ui.mine.MiguActivity;

public class MiguUiCallback implements ResponseListener {
    public final MiguActivity activity;

    public MiguUiCallback(MiguActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        activity.runOnUiThread(new MiguUserInfoTask(this, obj));
    }

    @Override
    public void onFailure(String s, String s1, String s2) {
    }
}
