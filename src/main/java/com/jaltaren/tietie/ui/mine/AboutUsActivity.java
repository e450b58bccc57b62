/*
 * Shows the about screen: a full-screen layout with a fixed version string, the launcher icon, and
 * two menu entries that are hidden for visitor accounts. Each click target gets its own listener
 * object that holds this activity. The static logout method resets both API client singletons,
 * sets the stored token to null, and then starts a visitor login whose result goes to a callback
 * holding the activity.
 */
package com.jaltaren.tietie.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.ActivityAboutUsBinding;

import util.JsonUtil;

import app.dialog.TipDialog;
import app.listener.mine.AboutUsBackClickListener;
import app.listener.mine.AboutUsCancelAccountClickListener;
import app.listener.mine.AboutUsNetworkCallback;
import app.listener.mine.LogoutClickListener;
import app.net.api.WallpaperApiClient;
import app.net.api.WallpaperServiceClient;
import app.util2.ActivityUtils;
import app.util2.AccountPrefs;

public class AboutUsActivity extends AppCompatActivity {

    public final AboutUsActivity self = this;
    public ActivityAboutUsBinding binding;
    /**
     * Built with the activity as its context when the instance is constructed, which is before
     * onCreate runs.
     */
    public final TipDialog dialog = new TipDialog(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setFullScreen(self);

        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached, so the root is handed to setContentView on the
        // next step.
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about_us,
                null, false, defaultComponent);
        setContentView(binding.getRoot());
        binding.versionText.setText("版本号：1.1.7");

        // For a visitor both the logout entry and the cancel-account entry are GONE, which also
        // removes the space they would take in the layout.
        int visible = MyApplication.getUserInfo().isVisitor() ? View.GONE : View.VISIBLE;
        binding.firstMenu.setVisibility(visible);
        binding.secondMenu.setVisibility(visible);

        binding.backImage.setOnClickListener(new AboutUsBackClickListener(this));
        binding.firstMenu.setOnClickListener(new LogoutClickListener(this));
        binding.secondMenu.setOnClickListener(new AboutUsCancelAccountClickListener(this));

        binding.logoImage.setImageResource(R.mipmap.ic_launcher);
    }

    /**
     * The two clients are reset and the token is set to null before the visitor login request is
     * made, so that request is issued only after the reset.
     */
    public static void logout(AboutUsActivity activity) {
        WallpaperServiceClient.instance.reset();
        WallpaperApiClient.instance.reset();
        AccountPrefs.setToken(activity.self, null);
        JsonUtil.visitorLogin(new AboutUsNetworkCallback(activity));
    }
}
