/*
 * Validates the phone login form and submits it, checking phone, then code, then agreement in that
 * order; the first failing check posts one toast and nothing is sent.
 */
package app.listener.mine;

import android.text.TextUtils;

import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;
import com.svkj.lib_trackz.TrackManager;

public final class LoginSubmitAction implements mvvm.binding.command.Action {
  public final LoginByPhoneViewModel viewModel;

  public LoginSubmitAction(LoginByPhoneViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void call() {
    LoginByPhoneViewModel model = viewModel;
    String phone = model.phoneInput.get();
    // isEmpty treats both null and "" as missing, so an untouched field is rejected too.
    if (TextUtils.isEmpty(phone)) {
      model.uiChange.toastEvent.postValue("请输入手机号");
    } else {
      String code = model.codeInput.get();
      if (TextUtils.isEmpty(code)) {
        model.uiChange.toastEvent.postValue("请输入验证码");
      } else {
        Boolean agreed = model.agreementChecked.getValue();
        // The flag is unboxed, so agreementChecked must hold a value before submit;
        // AgreementToggleAction flips this same value.
        if (!agreed.booleanValue()) {
          model.uiChange.toastEvent.postValue("请勾选我已阅读并同意《用户协议》及《隐私政策》");
        } else {
          TrackManager trackManager = TrackManager.getInstance();
          String phoneNumber = model.phoneInput.get();
          String verificationCode = model.codeInput.get();
          // TrackSuccessListener receives the same view model and handles the submit result.
          trackManager.submitVerificationCode(phoneNumber, verificationCode, new TrackSuccessListener(model));
        }
      }
    }
  }
}
