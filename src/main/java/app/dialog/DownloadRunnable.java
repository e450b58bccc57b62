/*
 * Starts the HTTP download for a DownloadProgressDialog through the shared client in
 * HttpClientHolder, passing the target directory, the file name and a listener to a
 * DownloadResponseCallback. The listener posts progress percentages to the dialog's text and bar
 * on the main thread. On success, a ".mp4" file is first published to the gallery and the
 * resulting path is reported; any other file reports its download path directly. An error passes
 * its message to the dialog's callback, and both success and error dismiss the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import app.util2.CommonUtils;
import app.util2.DownloadResponseCallback;
import app.util2.HttpClientHolder;
import app.util2.MediaScanCallback;
import okhttp3.Request;
import util.JsonUtil;

public class DownloadRunnable implements Runnable {

    public final String directory;

    public final String fileName;

    public final DownloadProgressDialog owner;

    public DownloadRunnable(DownloadProgressDialog owner, String directory, String fileName) {
        this.owner = owner;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        // The shared holder is created on first use, and later downloads reuse its client.
        if (HttpClientHolder.instance == null) {
            HttpClientHolder.instance = new HttpClientHolder();
        }
        HttpClientHolder holder = HttpClientHolder.instance;
        String url = owner.url;
        String directory = this.directory;
        String fileName = this.fileName;
        HttpClientHolder.DownloadListener listener = new HttpClientHolder.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                System.out.println("TRACE======下载进度："+progress+"%");
                ((Activity)owner.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A progress value of 42 shows "42%" and sets the bar to 42.
                        owner.progressText.setText(progress+"%");
                        owner.progressBar.setProgress(progress);
                    }
                });
            }

            @Override
            public void onSuccess(File file) {
				// Only paths ending in ".mp4" go through the gallery step.
				if (file.getPath().endsWith(".mp4")){
					Context context = owner.context;
					String videoPath = file.getAbsolutePath();
					Log.d("SaveUtils", "saveVideoToAlbum() videoFile = [" + videoPath + "]");
					int sdkInt = Build.VERSION.SDK_INT;
					Uri fileUri;
					// Below API 29 the video is copied to DCIM/<package name>/ under the same name
					// and then scanned. From API 29 on it is inserted through MediaStore.
					if (sdkInt < 29) {
						// 复制到DCIM目录并通知媒体库扫描
						File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
						File source = new File(videoPath);
						File target = new File(dcimDir, context.getPackageName() + File.separator + source.getName());
						FileInputStream input = null;
						BufferedOutputStream output = null;
						try {
							input = new FileInputStream(source);
							target.getParentFile().mkdirs();
							output = new BufferedOutputStream(new FileOutputStream(target));
							// The file is copied in 1 KB chunks. read returns -1 at end of stream,
							// and 0 is also treated as the end.
							byte[] buffer = new byte[1024];
							while (true) {
								int read = input.read(buffer);
								if (read <= 0) {
									break;
								}
								output.write(buffer, 0, read);
							}
							MediaScannerConnection.scanFile(context,
									new String[]{target.getAbsolutePath()},
									new String[]{"video/*"}, MediaScanCallback.INSTANCE);
							fileUri = Uri.fromFile(target);
						} catch (Exception e) {
							e.printStackTrace();
							fileUri = null;
						} finally {
							try {
								if (input != null) {
									input.close();
								}
								if (output != null) {
									output.close();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					} else {
						// 通过MediaStore写入相册
						try {
							ContentResolver contentResolver = context.getContentResolver();
							File source = new File(videoPath);
							ContentValues values = CommonUtils.buildVideoContentValues(context, source, System.currentTimeMillis());
							fileUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
							// In this branch sdkInt is already at least 29, so only the app's
							// target SDK decides. When this step runs, the bytes are streamed into
							// the new MediaStore entry and the downloaded file is deleted.
							if (sdkInt >= 29 && context.getApplicationInfo().targetSdkVersion >= 29) {
								try (OutputStream output = contentResolver.openOutputStream(fileUri)) {
									Files.copy(source.toPath(), output);
								}
								source.delete();
							}
							// Setting is_pending to 0 publishes the entry, and the broadcast
							// requests a media scan of the new Uri.
							values.clear();
							values.put("is_pending", Integer.valueOf(0));
							context.getContentResolver().update(fileUri, values, null, null);
							context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fileUri));
						} catch (Exception e) {
							e.printStackTrace();
							fileUri = null;
						}
					}
					// Without a gallery Uri, the downloaded file's own path is reported.
					if(fileUri == null){
						owner.callback.onComplete(file.getPath());
					}else{
						// 将Uri解析为文件路径
						Context pathContext = owner.context;
						String path = null;
						if (DocumentsContract.isDocumentUri(pathContext, fileUri)) {
							if ("com.android.externalstorage.documents".equals(fileUri.getAuthority())) {
								String[] split = DocumentsContract.getDocumentId(fileUri).split(":");
								// A document id such as "primary:DCIM/a.mp4" maps to the external
								// storage root plus "DCIM/a.mp4"; ids for other volumes leave path
								// null.
								if ("primary".equalsIgnoreCase(split[0])) {
									path = Environment.getExternalStorageDirectory() + "/" + split[1];
								}
							} else if ("com.android.providers.downloads.documents".equals(fileUri.getAuthority())) {
								String documentId = DocumentsContract.getDocumentId(fileUri);
								// The downloads document id is parsed as a long and appended to
								// the public downloads content Uri.
								path = JsonUtil.getDataColumn(pathContext,
										ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
												Long.valueOf(documentId)), null, null);
							} else if ("com.android.providers.media.documents".equals(fileUri.getAuthority())) {
								String[] split = DocumentsContract.getDocumentId(fileUri).split(":");
								// The prefix picks the media table and the part after the colon is
								// the row id, so "video:42" queries the video table with _id=42.
								// Any other prefix leaves contentUri null.
								String type = split[0];
								Uri contentUri = null;
								if ("image".equals(type)) {
									contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
								} else if ("video".equals(type)) {
									contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
								} else if ("audio".equals(type)) {
									contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
								}
								path = JsonUtil.getDataColumn(pathContext, contentUri, "_id=?", new String[]{split[1]});
							}
						} else if ("content".equalsIgnoreCase(fileUri.getScheme())) {
							path = "com.google.android.apps.photos.content".equals(fileUri.getAuthority())
									? fileUri.getLastPathSegment() : JsonUtil.getDataColumn(pathContext, fileUri, null, null);
						} else if ("file".equalsIgnoreCase(fileUri.getScheme())) {
							path = fileUri.getPath();
						}
						owner.callback.onComplete(path);
					}
				}else{
					owner.callback.onComplete(file.getPath());
				}
                // Every success branch reaches this dismissal after its callback.
                owner.dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                // A null exception is reported with a fixed fallback message.
                owner.callback.error(e!=null?e.getMessage():"报错信息为空");
                System.out.println("TRACE======下载失败："+(e!=null?e.getMessage():"报错信息为空"));
                owner.dialog.dismiss();
            }
        };
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the request asynchronously, handing the directory, file name and listener
        // to DownloadResponseCallback.
        holder.client.newCall(request).enqueue(new DownloadResponseCallback(holder, listener, directory, fileName));
    }
}
