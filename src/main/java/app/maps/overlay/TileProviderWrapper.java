package app.maps.overlay;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzaf;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

// Reads tiles from the remote provider held by the options; a failed call yields no tile.
public final class TileProviderWrapper implements TileProvider {

    public final TileOverlayOptions options;
    public final zzaf delegate;

    public TileProviderWrapper(TileOverlayOptions options) {
        this.options = options;
        // The remote provider is pulled from the options once, at construction.
        this.delegate = TileOverlayOptions.A0(this.options);
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        try {
            return this.delegate.x(x, y, zoom);
        } catch (RemoteException e) {
            // A failed remote call returns null, so callers must accept a missing tile.
            return null;
        }
    }
}
