/*
 * Wraps one remote indoor-level handle, forwarding activation and the full and short names to
 * delegate and rethrowing RemoteException as unchecked RuntimeRemoteException.
 */
package app.maps.overlay;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zzq;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.annotation.NonNull;

/**
 * Represents a level of an {@link IndoorBuilding}.
 */
public final class IndoorLevel {

    public final zzq delegate;

    public IndoorLevel(zzq delegate) {
        // Fails with NullPointerException on null, so every later method can use delegate
        // directly.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Activates this level.
     */
    public final void activate() {
        try {
            this.delegate.activate();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final String getName() {
        try {
            return this.delegate.getName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final String getShortName() {
        try {
            return this.delegate.getShortName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-IndoorLevel argument gives false without a remote call; otherwise
        // delegate.zzb compares the two delegates remotely.
        if (!(other instanceof IndoorLevel)) {
            return false;
        } else {
            try {
                return this.delegate.zzb(((IndoorLevel) other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash comes from the remote side through delegate.zzj(), so putting levels in a
            // hash set makes remote calls and can throw RuntimeRemoteException.
            return this.delegate.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
