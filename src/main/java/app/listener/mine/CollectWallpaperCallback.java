/*
 * Handles the response to a request about one wallpaper in the collection list: success removes
 * that row from the fragment's adapter and shows a toast, and failure only shows a toast.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.CollectWallpaperFragment;

import app.net.header.ResponseListener;
import app.util2.CommonUtils;

public class CollectWallpaperCallback implements ResponseListener {
  public final CollectWallpaperFragment fragment;
  /**
   * Row index captured when the request was made; onSuccess removes whatever row sits at this
   * index when the response arrives.
   */
  public final int position;

  public CollectWallpaperCallback(CollectWallpaperFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onFailure(String code, String message, String data) {
    CommonUtils.showToast(this.fragment.getActivity(), "操作失败！");
  }

  @Override
  public void onSuccess(Object result) {
    this.fragment.adapter.removeItem(this.position);
    CommonUtils.showToast(this.fragment.getActivity(), "操作成功！");
  }
}
