/*
 * A binding command for MainActivityViewModel. tabLiveData takes 0 here, while the ring, create,
 * mine and find actions write 1, 2, 3 and 4.
 */
package app.listeners;

import com.jaltaren.tietie.ui.MainActivityViewModel;

/**
 * Sets the view model's state to 0 each time call() runs.
 */
public final class ShowHomeTabAction implements mvvm.binding.command.Action {
    public final MainActivityViewModel viewModel;

    public ShowHomeTabAction(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    @Override
    public final void call() {
        this.viewModel.tabLiveData.setValue(0);
    }
}
