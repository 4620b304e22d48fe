/*
 * Holds one Callback for the whole process: setCallback replaces any earlier one, and getCallback
 * returns null until a callback has been set.
 */
package ysf;

/**
 * Holds the host's callback for the evaluation entry's state.
 */
public class PanelManager {
    private static final PanelManager instance = new PanelManager();
    private Callback callback;

    public static PanelManager getInstance() {
        return instance;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onStateChanged(int state);
    }
}
