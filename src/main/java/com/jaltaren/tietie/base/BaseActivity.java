/*
 * Base for screens that draw under a transparent status bar with the action bar hidden. onCreate
 * inflates the layout given by getLayoutId, binds views with ButterKnife and then calls initViews.
 * Title-bar clicks reach onClickBack and three empty hooks that subclasses can override. Unless
 * interstitialEnabled is false, an interstitial ad is shown once setup finishes.
 */
package com.jaltaren.tietie.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltaren.tietie.R;

import ad.mediation.AdManager;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Read in onCreate after initViews, so a subclass must clear it by then, for example in a
     * field initializer or in initViews.
     */
    public boolean interstitialEnabled = true;

    @OnClick(R.id.layout_titleBack)
    public void onClickBack(View view){
        onBackPressed();
    }

    @OnClick({R.id.tv_titleRight})
    public void onClickRight(View view){

    }

    @OnClick({R.id.img_right1})
    public void clickRight1(View view){

    }

    @OnClick({R.id.img_right2})
    public void clickRight2(View view){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar !=null) {
            actionBar.hide();
        }

        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initViews();
        if (interstitialEnabled) {
            new AdManager(this).showInterstitialAd();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

}
