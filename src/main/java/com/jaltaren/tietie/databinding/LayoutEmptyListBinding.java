/*
 * Holds the four views of an empty list layout: an image, a Lottie animation and two text views.
 * The constructor stores each in the field of the same name.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutEmptyListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView emptyAnimationView;
    @NonNull
    public final android.widget.ImageView emptyImageView;
    @NonNull
    public final android.widget.TextView emptyPrimaryText;
    @NonNull
    public final android.widget.TextView emptySecondaryText;

    /**
     * The image comes before the animation in the parameter list, while the fields are assigned by
     * name. Callers must pass views in this parameter order.
     */
    public LayoutEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImageView
        , com.airbnb.lottie.LottieAnimationView emptyAnimationView
        , android.widget.TextView emptyPrimaryText
        , android.widget.TextView emptySecondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAnimationView = emptyAnimationView;
        this.emptyImageView = emptyImageView;
        this.emptyPrimaryText = emptyPrimaryText;
        this.emptySecondaryText = emptySecondaryText;
    }

}
