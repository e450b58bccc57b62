/*
 * Shows a WebView under a title bar, chosen by the int extra "type". Types 0 to 3 each set a fixed
 * title and load a fixed terms page whose query carries the app_name string. Any other type loads
 * the "url" extra. The back image and the page client are handled by listeners that are given this
 * activity.
 */
package com.jaltaren.tietie.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.databinding.ActivityWebviewBinding;
import com.jaltaren.tietie.R;

import lib.common.base.text.StringBuilderUtils;
import app.listeners.InWebViewClient;
import app.listeners.WebBackClickListener;
import app.util2.ActivityUtils;

public class WebViewActivity extends AppCompatActivity {
    public ActivityWebviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Full screen is set before the content view is inflated and set.
        ActivityUtils.setFullScreen(this);
        LayoutInflater from = getLayoutInflater();
        ActivityWebviewBinding activityWebviewBinding = ViewDataBinding.inflateInternal(from, R.layout.activity_webview, null, false, DataBindingUtil.getDefaultComponent());
        this.binding = activityWebviewBinding;
        setContentView(activityWebviewBinding.getRoot());
        // Enables JavaScript, DOM storage, wide viewport and zoom, and always allows mixed
        // content, so that http resources inside an https page still load.
        this.binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.binding.webView.getSettings().setBuiltInZoomControls(true);
        this.binding.webView.getSettings().setUseWideViewPort(true);
        this.binding.webView.getSettings().setDomStorageEnabled(true);
        this.binding.webView.getSettings().setBlockNetworkImage(false);
        this.binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Without extras nothing is loaded, and the title keeps the layout's text.
        if (getIntent().getExtras() != null) {
            // A missing type reads as -1, which falls through to the url branch.
            int type = getIntent().getExtras().getInt("type", -1);
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            // With no "url" extra the page stays blank.
                            String url = getIntent().getExtras().getString("url");
                            if (url != null) {
                                this.binding.webView.loadUrl(url);
                            }
                        } else {
                            // Type 3; each fixed branch sets the title first and then loads its
                            // page with the appName and appTheme query parameters.
                            this.binding.textView.setText("自动续费规则");
                            this.binding.webView.loadUrl(StringBuilderUtils.newBuilder("https://terms.example/wallpaper/xfxy.html?appName=").append(getString(R.string.app_name)).append("&appTheme=样例工作室").toString());
                        }
                    } else {
                        // Type 2.
                        this.binding.textView.setText("会员服务协议");
                        this.binding.webView.loadUrl(StringBuilderUtils.newBuilder("https://terms.example/wallpaper/hyxy.html?appName=").append(getString(R.string.app_name)).append("&appTheme=样例工作室").toString());
                    }
                } else {
                    // Type 1.
                    this.binding.textView.setText("隐私政策");
                    this.binding.webView.loadUrl(StringBuilderUtils.newBuilder("https://terms.example/wallpaper/ysxy.html?appName=").append(getString(R.string.app_name)).append("&appTheme=样例工作室").toString());
                }
            } else {
                // Type 0.
                this.binding.textView.setText("用户协议");
                this.binding.webView.loadUrl(StringBuilderUtils.newBuilder("https://terms.example/wallpaper/yhxy.html?appName=").append(getString(R.string.app_name)).append("&appTheme=样例工作室").toString());
            }
        }
        this.binding.imageView.setOnClickListener(new WebBackClickListener(this));
        this.binding.webView.setWebViewClient(new InWebViewClient(this));
    }

    public static void start(Context context, int type) {
        // Only "type" is put, so any type outside 0 to 3 passed here loads nothing. For example,
        // start(context, 5) finds no "url" and shows a blank page.
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }
}
