package app.listener.ring;

import com.jaltaren.tietie.ui.ring.RingListFragment;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;

public class RingLikeCallback implements ResponseListener {
  public final RingListFragment fragment;
  public final int position;

  /**
   * The position is captured at request time and must still point at the same row when the
   * response arrives.
   */
  public RingLikeCallback(RingListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onFailure(String code, String message, String data) {
    CommonUtils.showToast(this.fragment.getActivity(), "操作失败！");
  }

  @Override
  public void onSuccess(Object result) {
    CommonUtils.showToast(this.fragment.getActivity(), "操作成功！");
    RingListFragment ringListFragment = this.fragment;
    // In the collection list an unliked item is removed instead of toggled
    if (!ringListFragment.fromCollect) {
      // Flips the local isLike value rather than reading the server result, then redraws only that
      // row.
      ringListFragment.musicAdapter.data.get(this.position).setLike(!this.fragment.musicAdapter.data.get(this.position).isLike());
      this.fragment.musicAdapter.notifyItemChanged(this.position);
    } else {
      ringListFragment.musicAdapter.removeItem(this.position);
    }
  }
}
