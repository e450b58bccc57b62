/*
 * Shows the profile header of the account tab and routes its taps. Each value of the view model's
 * loginStatus redraws avatar, nickname, prompt and VIP badge, chosen by a stored app config value:
 * 0 shows the user's own data, anything else a generic "我的" header. Each resume fetches user info
 * again through MineUserInfoCallback, which holds the view model. The push switch takes its
 * starting state from shared preferences once, in initView.
 */
package com.jaltaren.tietie.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.FragmentMineBinding;
import com.svkj.basemvvm.base.MvvmFragment;

import util.JsonUtil;

import app.media.image.ImageLoader;
import app.listeners.VipNavigator;
import app.listener.mine.MineUserInfoCallback;
import app.util2.ActivityUtils;
import app.util2.AccountPrefs;

public class MineFragment extends MvvmFragment<FragmentMineBinding, MineFragmentViewModel> {

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getBindingVariable() {
        return 18;
    }

    @Override
    public MineFragmentViewModel getViewModel() {
        return obtainViewModel(MineFragmentViewModel.class);
    }

    @Override
    public void initView(View view) {

        // Runs for each loginStatus value while the fragment is alive, including the initial one;
        // the flag affects only the badge, the rest rereads the stored user.
        getViewModel().loginStatus.observe(this, aBoolean -> {

            if (AccountPrefs.getAppConfigInfo(getActivity()).getValue() == 0) {
                if (MyApplication.getUserInfo() != null && !TextUtils.isEmpty(MyApplication.getUserInfo().getIconPath())) {
                    // Loads the remote avatar only with a user and a non-empty path; otherwise the
                    // bundled default.
                    ImageLoader.loadImage(getActivity(), MyApplication.getUserInfo().getIconPath(), binding.avatarImage);
                } else {
                    binding.avatarImage.setImageResource(R.mipmap.default_c);
                }

                // Visitors (and no user) always read "未登录". An empty nickname leaves the
                // previous value in place.
                if (MyApplication.getUserInfo() == null || MyApplication.getUserInfo().isVisitor()) {
                    getViewModel().nickname.setValue("未登录");
                } else if (!TextUtils.isEmpty(MyApplication.getUserInfo().getNikeName())) {
                    getViewModel().nickname.setValue(MyApplication.getUserInfo().getNikeName());
                }
                // Config 0 shows the prompt line under the name.
                binding.promptText.setVisibility(View.VISIBLE);
            } else {
                // Non-zero config: fixed title and no prompt, whatever the user.
                getViewModel().nickname.setValue("我的");
                binding.promptText.setVisibility(View.GONE);
            }

            // Badge shows when logged in or when config is 1; logged out with config 2 hides it.
            getViewModel().vipBadgeVisible.setValue(
                    aBoolean || AccountPrefs.getAppConfigInfo(getActivity()).getValue() == 1
            );
        });

        binding.vipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.reportUmengEvent(getActivity(), "mine_go_vip");
                VipNavigator vipDialogHelper = new VipNavigator(getActivity());
                // Opens the VIP page with request 2003 and no extra data.
                vipDialogHelper.openVipPage(false, 2003, null);
            }
        });
        binding.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing unless the config value is 0. Visitors (and no user) go to phone
                // login, and others to the info page with request 2005.
                if (AccountPrefs.getAppConfigInfo(getActivity()).getValue() == 0) {
                    if (MyApplication.getUserInfo() == null || MyApplication.getUserInfo().isVisitor()) {
                        startActivity(new Intent(getActivity(), LoginByPhoneActivity.class));
                    } else {
                        // Started from the hosting activity, so result 2005 reaches the activity's
                        // onActivityResult rather than this fragment's.
                        getActivity().startActivityForResult(new Intent(getActivity(), InfoActivity.class), 2005);
                    }
                }
            }
        });

        // A missing "pushStatus" counts as enabled.
        this.getViewModel().pushEnabled.setValue(getActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("pushStatus", true));
    }

    @Override
    public void onResume() {
        super.onResume();
        MineFragmentViewModel model = getViewModel();
        // Refreshes user info on every return to the screen, so edits made elsewhere show up here.
        JsonUtil.getUserInfo(new MineUserInfoCallback(model));
    }
}
