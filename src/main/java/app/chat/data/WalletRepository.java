package app.chat.data;

import androidx.lifecycle.LiveData;

import app.profile.FilterType;
import app.profile.UserProfile;

import com.dalmeto.cash.ui.wallet.WalletViewData;
import com.dalmeto.cash.user.LoanbookFilter;

import f0.n;
import f0.q.d;

import java.util.List;

import y.a.l2.e;

/**
 * Access to stored user profiles, the current account, wallet data and the flows that observe
 * them.
 */
public interface WalletRepository {

    public List<Long> getIds();
    public void update(UserProfile profile);

    public void delete(long id);

    public void updateAll(List<UserProfile> list);

    public void insertAll(List<UserProfile> list);
    public boolean getHasMore();

    public UserProfile findAccount(long id);

    LiveData<UserProfile> observeAccount();

    public Object refresh(d<? super n> continuation);

    UserProfile getAccount(long id);

    List<UserProfile> getAll();

    Object transfer(String walletId, FilterType filterType, d<? super n> continuation);

    Object saveWallet(WalletViewData walletInfo, d<? super n> continuation);

    e<WalletViewData> walletFlow();

    e<List<UserProfile>> observeAccounts();

    e<UserProfile> accountsFlow();

    /**
     * CognitoTokenProvider reads the access token from this result and catches anything this
     * throws.
     */
    UserProfile getCurrent();

    e<UserProfile.AccountType> accountTypes();

    void setLoading(boolean loading);

    e<LoanbookFilter> filters();

    Object clearCache(d<? super n> continuation);

}
