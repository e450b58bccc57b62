/*
 * A binding command that switches HomeFragmentViewModel to the static page by writing its page
 * LiveData.
 */
package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class ShowStaticPageAction implements mvvm.binding.command.Action {
    public final HomeFragmentViewModel viewModel;

    /**
     * LiveData.setValue must be called on the main thread, so call() must be invoked there.
     */
    @Override
    public final void call() {
        // Sets page to 1, the static page. The dynamic and avatar actions set 0 and 2.
        viewModel.page.setValue(1);
    }

    public ShowStaticPageAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
