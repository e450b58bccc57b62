/*
 * Runs on the UI thread after a download and uses the listener's type to decide what to do with
 * the saved file. Type 2 sets the home wallpaper, 3 the lock screen wallpaper, 5 saves to the
 * gallery and history, and 7 extracts a video's audio track and sets it as the ringtone. For
 * videos under types 2 and 3, the work passes to a VoiceSwitchDialog with a callback holding this
 * task. An empty path means the download failed, and results reach the AdResultListener only when
 * one is set.
 */
package app.util2;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.dialog.VoiceSwitchDialog;

import com.jaltaren.tietie.bean.MusicBean;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoDownloadTask implements Runnable {

    final VideoDownloadListener listener;
    final String path;

    public VideoDownloadTask(VideoDownloadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(path)) {
            CommonUtils.showToast(listener.context, "下载失败，请检查存储权限是否打开");
            if (listener.callback != null) {
                listener.callback.onError();
            }
            return;
        }
        // Unlisted types, and media types other than 0 or 1 under types 2 and 3, finish without
        // calling the result listener.
        switch (listener.type) {
            case 2: {
                if (listener.mediaType == 0) {
                    //视频
                    VoiceSwitchDialog dialog = new VoiceSwitchDialog(listener.context);
                    dialog.show(new HomeVideoWallpaperCallback(VideoDownloadTask.this));
                } else if (listener.mediaType == 1) {
                    //图片
                    listener.info.setImgUrl(path);
                    // The info's URL is replaced with the local path before the info is stored as
                    // the wallpaper setting. The lock screen branch stores no setting.
                    AccountPrefs.setSettingWallpaper(listener.context, listener.info);
                    // 获取系统壁纸管理器
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(listener.context);
                    // After an IOException, the callback sees onError only and no success message
                    // is shown.
                    try {
                        // 设置壁纸
                        wallpaperManager.setBitmap(BitmapFactory.decodeFile(path));
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (listener.callback != null) {
                            listener.callback.onError();
                        }
                        return;
                    }
                    CommonUtils.showSuccessDialog(listener.context, "设置壁纸成功");
                    if (listener.callback != null) {
                        listener.callback.onSuccess();
                    }
                }
            }
            break;
            case 3: {
                if (listener.mediaType == 0) {
                    //视频
                    VoiceSwitchDialog dialog = new VoiceSwitchDialog(listener.context);
                    dialog.show(new LockVideoWallpaperCallback(VideoDownloadTask.this));
                } else if (listener.mediaType == 1) {
                    //图片
                    // 获取系统壁纸管理器
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(listener.context);
                    try {
                        // 设置壁纸
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // FLAG_LOCK changes only the lock screen wallpaper. A null crop hint
                            // means the whole bitmap is used, and true allows the wallpaper to be
                            // backed up.
                            wallpaperManager.setBitmap(BitmapFactory.decodeFile(path), null, true, WallpaperManager.FLAG_LOCK);
                        } else {
                            // below API 24 there is no lock screen wallpaper to set
                            throw new IOException("lock screen wallpaper needs API 24");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (listener.callback != null) {
                            listener.callback.onError();
                        }
                        return;
                    }
                    CommonUtils.showSuccessDialog(listener.context, "设置锁屏成功");
                    if (listener.callback != null) {
                        listener.callback.onSuccess();
                    }
                }
            }
            break;
            case 5:
                // The success dialog and onSuccess come for every media type, including one that
                // matches neither branch.
                CommonUtils.showSuccessDialog(listener.context, "下载成功");
                if (listener.mediaType == 1) {
                    // Images are copied into the gallery through the media store, while videos are
                    // only scanned where they are. Both kinds are added to history.
                    ActivityUtils.insertImageToGallery(listener.context, new File(path));
                    AccountPrefs.addHistory(listener.context, listener.info);
                } else if (listener.mediaType == 0) {
                    // 使用 MediaScannerConnection 扫描媒体库以刷新相册
                    MediaScannerConnection.scanFile(listener.context,
                            new String[]{new File(path).getPath()},
                            null,
                            null);
                    AccountPrefs.addHistory(listener.context, listener.info);
                }
                if (listener.callback != null) {
                    listener.callback.onSuccess();
                }
                break;
            case 7:
                // The output file is named from the current milliseconds and placed under the
                // app's external files directory.
                String musicPath = listener.context.getExternalFilesDir(null).getPath() + "/" + System.currentTimeMillis() + ".mp3";
                // 从视频中分离音轨并写入 musicPath
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(path);
                    int trackCount = extractor.getTrackCount();
                    int audioTrackIndex = -1;
                    // The loop keeps the last audio track it finds, so with tracks video, audio,
                    // audio the index ends at 2.
                    for (int index = 0; index < trackCount; index++) {
                        if (extractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                            audioTrackIndex = index;
                        }
                    }
                    extractor.selectTrack(audioTrackIndex);
                    MediaFormat trackFormat = extractor.getTrackFormat(audioTrackIndex);
                    MediaMuxer muxer = new MediaMuxer(musicPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    int muxerTrackIndex = muxer.addTrack(trackFormat);
                    muxer.start();
                    // One 512000-byte buffer is reused for every sample, so each sample has to fit
                    // in it.
                    ByteBuffer buffer = ByteBuffer.allocate(512000);
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // 估算相邻两帧之间的时间间隔
                    extractor.readSampleData(buffer, 0);
                    // Reads a first sample and skips it when it is flagged as sync. The time gap
                    // between the next two samples then becomes the fixed step for output
                    // timestamps.
                    if (extractor.getSampleFlags() == MediaExtractor.SAMPLE_FLAG_SYNC) {
                        extractor.advance();
                    }
                    extractor.readSampleData(buffer, 0);
                    long firstSampleTime = extractor.getSampleTime();
                    extractor.advance();
                    extractor.readSampleData(buffer, 0);
                    long sampleInterval = Math.abs(extractor.getSampleTime() - firstSampleTime);
                    Log.e("muxerAudio", sampleInterval + "+muxerAudio failure");
                    extractor.unselectTrack(audioTrackIndex);
                    extractor.selectTrack(audioTrackIndex);
                    while (true) {
                        int sampleSize = extractor.readSampleData(buffer, 0);
                        // A negative size marks the end of the track, and only at that point are
                        // the muxer and extractor stopped and released.
                        if (sampleSize < 0) {
                            muxer.stop();
                            muxer.release();
                            extractor.release();
                            Log.i("info", "分离音频完成++++++++++++++++++++++++++++++++++++++");
                            break;
                        }
                        // The flags are read before advance because they belong to the sample just
                        // read into the buffer.
                        bufferInfo.flags = extractor.getSampleFlags();
                        extractor.advance();
                        bufferInfo.size = sampleSize;
                        bufferInfo.offset = 0;
                        // Output timestamps are generated rather than copied. Each sample adds
                        // sampleInterval to the running value, so with a 23220 µs gap the first
                        // sample is written at 23220 and the second at 46440.
                        bufferInfo.presentationTimeUs += sampleInterval;
                        muxer.writeSampleData(muxerTrackIndex, buffer, bufferInfo);
                    }
                } catch (Exception e) {
                    // Failures are only logged here. Whether a ringtone is set depends on the
                    // output file's length, checked below.
                    e.printStackTrace();
                    Log.i("info", "分离音频失败++++++++++++++++++++++++++++++++++++++" + e.toString());
                    extractor.release();
                }
                // Any nonzero length counts as success, even if extraction stopped partway
                // through. A file that was never created has length 0 and goes to the error
                // branch.
                if (new File(musicPath).length() != 0) {
                    // The new bean takes its author, id, title and image URL from the video's
                    // info, and it is stored as the ring setting before the ringtone is set.
                    MusicBean bean = new MusicBean();
                    bean.setAudioUrl(musicPath);
                    bean.setSigner(listener.info.getAuthorName());
                    bean.setId(listener.info.getId());
                    bean.setMuTitle(listener.info.getTitle());
                    bean.setMuImg(listener.info.getVisitUrl());
                    AccountPrefs.setSettingRing(listener.context, bean);
                    ActivityUtils.setRingtone(listener.context, musicPath, new File(musicPath).getName());
                    if (listener.callback != null) {
                        listener.callback.onSuccess();
                    }
                } else {
                    //file is empty
                    CommonUtils.showToast(listener.context, "设置失败，请换一个视频资源后重试");
                    if (listener.callback != null) {
                        listener.callback.onError();
                    }
                }
                break;
        }
    }
}
