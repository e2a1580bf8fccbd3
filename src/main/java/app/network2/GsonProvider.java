package app.network2;

import f.k.d.k;
import f.k.d.l;

@Deprecated
public class GsonProvider {
    public static k gson;

    @Deprecated
    public static k getGson() {
        if (gson == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // building a second instance.
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    l gsonBuilder = new l();
                    gsonBuilder.k = true;
                    gsonBuilder.i = true;
                    // 128 is java.lang.reflect.Modifier.TRANSIENT
                    int[] modifiers = {128};
                    gsonBuilder.a = gsonBuilder.a.d(modifiers);
                    gson = gsonBuilder.a();
                }
            }
        }
        return gson;
    }
}
