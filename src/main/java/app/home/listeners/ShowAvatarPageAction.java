/*
 * A binding command that switches HomeFragmentViewModel to the avatar page by writing its page
 * LiveData.
 */
package app.home.listeners;

import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

public final class ShowAvatarPageAction implements mvvm.binding.command.Action {
    public final HomeFragmentViewModel viewModel;

    /**
     * LiveData.setValue must be called on the main thread, so call() must be invoked there.
     */
    @Override
    public final void call() {
        // Sets page to 2, the avatar page. The dynamic and static actions set 0 and 1.
        viewModel.page.setValue(2);
    }

    public ShowAvatarPageAction(HomeFragmentViewModel homeFragmentViewModel) {
        this.viewModel = homeFragmentViewModel;
    }
}
