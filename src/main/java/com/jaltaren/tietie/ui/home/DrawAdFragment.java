/*
 * Inflates an empty ad slot and hands its container to the host activity, tagged with the item
 * position from the arguments. The host must implement ExpressAdListener, or the cast fails when
 * the view is created.
 */
package com.jaltaren.tietie.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaltaren.tietie.databinding.FragmentDrawAdBinding;

import app.ad.callback.ExpressAdListener;

public class DrawAdFragment extends Fragment {

    // BindView
    public FragmentDrawAdBinding binding;
    // item位置
    public int position = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDrawAdBinding.inflate(LayoutInflater.from(getActivity()));

        // 读取传入的位置
        if (getArguments() != null) {
            // The position is -1 when there are no arguments or no "position" key, and the host
            // receives it as is.
            position = getArguments().getInt("position", -1);
        }
        // 把广告容器交给宿主Activity
        ((ExpressAdListener) getActivity()).onAdContainerReady(position, binding.adContainer);
        return binding.getRoot();
    }

}
