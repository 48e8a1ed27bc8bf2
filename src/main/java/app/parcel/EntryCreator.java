/*
 * Reads an Entry back from a parcel, matching field ids 1, 2 and 3 to version, name and code and
 * skipping any other id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EntryCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: version 0, a null name and code 0.
    int version = 0;
    String name = null;
    int code = 0;

    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);

      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            SafeParcelReader.skipUnknownField(parcel, header);
          } else {
            code = SafeParcelReader.readInt(parcel, header);
          }
        } else {
          name = SafeParcelReader.createString(parcel, header);
        }
      } else {
        version = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Confirms that the read position reached the end offset from validateObjectHeader before the
    // entry is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Entry(version, name, code);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Entry[size];
  }
}
