/*
 * Exposes the media detail views as final fields set once by the constructor. Code outside reads
 * them directly; nothing here binds data or holds state.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltaren.tietie.widget.MyVideoPlayer;

/**
 * Views of fragment_media_details (the layout's comment tells which id is which): the video player
 * or the image, the like icon with its animation and count, author, title, tags, and the download,
 * set-wallpaper, lock-screen and ringtone buttons.
 */
public abstract class FragmentMediaDetailsBinding extends ViewDataBinding {
    /**
     * Shown next to likeCountView; lottieView is a separate view for the animation.
     */
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView imageView;
    /**
     * A LottieAnimationView from the Lottie library, which plays a vector animation.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * A RecyclerView, so the tags come from an adapter the host attaches, not from this binding.
     */
    @NonNull
    public final RecyclerView tagsView;
    @NonNull
    public final TextView ringtoneButton;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView wallpaperButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView downloadButton;
    @NonNull
    public final TextView lockScreenButton;
    /**
     * The custom MyVideoPlayer widget; imageView is a separate field for still pictures.
     */
    @NonNull
    public final MyVideoPlayer videoPlayer;

    /**
     * There are twelve parameters in a fixed order, and six are TextView. A caller that swaps two
     * TextViews passes every cast, but the wrong fields then hold those views. Any layout change
     * must keep this order in step with the implementation.
     */
    protected FragmentMediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView likeIcon, ImageView imageView, LottieAnimationView lottieView,
                                          RecyclerView tagsView, TextView ringtoneButton, TextView likeCountView,
                                          TextView authorView, TextView wallpaperButton, TextView titleView,
                                          TextView downloadButton, TextView lockScreenButton,
                                          MyVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeIcon = likeIcon;
        this.imageView = imageView;
        this.lottieView = lottieView;
        this.tagsView = tagsView;
        this.ringtoneButton = ringtoneButton;
        this.likeCountView = likeCountView;
        this.authorView = authorView;
        this.wallpaperButton = wallpaperButton;
        this.titleView = titleView;
        this.downloadButton = downloadButton;
        this.lockScreenButton = lockScreenButton;
        this.videoPlayer = videoPlayer;
    }
}
