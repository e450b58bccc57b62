/*
 * Holds the web view screen's three views and provides inflate and bind entry points that go
 * through DataBindingUtil, which picks the binding class for the layout. The one-argument inflate
 * delegates to the three-argument form with no parent and no attach.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of activity_webview: the back image, the title and the web view.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;

    /**
     * The fields are assigned once here from the subclass's casts, and their order must match
     * those casts.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
