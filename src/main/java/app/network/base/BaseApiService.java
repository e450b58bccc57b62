/*
 * Lazily builds and caches a Retrofit service for the interface given as the subclass's type
 * argument. The first getService call creates an OkHttp client whose header interceptor is filled
 * once with app, device and stored-token values. It then lets the subclass adjust the client and
 * wires RxJava2 call adapters plus scalar and Gson converters against the subclass's base URL.
 * reset drops the cached service, client and headers, so the next call rebuilds them with current
 * values.
 */
package app.network.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jaltaren.tietie.MyApplication;

import java.lang.reflect.ParameterizedType;
import java.net.Proxy;

import app.net.header.HeaderInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseApiService<T> {
    /**
     * Taken from the type argument, for example Api in a subclass declared as BaseApiService<Api>.
     */
    public Class<T> serviceClass;
    public T service;
    public OkHttpClient okHttpClient;
    public CallAdapter.Factory callAdapterFactory;
    public Converter.Factory converterFactory;
    public HeaderInterceptor commonParams;
    public final String lineSeparator = System.getProperty("line.separator");

    /**
     * The backend's address: the Java system property tietie.server, by default the server on
     * this machine.
     */
    public static String serverUrl() {
        return System.getProperty("tietie.server", "http://127.0.0.1:2009");
    }

    /**
     * The subclass must extend BaseApiService with a concrete class argument directly. A raw
     * subclass fails the ParameterizedType cast, and a type variable fails the Class cast, both
     * with ClassCastException.
     */
    public BaseApiService() {
        //noinspection unchecked
        this.serviceClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 重置，清空缓存的服务、客户端和公共参数
     */
    public void reset() {
        // The call adapter and converter factories are kept across reset and reused on rebuild.
        service = null;
        okHttpClient = null;
        commonParams = null;
    }

    public abstract String getBaseUrl();

    public abstract void configureClient(OkHttpClient.Builder builder);

    public T getService() {
        if (service == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            if (okHttpClient == null) {
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                // Headers are filled only when the interceptor is first created, so the token and
                // "time" stay as they were read until reset.
                if (commonParams == null) {
                    commonParams = new HeaderInterceptor();
                    Context context = MyApplication.getContext();
                    String version = "";
                    // If the package lookup fails, the version header is sent as "".
                    try {
                        version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    commonParams.headers.put("version", version);
                    commonParams.headers.put("platform", "Android");
                    // The timestamp is taken once here, so every later request carries the same
                    // value.
                    commonParams.headers.put("time", System.currentTimeMillis() + "");
                    commonParams.headers.put("oaid", MyApplication.oaid);
                    commonParams.headers.put("packageName", MyApplication.getContext().getPackageName());
                    commonParams.headers.put("type", "2");
                    commonParams.headers.put("channel", "2");

                    commonParams.headers.put("androidVersionCode", VersionUtils.getVersionCode(MyApplication.getContext()) + "");
                    commonParams.headers.put("androidSysVersion", Build.VERSION.RELEASE + "");
                    commonParams.headers.put("userAgent", System.getProperty("http.agent"));
                    SharedPreferences sp = MyApplication.getContext().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
                    String token = sp.getString("token", "");
                    // With no stored token, or an empty one, requests carry no authorization
                    // header.
                    if (!TextUtils.isEmpty(token))
                        commonParams.headers.put("authorization", token);

                }
                httpClientBuilder.addInterceptor(commonParams).addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));
                // The subclass hook runs after the common interceptors are added, so its own
                // interceptors come after them in the chain.
                configureClient(httpClientBuilder);
                // NO_PROXY is applied after configureClient, so it replaces any proxy the subclass
                // set.
                okHttpClient = httpClientBuilder.proxy(Proxy.NO_PROXY).build();
            }
            // Callbacks run on the main thread, as Retrofit does on Android (which it does not
            // detect when the app runs on a JVM host).
            builder.client(okHttpClient)
                    .baseUrl(getBaseUrl())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post);
            // A factory assigned before the first call is used instead of the default.
            if (callAdapterFactory == null) {
                callAdapterFactory = RxJava2CallAdapterFactory.create();
            }
            // The scalars converter is registered before Gson, so String and primitive bodies go
            // to it and all other types fall through to Gson.
            builder.addCallAdapterFactory(callAdapterFactory).addConverterFactory(ScalarsConverterFactory.create());
            if (converterFactory == null) {
                converterFactory = GsonConverterFactory.create();
            }
            builder.addConverterFactory(converterFactory);
            service = builder.build().create(serviceClass);
        }
        return service;
    }
}
