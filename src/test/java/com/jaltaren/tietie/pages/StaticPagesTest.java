/*
 * Gathers the four screens, the test screen and Page1Activity to Page16Activity, the pages loaded
 * by name. For each one it confirms that the package manager knows the screen and that the screen
 * launches through setup with exactly one child under the content view. A screen missing from the
 * manifest, or one that sets no layout, fails the test.
 */
package com.jaltaren.tietie.pages;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.jaltaren.tietie.screens.BasicViewActivity;
import com.jaltaren.tietie.screens.PlainScreenActivity;
import com.jaltaren.tietie.screens.SimpleLayoutActivity;
import com.jaltaren.tietie.screens.StaticContentActivity;
import com.jaltaren.tietie.ui.test.TestActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The static pages, screens and the test screen: manifest screens that open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    @Test
    public void eachStaticScreenIsInTheManifestAndShowsItsLayout() throws Exception {
        List<Class<? extends Activity>> screens = new ArrayList<>(List.of(SimpleLayoutActivity.class, StaticContentActivity.class,
                PlainScreenActivity.class, BasicViewActivity.class, TestActivity.class));
        for (int n = 1; n <= 16; n++) {
            // Class.forName throws if any number from 1 to 16 has no class, which fails the test.
            screens.add(Class.forName("com.jaltaren.tietie.pages.Page" + n + "Activity").asSubclass(Activity.class));
        }
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (Class<? extends Activity> screen : screens) {
            // getActivityInfo throws NameNotFoundException for a screen absent from the manifest.
            // Its return value is not needed.
            packageManager.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The simple name labels the assertion, so a failure names the screen.
            assertEquals(screen.getSimpleName(), 1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
