/*
 * Opens TagDetailsActivity for the tag at the tapped position in the fragment's tags list, using
 * the fragment's host activity as the context.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.ui.home.MediaDetailsFragment;
import com.jaltaren.tietie.ui.home.TagDetailsActivity;

public final class MediaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MediaDetailsFragment fragment;

    public MediaItemClickListener(MediaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        // index must be in range for fragment.tags. getActivity() returns null if the fragment is
        // detached.
        TagDetailsActivity.start(fragment.getActivity(), fragment.tags.get(index));
    }
}
