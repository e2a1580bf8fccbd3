/*
 * Subclassing captures List<? extends Long>, so Gson keeps the element type.
 */
package app.ui.wallet.higherlimit;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListTypeToken extends TypeToken<List<? extends Long>> {
    public LongListTypeToken() {
    }
}
