/*
 * Clears a SearchViewModel's search when invoked: the keyword becomes an empty string and the
 * searching flag is set to false.
 */
package app.home.listeners;

import com.jaltaren.tietie.ui.home.SearchViewModel;

import mvvm.binding.command.Action;

public final class SearchClearAction implements Action {
    private final SearchViewModel viewModel;
    public final void call() {
        SearchViewModel viewModel = this.viewModel;
        viewModel.keyword.set("");
        viewModel.searching.setValue(false);
    }

    public SearchClearAction(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
