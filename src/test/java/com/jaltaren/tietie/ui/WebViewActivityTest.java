/*
 * Opens WebViewActivity once for each type from 0 to 3. Each time it checks the title and the
 * loaded URL, which is built from the type's page name, the app_name string and a fixed theme
 * value. A url extra given with no type is loaded exactly as given.
 */
package com.jaltaren.tietie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each page type shows its title and loads its page; the back image closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void eachTypeShowsItsTitleAndPage() {
        // The two arrays run in parallel, with the index equal to the type extra. For example,
        // type 3 shows the auto-renewal rules title and loads xfxy.html.
        String[] titles = {"用户协议", "隐私政策", "会员服务协议", "自动续费规则"};
        String[] pages = {"yhxy", "ysxy", "hyxy", "xfxy"};
        for (int type = 0; type < titles.length; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(titles[type], page.binding.textView.getText().toString());
            // getLastLoadedUrl returns the last string passed to loadUrl, so the check needs no
            // network.
            assertEquals("https://terms.example/wallpaper/" + pages[type] + ".html?appName=" + page.getString(com.jaltaren.tietie.R.string.app_name)
                    + "&appTheme=样例工作室", shadowOf(page.binding.webView).getLastLoadedUrl());
            // Every type has the same back image, which finishes the page.
            page.binding.imageView.performClick();
            assertTrue(page.isFinishing());
        }
        // This intent has a url extra but no type extra.
        Intent other = new Intent().putExtra("url", "https://terms.example/other.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, other).setup().get();
        assertEquals("https://terms.example/other.html", shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
