/*
 * A binding command for MainActivityViewModel. tabLiveData takes 2 here, while the home, ring,
 * mine and find actions write 0, 1, 3 and 4.
 */
package app.listeners;

import com.jaltaren.tietie.ui.MainActivityViewModel;

/**
 * Sets the view model's state to 2 each time call() runs.
 */
public final class ShowCreateTabAction implements mvvm.binding.command.Action {
    public final MainActivityViewModel viewModel;

    public ShowCreateTabAction(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    @Override
    public final void call() {
        this.viewModel.tabLiveData.setValue(2);
    }
}
