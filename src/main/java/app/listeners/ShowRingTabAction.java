/*
 * A binding command for MainActivityViewModel. tabLiveData takes 1 here, while the home, create,
 * mine and find actions write 0, 2, 3 and 4.
 */
package app.listeners;

import com.jaltaren.tietie.ui.MainActivityViewModel;

/**
 * Sets the view model's state to 1 each time call() runs.
 */
public final class ShowRingTabAction implements mvvm.binding.command.Action {
    public final MainActivityViewModel viewModel;

    public ShowRingTabAction(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    @Override
    public final void call() {
        this.viewModel.tabLiveData.setValue(1);
    }
}
