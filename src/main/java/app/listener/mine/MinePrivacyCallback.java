/*
 * A view-model command that opens WebViewActivity through MineFragmentViewModel.startActivity with
 * type 1, the fragment-side route to the page the login screens open.
 */
package app.listener.mine;

import android.os.Bundle;

import com.jaltaren.tietie.ui.WebViewActivity;
import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;

public final class MinePrivacyCallback implements mvvm.binding.command.Action {
    public final MineFragmentViewModel viewModel;

    public MinePrivacyCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        // A new Bundle on every call, so no extras carry over between taps.
        Bundle bundle = new Bundle();
        // Type 1 is the same value LoginPrivacyClickListener passes. MineAgreementCallback uses 0.
        bundle.putInt("type", 1);
        viewModel.startActivity(WebViewActivity.class, bundle);
    }
}
