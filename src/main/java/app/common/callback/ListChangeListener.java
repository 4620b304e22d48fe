package app.common.callback;

import java.util.List;

public interface ListChangeListener {

    /**
     * position is where the URLs were inserted; the list holds only the added URLs.
     */
    void onItemsAdded(int position, List<String> addUrls);

    void onItemsRemoved(int position, List<String> removeUrls);
}
