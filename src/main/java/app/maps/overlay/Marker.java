package app.maps.overlay;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Client-side handle to a remote marker; each call crosses the binder and a RemoteException is
 * rethrown as RuntimeRemoteException.
 */
public final class Marker {
    public final zzt delegate;

    public Marker(zzt marker) {
        // The delegate is never null after construction.
        this.delegate = Preconditions.checkNotNull(marker);
    }

    public final String getId() {
        zzt marker = this.delegate;

        try {
            return marker.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(@NonNull LatLng position) {
        // A null position is rejected locally before any remote call, despite the NonNull
        // annotation only hinting it.
        if(position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        } else {
            zzt marker = this.delegate;

            try {
                marker.setPosition(position);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final LatLng getPosition() {
        zzt marker = this.delegate;

        try {
            return marker.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null title is passed on to the delegate unchanged.
     */
    public final void setTitle(@Nullable String title) {
        zzt marker = this.delegate;

        try {
            marker.setTitle(title);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getTitle() {
        zzt marker = this.delegate;

        try {
            return marker.getTitle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null snippet is passed on to the delegate unchanged.
     */
    public final void setSnippet(@Nullable String snippet) {
        zzt marker = this.delegate;

        try {
            marker.setSnippet(snippet);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getSnippet() {
        zzt marker = this.delegate;

        try {
            return marker.getSnippet();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDraggable(boolean draggable) {
        zzt marker = this.delegate;

        try {
            marker.setDraggable(draggable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isDraggable() {
        zzt marker = this.delegate;

        try {
            return marker.isDraggable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void showInfoWindow() {
        zzt marker = this.delegate;

        try {
            marker.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void hideInfoWindow() {
        zzt marker = this.delegate;

        try {
            marker.hideInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isInfoWindowShown() {
        zzt marker = this.delegate;

        try {
            return marker.isInfoWindowShown();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        zzt marker = this.delegate;

        try {
            marker.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        zzt marker = this.delegate;

        try {
            return marker.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        zzt marker = this.delegate;

        try {
            marker.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a Marker, null included, is unequal without a remote call.
        if(!(other instanceof Marker)) {
            return false;
        } else {
            zzt marker = this.delegate;
            zzt otherMarker = ((Marker)other).delegate;

            try {
                // Equality is the delegate's, so two wrappers of the same remote marker are equal;
                // hashCode follows the same delegate.
                return marker.zzj(otherMarker);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        zzt marker = this.delegate;

        try {
            return marker.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The tag is stored on the delegate, so all wrappers of one marker share it; null is allowed.
     */
    public final void setTag(@Nullable Object tag) {
        zzt marker = this.delegate;

        try {
            marker.zze(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public final Object getTag() {
        zzt marker = this.delegate;

        try {
            // Unwraps the delegate's stored tag back to the object set by setTag.
            return ObjectWrapper.unwrap(marker.zzk());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setAnchor(float anchorU, float anchorV) {
        zzt marker = this.delegate;

        try {
            marker.setAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setInfoWindowAnchor(float anchorU, float anchorV) {
        zzt marker = this.delegate;

        try {
            marker.setInfoWindowAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setAlpha(float alpha) {
        zzt marker = this.delegate;

        try {
            marker.setAlpha(alpha);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getAlpha() {
        zzt marker = this.delegate;

        try {
            return marker.getAlpha();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setRotation(float rotation) {
        zzt marker = this.delegate;

        try {
            marker.setRotation(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getRotation() {
        zzt marker = this.delegate;

        try {
            return marker.getRotation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setFlat(boolean flat) {
        zzt marker = this.delegate;

        try {
            marker.setFlat(flat);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isFlat() {
        zzt marker = this.delegate;

        try {
            return marker.isFlat();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        zzt marker = this.delegate;

        try {
            marker.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        zzt marker = this.delegate;

        try {
            return marker.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setIcon(@Nullable BitmapDescriptor icon) {
        zzt marker = this.delegate;

        try {
            // A null icon is sent as null rather than rejected, unlike GroundOverlay.setImage.
            if(icon == null) {
                marker.zzg(null);
            } else {
                marker.zzg(icon.zzb());
            }

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
