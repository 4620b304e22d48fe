package app.maps.overlay;

import android.os.RemoteException;

import app.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import support.annotation.NonNull;
import support.annotation.Nullable;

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
            String id = overlay.getId();
            return id;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng position) {
        zzk overlay = this.delegate;

        try {
            overlay.v(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLng getPosition() {
        zzk overlay = this.delegate;

        try {
            LatLng position = overlay.getPosition();
            return position;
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
            overlay.a(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setDimensions(float width, float height) {
        zzk overlay = this.delegate;

        try {
            overlay.t6(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getWidth() {
        zzk overlay = this.delegate;

        try {
            float width = overlay.getWidth();
            return width;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getHeight() {
        zzk overlay = this.delegate;

        try {
            float height = overlay.getHeight();
            return height;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPositionFromBounds(LatLngBounds bounds) {
        zzk overlay = this.delegate;

        try {
            overlay.l5(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLngBounds getBounds() {
        zzk overlay = this.delegate;

        try {
            LatLngBounds bounds = overlay.S();
            return bounds;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setBearing(float bearing) {
        zzk overlay = this.delegate;

        try {
            overlay.k0(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getBearing() {
        zzk overlay = this.delegate;

        try {
            float bearing = overlay.C1();
            return bearing;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        zzk overlay = this.delegate;

        try {
            overlay.h1(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getZIndex() {
        zzk overlay = this.delegate;

        try {
            float zIndex = overlay.A();
            return zIndex;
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
            boolean visible = overlay.isVisible();
            return visible;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setClickable(boolean clickable) {
        zzk overlay = this.delegate;

        try {
            overlay.k(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isClickable() {
        zzk overlay = this.delegate;

        try {
            boolean clickable = overlay.n();
            return clickable;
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
            int hash = overlay.c();
            return hash;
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
                boolean same = overlay.n6(otherOverlay);
                return same;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public final void setTransparency(float transparency) {
        zzk overlay = this.delegate;

        try {
            overlay.F(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getTransparency() {
        zzk overlay = this.delegate;

        try {
            float transparency = overlay.d();
            return transparency;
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
            overlay.h(ObjectWrapper.y1(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public final Object getTag() {
        zzk overlay = this.delegate;

        try {
            // The tag returned by the delegate is unwrapped back to the object given to setTag.
            Object tag = ObjectWrapper.g1(overlay.e());
            return tag;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setImage(@NonNull BitmapDescriptor image) {
        // Fails fast on a null image before any remote call is made.
        Preconditions.checkNotNullWithMessage(image, "imageDescriptor must not be null");
        zzk overlay = this.delegate;

        try {
            IObjectWrapper wrapper = image.getObjectWrapper();
            overlay.z4(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
