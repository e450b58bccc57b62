/*
 * Popup of type 4 with start-center gravity that shows popup_bottom and ignores errors.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;

import com.jaltaren.tietie.R;

public class BottomPopup extends BasePopup {

    public BottomPopup(Context context) {
        super(context);
    }

    @Override
    public void setup() {
        // super.setup() runs first, so the type and gravity set after it replace any values it
        // assigns.
        super.setup();
        type = 4;
        gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        inflate(R.layout.popup_bottom);
    }

    @Override
    public void onError(Exception e) {

    }

}
