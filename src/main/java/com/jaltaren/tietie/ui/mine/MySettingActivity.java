/*
 * Builds a tabbed settings screen from a ViewPager fed by MySettingPageAdapter and linked to a
 * TabLayout. Each tab gets a custom view whose title text is styled to mark the first page as
 * selected and filled with the page title from the adapter. Later tab changes go to a
 * MySettingTabListener built on this activity.
 */
package com.jaltaren.tietie.ui.mine;

import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.MySettingPageAdapter;
import com.jaltaren.tietie.databinding.ActivityMySettingBinding;
import com.google.android.material.tabs.TabLayout;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import app.listener.mine.MySettingTabListener;

/**
 * @Desc：我的设置activity
 */
public class MySettingActivity extends MvvmActivity {
    /**
     * Index of the tab styled as selected at build time; 0 matches the page a ViewPager shows
     * first by default.
     */
    public static final int INITIAL_INDEX = 0;

    public MySettingPageAdapter pageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    public int getBindingVariable() {
        return 20;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        pageAdapter = new MySettingPageAdapter(getSupportFragmentManager());
        ((ActivityMySettingBinding) binding).viewPager.setAdapter(pageAdapter);
        ((ActivityMySettingBinding) binding).tabLayout.setupWithViewPager((((ActivityMySettingBinding) binding).viewPager));
        // getTabAt only returns tabs here because setupWithViewPager on the line above has already
        // made one tab per adapter page.
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = ((ActivityMySettingBinding) binding).tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.my_setting_tab_layout);
            TextView tabView = tabAt.getCustomView().findViewById(R.id.title_text);
            // The tab at INITIAL_INDEX gets text20_FFFFFF and every other tab text20_666666, so
            // with three pages only tab 0 starts with the selected style.
            if (i == INITIAL_INDEX) {
                tabView.setTextAppearance(this, R.style.text20_FFFFFF);
            } else {
                tabView.setTextAppearance(this, R.style.text20_666666);
            }
            tabView.setText(pageAdapter.getPageTitle(i));
        }
        ((ActivityMySettingBinding) binding).tabLayout.addOnTabSelectedListener(new MySettingTabListener(this));
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(MySettingViewModel.class);
    }
}
