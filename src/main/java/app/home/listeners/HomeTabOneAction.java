package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class HomeTabOneAction implements n.v.a.c.b.a {
    public final HomeFragmentViewModel viewModel;

    @Override
    public final void call() {
        // Sets tabIndex to 1. The Zero and Two actions set 0 and 2.
        viewModel.tabIndex.setValue(1);
    }

    public HomeTabOneAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
