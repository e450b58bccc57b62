package app.listener.ring;

import android.view.View;
import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.FragmentRingBinding;
import com.jaltaren.tietie.ui.ring.RingFragment;
import com.google.android.material.tabs.TabLayout;

public class RingTabSelectedListener implements TabLayout.OnTabSelectedListener {
  public final RingFragment fragment;

  public RingTabSelectedListener(RingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    ((FragmentRingBinding) this.fragment.binding).viewPager.setCurrentItem(tab.getPosition());
    // Every tab needs a custom view containing R.id.tab_text, as set by RingCategoriesCallback.
    // Style ring_tab_selected marks selected tabs.
    View customView = tab.getCustomView();
    View titleView = customView.findViewById(R.id.tab_text);
    ((TextView) titleView).setTextAppearance(this.fragment.getActivity(), R.style.ring_tab_selected);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // Style ring_tab_unselected must match the unselected style that RingCategoriesCallback
    // applies at setup.
    View customView = tab.getCustomView();
    View titleView = customView.findViewById(R.id.tab_text);
    ((TextView) titleView).setTextAppearance(this.fragment.getActivity(), R.style.ring_tab_unselected);
  }
}
