package app.listener.mine;

import android.view.View;

import com.jaltaren.tietie.ui.mine.ContactUsActivity;

public class EasterEggOddClickListener implements View.OnClickListener {
  public final ContactUsActivity activity;

  public EasterEggOddClickListener(ContactUsActivity activity) {
    this.activity = activity;
  }

  // Counts only on an odd tap count; ten counted taps reveal the hidden view.
  @Override
  public void onClick(View view) {
    // Advances the index only from an odd value. The tenth alternating tap lands here, moving the
    // index from 9 to 10.
    if (this.activity.index % 2 == 1) {
      ++this.activity.index;
      if (this.activity.index >= 10) {
        this.activity.binding.hiddenView.setVisibility(View.VISIBLE);
        this.activity.index = 0;
      }
    }

  }
}
