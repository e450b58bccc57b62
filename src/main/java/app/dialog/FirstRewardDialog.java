/*
 * Holds the first-reward prompt's context, view binding and dialog. The dialog starts null, and
 * FirstRewardListener dismisses it after a reward.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jaltaren.tietie.databinding.DialogFirstRewardBinding;

public class FirstRewardDialog {

    public final Context context;
    public DialogFirstRewardBinding binding;

    public FirstRewardDialog(Context context) {
        this.context = context;
    }

    public Dialog dialog = null;

    public interface OnCloseListener {
        void onClose();
    }

}
