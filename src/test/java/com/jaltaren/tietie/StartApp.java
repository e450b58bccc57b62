/*
 * Walks through up to three activities, building each one from the intent the previous one
 * started. Each is idled, its visible texts printed and its window drawn to a PNG. The looper then
 * runs in small steps until the activity starts another or finishes. Real sleeps sit between
 * looper steps because the backend answers on its own threads, which advancing the looper's clock
 * does not wait for. Native graphics mode makes the saved pictures real renderings. The backend is
 * stopped in finally even when a screen fails.
 */
package com.jaltaren.tietie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start command of the README (no test: surefire's name patterns leave it out of `mvn test`).
 * It starts the backend replacement, launches the manifest's launcher activity under Robolectric
 * as a first run, agrees to the agreement dialog and idles the main looper to the main screen,
 * printing each screen it reaches with its texts and saving its picture under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Running count of saved pictures, used as a file prefix so the files sort in the order the
     * screens were reached.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        BackendServer backend = TestBackend.start();
        System.out.println("== backend replacement at " + backend.url());
        try {
            Context app = RuntimeEnvironment.getApplication();
            // The manifest's launcher intent. A null here skips the loop entirely.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // the splash, the main screen, then what the main screen opens on a first run
            for (int screens = 0; next != null && screens < 3; screens++) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                idle(10);
                Dialog dialog = ShadowDialog.getLatestDialog();
                show(activity, dialog != null && dialog.isShowing() ? dialog : null);
                // Only a dialog containing a view with this id is clicked. For any other dialog
                // findViewById gives null and nothing is clicked.
                if (dialog != null && dialog.isShowing() && dialog.findViewById(2131230855) != null) {
                    System.out.println("== agree");
                    dialog.findViewById(2131230855).performClick();
                }
                next = null;
                // At most 300 steps, each a 20 ms sleep plus 100 ms of looper time, that is up to
                // 6 s real and 30 s looper time. The loop stops early once an activity is started
                // or this one is finishing.
                for (int i = 0; i < 300 && next == null && !activity.isFinishing(); i++) {
                    idle(1);
                    // getNextStartedActivity removes the intent it returns, so each start is seen
                    // only once.
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
            // What the last screen started is only named, not built.
            if (next != null) {
                System.out.println("== then opens " + next.getComponent().getClassName());
            }
        } finally {
            backend.stop();
        }
    }

    /** Lets the server answer on its threads while the looper runs what falls due. */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void show(Activity activity, Dialog dialog) throws IOException {
        System.out.println("== " + activity.getClass().getName() + (dialog != null ? " with a dialog" : ""));
        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        // A dialog has its own window and decor view, separate from the activity's, so its texts
        // and picture are taken from it separately.
        View over = dialog == null ? null : dialog.getWindow().getDecorView();
        if (over != null) {
            collectTexts(over, texts);
        }
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        // Sized to the decor view's laid-out size. A zero width or height would make createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        if (over != null) {
            // the dialog in the middle of the dimmed screen
            canvas.drawARGB(128, 0, 0, 0);
            // Centres the dialog. For example, a 1080-wide screen and an 800-wide dialog shift it
            // right by 140.
            canvas.translate((screen.getWidth() - over.getWidth()) / 2f, (screen.getHeight() - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        // Pre-increment, so the first file is named like 1-HomeSplashActivity.png.
        File file = new File("target/start", ++shots + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, which keeps blank labels and fields out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
