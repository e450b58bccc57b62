/*
 * Shows one image from the "data" argument with rounded corners. A tap on firstImage is passed to
 * the host activity's downloadImage with that same item. The fragment must live inside
 * HeadImageDetailsActivity, or the cast fails on tap.
 */
package com.jaltaren.tietie.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentHeadImageDetailsBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import app.media.image.ImageLoader;

public class HeadDetailsFragment extends MvvmFragment {

    // 图片地址 传递过来的数据
    public MediaDetailsInfo details;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_head_image_details;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(HeadDetailsFragmentViewModel.class);
    }

    @Override
    public void initView(View view) {

        if (getArguments() != null) {
            // Without arguments details stays null, the image is not loaded, and the tap handler
            // still passes null on.
            details = (MediaDetailsInfo) getArguments().get("data");
        }

        // An empty URL also skips loading, leaving secondImage as the layout defines it.
        if (details != null && !TextUtils.isEmpty(details.getImgUrl())) {
            ImageLoader.loadRoundedImage(getActivity(), 8, details.getImgUrl(), ((FragmentHeadImageDetailsBinding) binding).secondImage);
        }

        // 点击后交给宿主Activity处理
        ((FragmentHeadImageDetailsBinding) binding).firstImage.setOnClickListener(new View.OnClickListener() {
            // details is read when the tap happens, so it passes whatever initView stored.
            @Override
            public void onClick(View view) {
                ((HeadImageDetailsActivity) getActivity()).downloadImage(details);
            }
        });

    }

    @Override
    public void initData() {}

    @Override
    public int getBindingVariable() {
        return 5;
    }

}
