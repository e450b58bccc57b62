/*
 * Gates an action behind a rewarded ad and reports the outcome through SeeAdListener. show first
 * spends a stored free use if there is one. Otherwise, if the prompt was shown before, it shows a
 * toast and goes straight to the ad. The first time, it shows a non-cancelable prompt whose
 * 5-second countdown launches the ad automatically. State lives in the "JUZHEN_Account_DATA"
 * preferences under "FreeUsedCount" and "SeeAdDialogShow".
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import ad.mediation.AdManager;
import app.ad.callback.AdLoadListener;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import app.util2.ActivityUtils;

import com.jaltaren.tietie.databinding.DialogSeeAdBinding;

public class SeeAdDialog {

    public final Context context;
    public DialogSeeAdBinding binding;

    public SeeAdDialog(Context context) {
        this.context = context;
    }

    public Dialog dialog = null;

    public SeeAdListener listener;

    /**
     * The countdown runs 5 seconds with 1-second ticks and shows whole seconds left, so 4999 ms
     * displays "4s". binding must exist before start, which show ensures.
     */
    public CountDownTimer countdownTimer = new CountDownTimer(5000, 1000) {
        public void onTick(long millisUntilFinished) {
            binding.secondText.setText("观看视频免费使用1次（" + millisUntilFinished / 1000 + "s）");
        }

        public void onFinish() {
            showRewardedAd();
        }
    };

    public void show(@Nullable SeeAdListener listener) {
        // The view and dialog are built once and reused by later calls. The first text's listener
        // set here is replaced further down when the prompt is actually displayed.
        if(dialog==null) {
            binding = DialogSeeAdBinding.inflate(LayoutInflater.from(context),null,false);
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            binding.firstText.setOnClickListener(new DismissDialogListener(this));
        }
        // The listener is stored even when null, and every callback checks it for null.
        this.listener = listener;
        // A stored free use is consumed and the action completes without dialog or ad.
        int used = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getInt("FreeUsedCount", 0);
        // A count of 1 becomes 0 and onComplete fires at once, with no dialog or ad.
        if(used>0){
            AccountPrefs.setFreeUsedCount(context,used-1);
            if (listener!=null){
                listener.onComplete();
            }
            return;
        }
        int show = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getInt("SeeAdDialogShow", 0);
        // After the first display the prompt is skipped; this class never resets the counter.
        if(show>=1) {
            CommonUtils.showToast(context,"观看完整视频，可免费设置");
            showRewardedAd();
            return;
        }
        binding.secondText.setOnClickListener(new SeeAdWatchListener(this));
        binding.firstText.setOnClickListener(new CancelCallbackListener(this,listener));
        ActivityUtils.reportUmengEvent(context,"show_see_ad_dialog");
        // The display counter is incremented with a synchronous commit before showing, so the next
        // call takes the direct-to-ad path.
        SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
        editor.putInt("SeeAdDialogShow", context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getInt("SeeAdDialogShow", 0)+1);
        editor.commit();
        dialog.show();
        //倒计时
        countdownTimer.start();
        Window window = dialog.getWindow();
        if (window != null){
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Creates a new AdManager on each call and dismisses the prompt, if it is showing, in every
     * outcome.
     */
    public final void showRewardedAd() {
        AdManager adManager = new AdManager(context);
        // An ad load reports onCancel. Both success and error report onComplete, so a failed ad
        // does not block the action.
        adManager.callback = new AdLoadListener() {
            @Override
            public void onLoad() {
                if (listener!=null){
                    listener.onCancel();
                }
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }

            @Override
            public void success() {
                if (listener!=null){
                    listener.onComplete();
                }
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }

            @Override
            public void error() {
                if (listener!=null){
                    listener.onComplete();
                }
                if(dialog!=null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        };
        adManager.showRewardAd();
    }

    public interface SeeAdListener{
        void onCancel();
        void onComplete();
    }

}
