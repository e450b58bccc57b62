/*
 * Requests a verification code for the entered phone number through TrackManager after checking
 * that the number is not empty; a null or empty number only posts a toast.
 */
package app.listener.mine;

import android.text.TextUtils;

import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;
import com.svkj.lib_trackz.TrackManager;

public final class RequestVerificationCodeAction implements mvvm.binding.command.Action {
  public final LoginByPhoneViewModel viewModel;

  public RequestVerificationCodeAction(LoginByPhoneViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void call() {
    LoginByPhoneViewModel model = viewModel;
    String phone = model.phoneInput.get();
    if (TextUtils.isEmpty(phone)) {
      model.uiChange.toastEvent.postValue("请输入手机号");
    } else {
      TrackManager trackManager = TrackManager.getInstance();
      String phoneNumber = model.phoneInput.get();
      // VerificationCodeTrackListener, given the same view model, handles the outcome.
      trackManager.getVerificationCode(phoneNumber, new VerificationCodeTrackListener(model));
    }
  }
}
