/*
 * Shows local media files in item_local_file rows. With displayType 0, every item is treated as a
 * video. If the item's duration is unknown, the adapter reads it once from the file's metadata and
 * stores it back into the data list. It then shows a mm:ss label and a play icon. The preview
 * image always loads from getImgUrl, in either mode.
 */
package com.jaltaren.tietie.adapter;

import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MediaDetailsInfo;

import java.util.List;

import app.media.image.ImageLoader;

public class LocalFileListAdapter extends BaseQuickAdapter<MediaDetailsInfo, BaseViewHolder> {
    public int displayType = 0;

    public LocalFileListAdapter(List<MediaDetailsInfo> data, int type) {
        super(R.layout.item_local_file, data);
        this.displayType = type;
    }

    @Override
    public void convert(BaseViewHolder holder, MediaDetailsInfo item) {
        if(displayType == 0) {
            long duration = item.getDuration();
            // Zero means the duration has not been read yet. If anything fails, the value stays 0
            // but is still stored, so the file is read again on the next bind. Failures include a
            // null path, a file without metadata, or extractMetadata returning null so that
            // parseLong throws.
            if(duration == 0) {
                String filePath = item.getImgUrl();
                MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
                try {
                    // 在获取前，设置文件路径（应该只能是本地路径）
                    if (filePath != null) {
                        mRetriever.setDataSource(filePath);
                    }
                    String durationStr = mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration = Long.parseLong(durationStr);
                } catch (Exception ex) {

                } finally {
                    try { mRetriever.release(); } catch (java.io.IOException ignored) { }
                }
                // The value is written into the list entry at the holder's layout position, so
                // later binds of that row skip the metadata read.
                data.get(holder.getLayoutPosition()).setDuration(duration);
            }

            holder.setVisible(R.id.tv_time, true);
            holder.setVisible(R.id.iv_video_play, true);

            // Worked example: 125000 ms gives time 125, seconds 5 and minutes 2, shown as "02:05".
            // Minutes are not wrapped into hours, so 6000 s shows as "100:00".
            long time = duration / 1000;
            long seconds = time % 60;
            long minutes = time / 60;
            String min = minutes > 9 ? minutes + "" : "0" + minutes;
            String sec = seconds > 9 ? seconds + "" : "0" + seconds;
            holder.setText(R.id.tv_time, min + ":" + sec);
        }
        ImageLoader.loadImage(this.mContext, item.getImgUrl(),
                (ImageView) holder.getView(R.id.iv_container));

    }
}
