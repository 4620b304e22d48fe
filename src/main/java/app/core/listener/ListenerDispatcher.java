/*
 * Keeps a list of listeners that callers add and remove under the instance lock, ignoring null. It
 * also holds a Handler bound to the main looper of the given context.
 */
package app.core.listener;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * ListenerDispatcher 监听类
 */
public class ListenerDispatcher {

    public Handler mainHandler;
    public List<Listener> listeners = new ArrayList<>();


    public ListenerDispatcher(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * 添加监听器
     *
     * @param listener Listener
     */
    public synchronized void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }


    /**
     * 删除已经存在的Listener
     */
    public synchronized void removeListener(Listener listener) {
        if(listener != null){
            // Adding the same listener twice stores it twice, and remove drops only the first
            // equal entry, so one copy stays.
            listeners.remove(listener);
        }
    }

    public interface Listener {
    }
}
