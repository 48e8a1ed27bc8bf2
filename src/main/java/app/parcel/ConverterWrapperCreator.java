/*
 * Rebuilds a ConverterWrapper from a parcel by reading fields until the end offset taken from the
 * object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConverterWrapperCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if the parcel has no field 1.
        int version = 0;
        StringIntConverter stringIntConverter = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unknown ids are skipped by their declared size, so parcels that carry extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    stringIntConverter = (StringIntConverter) SafeParcelReader.createParcelable(parcel, header,
                            StringIntConverter.CREATOR);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end offset before the wrapper is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConverterWrapper(version, stringIntConverter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConverterWrapper[size];
    }
}
