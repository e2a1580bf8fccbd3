/*
 * Captures the generic AddressDTOS list type so Gson can deserialize address lists.
 */
package app.ui.profile2;

import com.dalmeto.cash.ui.my_profile.AddressDTOS;

import java.util.List;

public final class AddressListType extends com.google.gson.reflect.TypeToken<List<? extends AddressDTOS>> {
}
