/*
 * Rebuilds TileOverlayOptions from a safe-parcel. It reads fields 2 to 6 by id as a binder, two
 * booleans and two floats, skipping unknown ids. It then checks the end position and passes the
 * values to the constructor in id order.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        boolean boolField3 = false;
        float floatField4 = 0.0F;
        // Unlike the other fields, field 5 defaults to true, so a parcel without it yields true
        // for the fourth constructor argument, while a missing field 3 yields false.
        boolean boolField5 = true;
        float floatField6 = 0.0F;

        // Each pass reads one header and dispatches on its id; a repeated id overwrites the
        // earlier value.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch(fieldId) {
                case 2:
                    // The binder is kept raw and reaches the constructor as an IBinder.
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    boolField3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    floatField4 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    boolField5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    floatField6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if the loop did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TileOverlayOptions(binder, boolField3, floatField4, boolField5, floatField6);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested length, filled with nulls.
        return new TileOverlayOptions[size];
    }
}
