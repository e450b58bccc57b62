/*
 * Lists MusicBean entries with a rank number, title, singer, listen count and rounded image,
 * highlighting at most one row: the one whose layout position equals selectedPosition. Each row's
 * delete view gets a SettingMusicDeleteListener holding this adapter, the bean and the holder.
 */
package com.jaltaren.tietie.adapter;

import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MusicBean;

import java.util.List;

import app.list.action.SettingMusicDeleteListener;
import app.media.image.ImageLoader;

public class SettingMusicListAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is highlighted until a caller sets a position and the rows are
     * rebound.
     */
    public int selectedPosition = -1;

    public SettingMusicListAdapter(List<MusicBean> data) {
        super(R.layout.item_setting_music, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MusicBean musicBean) {
        helper.setText(R.id.tv_hotcontent, musicBean.getMuTitle());
        // For example, singer "A" with a listen count of 12 shows as "A | 12".
        helper.setText(R.id.music_item_content, musicBean.getSigner() + " | " + musicBean.getListenCount());
        helper.setText(R.id.tv_hottitle, "" + (helper.getLayoutPosition() + 1));

        /**
         * 选中状态
         */
        helper.getView(R.id.tv_hotcontent).setSelected(helper.getLayoutPosition() == selectedPosition);
        helper.getView(R.id.tv_hottitle).setSelected(helper.getLayoutPosition() == selectedPosition);
        helper.getView(R.id.musicPause).setSelected(helper.getLayoutPosition() == selectedPosition);

        ImageView itemImage = (ImageView) helper.getView(R.id.itemImage);
        ImageLoader.loadRoundedImage(mContext, 8, musicBean.getMuImg(), itemImage);

        // A new listener is attached on every bind, replacing the one left on a recycled view.
        helper.getView(R.id.iv_deleteItem).setOnClickListener(new SettingMusicDeleteListener(this, musicBean, helper));
    }

}
