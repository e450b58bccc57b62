/*
 * Holds the feedback screen's seven views and inflates the layout without a parent. The subclass
 * constructor fills the views once. The layout has no variables, so the screen reads and writes
 * these views directly and no view model sets anything here.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of activity_suggestion: back, the three single-choice options, the feedback and contact
 * inputs, and submit.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView firstOption;
    @NonNull
    public final TextView secondOption;
    @NonNull
    public final TextView thirdOption;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final TextView submitButton;

    /**
     * The parameter order matches the casts in the subclass. Swapping two TextView or two EditText
     * arguments would still compile but wire the wrong views.
     */
    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView backButton, TextView firstOption, TextView secondOption,
                                        TextView thirdOption, EditText etContent, EditText etContact,
                                        TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.etContent = etContent;
        this.etContact = etContact;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_suggestion, null, false);
    }
}
