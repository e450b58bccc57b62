/*
 * Confirmation screen with a single action. A tap on its text view asks TrackManager to delete
 * info through delInfo. The call is given a RegisterSureTrackListener that holds this activity, so
 * whatever happens after the request runs in that listener and not here. The activity itself keeps
 * no state of its own.
 */
package com.jaltaren.tietie.ui.mine;

import android.view.View;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.ActivityRegisterSureBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;
import com.svkj.lib_trackz.TrackManager;

import app.listener.mine.RegisterSureTrackListener;

/**
 * @Desc：注销确认activity
 */
public class RegisterSureActivity extends MvvmActivity {

    public static final int INITIAL_INDEX=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_sure;
    }

    @Override
    public int getBindingVariable() {
        return 21;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ((ActivityRegisterSureBinding)binding).textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new delInfo request with a fresh listener, so two taps give
                // two requests.
                TrackManager.getInstance().delInfo(new RegisterSureTrackListener(RegisterSureActivity.this));
            }
        });
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(RegisterSureViewModel.class);
    }
}
