package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class HomeTabZeroAction implements mvvm.binding.command.Action {
    public final HomeFragmentViewModel viewModel;

    @Override
    public final void call() {
        // Sets page to 0. The One and Two actions set 1 and 2.
        viewModel.page.setValue(0);
    }

    public HomeTabZeroAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
