/*
 * Shows the user's nickname and avatar from MyApplication's user info, with a gray placeholder
 * avatar when there is no user or no icon path. The logout button asks for confirmation and then
 * calls TrackManager's loginByWx with an empty string, passing a listener that holds this
 * activity. The confirm-registration button opens RegisterSureActivity under request code 2006,
 * and a return carrying that code reloads the user info into FinishLoginCallback.
 */
package com.jaltaren.tietie.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.ActivityInfoBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.svkj.lib_trackz.TrackManager;

import util.JsonUtil;

import app.dialog.TipDialog;
import app.listener.mine.FinishLoginCallback;
import app.listener.mine.WxLoginTrackListener;
import app.media.image.ImageLoader;

/**
 * 描述：我的页面--个人信息页面
 */
public class InfoActivity extends MvvmActivity {

    @Override
    public void initView() {
        // The nickname is set only when there is a user with a non-empty one; otherwise the layout
        // text stays.
        if (MyApplication.getUserInfo() != null && !TextUtils.isEmpty(MyApplication.getUserInfo().getNikeName())) {
            ((ActivityInfoBinding) binding).nicknameText.setText(MyApplication.getUserInfo().getNikeName());
        }

        // This uses the same null and empty guard as the nickname; when it passes, ImageLoader
        // loads the avatar from the icon path.
        if (MyApplication.getUserInfo() != null && !TextUtils.isEmpty(MyApplication.getUserInfo().getIconPath())) {
            ImageLoader.loadImage(this, MyApplication.getUserInfo().getIconPath(), ((ActivityInfoBinding) binding).avatarImage);

        } else {
            ((ActivityInfoBinding) binding).avatarImage.setImageResource(R.drawable.ic_gray_head);
        }

        ((ActivityInfoBinding) binding).logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipDialog tipDialog = new TipDialog(InfoActivity.this);
                tipDialog.show("提示", "确定退出登录吗？", new TipDialog.TipCallback() {
                    @Override
                    public void onConfirm() {
                        // The confirm action calls loginByWx with an empty string, and its result
                        // goes to a listener holding this activity.
                        TrackManager.getInstance().loginByWx("", new WxLoginTrackListener(InfoActivity.this));
                    }
                });
                // The button labels are set after show has been called, which replaces whatever
                // labels the dialog had.
                tipDialog.binding.cancelText.setText("取消");
                tipDialog.binding.confirmText.setText("确定");
            }
        });

        ((ActivityInfoBinding) binding).registerSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 2006 must match the check in onActivityResult, or the user info
                // will not be reloaded.
                startActivityForResult(new Intent(InfoActivity.this, RegisterSureActivity.class), 2006);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(InfoViewModel.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从 RegisterSureActivity 返回后刷新用户信息
        if (requestCode == 2006) {
            // Runs whatever resultCode the screen returned, including a cancel.
            JsonUtil.getUserInfo(new FinishLoginCallback(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }
}
