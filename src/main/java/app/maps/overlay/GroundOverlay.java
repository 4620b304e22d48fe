/*
 * Wraps a remote ground-overlay handle held in delegate and gives callers plain getters and
 * setters for its position, size, bounds, bearing, z-index, visibility, clickability,
 * transparency, tag and image. Each method after the constructor forwards one call to delegate,
 * except equals when given something other than a GroundOverlay. Each forwarded call turns a
 * RemoteException into an unchecked RuntimeRemoteException, so callers need no throws clause, but
 * any of them, including equals and hashCode, can fail at run time. Nothing is cached locally, so
 * every getter asks delegate again and reflects the remote state at the moment of the call.
 */
package app.maps.overlay;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GroundOverlay {

    /**
     * The only state of the class; it is final and set once, so a GroundOverlay stays bound to the
     * same remote handle for its whole life.
     */
    public final zzk delegate;

    public GroundOverlay(zzk delegate) {
        // A null delegate fails here with NullPointerException, so the methods below can call
        // delegate without their own null check.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng position) {
        try {
            this.delegate.setPosition(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets width only, through delegate.setDimensions; the two-argument overload below goes
     * through delegate.zza instead.
     */
    public final void setDimensions(float width) {
        try {
            this.delegate.setDimensions(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDimensions(float width, float height) {
        try {
            // Width and height are passed to delegate.zza in that order.
            this.delegate.zza(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getWidth() {
        try {
            return this.delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getHeight() {
        try {
            return this.delegate.getHeight();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPositionFromBounds(LatLngBounds bounds) {
        try {
            this.delegate.setPositionFromBounds(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLngBounds getBounds() {
        try {
            return this.delegate.getBounds();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBearing(float bearing) {
        try {
            this.delegate.setBearing(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getBearing() {
        try {
            return this.delegate.getBearing();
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

    public final void setClickable(boolean clickable) {
        try {
            this.delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isClickable() {
        try {
            return this.delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        try {
            // The wrapper keeps its delegate after this call; what later calls on it do is decided
            // by the remote side.
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash comes from delegate.zzj() and not from this object's identity, so using
            // overlays as HashMap keys makes remote calls and can throw RuntimeRemoteException.
            return this.delegate.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-GroundOverlay argument returns false here without any remote call; for
        // example equals(null) is false.
        if(!(other instanceof GroundOverlay)) {
            return false;
        } else {
            try {
                // The comparison is done remotely by passing the other wrapper's delegate to
                // delegate.zzb.
                return this.delegate.zzb(((GroundOverlay) other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final void setTransparency(float transparency) {
        try {
            this.delegate.setTransparency(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getTransparency() {
        try {
            return this.delegate.getTransparency();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTag(@Nullable Object tag) {
        try {
            // The tag is wrapped with ObjectWrapper before it is sent; getTag reverses this with
            // ObjectWrapper.unwrap.
            this.delegate.zze(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public final Object getTag() {
        try {
            // Reads the stored wrapper through delegate.zzk and unwraps it; the result is
            // @Nullable, so callers must handle null.
            return ObjectWrapper.unwrap(this.delegate.zzk());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setImage(@NonNull BitmapDescriptor image) {
        // The null check runs before the try block, so a null image throws NullPointerException
        // with this message and makes no remote call.
        Preconditions.checkNotNull(image, "imageDescriptor must not be null");
        try {
            // delegate.zzf receives the wrapper obtained from image.zzb(), not the
            // BitmapDescriptor itself.
            IObjectWrapper wrapper = image.zzb();
            this.delegate.zzf(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
