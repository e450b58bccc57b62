/*
 * OkHttp calls onFailure or onResponse on one of its own threads, so every listener method runs
 * off the main thread. onResponse streams the body in 8 KB chunks and reports each new whole
 * percent. On any IOException it deletes the partial file before reporting the error. onSuccess
 * comes only after the streams are closed.
 */
package app.util2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a download's body to directory/fileName, telling the listener the percent done after each
 * new percent, then the file; a failed call, an error status or a write error reach onError.
 */
public class DownloadResponseCallback implements Callback {
    public final HttpClientHolder holder;
    public final HttpClientHolder.DownloadListener listener;
    public final String directory;
    public final String fileName;

    public DownloadResponseCallback(HttpClientHolder holder, HttpClientHolder.DownloadListener listener,
                                    String directory, String fileName) {
        this.holder = holder;
        this.listener = listener;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The file is made before the try so the catch can delete it.
        File file = new File(directory, fileName);
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long written = 0;
            // Starting at -1 makes the first chunk always report, even 0.
            int percent = -1;
            try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    written += read;
                    // Long arithmetic keeps written * 100 from overflowing: 30,000,000 of
                    // 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50. An unknown length
                    // (-1) or a length of 0 gives 0 throughout, so onProgress(0) comes once.
                    int now = total > 0 ? (int) (written * 100 / total) : 0;
                    if (now != percent) {
                        percent = now;
                        listener.onProgress(now);
                    }
                }
            }
        } catch (IOException e) {
            // Deleting a file that was never created just returns false.
            file.delete();
            listener.onError(e);
            return;
        }
        listener.onSuccess(file);
    }
}
