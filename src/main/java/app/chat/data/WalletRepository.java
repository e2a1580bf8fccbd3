/*
 * Contract for the account and wallet store. It covers synchronous lookups and edits of
 * UserProfile records, observation through LiveData and kotlinx Flow, and Kotlin suspend
 * functions. The suspend functions appear here as methods that take a Continuation and return
 * Object.
 */
package app.chat.data;

import androidx.lifecycle.LiveData;

import app.profile.FilterType;
import app.profile.UserProfile;

import com.dalmeto.cash.ui.wallet.WalletViewData;
import com.dalmeto.cash.user.LoanbookFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface WalletRepository {

    public List<Long> getIds();
    public void update(UserProfile profile);

    public void delete(long id);

    public void updateAll(List<UserProfile> list);

    public void insertAll(List<UserProfile> list);
    public boolean getHasMore();

    public UserProfile findAccount(long id);

    LiveData<UserProfile> observeAccount();

    /**
     * This is the compiled form of a Kotlin suspend function. It returns either the result or the
     * coroutine suspension marker.
     */
    public Object refresh(Continuation<? super Unit> continuation);

    UserProfile getAccount(long id);

    List<UserProfile> getAll();

    Object transfer(String walletId, FilterType filterType, Continuation<? super Unit> continuation);

    Object saveWallet(WalletViewData walletInfo, Continuation<? super Unit> continuation);

    Flow<WalletViewData> walletFlow();

    Flow<List<UserProfile>> observeAccounts();

    Flow<UserProfile> accountsFlow();

    /**
     * CognitoTokenProvider reads accessToken from this result to sign network requests.
     */
    UserProfile getCurrent();

    Flow<UserProfile.AccountType> accountTypes();

    void setLoading(boolean loading);

    Flow<LoanbookFilter> filters();

    Object clearCache(Continuation<? super Unit> continuation);

}
