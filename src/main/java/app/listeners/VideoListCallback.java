/*
 * Appends the videos from a VideoListBean to the shared MyApplication.videoList and marks the
 * splash request finished. A failure marks it finished too, so either outcome ends the splash's
 * wait on this request.
 */
package app.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.VideoListBean;
import com.jaltaren.tietie.ui.HomeSplashActivity;

import java.util.ArrayList;

import app.net.header.ResponseListener;

public class VideoListCallback implements ResponseListener {
    public final HomeSplashActivity activity;

    /**
     * The int argument is accepted but not stored.
     */
    public VideoListCallback(HomeSplashActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        VideoListBean bean = (VideoListBean) data;
        if (bean != null) {
            // A null bean keeps the empty list; a bean that returns a null video list skips the
            // add.
            list = bean.getVideoList();
        }
        if (list != null) {
            // Adds to whatever videoList already holds, without clearing it.
            MyApplication.videoList.addAll(list);
        }
        activity.requestFinished = true;
    }

    @Override
    public void onFailure(String request, String response, String msg) {
        activity.requestFinished = true;
    }
}
