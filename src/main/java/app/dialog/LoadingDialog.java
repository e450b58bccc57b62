/*
 * Holds a context, a load-success view binding and a dialog that starts null; this class creates
 * and shows nothing itself.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jaltaren.tietie.databinding.DialogLoadSuccessBinding;

public class LoadingDialog {

    public Dialog dialog = null;
    public final Context context;
    public DialogLoadSuccessBinding binding;

    public LoadingDialog(Context context) {
        this.context = context;
    }

}
