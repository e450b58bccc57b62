/*
 * Shows the saved wallpaper, at most one, in a three-column grid under a title that works as an
 * on/off voice switch. The switch state is read at start from the JUZHEN_Account_DATA preferences
 * under VoiceSwitch, with true as the default. A tap on the title is accepted at most once per
 * 2000 ms. Each accepted tap flips the state, passes it to the adapter's selectedFlag, saves it
 * through AccountPrefs and broadcasts it as SEND_VOICE_SWITCH with a voiceSwitch extra.
 */
package com.jaltaren.tietie.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.SettingWallpaperListAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentSettingWallpaperListBinding;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.ArrayList;

import app.util2.AccountPrefs;
import app.util2.CommonUtils;

/**
 * 描述: 设置的壁纸列表
 */
public class SettingWallpaperFragment extends MvvmFragment {

    public ArrayList<MediaDetailsInfo> wallpapers = new ArrayList<>();

    public EmptyAndLoadingView emptyView;

    public SettingWallpaperListAdapter wallpaperAdapter;

    // 上次点击时间
    public long lastClickTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_wallpaper_list;
    }

    @Override
    public int getBindingVariable() {
        return 24;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        emptyView = new EmptyAndLoadingView(getActivity());

        ((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentClickTime = System.currentTimeMillis();
                // lastClickTime starts at 0, so the first tap always passes. Example: an accepted
                // tap at 10000 followed by one at 11500 gives a gap of 1500, which is under 2000,
                // so the second tap only shows a toast.
                if (currentClickTime - lastClickTime < 2000) {
                    CommonUtils.showToast(getActivity(), "请勿频繁操作");
                    return;
                }
                // Read before the toggle below, so the adapter gets the opposite of the state the
                // title showed when it was tapped: the new state that is saved and broadcast.
                wallpaperAdapter.selectedFlag = !((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.isSelected();
                // Redraws every item so each one picks up the new selectedFlag.
                wallpaperAdapter.notifyDataSetChanged();
                // Only accepted taps update the timestamp, so the 2000 ms window counts from the
                // last accepted tap.
                lastClickTime = System.currentTimeMillis();
                ((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.setSelected(!((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.isSelected());
                // Saved after the toggle, so the stored value is the new state that the adapter
                // also received.
                AccountPrefs.setVoiceSwitch(getActivity(), ((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.isSelected());

                //                发送广播
                Intent intent = new Intent();
                // Other receivers learn the new switch state from this action and its voiceSwitch
                // extra.
                intent.setAction("SEND_VOICE_SWITCH");
                intent.putExtra("voiceSwitch", ((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.isSelected());
                getActivity().sendBroadcast(intent);
            }
        });

        ((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.setSelected(getActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("VoiceSwitch", true));

        // A null result means no wallpaper is saved, so the grid stays empty.
        MediaDetailsInfo settingWallpaper = AccountPrefs.getSettingWallpaper(getActivity());
        if (settingWallpaper != null) {
            wallpapers.add(settingWallpaper);
        }
        wallpaperAdapter = new SettingWallpaperListAdapter(wallpapers);
        // The adapter is created after the title state is restored, so its flag starts equal to
        // the saved switch.
        wallpaperAdapter.selectedFlag = ((FragmentSettingWallpaperListBinding) binding).wallpaperTitleText.isSelected();
        ((FragmentSettingWallpaperListBinding) binding).wallpaperRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((FragmentSettingWallpaperListBinding) binding).wallpaperRecyclerView.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setEmptyView(emptyView);

        // The list is set when the field is declared, so this only shows the empty view when no
        // wallpaper was saved.
        emptyView.showEmpty(wallpapers == null || wallpapers.size() == 0);
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(SettingWallpaperFragmentViewModel.class);
    }
}
