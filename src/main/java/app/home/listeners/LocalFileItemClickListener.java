/*
 * Returns the tapped local file to the screen that opened the picker. It packs the fragment's list
 * type and the MediaDetailsInfo at the clicked position as the extras "type" and "data", sets
 * result code 2002 and finishes the host activity.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.ui.home.LocalFileActivity;
import com.jaltaren.tietie.ui.home.LocalFileListFragment;

public final class LocalFileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LocalFileListFragment fragment;

    //把选中的文件返回给上一页
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        // The fragment must be hosted by LocalFileActivity; otherwise the cast throws.
        Activity activity = (LocalFileActivity) fragment.getActivity();
        int fileType = fragment.listType;
        // index comes from the adapter, so mediaList must hold the items the adapter shows, in the
        // same order.
        MediaDetailsInfo info = fragment.mediaList.get(index);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", fileType);
        bundle.putSerializable("data", info);
        intent.putExtras(bundle);
        // This is the same number that LocalFileOpenClickListener uses as its request code.
        activity.setResult(2002, intent);
        activity.finish();
    }

    public LocalFileItemClickListener(LocalFileListFragment localFileListFragment) {
        this.fragment = localFileListFragment;
    }
}
