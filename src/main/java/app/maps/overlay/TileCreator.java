/*
 * Rebuilds a Tile from a safe-parcel. It reads the object header to find where the data ends, then
 * loops over field headers, keeping two ints and a byte array by field id and skipping other ids.
 * It checks the end position before calling the constructor.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.Tile;

public final class TileCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position just past this object's data; the loop below must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField2 = 0;
        byte[] bytes = null;
        // Fields missing from the parcel keep these defaults, so a parcel holding only field 4
        // yields Tile(0, 0, bytes).
        int intField3 = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch(fieldId) {
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their length, so extra fields do not stop the
                    // reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments go in the order field 2, field 3, then field 4; a repeated id keeps the
        // last value read.
        return new Tile(intField2, intField3, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Tile[size];
    }
}
