package app.core.listener;

import app.core.AppContextHolder;

/**
 * ListenerManager 管理类
 */
public class ListenerManager {

    /**
     * Created lazily on the first addListener.
     */
    public static ListenerDispatcher instance;

    /**
     * 向 ListenerDispatcher 理类添加 Listener
     *
     * @param listener Listener
     */
    public static void addListener(ListenerDispatcher.Listener listener) {
        // The check and assignment are not synchronized, so concurrent first calls may each create
        // a dispatcher.
        if (instance == null) {
            // Needs AppContextHolder.init to have run, otherwise the null context fails in the
            // dispatcher constructor.
            instance = new ListenerDispatcher(AppContextHolder.getAppContext());
        }
        instance.addListener(listener);
    }

    /**
     * 移除 ListenerDispatcher 理类的 Listener
     *
     * @param listener Listener
     */
    public static void removeListener(ListenerDispatcher.Listener listener) {
        // Before any add there is nothing to remove, so this is a no-op.
        if(instance != null){
            instance.removeListener(listener);
        }
    }
}
