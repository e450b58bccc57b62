/*
 * Shows a full-width, non-cancelable consent dialog. It fills the app name into the text and turns
 * two phrases into colored, tappable links. The link spans open WebViewActivity with page index 0
 * or 1, and the disagree button goes to ExitAppListener. The agree button and the checkbox row get
 * listeners that share the checkbox view. All fields are public so those listener classes can
 * reach the Dialog, Context and callback after the constructor returns.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.callback.DialogCallback;

import com.jaltaren.tietie.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor builds and shows the dialog at once. The accept and exit paths later cast
 * callback to the splash AgreementCallback.
 */
public class AgreementDialog {
    /**
     * Created with the dialog_theme style; the listener classes dismiss it through this field.
     */
    public Dialog dialog;

    public View rootView;

    public Context context;

    public DialogCallback callback;

    public AgreementDialog(Context context, DialogCallback callback) {
        this.callback = callback;
        this.context = context;
        this.dialog = new Dialog(context, R.style.dialog_theme);
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_agreement, null);
        Window window = this.dialog.getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the content reach both screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        TextView titles = this.rootView.findViewById(R.id.agreement_content);
        String msg = titles.getText().toString();
        // Every occurrence of the placeholder app_name in the layout text is replaced with the
        // app_name string resource before any links are built.
        titles.setText(msg.replaceAll("app_name", this.context.getResources().getString(R.string.app_name)));
        TextView submit = this.rootView.findViewById(R.id.agreement_agree);
        LinearLayout llcbox = this.rootView.findViewById(R.id.agreement_check_row);
        ImageView cbox = this.rootView.findViewById(R.id.agreement_check);
        submit.setOnClickListener(new AgreeClickListener(this, cbox));
        this.rootView.findViewById(R.id.agreement_disagree).setOnClickListener(new ExitAppListener(this));
        // Toggles the checkbox and dims or restores the agree label, but the row is set GONE
        // below, so it gets no taps unless it is made visible.
        this.rootView.findViewById(R.id.agreement_check_row).setOnClickListener(new ToggleSelectListener(this, cbox, submit));
        // The checkbox row is hidden and starts unchecked.
        llcbox.setVisibility(View.GONE);
        cbox.setSelected(false);
        this.dialog.show();
        this.dialog.setContentView(this.rootView);
        // With both flags off, back presses and outside taps leave the dialog open, so only the
        // agree or disagree buttons close it.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
        // Read after the replacement, so match offsets point into the text actually displayed.
        String text = titles.getText().toString();
        // One SpannableString collects spans from both loops; if neither phrase is found, the view
        // keeps plain text and no movement method is set.
        SpannableString spannableString = new SpannableString(text);
        Pattern pattern = Pattern.compile("《用户协议》");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            UserAgreementSpan clickableSpan = new UserAgreementSpan(this);
            // The link covers exactly the matched characters.
            spannableString.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0E97EF")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titles.setText(spannableString);
            // LinkMovementMethod routes taps to the ClickableSpan; without it the links would only
            // be colored.
            titles.setMovementMethod(LinkMovementMethod.getInstance());
        }
        pattern = Pattern.compile("《隐私政策》");
        // Matching runs on the plain string; spans add no characters, so offsets still line up
        // with spannableString.
        matcher = pattern.matcher(text);
        while (matcher.find()) {
            PrivacyPolicySpan clickableSpan = new PrivacyPolicySpan(this);
            spannableString.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0E97EF")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titles.setText(spannableString);
            titles.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
