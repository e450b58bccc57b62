/*
 * Shows a full-width dialog from the countdown layout as soon as it is constructed, and starts a
 * 10-second timer whose finish dismisses it. The back key and outside touches cannot close it. Any
 * dismissal runs CountdownDismissListener, which cancels the timer and clears the timer field, so
 * an early dismiss also stops the pending auto-dismiss. Callers construct it and may call dismiss
 * to close it early.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaltaren.tietie.R;

//弹窗展示10秒后自动消失
public class CountdownDialog {

    public Dialog dialog;

    public View view;

    public Context context;

    public CountDownTimer timer;

    public CountdownDialog(Context context) {

        this.context = context;

        // 10000 ms in total with 1000 ms ticks; the ticks do nothing and only onFinish acts, so
        // the dialog closes after about 10 seconds.
        timer = new CountDownTimer(10000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        };

        dialog = new Dialog(context, R.style.dialog_theme);

        view = LayoutInflater.from(context).inflate(R.layout.dialog_countdown, null);

        //设置dialog的宽度
        Window dialogWindow = dialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        // Zero decor padding together with the MATCH_PARENT width lets the content span the whole
        // screen width.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        dialogWindow.setAttributes(p);

        dialog.show();
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The listener is registered before the timer starts, so every dismissal from here on
        // cancels the countdown.
        dialog.setOnDismissListener(new CountdownDismissListener(this));
        timer.start();
    }

    public void dismiss(){
        // The isShowing check makes repeated calls, or a call after the timer has already closed
        // the dialog, a no-op.
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
