/*
 * Wraps another Moshi adapter and rejects JSON null in both directions. Reading peeks at the next
 * token and throws JsonDataException carrying the reader's path if that token is NULL; otherwise
 * it delegates. Writing throws with the writer's path when the value is null; otherwise it
 * delegates.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    private JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            return (T) delegate.fromJson(jsonReader);
        }
        // peek does not consume the token, so when this throws the reader is still positioned on
        // the null.
        throw new JsonDataException("Unexpected null at " + jsonReader.getPath());
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        if (value != null) {
            delegate.toJson(writer, value);
        } else {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        }
    }

    @Override
    public String toString() {
        return delegate + ".nonNull()";
    }
}
