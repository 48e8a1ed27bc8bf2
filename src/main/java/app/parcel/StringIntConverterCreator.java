/*
 * Rebuilds a StringIntConverter from a parcel: field 1 is the version and field 2 is a typed list
 * of Entry objects read with Entry.CREATOR, while any other id is skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class StringIntConverterCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        // Stays null when field 2 is absent, and the constructor then calls size() on it.
        ArrayList entries = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    entries = SafeParcelReader.createTypedList(parcel, header, Entry.CREATOR);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Makes sure the read position matches the end offset before the converter is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringIntConverter(version, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntConverter[size];
    }
}
