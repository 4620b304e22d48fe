/*
 * Rebuilds a VisibleRegion from a safe-parcel. It reads four LatLng fields with ids 2 to 5 and a
 * LatLngBounds with id 6 through their own CREATORs and skips unknown ids. It checks the end
 * position before calling the constructor.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng2 = null;
        LatLng latLng3 = null;
        LatLng latLng4 = null;
        LatLng latLng5 = null;
        // Every field starts as null, so any field absent from the parcel reaches the constructor
        // as null; for example, a parcel with only field 6 gives four null points and the bounds.
        LatLngBounds bounds = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch(fieldId) {
                case 2:
                    // Each point is built by LatLng.CREATOR from this field's data.
                    latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    latLng3 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    latLng4 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    latLng5 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    // The bounds are built the same way, with LatLngBounds.CREATOR.
                    bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so the reader keeps going past extra fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The points go to the constructor in id order 2, 3, 4, 5, then the bounds; a repeated id
        // keeps the last value read.
        return new VisibleRegion(latLng2, latLng3, latLng4, latLng5, bounds);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the given size, filled with nulls.
        return new VisibleRegion[size];
    }
}
