/*
 * A binding command that switches HomeFragmentViewModel to the dynamic page by writing its page
 * LiveData.
 */
package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class ShowDynamicPageAction implements mvvm.binding.command.Action {
    public final HomeFragmentViewModel viewModel;

    /**
     * LiveData.setValue must be called on the main thread, so call() must be invoked there.
     */
    @Override
    public final void call() {
        // Sets page to 0, the dynamic page. The static and avatar actions set 1 and 2.
        viewModel.page.setValue(0);
    }

    public ShowDynamicPageAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
