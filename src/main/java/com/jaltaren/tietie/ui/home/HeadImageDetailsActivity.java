/*
 * Shows head images in a vertical ViewPager2 that opens at a chosen index, and gates each image
 * download behind VIP, login and ad checks before asking for storage access. downloadImage stores
 * the item in currentInfo. When the app config value is 0 and downloadAllowed is false, it sends
 * the user to the VIP page with request code 2003, or to phone login, instead of downloading.
 * onActivityResult decides from the user's state whether downloadAllowed becomes true, either
 * directly or after the ad dialog, and onResume then calls downloadImage again with currentInfo.
 */
package com.jaltaren.tietie.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HeadDetailsFragmentAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityHeadImageDetailsBinding;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import util.JsonUtil;

import java.util.ArrayList;

import app.dialog.SeeAdDialog;
import app.listeners.VipNavigator;
import app.home.listeners.HeadPageChangeCallback;
import app.util2.AccountPrefs;
import app.mvvm.base.permission.request.PermissionRequest;

/**
 * 头像详情页
 */
public class HeadImageDetailsActivity extends MvvmActivity {
    /**
     * Replaced in initView by the "list" extra whenever extras exist.
     */
    public ArrayList<MediaDetailsInfo> list = new ArrayList<>();
    public int page = 1;
    public HeadDetailsFragmentAdapter headDetailsAdapter;
    public boolean lastPage = false;
    public int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_image_details;
    }

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public void initData() {

    }

    public int categoryId;

    @Override
    public void initView() {
        // Without extras every field keeps its default, so the pager opens at index 0 over an
        // empty list.
        if (getIntent().getExtras() != null) {
            list = (ArrayList<MediaDetailsInfo>) getIntent().getExtras().get("list");
            // Bundle.getInt returns 0 for a missing key, so an absent position, page or categoryId
            // becomes 0.
            position = getIntent().getExtras().getInt("position");
            page = getIntent().getExtras().getInt("page");
            categoryId = getIntent().getExtras().getInt("categoryId");
        }

        headDetailsAdapter = new HeadDetailsFragmentAdapter(HeadImageDetailsActivity.this, this, list, false);


        ((ActivityHeadImageDetailsBinding) binding).imagePager.setOffscreenPageLimit(3);
        ((ActivityHeadImageDetailsBinding) binding).imagePager.setAdapter(headDetailsAdapter);
        ((ActivityHeadImageDetailsBinding) binding).imagePager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        ((ActivityHeadImageDetailsBinding) binding).imagePager.registerOnPageChangeCallback(new HeadPageChangeCallback(this));
        ((ActivityHeadImageDetailsBinding) binding).imagePager.setCurrentItem(position, false);

    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(HeadImageDetailsViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the VIP page, a VIP visitor must still log in by phone, and a VIP with an account
        // may download. A non-VIP visitor with member status "1" is sent to login. Everyone else
        // gets the SeeAdDialog dialog, whose outcome sets downloadAllowed.
        if (requestCode == 2003) {
            if (MyApplication.getUserInfo().isVip()) {
                if (MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(HeadImageDetailsActivity.this);
                } else {
                    downloadAllowed = true;
                }
            } else {
                if ("1".equals(MyApplication.getUserInfo().getMemberStatus()) && MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(HeadImageDetailsActivity.this);
                    return;
                }

                // Cleared before the dialog so the onResume that follows this result does not
                // retry; only onComplete sets it back for a later onResume.
                downloadAllowed = false;
                SeeAdDialog seeAdDialog = new SeeAdDialog(HeadImageDetailsActivity.this);
                seeAdDialog.show(new SeeAdDialog.SeeAdListener() {
                    @Override
                    public void onComplete() {
                        downloadAllowed = true;
                    }

                    @Override
                    public void onCancel() {
                        downloadAllowed = false;
                    }
                });

            }
        } else if (requestCode == 2004) {
            // For request code 2004 a VIP downloads at once. A non-VIP with member status "1" who
            // is not a visitor and whose sign status is not 1 goes to the VIP page with code 2003,
            // so that result comes back through the branch above. A non-VIP visitor with status
            // "1" downloads at once. Every other non-VIP gets the ad dialog, for example status
            // "1" with sign status 1 and no visitor flag.
            if (MyApplication.getUserInfo().isVip()) {
                downloadAllowed = true;
            } else {
                if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                    if (MyApplication.getUserInfo().getSignStatus() != 1 && !MyApplication.getUserInfo().isVisitor()) {
                        new VipNavigator(HeadImageDetailsActivity.this).openVipPage(false, 2003, null);
                        return;
                    } else if (MyApplication.getUserInfo().isVisitor() && "1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                        downloadAllowed = true;
                        return;
                    }
                }
                downloadAllowed = false;
                SeeAdDialog seeAdDialog = new SeeAdDialog(HeadImageDetailsActivity.this);
                seeAdDialog.show(new SeeAdDialog.SeeAdListener() {
                    @Override
                    public void onComplete() {
                        downloadAllowed = true;
                    }

                    @Override
                    public void onCancel() {
                        downloadAllowed = false;
                    }
                });
            }
        }
    }

    /**
     * While true, onResume retries the download. HeadImagePermissionCallback clears it once a
     * download starts.
     */
    public boolean downloadAllowed;
    /**
     * Item of the last downloadImage call, kept for the onResume retry; it is stored even when the
     * click guard then drops the call.
     */
    public MediaDetailsInfo currentInfo;
    /**
     * Set when the all-files access settings page is opened, so the next onResume retries once.
     */
    public boolean pendingManageAccess = false;


    public void downloadImage(MediaDetailsInfo info) {
        currentInfo = info;
        long currentTime = System.currentTimeMillis();
        // Calls less than 1500 ms after the last accepted one are dropped, onResume retries
        // included: a call at 10000 ms after one at 9000 ms returns here.
        if (currentTime - lastClickTime < 1500L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (AccountPrefs.getAppConfigInfo(this).getValue() == 0) {
            // A VIP who is not a visitor and has sign status 1 falls through the checks below and
            // goes on to download. A non-VIP always goes to the VIP page.
            if (!downloadAllowed) {
                if (MyApplication.getUserInfo().isVip()) {
                    if (!MyApplication.getUserInfo().isVisitor() && MyApplication.getUserInfo().getSignStatus() != 1) {
                        new VipNavigator(HeadImageDetailsActivity.this).openVipPage(false, 2003, null);
                        return;
                    } else if (MyApplication.getUserInfo().isVisitor()) {
                        LoginByPhoneActivity.start(HeadImageDetailsActivity.this);
                        return;
                    }
                } else {
                    new VipNavigator(HeadImageDetailsActivity.this).openVipPage(false, 2003, null);
                    return;
                }
            }

        }
        JsonUtil.beforeOperation(this);
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // On Android 11 and later the storage permissions are requested only once all-files access
        // is held. Without it, the settings page opens and nothing is requested in this call, and
        // if access is still missing on return the retry opens the page again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                pendingManageAccess = true;
                // 跳转到"所有文件访问权限"设置页，返回后在 onResume 中重试
                startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));


            }else {
                requestPermission(new PermissionRequest(new HeadImagePermissionCallback(this, info), permissions));
            }
        }else {
            // Before Android 11 only the read and write storage permissions are asked for, and
            // HeadImagePermissionCallback continues with info.
            requestPermission(new PermissionRequest(new HeadImagePermissionCallback(this, info), permissions));
        }

    }

    /**
     * Time in ms of the last call that passed the guard; starting at 0 lets the first call
     * through.
     */
    public long lastClickTime = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the call so that the call can set it again if access is still
        // missing.
        if (pendingManageAccess) {
            pendingManageAccess = false;
            // 用户从系统授权页回来，立即执行下载
            downloadImage(currentInfo);
        }
        if (downloadAllowed) {
            downloadImage(currentInfo);
        }
    }
}
