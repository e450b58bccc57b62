/*
 * Checks the feedback form on submit: content must be filled first, then the contact field. With
 * both present, it thanks the user and closes the screen.
 */
package app.listener.mine;

import android.text.TextUtils;
import android.view.View;

import app.util2.CommonUtils;
import com.jaltaren.tietie.ui.mine.SuggestionActivity;

public final class SuggestionSubmitClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSubmitClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = activity.binding.etContent.getText().toString();
        String contact = activity.binding.etContact.getText().toString();
        // Only the first empty field is reported, so empty content hides a missing contact;
        // whitespace-only text counts as filled.
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showShortToast(activity, "请输入意见建议内容");
        } else if (TextUtils.isEmpty(contact)) {
            CommonUtils.showShortToast(activity, "请输入您的联系方式");
        } else {
            CommonUtils.showShortToast(activity, "非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
            activity.finish();
        }
    }
}
