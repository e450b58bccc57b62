/*
 * Builds the ring screen's tabs from a category response. Each JSON object becomes a CategoryBean
 * in the fragment's list, and a new RingPageAdapter wraps that list for the view pager. The tab
 * layout is then linked to the pager, and each tab gets a custom title view.
 * RingTabSelectedListener, added last, restyles the titles as the selection changes.
 */
package app.listener.ring;

import android.view.View;
import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.RingPageAdapter;
import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.databinding.FragmentRingBinding;
import com.jaltaren.tietie.ui.ring.RingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.header.ResponseListener;
import util.JsonUtil;

public class RingCategoriesCallback implements ResponseListener {
  public final RingFragment fragment;

  public RingCategoriesCallback(RingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A failed request leaves the pager and tabs as they were.
   */
  @Override
  public void onFailure(String code, String message, String data) {
  }

  @Override
  public void onSuccess(Object result) {
    JSONArray array = (JSONArray) result;
    int index = 0;
    // A null array skips parsing, but the adapter is still built from whatever the list already
    // holds.
    if (array != null) {
      ArrayList<CategoryBean> categories = this.fragment.categories;
      if (categories != null) {
        // Clearing first keeps a repeated response from duplicating categories.
        categories.clear();
      }
      for (int item = 0; item < array.length(); item++) {
        try {
          JSONObject jsonObject = array.getJSONObject(item);
          if (jsonObject != null) {
            CategoryBean bean = JsonUtil.fromJson(jsonObject.toString(), CategoryBean.class);
            this.fragment.categories.add(bean);
          }
        } catch (JSONException e) {
          // One malformed entry aborts the whole setup, because the exception is rethrown
          // unchecked.
          throw new RuntimeException(e);
        }
      }
    }

    RingFragment ringFragment = this.fragment;
    // A fresh adapter is made on every response, so the pages always reflect the current list.
    ringFragment.pageAdapter = new RingPageAdapter(ringFragment.getChildFragmentManager(), ringFragment.categories);
    ((FragmentRingBinding) ringFragment.binding).viewPager.setAdapter(ringFragment.pageAdapter);
    FragmentRingBinding binding = (FragmentRingBinding) ringFragment.binding;
    // setupWithViewPager creates one tab per adapter page, so getTabAt in the loop below finds a
    // tab for every index below getCount.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
    for (; index < ringFragment.pageAdapter.getCount(); index++) {
      TabLayout.Tab tab = ((FragmentRingBinding) ringFragment.binding).tabLayout.getTabAt(index);
      // Layout ring_tab_item_view must contain title view R.id.tab_text, which
      // RingTabSelectedListener also looks up.
      tab.setCustomView(R.layout.ring_tab_item_view);
      View customView = tab.getCustomView();
      TextView titleView = customView.findViewById(R.id.tab_text);
      // The first tab starts out selected
      if (index == 0) {
        titleView.setTextAppearance(ringFragment.getActivity(), R.style.ring_tab_selected);
      } else {
        titleView.setTextAppearance(ringFragment.getActivity(), R.style.ring_tab_unselected);
      }
      // The title comes from the adapter, the same source setupWithViewPager used for the tab
      // text.
      titleView.setText(ringFragment.pageAdapter.getPageTitle(index));
    }

    ((FragmentRingBinding) ringFragment.binding).tabLayout.addOnTabSelectedListener(new RingTabSelectedListener(ringFragment));
  }
}
