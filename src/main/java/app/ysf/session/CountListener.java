/*
 * Callback interface that receives a single integer count.
 */
package app.ysf.session;

public interface CountListener {
    void onCount(int count);
}
