/*
 * Converts profile-related values to and from strings and numbers, using one shared Gson instance
 * for the JSON cases. The methods come in mirrored pairs: null values map to null, except that the
 * list readers turn null into an empty list.
 */
package app.ui.profile2;

import app.network2.GsonProvider;
import app.profile.FilterType;
import app.profile.ShareAction;
import app.profile.ShareWalletButton;
import app.profile.UserProfile.AccountType;

import com.dalmeto.cash.networking.model.partners.LocationsItem;
import com.dalmeto.cash.ui.my_profile.AddressDTOS;
import com.dalmeto.cash.ui.wallet.WalletViewData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class JsonConverters {
    public final com.google.gson.Gson gson = GsonProvider.getGson();

    /**
     * Only the exact text Individual maps to Individual; every other string, including a different
     * letter case, becomes Business.
     */
    public final AccountType stringToAccountType(String str) {
        Intrinsics.checkNotNullParameter(str, "accountType");
        if (Intrinsics.areEqual(str, "Individual")) {
            return AccountType.Individual;
        }
        return AccountType.Business;
    }

    public final String accountTypeToString(AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        return accountType.toString();
    }

    /**
     * A null or empty list is stored as null, which jsonToAddresses reads back as an empty list.
     */
    public final String addressesToJson(List<? extends AddressDTOS> list) {
        return list == null || list.isEmpty() ? null : this.gson.toJson(list);
    }

    public final List<AddressDTOS> jsonToAddresses(String str) {
        // AddressListType supplies the generic element type Gson needs to build AddressDTOS
        // objects rather than maps.
        return str == null ? kotlin.collections.EmptyList.INSTANCE : (List) this.gson.fromJson(str, new AddressListType().getType());
    }

    public final String walletDataToJson(WalletViewData walletViewData) {
        if (walletViewData == null) {
            return null;
        }
        return this.gson.toJson(walletViewData);
    }

    public final WalletViewData jsonToWalletData(String str) {
        if (str == null) {
            return null;
        }
        return (WalletViewData) this.gson.fromJson(str, WalletViewData.class);
    }

    public final List<LocationsItem> jsonToLocations(String str) {
        return str == null ? kotlin.collections.EmptyList.INSTANCE : (List) this.gson.fromJson(str, new LocationListType().getType());
    }

    public final Integer ordinalOf(FilterType filterType) {
        if (filterType != null) {
            return Integer.valueOf(filterType.ordinal());
        }
        return null;
    }

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant.
     */
    public final ShareAction stringToWalletCurrency(String str) {
        if (str != null) {
            return ShareAction.valueOf(str);
        }
        return null;
    }

    public final ShareWalletButton stringToWalletStatus(String str) {
        if (str != null) {
            return Enum.valueOf(ShareWalletButton.class, str);
        }
        return null;
    }

    /**
     * Reads the number written by ordinalOf as an index into values(), so reordering FilterType
     * changes which constant a stored number means; a number out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final FilterType ordinalToStatus(Integer num) {
        FilterType[] values = FilterType.values();
        if (num != null) {
            return values[num.intValue()];
        }
        return null;
    }
}
