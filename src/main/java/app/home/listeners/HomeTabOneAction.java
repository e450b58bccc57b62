package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class HomeTabOneAction implements mvvm.binding.command.Action {
    public final HomeFragmentViewModel viewModel;

    @Override
    public final void call() {
        // Sets page to 1. The Zero and Two actions set 0 and 2.
        viewModel.page.setValue(1);
    }

    public HomeTabOneAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
