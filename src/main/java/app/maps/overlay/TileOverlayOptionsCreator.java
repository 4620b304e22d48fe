package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

/**
 * Rebuilds TileOverlayOptions from a safe parcel; fields may appear in any order or be missing.
 */
public final class TileOverlayOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.h0(parcel);
        IBinder binder = null;
        boolean boolField3 = false;
        float floatField4 = 0.0F;
        // Field 5 defaults to true, unlike the other fields, so a parcel without it still yields
        // true.
        boolean boolField5 = true;
        float floatField6 = 0.0F;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            switch(fieldId) {
                case 2:
                    binder = SafeParcelReader.Y(parcel, header);
                    break;
                case 3:
                    boolField3 = SafeParcelReader.P(parcel, header);
                    break;
                case 4:
                    floatField4 = SafeParcelReader.V(parcel, header);
                    break;
                case 5:
                    boolField5 = SafeParcelReader.P(parcel, header);
                    break;
                case 6:
                    floatField6 = SafeParcelReader.V(parcel, header);
                    break;
                // Unknown field ids are skipped so extra fields do not break reading.
                default:
                    SafeParcelReader.g0(parcel, header);
            }
        }

        // Confirms reading ended exactly at the object's declared end.
        SafeParcelReader.N(parcel, end);
        return new TileOverlayOptions(binder, boolField3, floatField4, boolField5, floatField6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TileOverlayOptions[size];
    }
}
