/*
 * OkHttp's logging interceptor passes each line here, and it goes to logcat at debug level, tagged
 * with the simple class name of the service given at construction.
 */
package app.network.base;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/** Writes the HTTP log lines of one API client to logcat. */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public final BaseApiService service;

    public HttpLogger(BaseApiService service) {
        this.service = service;
    }

    @Override
    public void log(String message) {
        Log.d(service.getClass().getSimpleName(), message);
    }
}
