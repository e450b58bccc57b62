/*
 * Clickable span that opens WebViewActivity with page index 1 from the agreement dialog's context.
 */
package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jaltaren.tietie.ui.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementDialog dialog;

    public PrivacyPolicySpan(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // UserAgreementSpan uses index 0 for the other link.
        WebViewActivity.start(this.dialog.context, 1);
    }
}
