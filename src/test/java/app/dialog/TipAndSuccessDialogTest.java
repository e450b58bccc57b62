/*
 * Shows the confirm dialog that LocalFileActivity raises while all-files access is refused. It
 * checks that cancel starts nothing and confirm opens the settings screen for that access, then
 * times the success dialog from CommonUtils. The app-ops mode is set to MODE_ERRORED before the
 * activity is built. The dialog returns after a pause and resume, so the page checks the access
 * again on resume.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.LocalFileActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.util2.CommonUtils;

/** The confirm dialog (the local files page asking for all-files access) and the short success dialog. */
@RunWith(RobolectricTestRunner.class)
public class TipAndSuccessDialogTest {

    @Test
    public void tipDialogCancelsOrConfirms() {
        // a device whose user has not yet given the app all-files access
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        // The mode is keyed by the app's own uid and package name, which is the pair the page's
        // access check concerns.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<LocalFileActivity> controller = Robolectric.buildActivity(LocalFileActivity.class).setup();
        LocalFileActivity page = controller.get();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) tip.findViewById(R.id.fourthText)).getText().toString());
        assertEquals("需要前往设置，同意管理所有文件权限，以便设置", ((TextView) tip.findViewById(R.id.secondText)).getText().toString());
        // firstText dismisses without starting anything, while thirdText below both dismisses and
        // starts the settings activity.
        tip.findViewById(R.id.firstText).performClick();
        assertFalse(tip.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        controller.pause().resume();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.thirdText).performClick();
        assertFalse(again.isShowing());
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", shadowOf(page).getNextStartedActivity().getAction());

        CommonUtils.showSuccessDialog(page, "下载成功");
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("下载成功", ((TextView) success.findViewById(R.id.textMessage)).getText().toString());
        // Still showing at 1400 ms and gone 200 ms later, so the success dialog closes between 1.4
        // s and 1.6 s after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(success.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(success.isShowing());
    }
}
