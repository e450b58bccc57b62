/*
 * Holds the two text views of the sound-choice dialog. The implementation fills them from array
 * slots 1 and 2.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the wallpaper sound choice: firstText keeps the sound, secondText mutes it.
 */
public abstract class DialogVoiceSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Both parameters are TextView, so only their order tells firstText from secondText.
     */
    protected DialogVoiceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
