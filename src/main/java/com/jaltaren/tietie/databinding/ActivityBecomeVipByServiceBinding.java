/*
 * Holds final references to the renewal page's views so that code reads them as fields instead of
 * calling findViewById. The class is abstract: inflate asks DataBindingUtil for the layout, which
 * returns the concrete subclass registered for it. That subclass's constructor hands the views up
 * in parameter order.
 */
package com.jaltaren.tietie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;

/**
 * Views of the VIP renewal page; the constructor takes the layout's views in id order and keeps the
 * ten that VipRenewalActivity and its listeners use.
 */
public abstract class ActivityBecomeVipByServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView openVipButton;
    @NonNull
    public final ImageView agreementCheck;
    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final TextView serviceAgreementLink;
    @NonNull
    public final TextView renewalRulesLink;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvBottomCopy;
    @NonNull
    public final TextView tvTodayPrice;

    /**
     * Parameters are matched by position, not by name. imgBack becomes closeButton, vipText1
     * becomes openVipButton, vipImage1 becomes agreementCheck, vipText2 and vipText3 become the
     * two links, and vipText9 becomes tvTodayPrice. Swapping two parameters of the same type would
     * compile and wire the wrong views.
     */
    protected ActivityBecomeVipByServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView imgBack, TextView vipText1, ImageView vipImage2,
                                                ImageView vipImage1, LinearLayout alipayLayout, View vipLine,
                                                TextView vipText2, TextView vipText3, TextView vipText4,
                                                TextView vipText5, TextView vipText6, TextView vipText7,
                                                TextView vipText8, TextView vipText9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = imgBack;
        this.openVipButton = vipText1;
        this.agreementCheck = vipImage1;
        this.alipayLayout = alipayLayout;
        this.serviceAgreementLink = vipText2;
        this.renewalRulesLink = vipText3;
        this.originalPriceText = vipText4;
        this.tvOriginalPrice = vipText5;
        this.tvBottomCopy = vipText7;
        this.tvTodayPrice = vipText9;
    }

    @NonNull
    public static ActivityBecomeVipByServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached. The caller
        // has to place it, for example with setContentView(binding.getRoot()).
        return DataBindingUtil.inflate(inflater, R.layout.activity_become_vip_by_service, null, false);
    }
}
