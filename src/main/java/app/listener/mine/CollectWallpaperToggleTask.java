/*
 * Runs when the user confirms the dialog for one row of CollectWallpaperFragment. In download
 * mode, it removes the matching entry from the stored history list, saves the list back under
 * "HistoryData", removes the row from the adapter and shows a toast. Otherwise, it asks
 * JsonUtil.toggleLike to flip the row's like state and leaves the follow-up to
 * CollectWallpaperCallback.
 */
package app.listener.mine;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltaren.tietie.bean.HistoryInfo;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.ui.mine.CollectWallpaperFragment;

import java.util.ArrayList;

import app.dialog.TipDialog;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import util.JsonUtil;

/**
 * 收藏/下载壁纸确认回调
 * 用户确认后，下载列表中删除该项，收藏列表中切换收藏状态
 */
public final class CollectWallpaperToggleTask implements TipDialog.TipCallback {

    /**
     * CollectWallpaperFragment实例引用
     * 用于访问Fragment上下文、适配器和收藏类型
     */
    public final CollectWallpaperFragment fragment;
    
    /**
     * 被点击项的位置
     * 用于标识在适配器中的具体位置
     */
    public final int position;

    /**
     * 构造函数
     *
     * @param fragment CollectWallpaperFragment实例
     * @param position 被点击项的位置
     */
    public CollectWallpaperToggleTask(CollectWallpaperFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * 对话框确认回调
     * 当用户确认操作时执行取消收藏或删除下载的逻辑
     * 根据收藏类型（正常收藏/下载收藏）执行不同的操作
     */
    @Override
    public final void onConfirm() {
        CollectWallpaperFragment fragment = this.fragment;
        // The position must still be valid in adapter.data when the user confirms.
        int position = this.position;

        //判断是否为下载列表
        if (fragment.isDownload) {

            // The item is read before the adapter row is removed further down, because its id is
            // needed for the history match.
            MediaDetailsInfo item = fragment.adapter.data.get(position);
            SharedPreferences mSp = fragment.getActivity().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mSp.edit();

            //从下载列表中删除
            HistoryInfo data = new HistoryInfo();
            // If no history list is stored, an empty list is created and saved.
            ArrayList<MediaDetailsInfo> historyList = AccountPrefs.getHistoryList(fragment.getActivity(), -1);
            if (historyList != null) {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).getId().equals( item.getId())) {
                        // Only the first entry with a matching id is removed. The break stops the
                        // loop before the shifted indexes could skip an element.
                        historyList.remove(i);
                        break;
                    }
                }
            } else {
                historyList = new ArrayList<>();
            }
            data.infos = historyList;
            String strResult = JsonUtil.toJson(data);
            mEditor.putString("HistoryData", strResult);
            // commit writes synchronously, so the preference is updated before the adapter
            // changes.
            mEditor.commit();

            fragment.adapter.removeItem(position);

            // 显示操作成功提示
            CommonUtils.showToast(fragment.getActivity(), "操作成功！");

        } else {
            // Passing the negation of the current like flag asks the server for the opposite
            // state. The callback receives the position so it can update that row.
            JsonUtil.toggleLike( fragment.adapter.data.get(position).getId(), !fragment.adapter.data.get(position).isLike(), fragment.mediaType, new CollectWallpaperCallback(fragment, position));
        }
    }
}
