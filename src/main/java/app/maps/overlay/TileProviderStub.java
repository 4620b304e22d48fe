/*
 * Adapts a local TileProvider to the zzag base class, so tile requests reaching the stub are
 * answered by that provider.
 */
package app.maps.overlay;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

// Exposes a local TileProvider through the remote zzag interface.
public final class TileProviderStub extends zzag {

    public final TileProvider provider;

    public TileProviderStub(TileOverlayOptions options, TileProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        // Passes x, y and zoom unchanged and returns the provider's tile as is; exceptions from
        // the provider are not caught here.
        return this.provider.getTile(x, y, zoom);
    }
}
