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

/**
 * Client-side handle to a ground overlay held by a remote delegate; every call crosses the binder
 * and a RemoteException is rethrown unchecked as RuntimeRemoteException.
 */
public final class GroundOverlay {

    public final zzk delegate;

    public GroundOverlay(zzk delegate) {
        // The delegate is never null after construction, so the methods below do not check it.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final String getId() {
        zzk overlay = this.delegate;

        try {
            return overlay.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng position) {
        zzk overlay = this.delegate;

        try {
            overlay.setPosition(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLng getPosition() {
        zzk overlay = this.delegate;

        try {
            return overlay.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * One-argument form sends only the width to the delegate; the height is left to the delegate
     * to derive.
     */
    public final void setDimensions(float width) {
        zzk overlay = this.delegate;

        try {
            overlay.setDimensions(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDimensions(float width, float height) {
        zzk overlay = this.delegate;

        try {
            overlay.zza(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getWidth() {
        zzk overlay = this.delegate;

        try {
            return overlay.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getHeight() {
        zzk overlay = this.delegate;

        try {
            return overlay.getHeight();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPositionFromBounds(LatLngBounds bounds) {
        zzk overlay = this.delegate;

        try {
            overlay.setPositionFromBounds(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLngBounds getBounds() {
        zzk overlay = this.delegate;

        try {
            return overlay.getBounds();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBearing(float bearing) {
        zzk overlay = this.delegate;

        try {
            overlay.setBearing(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getBearing() {
        zzk overlay = this.delegate;

        try {
            return overlay.getBearing();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        zzk overlay = this.delegate;

        try {
            overlay.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        zzk overlay = this.delegate;

        try {
            return overlay.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        zzk overlay = this.delegate;

        try {
            overlay.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        zzk overlay = this.delegate;

        try {
            return overlay.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setClickable(boolean clickable) {
        zzk overlay = this.delegate;

        try {
            overlay.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isClickable() {
        zzk overlay = this.delegate;

        try {
            return overlay.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void remove() {
        zzk overlay = this.delegate;

        try {
            overlay.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Hash and equality come from the delegate, so two wrappers around the same remote overlay
     * compare equal even when they are different Java objects.
     */
    @Override
    public final int hashCode() {
        zzk overlay = this.delegate;

        try {
            return overlay.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a GroundOverlay, null included, is unequal without a remote call.
        if(!(other instanceof GroundOverlay)) {
            return false;
        } else {
            zzk overlay = this.delegate;
            zzk otherOverlay = ((GroundOverlay)other).delegate;

            try {
                return overlay.zzb(otherOverlay);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final void setTransparency(float transparency) {
        zzk overlay = this.delegate;

        try {
            overlay.setTransparency(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getTransparency() {
        zzk overlay = this.delegate;

        try {
            return overlay.getTransparency();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null tag is passed through the wrapper as-is; the tag lives on the delegate, so every
     * wrapper of the same overlay sees it.
     */
    public final void setTag(@Nullable Object tag) {
        zzk overlay = this.delegate;

        try {
            overlay.zze(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public final Object getTag() {
        zzk overlay = this.delegate;

        try {
            // The tag returned by the delegate is unwrapped back to the object given to setTag.
            return ObjectWrapper.unwrap(overlay.zzk());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setImage(@NonNull BitmapDescriptor image) {
        // Fails fast on a null image before any remote call is made.
        Preconditions.checkNotNull(image, "imageDescriptor must not be null");
        zzk overlay = this.delegate;

        try {
            IObjectWrapper wrapper = image.zzb();
            overlay.zzf(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
