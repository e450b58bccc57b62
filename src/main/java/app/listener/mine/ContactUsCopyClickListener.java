/*
 * On click, copies the QQ group number from the contact_us_qq string resource to the system
 * clipboard, then confirms with a short toast.
 */
package app.listener.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.util2.CommonUtils;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.mine.ContactUsActivity;

public final class ContactUsCopyClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsCopyClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 将QQ群号复制到粘贴板
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is only the clip's user-visible label; the text that is pasted is the
        // contact_us_qq string.
        ClipData clip = ClipData.newPlainText("Label", activity.getString(R.string.contact_us_qq));
        clipboard.setPrimaryClip(clip);
        CommonUtils.showShortToast(activity.self, "已将QQ群号复制到粘贴板");
    }
}
