/*
 * Lazily builds one shared Gson that parses leniently, writes null fields and skips static and
 * transient fields, and returns it from getGson.
 */
package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@Deprecated
public class GsonProvider {
    public static Gson gson;

    @Deprecated
    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    gsonBuilder.serializeNulls();
                    // 128 is java.lang.reflect.Modifier.TRANSIENT, 8 Modifier.STATIC
                    int[] modifiers = {128, 8};
                    // Replaces Gson's default exclusion set with exactly these two modifiers.
                    // Every other field is serialized, and because of serializeNulls it is written
                    // even when null.
                    gsonBuilder.excludeFieldsWithModifiers(modifiers);
                    gson = gsonBuilder.create();
                }
            }
        }
        return gson;
    }
}
