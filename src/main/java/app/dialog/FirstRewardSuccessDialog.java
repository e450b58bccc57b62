/*
 * Holds the reward-success dialog's context, view binding and dialog, which starts null.
 * FirstRewardListener inflates the binding, creates the dialog and shows it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jaltaren.tietie.databinding.DialogFirstRewardSuccessBinding;

public class FirstRewardSuccessDialog {

    public final Context context;
    public DialogFirstRewardSuccessBinding binding;

    public FirstRewardSuccessDialog(Context context) {
        this.context = context;
    }

    public Dialog dialog = null;

    public interface OnSuccessListener {
        void onConfirm();
    }

}
