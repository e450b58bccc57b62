package app.listener.mine;

import android.os.Bundle;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;

public final class OpenPrivacyPolicyAction implements mvvm.binding.command.Action {
  public final LoginByPhoneViewModel viewModel;

  public OpenPrivacyPolicyAction(LoginByPhoneViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void call() {
    LoginByPhoneViewModel model = viewModel;
    // The type passed to WebViewActivity is the only difference from OpenUserAgreementAction,
    // which uses 0. The two values must stay distinct.
    int type = 1;
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    Class target = WebViewActivity.class;
    model.startActivity(target, bundle);
  }
}
