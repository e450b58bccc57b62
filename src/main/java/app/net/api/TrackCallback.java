/*
 * Adapts the tracking library's OnTrackListener to a ResponseListener, turning the delivered
 * UserBean into the app's UserInfo by serializing it to JSON and parsing it back.
 */
package app.net.api;

import app.net.header.ResponseListener;

import com.jaltaren.tietie.bean.UserInfo;
import com.svkj.lib_trackz.bean.UserBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import util.JsonUtil;

public class TrackCallback implements OnTrackListener{

    public final ResponseListener callback;

    public TrackCallback(ResponseListener callback){
        this.callback = callback;
    }


    @Override
    public void onSuccess(Object data) {
        UserBean info = (UserBean) data;
        System.out.println("" + JsonUtil.toJson(info));
        UserInfo userInfo = JsonUtil.fromJson(JsonUtil.toJson(info),UserInfo.class);
        callback.onSuccess(userInfo);
    }

    @Override
    public void onFailure(String msg) {
        // A null msg becomes the text "null" through the string concatenation.
        callback.onFailure("","" + msg,null);
    }
}
