/*
 * Opens TagDetailsActivity from SearchActivity for one tag on click. The tag is fixed at
 * construction, and only its name goes to TagDetailsActivity.start; the clicked view is not used.
 */
package app.home.listeners;

import android.view.View;

import com.jaltaren.tietie.bean.WallpaperTagInfo;
import com.jaltaren.tietie.ui.home.SearchActivity;
import com.jaltaren.tietie.ui.home.TagDetailsActivity;

public class OpenTagDetailsClick implements View.OnClickListener {
    private final SearchActivity activity;
    private final WallpaperTagInfo tagInfo;

    public OpenTagDetailsClick(SearchActivity activity, WallpaperTagInfo tagInfo) {
        this.activity = activity;
        this.tagInfo = tagInfo;
    }

    @Override
    public void onClick(View v) {
        TagDetailsActivity.start(activity, tagInfo.getName());
    }
}
