/*
 * Retrofit callback that reads the body as a JSON envelope and reports to a ResponseListener.
 * Status code 100 means success with the content array; any other code is a failure carrying the
 * server code, message and content text. HTTP errors, transport failures and parse errors all
 * become failures with an empty code and message.
 */
package app.net.api;

import app.net.header.ResponseListener;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentCallback implements Callback<ResponseBody> {

    public final ResponseListener callback;

    public ContentCallback(ResponseListener callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if(response.code() == 200){
                String s = response.body().string();
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.getInt("code");
                System.out.println(""+jsonObject.toString());
                // Example: {"code":100,"content":[1,2]} yields onSuccess with that array, while
                // {"code":100} yields onSuccess(null).
                if(code == 100){
                    if(jsonObject.has("content")){
                        // getJSONArray throws when content is not an array, and that lands in the
                        // catch as an empty failure.
                        callback.onSuccess(jsonObject.getJSONArray("content"));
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
                callback.onFailure("",response.message(),null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a missing message field, collapses into a failure with
            // empty code and message, so the cause survives only in the printed stack trace.
            callback.onFailure("","",null);
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if(callback != null){
            callback.onFailure("","",null);
        }
    }

}
