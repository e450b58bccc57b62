/*
 * Holds the cache folder and a Config with the preload registry and a single-thread executor, so
 * queued PreloadTasks run one at a time in submission order. cacheFile maps a url to its file.
 */
package app.video.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's video cache (MyApplication.getProxy): the start of the next video in a list is fetched
 * ahead into the app's cache folder by a PreloadTask, one task per video, on one background thread.
 */
public class VideoCacheServer {
    public final Config config = new Config();
    public final File cacheDir;

    public VideoCacheServer(Context context) {
        // Only the path is made here; PreloadTask creates the folder before writing.
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /**
     * The address a video's cache is kept under. The players read the video from its server, so it
     * is the url itself, whether or not a cached file may be named instead.
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        return url;
    }

    /** Where the fetched start of the video at url is kept. */
    public File cacheFile(String url) {
        // The name is the url's hashCode in hex: a hash of -1 becomes ffffffff.part, so names
        // carry no minus sign.
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".part");
    }

    public static class Config {
        /** The preload of each video, by its proxy address; a video is preloaded once. */
        public final Map<String, PreloadTask> preloadTasks = new ConcurrentHashMap<>();
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
