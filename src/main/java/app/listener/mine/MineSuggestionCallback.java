package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MineFragmentViewModel;
import com.jaltaren.tietie.ui.mine.SuggestionActivity;

/**
 * Opens SuggestionActivity through the view model's c, with no extras bundle.
 */
public final class MineSuggestionCallback implements mvvm.binding.command.Action {
    public final MineFragmentViewModel viewModel;

    public MineSuggestionCallback(MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call() {
        viewModel.startActivity(SuggestionActivity.class, null);
    }
}
