/*
 * Generic event callback that carries a numeric event type and two string payloads.
 */
package app.detail.callback;

public interface StringEventListener {
  void onEvent(long evtType, String evtData1, String evtData2);
}
