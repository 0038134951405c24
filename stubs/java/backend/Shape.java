/*
 * Part of the stand-in for the app's backend server; see BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Cuts an answer to the type the app reads it as: an object keeps the fields its bean declares
 * (its superclasses' included), a list shapes each element, anything else passes as it is.
 */
final class Shape {

    private Shape() {
    }

    static JsonElement of(JsonElement value, Type type) {
        if (value == null || value.isJsonNull()) {
            return value;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            if (value.isJsonArray() && p.getRawType() instanceof Class
                    && Collection.class.isAssignableFrom((Class<?>) p.getRawType())) {
                JsonArray shaped = new JsonArray();
                for (JsonElement item : value.getAsJsonArray()) {
                    shaped.add(of(item, p.getActualTypeArguments()[0]));
                }
                return shaped;
            }
            return value;
        }
        if (!(type instanceof Class) || !value.isJsonObject()) {
            return value;
        }
        Class<?> c = (Class<?>) type;
        if (c.getName().startsWith("java.") || c.isPrimitive()) {
            return value;
        }
        JsonObject in = value.getAsJsonObject();
        JsonObject shaped = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !in.has(f.getName())
                        || shaped.has(f.getName())) {
                    continue;
                }
                shaped.add(f.getName(), of(in.get(f.getName()), f.getGenericType()));
            }
        }
        return shaped;
    }
}
