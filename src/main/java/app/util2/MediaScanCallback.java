/*
 * One shared instance logs, under the SaveUtils tag, each scanned path and the content Uri the
 * scanner returned; a null Uri prints as "null".
 */
package app.util2;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs the end of a gallery scan started after a video download.
 */
public class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCallback INSTANCE = new MediaScanCallback();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("SaveUtils", "scanned " + path + " -> " + uri);
    }
}
