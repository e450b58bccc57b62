/*
 * Shows the contact screen: a QQ group line built from a string resource, a save button, and a set
 * of text inputs pre-filled from test settings stored in AccountPrefs. Each click target,
 * including the easter-egg view and the icon, gets its own listener object holding this activity.
 * index starts at 0 and is not changed anywhere in this file.
 */
package com.jaltaren.tietie.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.ActivityContactUsBinding;

import app.listener.mine.ContactUsBackClickListener;
import app.listener.mine.ContactUsCopyClickListener;
import app.listener.mine.ContactUsSaveClickListener;
import app.listener.mine.EasterEggClickListener;
import app.listener.mine.EasterEggOddClickListener;
import app.util2.ActivityUtils;
import app.util2.AccountPrefs;

/**
 * 功能：我的页面-联系我们页面
 * 描述：我的页面--联系我们页面
 */
public class ContactUsActivity extends AppCompatActivity {

    public final ContactUsActivity self = this;
    public ActivityContactUsBinding binding;
    public int index = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setFullScreen(self);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_contact_us,
                null, false, DataBindingUtil.getDefaultComponent());
        setContentView(binding.getRoot());
        // The group number comes from a string resource, with a fixed prefix; the copy listener is
        // attached to this same text view.
        binding.qqGroupText.setText("QQ群：" + getString(R.string.contact_us_qq));

        binding.backButton.setOnClickListener(new ContactUsBackClickListener(this));
        binding.qqGroupText.setOnClickListener(new ContactUsCopyClickListener(this));
        binding.easterEggView.setOnClickListener(new EasterEggClickListener(this));
        binding.iconImage.setOnClickListener(new EasterEggOddClickListener(this));
        binding.saveButton.setOnClickListener(new ContactUsSaveClickListener(this));

        // Each input is filled only when its stored value is non-empty; otherwise the layout's own
        // text stays. Each getter is called twice, once for the check and once for the value.
        if (!TextUtils.isEmpty(AccountPrefs.getTestFirstGuideType(this))) {
            binding.firstGuideInput.setText(AccountPrefs.getTestFirstGuideType(this));
        }
        if (!TextUtils.isEmpty(AccountPrefs.getTestGoHomeBeVip(this))) {
            binding.goHomeVipInput.setText(AccountPrefs.getTestGoHomeBeVip(this));
        }
        if (!TextUtils.isEmpty(AccountPrefs.getTestBecomeVipType(this))) {
            binding.becomeVipInput.setText(AccountPrefs.getTestBecomeVipType(this));
        }
        //显示值与保存的值相反
        if (!TextUtils.isEmpty(AccountPrefs.getTestValue(this))) {
            // A stored "0" displays "1", and any other integer, for example "5", displays "0". A
            // non-empty value that is not an integer makes parseInt throw NumberFormatException.
            binding.valueInput.setText(Integer.parseInt(AccountPrefs.getTestValue(this)) == 0 ? "1" : "0");
        }
        binding.iconImage.setImageResource(R.mipmap.ic_launcher);
    }
}
