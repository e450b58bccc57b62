/*
 * Reusable tip dialog built from a data-binding layout. The first show call creates the binding
 * and Dialog, and later calls reuse them with a new title, content and confirm callback. The
 * confirm button goes through TipConfirmListener and the dismiss button through
 * TipDismissListener.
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
import com.jaltaren.tietie.databinding.DialogTipBinding;

public class TipDialog {
    public final Context context;

    public DialogTipBinding binding;

    public Dialog dialog;

    public TipDialog(Context context) {
        this.context = context;
        // Stays null until the first show call, which is why show checks for it.
        this.dialog = null;
    }

    public void show(String title, String content, @Nullable TipDialog.TipCallback callback) {
        // Creation happens once per TipDialog, so the dismiss listener and the cancel flags are
        // set only on this first call.
        if (this.dialog == null) {
            this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_tip, null, false,
                    DataBindingUtil.getDefaultComponent());
            this.dialog = new Dialog(this.context);
            this.dialog.setContentView(this.binding.getRoot());
            // Back presses and outside taps also close the dialog, without calling the confirm
            // callback.
            this.dialog.setCanceledOnTouchOutside(true);
            this.dialog.setCancelable(true);
            this.binding.firstText.setOnClickListener(new TipDismissListener(this));
        }
        this.binding.fourthText.setText(title);
        this.binding.secondText.setText(content);
        // Replaced on every call, so only the callback from the latest show fires; a null callback
        // just dismisses.
        this.binding.thirdText.setOnClickListener(new TipConfirmListener(this, callback));
        this.dialog.show();
        Window win = this.dialog.getWindow();
        // Window changes are made after show(): full width, with no window background.
        if (win != null) {
            win.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        }
    }

    public interface TipCallback {
        void onConfirm();
    }
}
