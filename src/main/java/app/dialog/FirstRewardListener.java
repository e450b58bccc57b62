/*
 * Ad callback for the first-reward prompt in which only success acts; onLoad and error are empty.
 * On success it grants one free use through AccountPrefs, then builds and shows a full-width
 * success dialog whose two texts close it. It then dismisses the first-reward dialog, which must
 * already be created.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.ad.callback.AdLoadListener;
import app.util2.AccountPrefs;

import com.jaltaren.tietie.databinding.DialogFirstRewardSuccessBinding;

public class FirstRewardListener implements AdLoadListener {

    public final FirstRewardDialog rewardDialog;

    public FirstRewardListener(FirstRewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public void onLoad() {}

    @Override
    public void success() {
        // SeeAdDialog.show later reads this count and decrements it, letting one action complete
        // without an ad.
        AccountPrefs.setFreeUsedCount(rewardDialog.context,1);
        Context context = rewardDialog.context;
        FirstRewardSuccessDialog successDialog = new FirstRewardSuccessDialog(context);
        // The success dialog was just constructed, so its dialog is null here and the view is
        // inflated on every success.
        if (successDialog.dialog == null) {
            successDialog.binding = DialogFirstRewardSuccessBinding.inflate(LayoutInflater.from(context), null, false);
            successDialog.dialog = new Dialog(successDialog.context);
            successDialog.dialog.setContentView(successDialog.binding.getRoot());
            successDialog.dialog.setCanceledOnTouchOutside(false);
            // The back key can close it, but touches outside cannot.
            successDialog.dialog.setCancelable(true);
        }
        // Both texts get closing listeners, with no callback passed.
        successDialog.binding.firstText.setOnClickListener(new CloseDialogListener(successDialog, null));
        successDialog.binding.secondText.setOnClickListener(new CloseDialogCallbackListener(successDialog, null));
        successDialog.dialog.show();
        Window window = successDialog.dialog.getWindow();
        if (window != null) {
            // A null background removes the window's default background, leaving only the layout's
            // own.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        rewardDialog.dialog.dismiss();
    }

    @Override
    public void error() {}
}
