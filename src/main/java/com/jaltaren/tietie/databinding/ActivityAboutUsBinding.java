/*
 * Abstract binding for the about-us screen: a subclass passes in the layout's views, and the
 * constructor keeps five of them as public final fields so callers can reach the back and logo
 * images, the version text and the two menu layouts.
 */
package com.jaltaren.tietie.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Only back, logo, version and both menu layouts are stored, so appName and title have no field
     * on this class.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView logo, TextView appName, TextView title, TextView version, RelativeLayout firstMenuLayout, RelativeLayout secondMenuLayout) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = back;
        this.logoImage = logo;
        this.versionText = version;
        this.firstMenu = firstMenuLayout;
        this.secondMenu = secondMenuLayout;
    }


    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final RelativeLayout firstMenu;
    @NonNull
    public final RelativeLayout secondMenu;
}
