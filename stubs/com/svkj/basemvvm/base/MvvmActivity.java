// Stand-in for the maker's MVVM base library (com.svkj.basemvvm), which no registry serves;
// written from its callers.
package com.svkj.basemvvm.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.mvvm.base.permission.request.PermissionRequest;

/**
 * onCreate binds the layout getLayoutId() names, binds the screen's view model (getViewModel(), one
 * per screen) to the layout's variable getBindingVariable(), then runs initView() and initData().
 */
public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 1024;

    public V binding;
    private PermissionRequest permissionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (isFullScreen()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        VM viewModel = getViewModel();
        binding.setVariable(getBindingVariable(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.observeUiChange(this, this);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    /** The id of the layout variable that takes the view model. */
    public abstract int getBindingVariable();

    /** The screen's view model, from obtainViewModel. */
    public abstract VM getViewModel();

    public void initView() {
    }

    public void initData() {
    }

    /** Full screen: content under a transparent status bar, no action bar. */
    public boolean isFullScreen() {
        return true;
    }

    public Context getContext() {
        return this;
    }

    /** The screen's one view model of this class, made on the first call. */
    public <T extends BaseViewModel> T obtainViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
    }

    /** Asks for the request's permissions, unless all are granted already, and answers its callback. */
    public void requestPermission(PermissionRequest request) {
        boolean allGranted = true;
        for (String permission : request.permissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            request.callback.onResult(true);
            return;
        }
        permissionRequest = request;
        ActivityCompat.requestPermissions(this, request.permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && permissionRequest != null) {
            PermissionRequest request = permissionRequest;
            permissionRequest = null;
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            request.callback.onResult(allGranted);
        }
    }
}
