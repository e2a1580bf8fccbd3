/*
 * Persists recent search strings per SearchScope as a JSON array in one shared-preferences file,
 * with a separate key for each scope. load and save use the same list type and the same key
 * mapping, so a list saved for a scope is read back in the same order.
 */
package app.market.search;

import android.content.Context;
import android.content.SharedPreferences;

import app.network2.GsonProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class RecentSearchesStore {
    public static final List<String> load(Context context, SearchScope searchScope) {
        // Mode 0 is Context.MODE_PRIVATE. A missing key yields the empty-string default, which
        // goes to the parser below.
        String string = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).getString(key(searchScope), "");
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        Gson gson = GsonProvider.getGson();
        List list;
        try {
            list = (List) gson.fromJson(string, type);
            // A null parse result and any exception both fall back to the shared empty list, so
            // callers never get null but may get an immutable list.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static final void save(Context context, List<String> list, SearchScope searchScope) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0);
        Type type = new TypeToken<List<? extends String>>() {
        }.getType();
        String json = GsonProvider.getGson().toJson(list, type);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key(searchScope), json);
        // commit writes synchronously on the calling thread.
        edit.commit();
    }

    public static final String key(SearchScope searchScope) {
        // Maps by ordinal: All is 0 and Tags is 1. Any other scope, such as Title, throws
        // NoWhenBranchMatchedException in both load and save.
        int i = searchScope.ordinal();
        if (i == 0) {
            return "recent_all_searches";
        }
        if (i == 1) {
            return "recent_tag_searches";
        }
        throw new NoWhenBranchMatchedException();
    }
}
