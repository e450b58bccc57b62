/*
 * Popup of type 3 that shows popup_dismissable, is marked cancelable and is dismissed through its
 * close view. It sets no gravity, so whatever gravity BasePopup holds is kept.
 */
package app.util;

import android.content.Context;
import android.view.View;

import com.jaltaren.tietie.R;

public class DismissablePopup extends BasePopup {

    public DismissablePopup(Context context) {
        super(context);
    }

    @Override
    public void setup() {
        super.setup();
        type = 3;
        inflate(R.layout.popup_dismissable);
        cancelable = true;
        // The lookup depends on the inflate call above having run first.
        View closePopup = findView(R.id.close);
        closePopup.setOnClickListener(new View.OnClickListener() {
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
