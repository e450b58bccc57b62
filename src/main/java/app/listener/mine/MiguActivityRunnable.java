/*
 * Deferred task that fetches user info for the MiguActivity held by a MiguTrackListener and hands
 * the result to MiguUiCallback.
 */
package app.listener.mine;

import com.jaltaren.tietie.ui.mine.MiguActivity;

import util.JsonUtil;

public final class MiguActivityRunnable implements Runnable {
  public final MiguTrackListener holder;

  public MiguActivityRunnable(MiguTrackListener holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void run() {
    MiguActivity activity = holder.activity;
    JsonUtil.getUserInfo(new MiguUiCallback(activity));
  }
}
