/*
 * Extends JzvdStd with one addition: it loads a cover image by URL through ImageLoader into the
 * player's posterImageView.
 */
package com.jaltaren.tietie.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import app.media.image.ImageLoader;

/**
 * The video player of a media page (Jzvd's standard player), with a cover picture shown until the
 * video plays.
 */
public class MyVideoPlayer extends JzvdStd {
    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoverImageUrl(String url) {
        ImageLoader.loadImage(getContext(), url, posterImageView);
    }
}
