// Stand-in for Firebase's JSON encoder config: encoders by class and a fallback, as Gson adapters; ignore nulls.
package c5;

import com.google.gson.TypeAdapterFactory;

import java.util.Map;

public final class e {
    public final Map<Class<?>, Object> a;
    public final Map<Class<?>, Object> b;
    public final TypeAdapterFactory c;
    public final boolean d;

    public e(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, TypeAdapterFactory fallback,
            boolean ignoreNullValues) {
        a = objectEncoders;
        b = valueEncoders;
        c = fallback;
        d = ignoreNullValues;
    }
}
