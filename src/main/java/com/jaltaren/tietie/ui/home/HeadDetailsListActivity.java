/*
 * Hosts a single HomeChildFragment in frameLayout and passes it a type of 3 and, when given, a tab
 * index. The tab index comes from the starting intent.
 */
package com.jaltaren.tietie.ui.home;

import android.os.Bundle;

import com.jaltaren.tietie.R;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

public class HeadDetailsListActivity extends MvvmActivity {

    /**
     * Stays 0 when the intent has no extras or no "tabIndex".
     */
    public int tabIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_details;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(HeadDetailsListViewModel.class);
    }

    @Override
    public void initView() {

        if (getIntent().getExtras() != null) {
            tabIndex = getIntent().getExtras().getInt("tabIndex", 0);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);

        // 传递tab位置给接下来的fragment
        if (tabIndex > 0) {
            // Only values above 0 are forwarded, so for tab 0 the child gets no "tabIndex" key at
            // all.
            bundle.putInt("tabIndex", tabIndex);
        }

        // A new instance is built on every initView, but it is used only when no tagged one is
        // already attached.
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(bundle);
        // This is added, not replaced, and it is tagged with the class's simple name; a restored
        // one is kept instead.
        if (getSupportFragmentManager().findFragmentByTag(HomeChildFragment.class.getSimpleName()) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment, HomeChildFragment.class.getSimpleName()).commit();

    }

    @Override
    public void initData() {

    }

    @Override
    public int getBindingVariable() {
        return 6;
    }

}
