// Stand-in for the Android data-binding runtime (androidx.databinding), which no registry here
// serves: a small working replacement.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * android:text on a TextView, set only when the text differs, so an unchanged value keeps the
 * view's state (an EditText's cursor, for one).
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Spans are ignored here; the library re-sets Spanned text unless equal.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
