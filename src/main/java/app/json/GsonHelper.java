/*
 * Wraps one shared Gson instance that is built once, when the class loads, with custom adapters
 * for primitive and boxed doubles and floats, the SDK traits and context types, and org.json
 * objects and arrays. Each public method makes a single Gson call. If that call throws, the method
 * reports the message through L_2 and the exception through v_2, then returns null instead of
 * rethrowing. Callers must therefore treat null as a possible failure, and a null result cannot
 * tell a parse error apart from input that Gson itself maps to null.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.TypeAdapters;
import com.rudderstack.android.sdk.core.L_2;
import com.rudderstack.android.sdk.core.RudderContext;
import com.rudderstack.android.sdk.core.RudderTraits;
import com.rudderstack.android.sdk.core.gson.gsonadapters.DoubleTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.FloatTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderContextTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderJSONArrayTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderJSONObjectTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderTraitsTypeAdapter;
import com.rudderstack.android.sdk.core.v_2;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

public class GsonHelper {
    /**
     * Built once and reused by every static method. Gson instances are thread-safe, so concurrent
     * callers can share this one.
     */
    private static Gson gson = buildGson();

    private static Gson buildGson() {
        // TypeAdapters.newFactory binds each number adapter to both the primitive and the boxed
        // type, so double and Double fields use the same adapter. registerTypeAdapter matches only
        // the exact class given, not its subclasses.
        return (new GsonBuilder())
                .registerTypeAdapterFactory(TypeAdapters.newFactory(Double.TYPE, Double.class, new DoubleTypeAdapter()))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(Float.TYPE, Float.class, new FloatTypeAdapter()))
                .registerTypeAdapter(RudderTraits.class, new RudderTraitsTypeAdapter())
                .registerTypeAdapter(RudderContext.class, new RudderContextTypeAdapter())
                .registerTypeAdapter(JSONObject.class, new RudderJSONObjectTypeAdapter())
                .registerTypeAdapter(JSONArray.class, new RudderJSONArrayTypeAdapter())
                .create();
    }

    /**
     * Binds an already parsed JSON tree, so no text parsing happens here and any failure comes
     * from mapping the tree onto classOfT.
     */
    public static Object fromJsonElement(JsonElement jsonElement, Class classOfT) {
        Object result = null;

        try {
            result = gson.fromJson(jsonElement, classOfT);
        } catch (Exception e) {
            L_2.d("RudderGson: deserialize: Exception: " + e.getMessage());
            v_2.D(e);
        }

        return result;
    }

    public static Object fromJson(String json, Class classOfT) {
        Object result = null;

        try {
            result = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            L_2.d("RudderGson: deserialize: Exception: " + e.getMessage());
            v_2.D(e);
        }

        return result;
    }

    /**
     * Takes a Type rather than a Class so that generic targets, such as a parameterized list built
     * with a TypeToken, keep their element type.
     */
    public static Object fromJsonWithType(String json, Type typeOfT) {
        Object result = null;

        try {
            result = gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            L_2.d("RudderGson: deserialize: Exception: " + e.getMessage());
            v_2.D(e);
        }

        return result;
    }

    /**
     * Gson writes a null object as the text null rather than failing, so a null return here means
     * serialization threw.
     */
    public static String toJson(Object object) {
        String result = null;

        try {
            result = gson.toJson(object);
        } catch (Exception e) {
            L_2.d("RudderGson: serialize: Exception: " + e.getMessage());
            v_2.D(e);
        }

        return result;
    }
}
