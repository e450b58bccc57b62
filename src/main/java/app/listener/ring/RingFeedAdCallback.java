/*
 * Finishes loading one page of rings after a feed ad request. onFeedLoaded inserts the ads into
 * the page's items at reserved positions, and error uses the items without ads. Both then merge
 * the items into the list, re-mark the ring that is playing, set load-more from lastPage and stop
 * the refresh spinner. The two paths repeat that tail step for step, so a change to one must be
 * mirrored in the other to keep pages with and without ads alike.
 */
package app.listener.ring;

import android.text.TextUtils;

import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.ui.ring.RingListFragment;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.FeedAdListener;

public class RingFeedAdCallback implements FeedAdListener {
  public final RingListFragment fragment;
  /**
   * Integer indexes into items where ads go, applied one by one to the growing list.
   */
  public final ArrayList positions;
  /**
   * The page's rings; onFeedLoaded inserts ad rows into this same list before it is merged.
   */
  public final ArrayList items;

  public RingFeedAdCallback(RingListFragment fragment, ArrayList positions, ArrayList items) {
    this.fragment = fragment;
    this.positions = positions;
    this.items = items;
  }

  @Override
  public void error() {
    RingListFragment ringListFragment = this.fragment;
    // Page 1 replaces musicList entirely. Later pages go to musicAdapter.addData.
    if (ringListFragment.page == 1) {
      ringListFragment.musicList.clear();
      this.fragment.musicList.addAll(this.items);
      RingListFragment current = this.fragment;
      current.musicAdapter.setNewData(current.musicList);
    } else {
      ringListFragment.musicAdapter.addData(this.items);
    }

    RingListFragment playing = this.fragment;
    // With nothing playing, or no adapter data, the highlight is left alone; an empty audio URL
    // never matches, and the first matching row wins.
    if (playing.currentMusic != null && playing.musicAdapter.data != null) {
      // Re-select the item that is currently playing
      for (int i = 0; i < this.fragment.musicAdapter.data.size(); i++) {
        if (!TextUtils.isEmpty(this.fragment.currentMusic.getAudioUrl())
            && this.fragment.currentMusic.getAudioUrl().equals(this.fragment.musicAdapter.data.get(i).getAudioUrl())) {
          this.fragment.musicAdapter.setRingPosition(i);
          break;
        }
      }
    }

    RingListFragment finished = this.fragment;
    // Load-more is turned off once the last page has been loaded.
    finished.musicAdapter.setEnableLoadMore(!finished.lastPage);
    // The pull-to-refresh indicator is stopped in the error path too, so a failed ad request does
    // not leave it spinning.
    this.fragment.binding.ringRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onFeedLoaded(List<TTFeedAd> ads) {
    List<MusicBean> data = this.fragment.musicAdapter.data;
    if (data != null) {
      data.size();
    }

    // Insert each loaded ad at its reserved position
    for (int i = 0; i < this.positions.size(); i++) {
      // If there are fewer ads than positions, the extra positions get no ad; any surplus ads are
      // dropped.
      if (i < ads.size()) {
        System.out.println(new StringBuilder().append("DEVLOG====插入到数据列表的位置：")
            .append(this.positions.get(i)).toString());
        // Each ad becomes its own MusicBean row holding the TTFeedAd.
        MusicBean bean = new MusicBean(1);
        bean.setTtFeedAd(ads.get(i));
        // Each insert shifts later items, so positions index the final list. For example, items
        // [a,b,c] with positions [1,3] and ads [x,y] become [a,x,b,c], then [a,x,b,y,c]. A
        // position beyond the current size throws IndexOutOfBoundsException.
        this.items.add(((Integer) this.positions.get(i)).intValue(), bean);
      }
    }

    RingListFragment ringListFragment = this.fragment;
    if (ringListFragment.page == 1) {
      ringListFragment.musicList.clear();
      this.fragment.musicList.addAll(this.items);
      RingListFragment current = this.fragment;
      current.musicAdapter.setNewData(current.musicList);
    } else {
      ringListFragment.musicAdapter.addData(this.items);
    }

    RingListFragment playing = this.fragment;
    if (playing.currentMusic != null && playing.musicAdapter.data != null) {
      // Re-select the item that is currently playing
      for (int i = 0; i < this.fragment.musicAdapter.data.size(); i++) {
        if (!TextUtils.isEmpty(this.fragment.currentMusic.getAudioUrl())
            && this.fragment.currentMusic.getAudioUrl().equals(this.fragment.musicAdapter.data.get(i).getAudioUrl())) {
          this.fragment.musicAdapter.setRingPosition(i);
          break;
        }
      }
    }

    RingListFragment finished = this.fragment;
    finished.musicAdapter.setEnableLoadMore(!finished.lastPage);
    this.fragment.binding.ringRefreshLayout.setRefreshing(false);
  }
}
