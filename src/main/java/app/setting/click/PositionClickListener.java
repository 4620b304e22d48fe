/*
 * Adapts one shared item-click callback to a plain View click by pairing it with a fixed list
 * position, which onClick passes along with the clicked view.
 */
package app.setting.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

  public final OnItemClickListener listener;
  public final int position;

  public PositionClickListener(OnItemClickListener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override public void onClick(View view) {
    listener.onItemClick(position, view);
  }

  public interface OnItemClickListener {
    void onItemClick(int position, View view);
  }
}
