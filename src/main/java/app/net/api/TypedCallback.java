/*
 * Retrofit callback that unwraps the server's JSON envelope and delivers its content to a
 * ResponseListener as the requested Java type. Code 100 counts as success; any other code fails
 * with the server code, message and content. Client-side problems use the codes documented on
 * ResponseListener: -2 for a non-200 status or an unreadable body, and -3 for a transport failure.
 */
package app.net.api;

import app.net.header.ResponseListener;

import java.io.IOException;

import util.JsonUtil;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TypedCallback implements Callback<ResponseBody> {

    public final ResponseListener callback;
    /**
     * Raw Class; when it is null, a code-100 response always produces onSuccess(null), whatever
     * the content holds.
     */
    public final Class targetType;

    public TypedCallback(ResponseListener callback, Class targetType){
        this.callback = callback;
        this.targetType = targetType;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(callback != null){
            try {
                if(response.code() == 200){
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if(code == 100){
                        if(jsonObject.has("content") && targetType != null){
                            // String.class receives the raw content text, and any other type is
                            // built by JsonUtil.fromJson. Example: content {"id":5} with
                            // targetType String yields the text {"id":5} rather than a parsed
                            // object.
                            if(targetType == String.class){
                                callback.onSuccess(jsonObject.optString("content"));
                            }else {
                                Object o = JsonUtil.fromJson(jsonObject.optString("content"),targetType);
                                callback.onSuccess(o);
                            }
                        }else {
                            callback.onSuccess(null);
                        }
                    }else {
                        if(jsonObject.has("content")){
                            callback.onFailure(""+code,jsonObject.getString("message"),jsonObject.getString("content"));
                        }else {
                            callback.onFailure(""+code,jsonObject.getString("message"),null);
                        }
                    }
                }else {
                    callback.onFailure("-2",response.message(),null);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                callback.onFailure("-2","",null);
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if(callback != null){
            callback.onFailure("-3","",null);
        }
    }

}
