/*
 * The constructor registers the task before it ever runs. run opens a plain HttpURLConnection and
 * turns the reported length and percent into a byte limit. It then copies at most that many bytes
 * into server.cacheFile(url), replacing any earlier file. Only an IOException removes the
 * registration, so a finished copy stays registered.
 */
package app.video.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the first percent of the video at url into the cache. It is registered under proxyUrl as
 * soon as it is made, so that the video is not queued twice; a failed fetch is unregistered, so that
 * a later visit tries again.
 */
public class PreloadTask implements Runnable {
    public final VideoCacheServer server;
    public final String url;
    public final int percent;
    public final String proxyUrl;

    public PreloadTask(VideoCacheServer server, String url, int percent, String proxyUrl) {
        this.server = server;
        this.url = url;
        this.percent = percent;
        this.proxyUrl = proxyUrl;
        server.config.preloadTasks.put(proxyUrl, this);
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Reading the length opens the connection. A length of 10,000,000 bytes at percent 10
            // gives a limit of 1,000,000, and long arithmetic keeps length * percent from
            // overflowing.
            long limit = connection.getContentLengthLong() * percent / 100;
            File file = server.cacheFile(url);
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long copied = 0;
                int n;
                // Each read asks only for the bytes still allowed: with 100 left, at most 100 are
                // read, so the file stops exactly at the limit.
                while (copied < limit && (n = in.read(buffer, 0, (int) Math.min(buffer.length, limit - copied))) > 0) {
                    out.write(buffer, 0, n);
                    copied += n;
                }
            }
        } catch (IOException e) {
            server.config.preloadTasks.remove(proxyUrl);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
