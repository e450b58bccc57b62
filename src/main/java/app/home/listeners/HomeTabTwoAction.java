package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class HomeTabTwoAction implements n.v.a.c.b.a {
    public final HomeFragmentViewModel viewModel;

    @Override
    public final void call() {
        // Sets tabIndex to 2. The Zero and One actions set 0 and 1.
        viewModel.tabIndex.setValue(2);
    }

    public HomeTabTwoAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
