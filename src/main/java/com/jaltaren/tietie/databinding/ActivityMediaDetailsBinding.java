/*
 * Holds typed references to the media details screen's pager, guide views and overlay layouts, so
 * code can reach them without looking them up by id. It declares no bindable view model field, so
 * none of these views is set from a view model.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_media_details: the vertical pager of media pages, the first-run guide (overlay,
 * tip and its two action buttons) and the four overlay layouts that the guide's next button hides.
 */
public abstract class ActivityMediaDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final FrameLayout guideOverlay;
    @NonNull
    public final TextView guideTip;
    @NonNull
    public final FrameLayout infoLayout;
    @NonNull
    public final FrameLayout menuLayout;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final FrameLayout tipLayout;
    @NonNull
    public final FrameLayout toolLayout;
    /**
     * This is the androidx ViewPager2, not the older ViewPager that the collect and setting
     * screens use.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameters come in alphabetical order, which is not the slot order of the subclass's id
     * map; the subclass casts each slot to match.
     */
    protected ActivityMediaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView actionButton, FrameLayout guideOverlay, TextView guideTip,
                                          FrameLayout infoLayout, FrameLayout menuLayout, TextView nextButton,
                                          FrameLayout tipLayout, FrameLayout toolLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.guideOverlay = guideOverlay;
        this.guideTip = guideTip;
        this.infoLayout = infoLayout;
        this.menuLayout = menuLayout;
        this.nextButton = nextButton;
        this.tipLayout = tipLayout;
        this.toolLayout = toolLayout;
        this.viewPager = viewPager;
    }
}
