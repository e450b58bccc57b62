/*
 * Retrofit callback that hands the whole parsed JSON object of any HTTP 200 response to a
 * ResponseListener, without checking an envelope code, so the listener must interpret it.
 */
package app.net.api;

import app.net.header.ResponseListener;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultCallback implements Callback<ResponseBody> {

    public final ResponseListener callback;

    public ResultCallback(ResponseListener callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // With a null listener every outcome is a no-op, and the body is never read.
        if(callback != null){
            try {
                if(response.code() == 200){
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    callback.onSuccess(jsonObject);
                }else {
                    callback.onFailure("",response.message(),null);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                // Unreadable bodies and invalid JSON report onFailure with empty code and message,
                // the same as transport failures, so callers cannot tell them apart.
                callback.onFailure("","",null);
            }
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if(callback != null){
            callback.onFailure("","",null);
        }
    }

}
