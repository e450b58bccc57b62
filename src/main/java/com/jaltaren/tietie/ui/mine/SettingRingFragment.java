/*
 * Shows the ring saved in AccountPrefs as a vertical list of at most one MusicBean, with an empty
 * view when none is saved. The adapter's selectedPosition marks the playing row, with -1 for none.
 * Tapping the selected row clears it and stops music through JsonUtil. Tapping any other row moves
 * the selection and plays that row on a new thread.
 */
package com.jaltaren.tietie.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.SettingMusicListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.databinding.FragmentSettingRingListBinding;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;

import util.JsonUtil;

import java.util.ArrayList;

import app.list.action.SettingMusicPlayRunnable;
import app.util2.AccountPrefs;

/**
 * 描述: 我的铃声
 */
public class SettingRingFragment extends Fragment {

    public FragmentSettingRingListBinding binding;

    public ArrayList<MusicBean> musicList = new ArrayList<>();

    public EmptyAndLoadingView emptyView;

    public SettingMusicListAdapter musicAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root is returned below for the fragment to
        // attach.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_setting_ring_list, null, false);

        emptyView = new EmptyAndLoadingView(getActivity());
        // A null result means no ring is saved, so the list stays empty.
        MusicBean settingRing = AccountPrefs.getSettingRing(getActivity());
        if (settingRing != null) {
            musicList.add(settingRing);
        }

        musicAdapter = new SettingMusicListAdapter(musicList);
        binding.settingRingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.settingRingRecyclerView.setAdapter(musicAdapter);
        musicAdapter.setEmptyView(emptyView);
        //对每一条条目绑定一个点击事件
        musicAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old selection is read before it is overwritten, so its row can still be
                // redrawn.
                int pre = musicAdapter.selectedPosition;
                //判断上一次和这一次选择的是不是同一个Item，如果不是那么就选中点击的那个Item反之则将状态置于无操作状态（都不选择）；
                if (pre == position) {
                    musicAdapter.selectedPosition = -1;
                    musicAdapter.notifyItemChanged(position);
                    //点击播放音乐，如果点击停止当前音乐的播放，则停止音乐的播放
                    JsonUtil.stopMusic();
                } else {
                    // Example: with pre 0 and a tap on 1, both rows are redrawn. With pre -1 there
                    // is no old row, so only the tapped row is redrawn.
                    if (pre != -1) {
                        musicAdapter.selectedPosition = position;
                        musicAdapter.notifyItemChanged(pre);
                        musicAdapter.notifyItemChanged(musicAdapter.selectedPosition);
                    } else {
                        musicAdapter.selectedPosition = position;
                        musicAdapter.notifyItemChanged(position);
                    }
                    //点击播放音乐
                    new Thread(new SettingMusicPlayRunnable(musicAdapter,position)).start();
                }
            }
        };
        // musicList is set when the field is declared, so emptiness here only depends on whether a
        // ring was saved.
        emptyView.showEmpty(musicList == null || musicList.size() == 0);
        return binding.getRoot();
    }

}
