/*
 * Holds one OkHttpClient with default settings, built when the holder is constructed, and the
 * listener interface that DownloadResponseCallback reports to.
 */
package app.util2;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client that downloads media files (DownloadRunnable creates it on first use).
 */
public class HttpClientHolder {
    /**
     * Null until assigned outside this class.
     */
    public static HttpClientHolder instance;

    public final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        /** Percent of the body written so far, 0 to 100. */
        void onProgress(int progress);

        void onSuccess(File file);

        void onError(Exception e);
    }
}
