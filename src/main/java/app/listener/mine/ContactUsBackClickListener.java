/*
 * Back button for the contact screen: a click takes the same path as the system back key by
 * calling the activity's onBackPressed.
 */
package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.ContactUsActivity;

public final class ContactUsBackClickListener implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsBackClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
