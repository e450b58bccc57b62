/*
 * Toggles the selected state of the login screen's agreement image on each tap;
 * WechatLoginClickListener reads that same selected state as the user's consent before it starts a
 * WeChat login.
 */
package app.listener.mine;

import android.view.View;
import android.widget.ImageView;

import com.jaltaren.tietie.ui.mine.LoginActivity;

public final class ImageToggleClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public ImageToggleClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ImageView agreementView = this.activity.binding.ivAgreement;
    boolean selected = agreementView.isSelected();
    agreementView.setSelected(!selected);
  }
}
