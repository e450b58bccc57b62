/*
 * A command bound in the mine fragment's view model: it opens WebViewActivity through
 * MineFragmentViewModel.startActivity with a Bundle whose type is 0.
 */
package app.listener.mine;

import android.os.Bundle;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

public final class MineAgreementCallback implements mvvm.binding.command.Action {
    public final MineFragmentViewModel viewModel;

    public MineAgreementCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // A new Bundle on every call, so no extras carry over between taps.
        Bundle bundle = new Bundle();
        // Type 0 is the same value LoginAgreementClickListener passes. MinePrivacyCallback uses 1.
        bundle.putInt("type", 0);
        viewModel.startActivity(WebViewActivity.class, bundle);
    }
}
