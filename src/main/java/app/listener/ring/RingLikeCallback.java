package app.listener.ring;

import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.ui.ring.RingListFragment;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;

public class RingLikeCallback implements ResponseListener {
  public final RingListFragment fragment;
  public final MusicBean music;

  /**
   * The row's ring is captured at request time; its position is looked up again when the response
   * arrives, as earlier responses may have removed rows above it.
   */
  public RingLikeCallback(RingListFragment fragment, int position) {
    this.fragment = fragment;
    this.music = fragment.musicAdapter.data.get(position);
  }

  @Override
  public void onFailure(String code, String message, String data) {
    CommonUtils.showToast(this.fragment.getActivity(), "操作失败！");
  }

  @Override
  public void onSuccess(Object result) {
    CommonUtils.showToast(this.fragment.getActivity(), "操作成功！");
    RingListFragment ringListFragment = this.fragment;
    int position = ringListFragment.musicAdapter.data.indexOf(this.music);
    // A ring no longer in the list (removed or reloaded meanwhile) has no row to update.
    if (position < 0) {
      return;
    }
    // In the collection list an unliked item is removed instead of toggled
    if (!ringListFragment.fromCollect) {
      // Flips the local isLike value rather than reading the server result, then redraws only that
      // row.
      ringListFragment.musicAdapter.data.get(position).setLike(!this.fragment.musicAdapter.data.get(position).isLike());
      this.fragment.musicAdapter.notifyItemChanged(position);
    } else {
      ringListFragment.musicAdapter.removeItem(position);
    }
  }
}
