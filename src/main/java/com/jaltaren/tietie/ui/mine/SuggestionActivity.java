/*
 * Feedback screen that inflates its own view binding in onCreate. Its behaviour lives in listener
 * classes, and each one is given this activity: one for back, one shared by the three question
 * options, a text watcher on the content field, and one for submit.
 */
package com.jaltaren.tietie.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jaltaren.tietie.databinding.ActivitySuggestionBinding;

import app.listener.mine.SuggestionBackClickListener;
import app.listener.mine.SuggestionSelectClickListener;
import app.listener.mine.SuggestionSubmitClickListener;
import app.listener.mine.SuggestionTextWatcher;
import app.util2.ActivityUtils;

/**
 * 描述: 意见反馈
 */
public class SuggestionActivity extends AppCompatActivity {
    public ActivitySuggestionBinding binding;

    public View view = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before the content view is inflated and attached.
        ActivityUtils.setFullScreen(this);
        binding = ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //返回键点击事件
        binding.backButton.setOnClickListener(new SuggestionBackClickListener(this));

        //查看设置问题选项
        SuggestionSelectClickListener listener = new SuggestionSelectClickListener(this);
        // One listener instance handles all three options, so any state it holds is shared across
        // them.
        binding.thirdOption.setOnClickListener(listener);
        binding.firstOption.setOnClickListener(listener);
        binding.secondOption.setOnClickListener(listener);

        binding.etContent.addTextChangedListener(new SuggestionTextWatcher(this));

        //提交点击事件
        binding.submitButton.setOnClickListener(new SuggestionSubmitClickListener(this));
    }
}
