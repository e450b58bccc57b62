package app.listener.mine;

import android.os.Bundle;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;

public final class OpenUserAgreementAction implements mvvm.binding.command.Action {
  public final LoginByPhoneViewModel viewModel;

  public OpenUserAgreementAction(LoginByPhoneViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void call() {
    LoginByPhoneViewModel model = viewModel;
    // The type passed to WebViewActivity is the only difference from OpenPrivacyPolicyAction,
    // which uses 1. The two values must stay distinct.
    int type = 0;
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    Class target = WebViewActivity.class;
    model.startActivity(target, bundle);
  }
}
