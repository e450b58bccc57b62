/*
 * On tap, saves operation 5 for the fragment's current item through the host activity, which must
 * implement OperationRepository. Both outcomes are ignored.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.ui.home.MediaDetailsFragment;

import app.ad.callback.AdResultListener;
import app.ad.callback.OperationRepository;

public class MediaDownloadClickListener implements View.OnClickListener {
    public final MediaDetailsFragment fragment;

    public MediaDownloadClickListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * getActivity() is null when the fragment is detached, and a tap then throws
     * NullPointerException on the call.
     */
    @Override
    public void onClick(View view) {
        ((OperationRepository) fragment.getActivity()).saveOperation(new SetOperationBean(5, fragment.type, fragment.detailsInfo), new AdResultListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
