/*
 * Wraps a remote marker handle and exposes its position, title, snippet, dragging, info window,
 * visibility, tag, anchors, alpha, rotation, flatness, z-index and icon. Each method forwards to
 * delegate and rethrows RemoteException as unchecked RuntimeRemoteException. Apart from the type
 * test in equals, the only local handling is setPosition refusing a null position and setIcon
 * passing a null icon on rather than rejecting it. Nothing is cached, so each getter reflects the
 * remote state at call time, and equals and hashCode are also answered remotely.
 */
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

public final class Marker {
    /**
     * Set once in the constructor and never replaced; all marker state lives behind this handle.
     */
    public final zzt delegate;

    public Marker(zzt marker) {
        // A null handle throws NullPointerException here.
        this.delegate = Preconditions.checkNotNull(marker);
    }

    public final String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(@NonNull LatLng position) {
        // Null is refused locally with IllegalArgumentException, since the @NonNull annotation
        // alone does not stop a null at run time; no remote call is made in that case.
        if(position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        } else {
            try {
                this.delegate.setPosition(position);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTitle(@Nullable String title) {
        try {
            // Null is accepted and passed through to delegate as is.
            this.delegate.setTitle(title);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getTitle() {
        try {
            return this.delegate.getTitle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setSnippet(@Nullable String snippet) {
        try {
            // As in setTitle, null goes to delegate unchanged.
            this.delegate.setSnippet(snippet);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getSnippet() {
        try {
            return this.delegate.getSnippet();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDraggable(boolean draggable) {
        try {
            this.delegate.setDraggable(draggable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isDraggable() {
        try {
            return this.delegate.isDraggable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void showInfoWindow() {
        try {
            this.delegate.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void hideInfoWindow() {
        try {
            this.delegate.hideInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isInfoWindowShown() {
        try {
            return this.delegate.isInfoWindowShown();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-Marker argument gives false without a remote call.
        if(!(other instanceof Marker)) {
            return false;
        } else {
            try {
                // Equality uses delegate.zzj with the other delegate as its argument, an overload
                // of the no-argument zzj that hashCode calls below.
                return this.delegate.zzj(((Marker) other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash is whatever the remote side returns, so using markers as map keys makes
            // remote calls and may throw RuntimeRemoteException.
            return this.delegate.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTag(@Nullable Object tag) {
        try {
            // The tag goes through ObjectWrapper.wrap; getTag reverses it with
            // ObjectWrapper.unwrap.
            this.delegate.zze(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public final Object getTag() {
        try {
            // The result may be null, as the annotation says.
            return ObjectWrapper.unwrap(this.delegate.zzk());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setAnchor(float anchorU, float anchorV) {
        try {
            // Both anchor values go to delegate unchanged; no range check is made here, so any
            // float, including values outside 0 to 1, reaches the remote side.
            this.delegate.setAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setInfoWindowAnchor(float anchorU, float anchorV) {
        try {
            // Works like setAnchor but for the info window, again with no local range check.
            this.delegate.setInfoWindowAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setAlpha(float alpha) {
        try {
            // Alpha is forwarded without clamping; for example 1.5 is sent as 1.5.
            this.delegate.setAlpha(alpha);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getAlpha() {
        try {
            return this.delegate.getAlpha();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setRotation(float rotation) {
        try {
            // Rotation is forwarded as given, with no normalising, so 370 is sent as 370.
            this.delegate.setRotation(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getRotation() {
        try {
            return this.delegate.getRotation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setFlat(boolean flat) {
        try {
            this.delegate.setFlat(flat);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isFlat() {
        try {
            return this.delegate.isFlat();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            this.delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setIcon(@Nullable BitmapDescriptor icon) {
        try {
            // A null icon sends null to delegate.zzg instead of failing; a non-null icon sends the
            // wrapper from icon.zzb().
            if(icon == null) {
                this.delegate.zzg(null);
            } else {
                this.delegate.zzg(icon.zzb());
            }

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
