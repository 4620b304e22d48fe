/*
 * Wraps a remote indoor-building handle and forwards reads of the active level index, the default
 * level index and the underground flag to delegate, rethrowing RemoteException as
 * RuntimeRemoteException. getLevels turns the remote list of binders into IndoorLevel objects. It
 * does this by applying the nested IndoorLevelFactory's static asDelegate and then wrap to each
 * binder in turn. Equality and hashing are answered remotely, so they can throw as well.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.maps.zzn;
import com.google.android.gms.internal.maps.zzq;
import com.google.android.gms.internal.maps.zzr;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents an indoor building.
 */
public final class IndoorBuilding {

    @NonNull
    public final zzn delegate;
    /**
     * Held alongside delegate and null-checked in the constructor; the public one-argument
     * constructor fills it with IndoorLevelFactory.INSTANCE.
     */
    @NonNull
    public final IndoorLevelFactory shim;

    public IndoorBuilding(@NonNull zzn indoorBuildingDelegate) {
        this(indoorBuildingDelegate, IndoorLevelFactory.INSTANCE);
    }

    /**
     * Accepts a chosen factory for tests; a null for either argument throws NullPointerException
     * whose message names that argument.
     */
    @VisibleForTesting
    public IndoorBuilding(@NonNull zzn delegate, @NonNull IndoorLevelFactory shim) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
        this.shim = Preconditions.checkNotNull(shim, "shim");
    }

    /**
     * Returns the index of the level that is currently active.
     */
    public final int getActiveLevelIndex() {
        try {
            return this.delegate.getActiveLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the index of the default level.
     */
    public final int getDefaultLevelIndex() {
        try {
            return this.delegate.getDefaultLevelIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the list of levels for this building.
     */
    public final List<IndoorLevel> getLevels() {
        try {
            List<IBinder> delegateBinders = this.delegate.getLevels();
            // Sized to the binder count and filled in the same order, so index i here matches
            // index i of the remote list; an empty remote list gives a new empty list.
            List<IndoorLevel> clientLevels = new ArrayList<>(delegateBinders.size());

            for (IBinder delegateBinder : delegateBinders) {
                // Each binder is first converted by asDelegate and then wrapped in a new
                // IndoorLevel, so every call builds fresh wrapper objects.
                clientLevels.add(IndoorLevelFactory.wrap(IndoorLevelFactory.asDelegate(delegateBinder)));
            }

            return clientLevels;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the current building is an underground building.
     */
    public final boolean isUnderground() {
        try {
            return this.delegate.isUnderground();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-IndoorBuilding argument returns false without a remote call.
        if (!(other instanceof IndoorBuilding)) {
            return false;
        } else {
            try {
                return this.delegate.zzb(((IndoorBuilding) other).delegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.zzj();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @VisibleForTesting
    public static final class IndoorLevelFactory {
        /**
         * A shared instance; the factory's methods are static, so INSTANCE carries no data of its
         * own.
         */
        public static final IndoorLevelFactory INSTANCE = new IndoorLevelFactory();

        @NonNull
        public static IndoorLevel wrap(@NonNull zzq delegate) {
            return new IndoorLevel(delegate);
        }

        @NonNull
        public static zzq asDelegate(IBinder b) {
            // Converts the raw binder through zzr.zzf; wrap then gives the result the IndoorLevel
            // API.
            return zzr.zzf(b);
        }
    }
}
