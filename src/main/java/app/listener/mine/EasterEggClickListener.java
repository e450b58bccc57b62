package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.ContactUsActivity;

public class EasterEggClickListener implements View.OnClickListener {
  public final ContactUsActivity activity;

  public EasterEggClickListener(ContactUsActivity activity) {
    this.activity = activity;
  }

  // Counts only on an even tap count; ten counted taps reveal the hidden view.
  @Override
  public void onClick(View view) {
    // The index is shared with EasterEggOddClickListener. This view advances it only from an even
    // value, for example 0 to 1, so taps must alternate between the two views.
    if (this.activity.index % 2 == 0) {
      ++this.activity.index;
      if (this.activity.index >= 10) {
        this.activity.binding.hiddenView.setVisibility(View.VISIBLE);
        // Resetting to 0 lets the sequence be repeated.
        this.activity.index = 0;
      }
    }

  }
}
