/*
 * A binding command for MainActivityViewModel. tabLiveData takes 4 here, while the home, ring,
 * create and mine actions write 0, 1, 2 and 3.
 */
package app.listeners;

import com.jaltaren.tietie.ui.MainActivityViewModel;

/**
 * Sets the view model's state to 4 each time call() runs.
 */
public final class ShowFindTabAction implements mvvm.binding.command.Action {
    public final MainActivityViewModel viewModel;

    public ShowFindTabAction(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    @Override
    public final void call() {
        this.viewModel.tabLiveData.setValue(4);
    }
}
