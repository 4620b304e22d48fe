/*
 * Single callback that reports a new integer index to the listener.
 */
package app.detail.callback;

public interface IndexListener {
  void onIndexChanged(int index);
}
