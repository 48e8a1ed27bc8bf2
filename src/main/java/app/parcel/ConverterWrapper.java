/*
 * Wraps a field converter so it can travel through a Parcel as a safe-parcelable object. Only
 * StringIntConverter instances can be wrapped: wrap builds wrappers at version 1, and
 * ConverterWrapperCreator rebuilds them from a parcel through the package-private constructor.
 * Field 1 carries the version and field 2 the nested converter, and the creator must read the same
 * ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConverterWrapperCreator")
public final class ConverterWrapper extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConverterWrapper> CREATOR
            = new ConverterWrapperCreator();

    final int version;

    /**
     * Null when the wrapper was read from a parcel without field 2; getConverter then throws
     * instead of returning null.
     */
    private final StringIntConverter converter;

    ConverterWrapper(int version,
                     StringIntConverter converter) {
        super();
        this.version = version;
        this.converter = converter;
    }

    private ConverterWrapper(StringIntConverter converter) {
        super();
        this.version = 1;
        this.converter = converter;
    }

    public static ConverterWrapper wrap(
            com.google.android.gms.common.server.response.FastJsonResponse.FieldConverter converter) {
        // Any other converter type is refused with IllegalArgumentException, because only a
        // StringIntConverter can be written as field 2.
        if (converter instanceof StringIntConverter) {
            return new ConverterWrapper((StringIntConverter) converter);
        }
        throw new IllegalArgumentException("Unsupported safe parcelable field converter class.");
    }

    public final com.google.android.gms.common.server.response.FastJsonResponse.FieldConverter getConverter() {
        StringIntConverter converter = this.converter;
        if (converter != null) {
            return converter;
        }
        throw new IllegalStateException("There was no converter wrapped in this ConverterWrapper.");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.version;
        // The offset returned here is handed to finishObjectHeader, so every field write must sit
        // between the two calls.
        int op = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, this.converter, flags, false);
        SafeParcelWriter.finishObjectHeader(out, op);
    }
}
