/*
 * Click handler for the voice-on choice in VoiceSwitchDialog. It stores true through AccountPrefs,
 * closes the dialog, then reports true to the optional callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.util2.AccountPrefs;

public final class SwitchYesListener implements View.OnClickListener {
    public final VoiceSwitchDialog host;

    public final VoiceSwitchDialog.SwitchCallback callback;

    @Override
    public final void onClick(View v) {
        VoiceSwitchDialog switchDialog = this.host;
        VoiceSwitchDialog.SwitchCallback switchCallback = this.callback;
        Context c = switchDialog.context;
        // Saved before the dialog closes and before the callback runs, so the callback can already
        // read the new value.
        AccountPrefs.setVoiceSwitch(c, true);
        switchDialog.dialog.dismiss();
        if (switchCallback != null) {
            switchCallback.onSwitch(true);
        }
    }

    public SwitchYesListener(VoiceSwitchDialog switchDialog, VoiceSwitchDialog.SwitchCallback switchCallback) {
        this.host = switchDialog;
        this.callback = switchCallback;
    }
}
