/*
 * Flips the Boolean in the view model's agreementChecked LiveData each time the bound command
 * fires, so successive taps alternate between agreed and not agreed.
 */
package app.listener.mine;

import androidx.lifecycle.MutableLiveData;

import com.jaltaren.tietie.ui.mine.LoginByPhoneViewModel;

public final class AgreementToggleAction implements mvvm.binding.command.Action {
  public final LoginByPhoneViewModel viewModel;

  public AgreementToggleAction(LoginByPhoneViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public final void call() {
    // agreementChecked is the agreement flag, which LoginSubmitAction checks before sending.
    MutableLiveData<Boolean> checked = this.viewModel.agreementChecked;
    Boolean value = checked.getValue();
    // Unboxing needs the LiveData to already hold a value; a null here would throw.
    boolean current = value;
    checked.setValue(!current);
  }
}
