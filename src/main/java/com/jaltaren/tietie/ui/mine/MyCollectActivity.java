/*
 * Lists liked or downloaded music in tabs and gates saving a track behind VIP, login and
 * permissions. saveMusic stores the item and callback, and under config value 0 may send the user
 * to the VIP page (request 2003) or phone login. Results 2003 and 2004 either unlock directly or
 * show an ad dialog whose completion sets vipLoginPending. onResume retries the stored save after
 * an unlock or after a trip to the write-settings screen. Once write-settings plus storage and
 * phone permissions are granted, the download runs and the unlock is used up.
 */
package com.jaltaren.tietie.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.MyCollectPageAdapter;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.databinding.ActivityMyCollectBinding;
import com.google.android.material.tabs.TabLayout;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import util.JsonUtil;

import app.mvvm.base.permission.request.PermissionRequest;

import app.ad.callback.AdResultListener;
import app.ad.callback.OperationRepository;
import app.dialog.SeeAdDialog;
import app.listeners.VipNavigator;
import app.listener.mine.MyCollectTabListener;
import app.util2.ActivityUtils;
import app.util2.CommonUtils;
import app.util2.AccountPrefs;

public class MyCollectActivity extends MvvmActivity<ActivityMyCollectBinding, MyCollectViewModel> implements OperationRepository {

    public MyCollectPageAdapter pagerAdapter;
    /**
     * From the "isDownload" extra; picks the title and which pages the adapter builds.
     */
    public boolean isDownload = false;
    /**
     * Set when saveMusic had to send the user to the write-settings screen; onResume clears it and
     * retries.
     */
    public boolean pendingResume = false;
    /**
     * Last item passed to saveMusic, kept so a resume can retry; cleared when permissions are
     * refused.
     */
    public MusicBean pendingMusic = null;
    /**
     * Unlock that lets saveMusic skip the VIP and login checks; set by a finished ad or a VIP
     * result, cleared after a permitted download.
     */
    public boolean vipLoginPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public MyCollectViewModel getViewModel() {
        return obtainViewModel(MyCollectViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        if (getIntent().getExtras() != null) {
            isDownload = getIntent().getBooleanExtra("isDownload", false);
        }

        binding.textView.setText(isDownload ? "我的下载" : "我的喜欢");
        pagerAdapter = new MyCollectPageAdapter(getSupportFragmentManager(), isDownload);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Each tab gets a custom view; the first starts bold and the rest normal, matching the
        // initially selected page.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tabView = binding.tabLayout.getTabAt(i);
            tabView.setCustomView(R.layout.tab_item_view);
            TextView textView = tabView.getCustomView().findViewById(R.id.title);
            if (i == 0) {
                textView.setTextAppearance(this, R.style.Bold);
            } else {
                textView.setTextAppearance(this, R.style.Normal);
            }
            textView.setText(pagerAdapter.getPageTitle(i));
        }

        binding.tabLayout.addOnTabSelectedListener(new MyCollectTabListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the VIP page.
        if (requestCode == 2003) {
            if (!MyApplication.getUserInfo().isVip()) {
                // A non-VIP visitor with member status "1" must log in before anything unlocks.
                if ("1".equals(MyApplication.getUserInfo().getMemberStatus()) && MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(this);
                    return;
                }
                // Reset before the dialog so only a completed ad unlocks.
                vipLoginPending = false;
                new SeeAdDialog(this).show(new SeeAdDialog.SeeAdListener() {
                    @Override
                    public void onComplete() {
                        vipLoginPending = true;
                    }

                    @Override
                    public void onCancel() {
                        vipLoginPending = false;
                    }
                });
            } else {
                if (MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(this);
                    return;
                }
                // A logged-in VIP unlocks directly.
                vipLoginPending = true;
            }
        } else if (requestCode == 2004) {
            // Member status "1" unlocks at once.
            if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                vipLoginPending = true;
                return;
            }
            if ("1".equals(MyApplication.getUserInfo().getMemberStatus()) && MyApplication.getUserInfo().getSignStatus() != 1 && !MyApplication.getUserInfo().isVisitor()) {
                VipNavigator vipDialogHelper = new VipNavigator(this);
                vipDialogHelper.openVipPage(false, 2003, null);
                return;
            }

            // Everyone else must finish an ad to unlock.
            vipLoginPending = false;
            new SeeAdDialog(this).show(new SeeAdDialog.SeeAdListener() {
                @Override
                public void onComplete() {
                    vipLoginPending = true;
                }

                @Override
                public void onCancel() {
                    vipLoginPending = false;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        JsonUtil.stopMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the write-settings screen, retries once with the stored item; the flag stays set
        // if no item is stored.
        if (pendingResume) {
            if (pendingMusic != null) {
                pendingResume = false;
                saveMusic(pendingMusic, pendingCallback);
            }
        } else if (vipLoginPending) {
            // Otherwise retries the stored save each resume while unlocked, until a permitted
            // download clears the flag or a refused permission drops the stored item.
            if (pendingMusic != null) {
                saveMusic(pendingMusic, pendingCallback);
            }
        }
    }

    /**
     * Callback paired with pendingMusic for the retry and the download.
     */
    public AdResultListener pendingCallback;

    /**
     * Sets are not saved on this screen; the method does nothing.
     */
    @Override
    public void saveOperation(SetOperationBean setOperationBean, AdResultListener callback) {
    }

    @Override
    public void saveMusic(MusicBean musicBean, AdResultListener callback) {

        // Stored first so every early return (VIP page, login, settings) can be resumed with the
        // same item.
        this.pendingMusic = musicBean;
        this.pendingCallback = callback;
        if (AccountPrefs.getAppConfigInfo(this).getValue() == 0) {
            // Without an unlock: a non-VIP goes to the VIP page, a VIP non-visitor whose sign
            // status isn't 1 also goes there, a VIP visitor goes to login, and a VIP with sign
            // status 1 passes.
            if (!vipLoginPending && (!MyApplication.getUserInfo().isVip() || ((MyApplication.getUserInfo().getSignStatus() != 1 && !MyApplication.getUserInfo().isVisitor())))) {
                VipNavigator vipDialogHelper = new VipNavigator(this);
                vipDialogHelper.openVipPage(false, 2003, null);
                return;
            } else if (!vipLoginPending && MyApplication.getUserInfo().isVisitor()) {
                LoginByPhoneActivity.start(this);
                return;
            }
        }


        boolean canWrite;
        // Below Android 6.0 there is no runtime write-settings check, so it counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(this);
            //如果没有修改系统的权限，请求修改系统的权限
            if (!canWrite) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // Opens the write-settings page for this app's own package.
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                canWrite = false;
            }
        } else {
            canWrite = true;
        }

        if (!canWrite) {
            // The save resumes in onResume once the user comes back.
            pendingResume = true;
            return;
        }

        // All three must be granted. A refusal shows a toast and drops the stored item, so a resume
        // does not ask again; the unlock stays for the next tap.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE
        };


        requestPermission(new PermissionRequest(new PermissionRequest.Callback() {
            @Override
            public void onResult(boolean pass) {
                if (pass) {
                    // Uses the stored fields, which hold this item unless another save has
                    // replaced them meanwhile.
                    ActivityUtils.downloadMusic(MyCollectActivity.this, pendingMusic, pendingCallback);
                    // The unlock covers one download, so the next save goes through the checks
                    // again.
                    vipLoginPending = false;
                } else {
                    CommonUtils.showToast(MyCollectActivity.this, "请先同意相关权限后继续");
                    pendingMusic = null;
                }
            }
        }, perms));
    }


}
