/*
 * OkHttp interceptor that appends every entry of the public headers map to each outgoing request,
 * logs the request's method and URL, then continues the chain.
 */
package app.net.header;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.log.util.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    /**
     * Filled by callers, and each entry applies to every later request; a null value is sent as an
     * empty header.
     */
    public Map<String,String> headers = new HashMap<>();

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Headers.Builder builder = oldRequest.headers().newBuilder();
        for (String key : headers.keySet()){
            String s = headers.get(key);
            if(s == null){
                s = "";
            }
            // add keeps any header of the same name already on the request instead of replacing
            // it.
            builder.add(key,s);
        }
        oldRequest = oldRequest.newBuilder()
                .headers(builder.build())
                .build();
        Logger.log("NetRequest",oldRequest.method()+" "+oldRequest.url().toString());
        return chain.proceed(oldRequest);
    }
}
