/*
 * Centered popup of type 3 that shows popup_closable and is dismissed through its close view;
 * errors are ignored.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jaltaren.tietie.R;

public class ClosablePopup extends BasePopup {

    public ClosablePopup(Context context) {
        super(context);
    }

    @Override
    public void setup() {
        super.setup();
        type = 3;
        gravity = Gravity.CENTER;
        inflate(R.layout.popup_closable);
        // Must come after inflate, since the close view is looked up in the layout just inflated.
        View closeView = findView(R.id.close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onError(Exception e) {

    }
}
