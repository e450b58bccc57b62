/*
 * Keeps a context and text and shows them as a short toast when run; Toast needs a thread with a
 * Looper, which posting to one supplies.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast once the looper it is posted to runs it (CommonUtils.postToast).
 */
public class ToastRunnable implements Runnable {
    public final Context context;
    public final String text;

    public ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
