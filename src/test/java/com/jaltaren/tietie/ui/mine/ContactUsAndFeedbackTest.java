/*
 * Drives the contact page and the feedback page under Robolectric and checks the clipboard, the
 * toasts, view visibility and the shared preferences that the contact page writes. Each test
 * builds its activity fresh with setupActivity and checks results right after the click. Toasts
 * are read through the shared assertToast helper, which idles the main looper first. The
 * debug-panel test depends on the preferences lasting for the whole test, so its second
 * setupActivity sees what the first one saved.
 */
package com.jaltaren.tietie.ui.mine;

import static com.jaltaren.tietie.ui.mine.MineAreaLaunchTest.assertToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jaltaren.tietie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contact us (QQ group, the hidden debug panel) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsAndFeedbackTest {

    @Test
    public void contactUsCopiesTheQqGroup() {
        ContactUsActivity contact = Robolectric.setupActivity(ContactUsActivity.class);
        // Tapping the group text must put the contact_us_qq string into the clipboard as the first
        // item of the primary clip.
        contact.binding.qqGroupText.performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(contact.getString(R.string.contact_us_qq), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertToast("已将QQ群号复制到粘贴板");
    }

    @Test
    public void tenAlternateTapsOpenTheDebugPanelWhoseSaveWritesThePrefs() {
        ContactUsActivity contact = Robolectric.setupActivity(ContactUsActivity.class);
        // a repeated tap on one view does not count
        contact.binding.easterEggView.performClick();
        contact.binding.easterEggView.performClick();
        // The loop taps iconImage on odd i and easterEggView on even i, nine taps in all; after
        // the single easterEggView tap that counted, the asserts expect the panel to stay hidden
        // until i = 9, the tenth alternating tap.
        for (int i = 1; i < 10; i++) {
            (i % 2 == 0 ? contact.binding.easterEggView : contact.binding.iconImage).performClick();
            assertEquals(i < 9 ? View.GONE : View.VISIBLE, contact.binding.hiddenView.getVisibility());
        }
        SharedPreferences prefs = contact.getSharedPreferences("JUZHEN_Account_DATA", 0);
        // Seeds agree as true and FreeUsedCount as 3 so the save can be seen to reset them; the
        // asserts below expect false and 0.
        prefs.edit().putBoolean("agree", true).putInt("FreeUsedCount", 3).commit();
        contact.binding.firstGuideInput.setText("2");
        contact.binding.goHomeVipInput.setText("1");
        contact.binding.becomeVipInput.setText("3");
        contact.binding.valueInput.setText("0");
        contact.binding.saveButton.performClick();
        assertToast("保存成功！");
        // A successful save also finishes the activity.
        assertTrue(contact.isFinishing());
        assertEquals("2", prefs.getString("TestFirstGuideType", null));
        assertEquals("1", prefs.getString("TestGoHomeBeVip", null));
        assertEquals("3", prefs.getString("TestBecomeVipType", null));
        // The typed 0 is stored as "1", yet the reopened panel below shows 0 again, so for this
        // field the stored and the shown values differ.
        assertEquals("1", prefs.getString("TestValue", null));
        assertFalse(prefs.getBoolean("agree", true));
        assertEquals(0, prefs.getInt("FreeUsedCount", -1));

        // the panel shows the saved values again, the test value as it was typed
        contact = Robolectric.setupActivity(ContactUsActivity.class);
        assertEquals("2", contact.binding.firstGuideInput.getText().toString());
        assertEquals("0", contact.binding.valueInput.getText().toString());
    }

    @Test
    public void feedbackNeedsContentAndContactThenThanks() {
        SuggestionActivity feedback = Robolectric.setupActivity(SuggestionActivity.class);
        // The two options act as a single choice: selecting the second clears the first.
        feedback.binding.firstOption.performClick();
        feedback.binding.secondOption.performClick();
        assertFalse(feedback.binding.firstOption.isSelected());
        assertTrue(feedback.binding.secondOption.isSelected());
        // Submit checks the content first and then the contact; each missing field gives its own
        // toast, and the page finishes only once both are filled.
        feedback.binding.submitButton.performClick();
        assertToast("请输入意见建议内容");
        feedback.binding.etContent.setText("壁纸很好看");
        feedback.binding.submitButton.performClick();
        assertToast("请输入您的联系方式");
        feedback.binding.etContact.setText("13800000000");
        feedback.binding.submitButton.performClick();
        assertToast("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
        assertTrue(feedback.isFinishing());
    }
}
