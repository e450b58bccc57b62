/*
 * On dismissal, cancels the owning CountdownDialog's timer and sets its timer field to null, so
 * onFinish cannot fire afterwards; the null check makes a second dismiss event a no-op.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class CountdownDismissListener implements DialogInterface.OnDismissListener {

    public final CountdownDialog countdownDialog;

    public CountdownDismissListener(CountdownDialog countdownDialog) {
        this.countdownDialog = countdownDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 弹窗关闭时取消定时任务
        CountDownTimer timer = countdownDialog.timer;
        if (timer != null) {
            timer.cancel();
            countdownDialog.timer = null;
        }
    }
}
