/*
 * Hosts the ring section and fills in what the MvvmFragment base asks for: the view model class,
 * the layout and the binding variable. Its view setup is empty. Its data step asks JsonUtil for
 * categories with type 2 and hands the result to a RingCategoriesCallback that holds this
 * fragment, so the callback can reach the public categories list and pageAdapter. Music is stopped
 * whenever the hidden state changes or the fragment stops being visible.
 */
package com.jaltaren.tietie.ui.ring;

import android.view.View;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.RingPageAdapter;
import com.jaltaren.tietie.bean.CategoryBean;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import util.JsonUtil;

import java.util.ArrayList;

import app.listener.ring.RingCategoriesCallback;

public class RingFragment extends MvvmFragment {

    /**
     * Default music type, which RingListFragment uses until a "type" argument replaces it.
     */
    public static final int INITIAL_TYPE = 0;

    public RingPageAdapter pageAdapter;


    public ArrayList<CategoryBean> categories = new ArrayList<>();

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(RingFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ring;
    }

    @Override
    public int getBindingVariable() {
        // data binding 变量 id
        return 22;
    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on every change of hidden state, so music stops both when the fragment is
        // hidden and when it is shown again.
        JsonUtil.stopMusic();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            JsonUtil.stopMusic();
        }
    }

    @Override
    public void initData() {
        JsonUtil.loadCategories(2, new RingCategoriesCallback(this));
    }

}
