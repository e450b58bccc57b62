package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;
import com.jaltaren.tietie.ui.mine.MyCollectActivity;

/**
 * Opens MyCollectActivity through the view model's c, with no extras bundle.
 */
public final class MineCollectCallback implements n.v.a.c.b.a {
    public final MineFragmentViewModel viewModel;

    public MineCollectCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.c(MyCollectActivity.class, null);
    }
}
