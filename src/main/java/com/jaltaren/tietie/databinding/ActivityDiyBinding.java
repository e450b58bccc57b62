/*
 * Holds final references to the DIY screen's views plus one bindable view model. The view fields
 * are set once in the protected constructor and never change, while the view model can be replaced
 * after construction.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.ui.home.DiyViewModel;

/**
 * Views of activity_diy: the back image, the preview (drawn into the saved picture) with the chosen
 * picture and the model overlay in it, and the pick and start buttons; viewModel is bound as 3.
 */
public abstract class ActivityDiyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout previewLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView exampleImage;
    @NonNull
    public final TextView fileButton;
    @NonNull
    public final TextView pickButton;

    /**
     * Starts null and is not final. Only this class or a subclass can assign it, since no public
     * setter exists here.
     */
    @Bindable
    protected DiyViewModel viewModel;

    /**
     * Views arrive in parameter order. coverImage and exampleImage share a type, as do fileButton
     * and pickButton, so swapping either pair would compile but wire the wrong views.
     */
    protected ActivityDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout previewLayout, ImageView backImage, ImageView coverImage,
                                 ImageView exampleImage, TextView fileButton, TextView pickButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewLayout = previewLayout;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.exampleImage = exampleImage;
        this.fileButton = fileButton;
        this.pickButton = pickButton;
    }
}
