/*
 * Shows one wallpaper entry as a page. onCreateView reads the entry and its flags from the
 * arguments Bundle. It then fills either the video player (type 0) or the image view, plus the tag
 * row, author, title and like state, and hands the fragment itself to every click and animator
 * listener. toggleLike asks the server to flip the like and, only on success, updates detailsInfo
 * and both like views together. The displayed like count exists only as likeCountView's text,
 * which toggleLike parses back. onDestroyView releases the player's media interface on type 0
 * pages.
 */
package com.jaltaren.tietie.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.MediaDetailsTagAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentMediaDetailsBinding;

import util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

import app.net.header.ResponseListener;
import app.home.listeners.MediaItemClickListener;
import app.home.listeners.MediaLikeCountClickListener;
import app.home.listeners.MediaSetRingtoneClickListener;
import app.home.listeners.MediaDownloadClickListener;
import app.home.listeners.MediaAnimatorListener;
import app.home.listeners.MediaLikeIconClickListener;
import app.home.listeners.MediaSetLockScreenClickListener;
import app.home.listeners.MediaSetWallpaperClickListener;
import app.util2.CommonUtils;
import lib.common.base.text.StringBuilderUtils;
import app.media.image.ImageLoader;

public class MediaDetailsFragment extends Fragment {
    /**
     * Set in onCreateView; toggleLike and onDestroyView both read it, so they need the view to
     * have been created first.
     */
    public FragmentMediaDetailsBinding binding;
    /**
     * Entry taken from the "data" argument; toggleLike flips its like flag in place.
     */
    public MediaDetailsInfo detailsInfo;
    /**
     * This page's own index, from the "position" argument.
     */
    public int position = 0;
    /**
     * Index of the page that should start playing at once; -1, the default when the argument is
     * missing, matches no page.
     */
    public int currentPosition = -1;
    /**
     * Created only when the entry has a non-empty remark; stays null otherwise.
     */
    public MediaDetailsTagAdapter tagAdapter;
    public int type = 0; //0是动态壁纸  1静态壁纸
    /**
     * When true, the like count and the download button are hidden.
     */
    public boolean isLocalFile = false;
    /**
     * Pieces of the remark; stays null when the remark is empty.
     */
    public ArrayList<String> tags = null;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and then bound, so the binding owns this view hierarchy and
        // returns its root below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_media_details,null);
        binding = DataBindingUtil.bind(view);
        if(getArguments()!=null){
            type = getArguments().getInt("type");
            detailsInfo = (MediaDetailsInfo) getArguments().get("data");
            position = getArguments().getInt("position");
            // Missing keys fall back to -1 for currentPosition and false for isLocalFile; type and
            // position fall back to 0 through getInt.
            currentPosition = getArguments().getInt("currentPosition",-1);
            isLocalFile = getArguments().getBoolean("isLocalFile",false);
        }
        if(type ==0){
            binding.videoPlayer.setCoverImageUrl(detailsInfo.getVisitUrl());
            // Autoplay happens only on the matching page. With position 3 and currentPosition 3
            // the video is set up and started, while the page at position 4 only shows its cover
            // image.
            if(currentPosition == position){
                binding.videoPlayer.setUp(detailsInfo.getMovUrl(),detailsInfo.getTitle(),0);
                binding.videoPlayer.startVideo();
                // Reset so the match is used once; -1 can never equal a page index.
                currentPosition = -1;
            }
        }else {
            // Static images get no ringtone option.
            binding.ringtoneButton.setVisibility(View.GONE);
            ImageLoader.loadImage(getActivity(),detailsInfo.getImgUrl(),binding.imageView);
        }
        if(TextUtils.isEmpty(detailsInfo.getRemark())){
            binding.tagsView.setVisibility(View.GONE);
        }else {
            binding.tagsView.setVisibility(View.VISIBLE);
            String remark = detailsInfo.getRemark();
            // A remark such as "a-b-c" becomes the tags a, b and c. The ArrayList copy makes the
            // list resizable, unlike the fixed-size Arrays.asList view.
            String json[] = remark.split("-");
            tags = new ArrayList<>(Arrays.asList(json));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // Horizontal, so the tags scroll in a single row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.tagsView.setLayoutManager(linearLayoutManager);
            tagAdapter = new MediaDetailsTagAdapter(tags);
            binding.tagsView.setAdapter(tagAdapter);
            // The click listener receives this fragment rather than the adapter.
            tagAdapter.onItemClickListener = new MediaItemClickListener(this);
        }
        if (!TextUtils.isEmpty(detailsInfo.getAuthorName())) {
            binding.authorView.setText(StringBuilderUtils.newBuilder("@").append(detailsInfo.getAuthorName()).toString());
        }
        if (!TextUtils.isEmpty(detailsInfo.getTitle())) {
            binding.titleView.setText(StringBuilderUtils.newBuilder("#").append(detailsInfo.getTitle()).toString());
        }
        // Visibility follows the view's actual text, so an entry with no title hides the title
        // row.
        binding.titleView.setVisibility(TextUtils.isEmpty(binding.titleView.getText().toString()) ? View.GONE : View.VISIBLE);
        if (isLocalFile) {
            // INVISIBLE rather than GONE keeps the space these views take, so the rest of the
            // layout does not shift.
            binding.likeCountView.setVisibility(View.INVISIBLE);
            binding.downloadButton.setVisibility(View.INVISIBLE);
        }
        binding.likeIcon.setSelected(detailsInfo.isLike());
        binding.likeCountView.setSelected(detailsInfo.isLike());
        // Written as a bare number because toggleLike reads it back with Long.parseLong.
        binding.likeCountView.setText(""+detailsInfo.getLikeCount());
        binding.likeIcon.setOnClickListener(new MediaLikeIconClickListener(this));
        binding.likeCountView.setOnClickListener(new MediaLikeCountClickListener(this));
        binding.ringtoneButton.setOnClickListener(new MediaSetRingtoneClickListener(this));
        binding.downloadButton.setOnClickListener(new MediaDownloadClickListener(this));
        binding.lockScreenButton.setOnClickListener(new MediaSetLockScreenClickListener(this));
        binding.wallpaperButton.setOnClickListener(new MediaSetWallpaperClickListener(this));
        binding.lottieView.addAnimatorListener(new MediaAnimatorListener(this));
        return binding.getRoot();
    }
    public final void toggleLike(){
        // Requests the opposite of the current like state. Local state changes only in onSuccess,
        // so a failed request leaves the flag and the views as they were.
        JsonUtil.toggleLike(detailsInfo.getId(), !detailsInfo.isLike(), type,new ResponseListener() {
            @Override
            public void onFailure(String code, String msg, String json) {
                CommonUtils.showToast(getActivity(),"\u64cd\u4f5c\u5931\u8d25\uff01");
            }

            @Override
            public void onSuccess(Object o) {
                CommonUtils.showToast(getActivity(),"\u64cd\u4f5c\u6210\u529f\uff01");
                // The flag is flipped only after the server accepts the change.
                detailsInfo.setLike(!detailsInfo.isLike());
                long c = 0;
                if (!TextUtils.isEmpty(binding.likeCountView.getText().toString())) {
                    // An empty text counts as 0.
                    c = Long.parseLong(binding.likeCountView.getText().toString());
                }
                binding.likeCountView.setSelected(detailsInfo.isLike());
                binding.likeIcon.setSelected(detailsInfo.isLike());
                // The new selected state picks the direction. For example, a count of 5 becomes 6
                // when the entry goes from unliked to liked, and 4 when it goes the other way.
                if (binding.likeCountView.isSelected()) {
                    binding.likeCountView.setText("" + (c+1L));
                }else {
                    binding.likeCountView.setText("" + (c-1L));
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only video pages release the player, and only when it has a media interface.
        if(binding.videoPlayer!=null&&binding.videoPlayer.mediaInterface!=null&&type ==0){
            binding.videoPlayer.mediaInterface.release();
        }
    }
}
