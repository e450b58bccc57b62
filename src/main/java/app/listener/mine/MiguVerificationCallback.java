/*
 * Handles the response to a Migu verification request. On the UI thread, it reads the JSON
 * "result" field. A value of "0" asks TrackManager for a verification code for the activity's
 * phone number with the suffix "_GX", and MiguTrackListener receives the outcome. Any other result
 * shows the server's "msg" text if there is one. onFailure is empty.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MiguActivity;
import com.svkj.lib_trackz.TrackManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;

/**
 * Migu验证码回调监听器
 * 该类实现了ResponseListener接口，用于处理Migu验证码请求的结果。
 * 请求成功时，会检查响应状态并获取验证码；
 * 失败时，该类不执行任何操作。
 */
public class MiguVerificationCallback implements ResponseListener {

    /** Migu Activity实例引用 */
    public final MiguActivity activity;

    /**
     * 构造函数
     *
     * @param activity Migu Activity实例
     */
    public MiguVerificationCallback(MiguActivity activity) {
        this.activity = activity;
    }

    /**
     * 请求成功回调
     * 
     * <p>该方法在请求成功时被调用，会在UI线程检查响应状态并根据结果执行相应操作。
     * 如果结果码为0，会通过TrackManager获取验证码；否则显示返回的消息。</p>
     *
     * @param obj 响应数据，包含结果代码等信息
     */
    @Override
    public void onSuccess(Object obj) {
        // The JSON is read and the toast shown inside runOnUiThread, so onSuccess may be called
        // from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = (JSONObject) obj;
                // A null body or a missing "result" field does nothing: no code request and no
                // toast.
                if (jsonObject != null && jsonObject.has("result")) {
                    try {
                        // getString turns a numeric 0 into "0", so either form of the result
                        // counts as success.
                        if ("0".equals(jsonObject.getString("result"))) {
                            TrackManager.getInstance().getVerificationCode(activity.phone + "_GX", new MiguTrackListener(activity));
                        } else {
                            // A non-zero result without "msg" fails silently.
                            if(jsonObject.has("msg")){
                                CommonUtils.showToast(activity, jsonObject.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException escapes as an unchecked exception from run on the UI
                        // thread.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * 请求失败回调
     * 
     * <p>该方法在请求失败时被调用，目前没有执行任何操作。</p>
     *
     * @param code 错误码
     * @param s 错误消息
     * @param s1 错误详情
     */
    @Override
    public void onFailure(String code, String s, String s1) {

    }
}
