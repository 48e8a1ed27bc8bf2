/*
 * Maps names to integer codes both ways, serves as a JSON field converter, and is parcelled as a
 * list of Entry objects. put fills a HashMap from name to code and a SparseArray from code to name
 * together. convertBack reads the code-to-name side, while writeToParcel writes only the
 * name-to-code side. StringIntConverterCreator feeds the parcelled list back through put.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import meta.Annotations;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

@Annotations
@SafeParcelable.Class(creator = "StringIntConverterCreator")
public final class StringIntConverter extends AbstractSafeParcelable
        implements com.google.android.gms.common.server.response.FastJsonResponse.FieldConverter<String, Integer> {

    @NonNull
    public static final Parcelable.Creator<StringIntConverter> CREATOR = new StringIntConverterCreator();

    final int version;

    private final HashMap stringToInt;
    private final SparseArray intToString;

    /**
     * Entries are added in list order through put, so when two entries share a code the later name
     * wins in intToString; the list must be non-null because size() is called on it.
     */
    StringIntConverter(int version, ArrayList entries) {
        this.version = version;
        stringToInt = new HashMap();
        intToString = new SparseArray();
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry entry = (Entry) entries.get(i);
            put(entry.name, entry.code);
        }
    }

    /**
     * A repeated key overwrites each map separately: put("a",1) then put("a",2) leaves a mapped to
     * 2, but codes 1 and 2 both still map to a.
     */
    public StringIntConverter put(String name, int code) {
        stringToInt.put(name, code);
        intToString.put(code, name);
        return this;
    }

    @Override
    public final Object convertBack(Object o) {
        // The argument must be an Integer; a null argument fails with a NullPointerException when
        // unboxed.
        int code = (Integer) o;
        String name = (String) intToString.get(code);
        // Codes without a mapping fall back to the catch-all name when one is registered.
        if ((name == null) && stringToInt.containsKey("gms_unknown")) {
            name = "gms_unknown";
        }
        return name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.version;
        int op = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        ArrayList entries = new ArrayList();
        for (String name : (Set<String>) this.stringToInt.keySet()) {
            HashMap map = this.stringToInt;
            Entry entry = new Entry(name, ((Integer) map.get(name)).intValue());
            entries.add(entry);
        }
        SafeParcelWriter.writeTypedList(out, 2, entries, false);
        SafeParcelWriter.finishObjectHeader(out, op);
    }
}
