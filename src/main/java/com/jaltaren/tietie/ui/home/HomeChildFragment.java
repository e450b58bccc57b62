/*
 * Shows one wallpaper type as a row of category tabs over a ViewPager, with each page built by
 * CategoryAdapter from the categories list. initView reads type and tabIndex from the arguments.
 * For type 0, when MyApplication.categoryList has entries, it copies that cached list and builds
 * the tabs at once. Otherwise it hands the load to JsonUtil.loadCategories with a
 * HomeChildCategoryCallback that holds this fragment. initTabs needs categories and type set
 * before it runs, because the adapter is created from them; tabIndex is applied only at its end.
 */
package com.jaltaren.tietie.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.CategoryAdapter;
import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.databinding.FragmentHomeChildBinding;
import com.google.android.material.tabs.TabLayout;
import com.svkj.basemvvm.base.MvvmFragment;

import util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

import app.home.listeners.HomeChildCategoryCallback;

public class HomeChildFragment extends MvvmFragment<FragmentHomeChildBinding, HomeChildFragmentViewModel> {

    private static final int TYPE_DYNAMIC = 0; // 动态壁纸

    public CategoryAdapter categoryAdapter;
    private ArrayList<CategoryBean> categoryDts = new ArrayList<>(Arrays.asList(
            new CategoryBean(1, "简约"),
            new CategoryBean(2, "炫酷"),
            new CategoryBean(3, "风景"),
            new CategoryBean(4, "美女"),
            new CategoryBean(5, "明星"),
            new CategoryBean(6, "动漫"),
            new CategoryBean(7, "宠物"),
            new CategoryBean(8, "游戏")));
    private ArrayList<CategoryBean> categoryJs = new ArrayList<>(Arrays.asList(
            new CategoryBean(1, "头像"),
            new CategoryBean(2, "抽象"),
            new CategoryBean(3, "简约"),
            new CategoryBean(4, "动漫"),
            new CategoryBean(5, "可爱"),
            new CategoryBean(6, "美女"),
            new CategoryBean(7, "明星"),
            new CategoryBean(8, "影视"),
            new CategoryBean(9, "情侣")));
    public int type = TYPE_DYNAMIC;
    public int tabIndex = 0;
    public ArrayList<CategoryBean> categories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initView(View view) {
        //type：0-动态 1-静态
        if (getArguments() != null) {
            // Unlike tabIndex this has no default: a Bundle without an int under type yields null,
            // and the unboxing cast then fails.
            type = (int) getArguments().get("type");
            tabIndex = getArguments().getInt("tabIndex", 0);
        }
        if (categories != null) {
            // The field outlives the view, so clearing it keeps a second initView from appending
            // the same categories twice.
            categories.clear();
        }
        if (MyApplication.categoryList != null
                && MyApplication.categoryList.size() > 0
                && type == TYPE_DYNAMIC) {
            categories.addAll(MyApplication.categoryList);
            initTabs(binding.tabLayout, binding.viewPager);
        } else {
            JsonUtil.loadCategories(type, new HomeChildCategoryCallback(this));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getBindingVariable() {
        return 9;
    }

    @Override
    public HomeChildFragmentViewModel getViewModel() {
        return obtainViewModel(HomeChildFragmentViewModel.class);
    }


    /**
     * Each call builds a fresh CategoryAdapter from the current categories and type and sets it on
     * the pager in place of any earlier one.
     */
    public final void initTabs(TabLayout tabLayout, ViewPager viewPager) {
        categoryAdapter = new CategoryAdapter(getChildFragmentManager(), categories, type);

        viewPager.setAdapter(categoryAdapter);
        // 为Tablayout绑定ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // 设置TableLayout的tab显示ViewPager的TitleView
        for (int i = 0; i < categoryAdapter.getCount(); i++) {
            // getTabAt only returns tabs after setupWithViewPager has created one per adapter
            // page, so this loop must come after that call; the custom view then carries the title
            // and its style.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item_view);
            View customView = tab.getCustomView();
            TextView titleText = customView.findViewById(R.id.title);
            // Only the first tab starts with the FFFFFF style and selected, matching the pager's
            // initial page 0; every other tab starts with the 666666 style.
            if (i == 0) {
                titleText.setTextAppearance(getActivity(), R.style.text20_FFFFFF);
                titleText.setSelected(true);
            } else {
                titleText.setTextAppearance(getActivity(), R.style.text20_666666);
                titleText.setSelected(false);
            }
            titleText.setText(categoryAdapter.getPageTitle(i));
        }

        // Keeps the custom titles in step with selection: the newly selected tab gets the FFFFFF
        // style and the one left gets the 666666 style.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                View customView= tab.getCustomView();
                TextView titleText= customView.findViewById(R.id.title);
                titleText.setTextAppearance(getActivity(), R.style.text20_FFFFFF);

                titleText.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView titleText = customView.findViewById(R.id.title);
                titleText.setTextAppearance(getActivity(), R.style.text20_666666);
                titleText.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
            // Scrollable mode lets any number of categories fit by scrolling the tabs sideways.
            // Then, for a tabIndex such as 3, the pager jumps to page 3; setupWithViewPager links
            // the pager back to the tabs and the listener above is already added, so tab 3 is
            // restyled as selected and tab 0 as unselected. Index 0 is skipped because it is
            // already current.
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //if have set tabIndex,scroller
        if (tabIndex != 0)
            viewPager.setCurrentItem(tabIndex);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


}
