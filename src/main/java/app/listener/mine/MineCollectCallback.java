/*
 * A view-model command that opens MyCollectActivity through MineFragmentViewModel.startActivity;
 * null is passed as the bundle, so no extras are sent.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;
import com.jaltaren.tietie.ui.mine.MyCollectActivity;

public final class MineCollectCallback implements mvvm.binding.command.Action {
    public final MineFragmentViewModel viewModel;

    public MineCollectCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(MyCollectActivity.class, null);
    }
}
