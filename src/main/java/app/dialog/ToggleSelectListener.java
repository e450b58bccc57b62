/*
 * Click handler for the agreement checkbox row. Each click flips the checkbox between selected and
 * unselected and sets the agree label to full opacity when selected or half opacity when not.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ToggleSelectListener implements View.OnClickListener {
    public final ImageView checkBox;

    public final TextView label;

    public ToggleSelectListener(AgreementDialog dialog, ImageView checkBox, TextView label) {
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Starting from unselected, the first tap selects and gives alpha 1.0, and the next gives
        // back 0.5.
        checkBox.setSelected(!checkBox.isSelected());
        if (checkBox.isSelected())
            label.setAlpha(1.0F);
        else
            label.setAlpha(0.5F);
    }
}
