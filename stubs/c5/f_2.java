// Stand-in for Firebase's JSON value encoder context; Gson does the encoding.
package c5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class f_2 {
    public final JsonWriter b;
    private final Gson gson;

    public f_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            TypeAdapterFactory fallback, boolean ignoreNullValues) {
        GsonBuilder builder = new GsonBuilder();
        // Registers each encoder as a Gson type adapter, so each must be a Gson adapter type,
        // unlike Firebase, which takes its own ObjectEncoder and ValueEncoder objects.
        objectEncoders.forEach(builder::registerTypeAdapter);
        valueEncoders.forEach(builder::registerTypeAdapter);
        if (fallback != null) {
            builder.registerTypeAdapterFactory(fallback);
        }
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        gson = builder.create();
        b = new JsonWriter(writer);
    }

    public f_2 f(Object value) {
        try {
            gson.toJson(value, value.getClass(), b);
        } catch (JsonIOException | IllegalArgumentException ex) {
            throw new a5.b_2("Couldn't encode " + value.getClass().getName(), ex);
        }
        return this;
    }

    public void h() throws IOException {
        b.flush();
    }
}
