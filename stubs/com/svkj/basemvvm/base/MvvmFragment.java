// Stand-in for the maker's MVVM base library (com.svkj.basemvvm), which no registry serves;
// written from its callers.
package com.svkj.basemvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment's view is the layout getLayoutId() names; the fragment's view model (getViewModel(),
 * one per fragment) is bound to the layout's variable getBindingVariable(), then initView,
 * initObservers and initData run.
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VM viewModel = getViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (useDefaultBehavior()) {
            viewModel.observeUiChange(getViewLifecycleOwner(), requireActivity());
        }
        initView(view);
        initObservers();
        initData();
    }

    public abstract int getLayoutId();

    /** The id of the layout variable that takes the view model. */
    public abstract int getBindingVariable();

    /** The fragment's view model, from obtainViewModel. */
    public abstract VM getViewModel();

    public void initView(View view) {
    }

    public void initObservers() {
    }

    public void initData() {
    }

    /** Whether the view model's toasts, pages to start and finish requests are carried out. */
    public boolean useDefaultBehavior() {
        return true;
    }

    /** The fragment's one view model of this class, made on the first call. */
    public <T extends BaseViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(modelClass);
    }
}
