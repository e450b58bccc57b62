/*
 * Keeps the collection screen's view pager and tab titles in step: selecting a tab moves the pager
 * to that tab's position and bolds its title, and unselecting it sets the title back to the Normal
 * style.
 */
package app.listener.mine;

import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.ActivityMyCollectBinding;
import com.jaltaren.tietie.ui.mine.MyCollectActivity;
import com.google.android.material.tabs.TabLayout;

public class MyCollectTabListener implements TabLayout.OnTabSelectedListener {
    public final MyCollectActivity activity;

    public MyCollectTabListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ActivityMyCollectBinding) activity.binding).viewPager.setCurrentItem(tab.getPosition());
        // Each tab needs a custom view containing R.id.title. Otherwise this throws
        // NullPointerException.
        TextView title = tab.getCustomView().findViewById(R.id.title);
        title.setTextAppearance(activity, R.style.Bold);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView title = tab.getCustomView().findViewById(R.id.title);
        // Only the text appearance is reset here; the pager position is changed by the next
        // onTabSelected call.
        title.setTextAppearance(activity, R.style.Normal);
    }

    /**
     * Reselecting a tab leaves both the pager and the title style as they are.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
