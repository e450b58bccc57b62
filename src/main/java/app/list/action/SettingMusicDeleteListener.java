/*
 * Click handler for the delete control of a saved ringtone row. It asks for confirmation in a
 * TipDialog. Only on confirm does it delete the audio file, clear the stored setting ring and drop
 * the row from SettingMusicListAdapter.
 */
package app.list.action;

import android.view.View;

import com.jaltaren.tietie.adapter.SettingMusicListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MusicBean;

import java.io.File;

import app.dialog.TipDialog;
import app.util2.AccountPrefs;

public class SettingMusicDeleteListener implements View.OnClickListener {

    public final SettingMusicListAdapter adapter;
    public final MusicBean bean;
    public final BaseViewHolder holder;

    public SettingMusicDeleteListener(SettingMusicListAdapter adapter, MusicBean bean, BaseViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        TipDialog dialog = new TipDialog(adapter.mContext);
        dialog.show("提示", "确定删除吗？", new TipDialog.TipCallback() {
            @Override
            public void onConfirm() {
                // The audio URL is used as a local file path. The result of delete is not checked,
                // so the preference and the row are cleared even if the file remains.
                new File(bean.getAudioUrl()).delete();
                AccountPrefs.setSettingRing(adapter.mContext, null);
                // The position is taken when confirm is pressed, not when the delete control was
                // clicked.
                adapter.removeItem(holder.getLayoutPosition());
            }
        });
    }

}
