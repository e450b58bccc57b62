/*
 * Clickable span that opens WebViewActivity with page index 0 from the agreement dialog's context.
 */
package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;

public class UserAgreementSpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public UserAgreementSpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // PrivacyPolicySpan uses index 1 for the other link.
        WebViewActivity.start(this.dialog.context, 0);
    }
}
