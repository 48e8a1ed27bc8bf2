/*
 * Pairs a name with an integer code as a safe-parcelable object, with field 1 as the version,
 * field 2 as the name and field 3 as the code. StringIntConverter uses it to parcel each of its
 * mappings.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EntryCreator")
public final class Entry extends AbstractSafeParcelable {

  public static final Parcelable.Creator<Entry> CREATOR
      = new EntryCreator();
  final int version;
  final String name;
  final int code;

  /**
   * Used by EntryCreator to restore all three fields as read, including a version of 0 when field
   * 1 was missing.
   */
  Entry(int version,
                 String name,
                 int code) {
    this.version = version;
    this.name = name;
    this.code = code;
  }

  /**
   * Builds an entry with the version fixed at 1, as used when a converter writes its mappings.
   */
  Entry(String name, int code) {
    this.version = 1;
    this.name = name;
    this.code = code;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int version = this.version;
    int op = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, version);
    SafeParcelWriter.writeString(out, 2, this.name, false);
    SafeParcelWriter.writeInt(out, 3, this.code);
    SafeParcelWriter.finishObjectHeader(out, op);
  }
}
