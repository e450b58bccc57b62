/*
 * When the tip dialog is confirmed, opens the system settings screen for the all-files access
 * permission, using the local file activity as the context.
 */
package app.home.listeners;

import android.content.Intent;

import com.jaltaren.tietie.ui.home.LocalFileActivity;

import app.dialog.TipDialog;

public final class OpenAllFilesAction implements TipDialog.TipCallback {
    public final LocalFileActivity activity;

    @Override
    public final void onConfirm() {
        // This is the action string of Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, which
        // exists from Android 11 (API 30).
        activity.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
    }

    public OpenAllFilesAction(LocalFileActivity localFileActivity) {
        this.activity = localFileActivity;
    }
}
