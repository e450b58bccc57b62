package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class HomeTabTwoAction implements mvvm.binding.command.Action {
    public final HomeFragmentViewModel viewModel;

    @Override
    public final void call() {
        // Sets page to 2. The Zero and One actions set 0 and 1.
        viewModel.page.setValue(2);
    }

    public HomeTabTwoAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
