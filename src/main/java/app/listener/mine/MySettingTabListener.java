/*
 * Keeps the settings screen's view pager and tab titles in step. Selecting a tab moves the pager
 * to its position and gives its title the text20_FFFFFF style. Unselecting sets the title to
 * text20_666666.
 */
package app.listener.mine;

import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.ActivityMySettingBinding;
import com.jaltaren.tietie.ui.mine.MySettingActivity;
import com.google.android.material.tabs.TabLayout;

public class MySettingTabListener implements TabLayout.OnTabSelectedListener {
    public final MySettingActivity activity;

    public MySettingTabListener(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ActivityMySettingBinding) activity.binding).viewPager.setCurrentItem(tab.getPosition());
        // Each tab needs a custom view containing R.id.title_text. Otherwise this throws
        // NullPointerException.
        TextView title = tab.getCustomView().findViewById(R.id.title_text);
        title.setTextAppearance(activity, R.style.text20_FFFFFF);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView title = tab.getCustomView().findViewById(R.id.title_text);
        // Only the title style changes here; the pager moves on the next onTabSelected call.
        title.setTextAppearance(activity, R.style.text20_666666);
    }

    /**
     * Reselecting a tab leaves both the pager and the title style unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
