/*
 * Reusable yes/no dialog for the voice setting, built from a data-binding layout. The first show
 * call creates the binding and Dialog, and later calls reuse them. Each call attaches
 * SwitchYesListener and SwitchNoListener, which save the choice and report it to the given
 * callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.DialogVoiceSwitchBinding;

public class VoiceSwitchDialog {
    public final Context context;

    public DialogVoiceSwitchBinding binding;

    public Dialog dialog;

    public VoiceSwitchDialog(Context context) {
        this.context = context;
        // Stays null until the first show call, which is why show checks for it.
        this.dialog = null;
    }

    public void show(@Nullable VoiceSwitchDialog.SwitchCallback callback) {
        if (this.dialog == null) {
            this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_voice_switch, null, false,
                    DataBindingUtil.getDefaultComponent());
            this.dialog = new Dialog(this.context);
            this.dialog.setContentView(this.binding.getRoot());
            // Back presses and outside taps close the dialog without saving a choice or calling
            // the callback.
            this.dialog.setCanceledOnTouchOutside(true);
            this.dialog.setCancelable(true);
        }
        // Both listeners are rebuilt on every call, so only the callback from the latest show is
        // notified.
        this.binding.secondText.setOnClickListener(new SwitchNoListener(this, callback));
        this.binding.firstText.setOnClickListener(new SwitchYesListener(this, callback));
        this.dialog.show();
        // After show(), clears the window background and sets the width to MATCH_PARENT.
        Window win = this.dialog.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        }
    }

    public interface SwitchCallback {
        void onSwitch(boolean enabled);
    }
}
