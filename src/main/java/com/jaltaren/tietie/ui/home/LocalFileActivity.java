/*
 * Hosts a tabbed pager of local media lists once storage access is in place. Each resume checks
 * access: on Android 11 and later it needs all-files management and shows a tip dialog if that is
 * missing, and on Android 6 to 10 it asks once for read and write storage. Only when access is
 * present does it build the pager, a single time, using the onlyImage flag read in initData.
 */
package com.jaltaren.tietie.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.LocalFileAdapter;
import com.jaltaren.tietie.databinding.ActivityLocalFileBinding;
import com.google.android.material.tabs.TabLayout;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import app.dialog.TipDialog;
import app.home.listeners.LocalFileTabListener;
import app.home.listeners.OpenAllFilesAction;

public class LocalFileActivity extends MvvmActivity<ActivityLocalFileBinding, LocalFileViewModel> {

    /**
     * Read from the "isOnlyImage" extra in initData; when true the pager gets the single page type
     * 1 instead of types 0 and 1.
     */
    public boolean onlyImage = false;

    /**
     * Used as index 0 into grantResults, so only the first reported result is checked.
     */
    public static final int INITIAL_STATE = 0;
    public LocalFileAdapter adapter;
    /**
     * Guards onResume so the adapter, tabs and listener are set up once, even though onResume runs
     * every time the activity comes back.
     */
    public boolean isInitTab = false;
    /**
     * Set once the storage permissions have been asked for, so the resume that follows the
     * system's prompt does not ask again after a refusal.
     */
    public boolean permissionAsked = false;

    @Override
    public LocalFileViewModel getViewModel() {
        return obtainViewModel(LocalFileViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_file;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            onlyImage = getIntent().getExtras().getBoolean("isOnlyImage", false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the request sent from onResume.
        if (requestCode == 100) {
            // An empty permissions array means the request was interrupted, and it is treated like
            // a grant. Otherwise only the first result is checked, which is
            // WRITE_EXTERNAL_STORAGE, the first permission in the request.
            if (permissions.length == 0 || grantResults[INITIAL_STATE] == PackageManager.PERMISSION_GRANTED) {
                initData();
            } else {
                Toast.makeText(this, "获取权限失败，请允许存储权限后再试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
       // Stays true only if every check below passes; any missing access skips the tab setup for
       // this resume.
       boolean isInit= true;
       // On Android 11 and later a missing all-files access shows the tip dialog on each resume,
       // and the runtime permission check is skipped.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
           isInit=false;
           new TipDialog(this).show("温馨提示", "需要前往设置，同意管理所有文件权限，以便设置",  new OpenAllFilesAction(this));
       }else {
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
               if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=  PackageManager.PERMISSION_GRANTED ||
                       checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=  PackageManager.PERMISSION_GRANTED) {
                   // permissionAsked stops a refusal from prompting again, but isInit still
                   // becomes false, so the tabs wait until both permissions are granted.
                   if (!permissionAsked) {
                       permissionAsked = true;
                       ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                   }
                   isInit=false;
               }
           }
       }

        if (isInit && !isInitTab) {
            isInitTab =true;
            // The type array is handed to LocalFileAdapter, whose getCount decides how many tabs
            // are styled below.
            adapter = new LocalFileAdapter(getSupportFragmentManager(), onlyImage ? new int[]{1} : new int[]{0, 1});
            binding.filePager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.filePager);
            // setupWithViewPager created one tab per page, so getTabAt returns a tab for each
            // index below getCount. Each tab gets the custom item view and its page title.
            for (int i = 0; i < this.adapter.getCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                tab.setCustomView(R.layout.tab_item_view);
                View customView = tab.getCustomView();
                TextView titleText = customView.findViewById(R.id.title);
                // The first tab gets the FFFFFF style and the others the 666666 style;
                // LocalFileTabListener receives the activity to handle later selection changes.
                if (i == 0) {
                    titleText.setTextAppearance(this, R.style.text20_FFFFFF);
                } else {
                    titleText.setTextAppearance(this, R.style.text20_666666);
                }
                titleText.setText(adapter.getPageTitle(i));
            }
            binding.tabLayout.addOnTabSelectedListener(new LocalFileTabListener(this));
        }
    }

}
