/*
 * Wraps another Moshi adapter so that JSON null maps to Java null and back without ever reaching
 * the delegate. Reading consumes a NULL token with nextNull and returns null, writing emits
 * nullValue for a null value, and the delegate handles every other case.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/** Adapter that reads and writes null values itself and delegates all other values. */
public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {

    private final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            return (T) this.delegate.fromJson(jsonReader);
        }
        // nextNull consumes the token and returns null, so the cast yields a null T.
        return (T) jsonReader.nextNull();
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value != null) {
            this.delegate.toJson(writer, value);
        } else {
            writer.nullValue();
        }
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }
}
