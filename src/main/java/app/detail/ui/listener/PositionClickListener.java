/*
 * Click handler tied to a fixed item position: each click passes that position and the clicked
 * view to the callback given at construction.
 */
package app.detail.ui.listener;

import android.view.View;

/**
 *1.构造方法——接口(传进来接口对象实现类)l 设置到成员
 *2.参数——位置（点击位置）--点击事件接收位置，位置交给了接口实现
 *3.将本类当作点击监听事件，传递给代表实现
 */
public final class PositionClickListener implements View.OnClickListener {

  public interface OnItemClickCallback {
    void onItemClick(int itemPosition, View clickItemView);
  }

  public final OnItemClickCallback listener;
  public final int position;

  /**
   * The callback is not checked for null; a null callback throws on the first click.
   */
  public PositionClickListener(OnItemClickCallback listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // 1.获取点击位置，执行回调方法
    listener.onItemClick(position,v);
  }
}
