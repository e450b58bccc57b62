/*
 * Switches between three home pages in a ViewPager and keeps the bold tab label in step with the
 * current page. Swipes flow from onPageSelected into the view model's page LiveData and then into
 * currentPosition. The page observer moves the pager and bolds the matching label, which also
 * serves page changes set from elsewhere through the view model. The search button opens
 * SearchActivity for the current page's type, the banner opens the VIP page, and onResume decides
 * whether that banner shows.
 */
package com.jaltaren.tietie.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HomePageAdapter;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.databinding.FragmentHomeBinding;
import com.jaltaren.tietie.ui.MainActivity;
import com.svkj.basemvvm.base.MvvmFragment;

import app.listeners.VipNavigator;
import app.util2.AccountPrefs;
import app.util2.ActivityUtils;

/**
 * Home screen with three pages. page in the view model decides which page is current and
 * which tab label is bold.
 */
public class HomeFragment extends MvvmFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    public HomePageAdapter pageAdapter;
    /**
     * Index of the page the pager last reported; the page observer compares each new value against
     * it and skips values that need no change.
     */
    public int currentPosition = 0;

    /**
     * Server config, decides whether the VIP button is shown
     */
    public MyAppServerConfigInfo serverConfig = null;
    public HomeFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void initView(View view) {
        pageAdapter = new HomePageAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updates stop once the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    // setValue runs the observer at once on the main thread, before
                    // currentPosition changes below, so a swipe still reaches the restyling code;
                    // assigning currentPosition first would make the observer return early.
                    // Example: swiping from 0 to 2 sets page to 2 while currentPosition is still
                    // 0. The observer calls setCurrentItem(2) on the page already shown and bolds
                    // avatarTab, and then currentPosition becomes 2.
                    getViewModel().page.setValue(position);
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getViewModel().page.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only Integer values may be set on page; null would fail this unboxing.
                int position=(int)o;
                // The initial 0 delivered when observing starts equals currentPosition, so the
                // first page's label is not restyled here.
                if (position == currentPosition) {
                    return;
                }
                binding.viewPager.setCurrentItem(position);
                switch (position) {
                    case 0:
                        binding.dynamicTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                        binding.stillTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        binding.avatarTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        break;
                    case 1:
                        binding.dynamicTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        binding.stillTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                        binding.avatarTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        break;
                    case 2:
                        ActivityUtils.reportUmengEvent(getActivity(), "click_home_head");
                        binding.dynamicTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        binding.stillTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                        binding.avatarTab.getPaint().setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                        break;

                }

            }
        });

        //跳转到搜索页
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.reportUmengEvent(getActivity(),"click_home_search");
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Only the first page searches type 0; pages 1 and 2 both search type 1.
                intent.putExtra("type", currentPosition == 0 ? 0 : 1);
                getActivity().startActivity(intent);
            }
        });
        binding.bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.reportUmengEvent(getActivity(),"click_home_vip_bt");
                // Opens the VIP page and then marks vipBannerShown on the host, which must be a
                // MainActivity for the cast to succeed.
                new VipNavigator(getActivity()).openVipPage(false, null, null);
                ((MainActivity)getActivity()).vipBannerShown = true;
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getBindingVariable() {
        return 10;
    }

    @Override
    public HomeFragmentViewModel getViewModel() {

        return obtainViewModel(HomeFragmentViewModel.class);
    }

    @Override
    public boolean useDefaultBehavior() {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The config is read from AccountPrefs once per fragment instance and reused on later
        // resumes.
        if (serverConfig == null) {
            serverConfig = AccountPrefs.getAppConfigInfo(getActivity());
        }

        // This is checked on every resume, so the banner hides on return once the user is VIP or
        // the config value is 1, and shows otherwise.
        binding.bannerView.setVisibility(serverConfig.getValue()==1||MyApplication.getUserInfo().isVip()? View.GONE:View.VISIBLE);
    }
}
