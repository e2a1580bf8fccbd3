/*
 * Builds and hands out the app's dependencies for Hilt. The outer component lazily creates one
 * shared instance each of the Room database, Gson, the OkHttp clients, the Retrofit APIs, the
 * AppSync client, the session manager, the chat repository and a coroutine scope. Nested classes
 * for services, retained activities, ViewModels, activities and fragments reach those singletons
 * through their outer instance. HTTP clients stack: the base client gains logging and a token
 * authenticator, then a headers interceptor, and that client backs the REST API. Where two
 * singletons need each other, a SwitchingProvider is passed instead, so the other side is built
 * only when get() is called.
 */
package app.base;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.network2.HeadersInterceptor;
import app.network2.ErrorInterceptor;
import app.network2.ProfileApi;
import app.network2.ApiService;
import app.network2.TokenAuthenticator;
import app.chat.data.ChatDao;
import app.chat.data.WalletRepository;
import app.profile.ProfileRepository;
import app.profile.UserRepository;
import app.network.CoroutineErrorHandler;
import app.network.HttpLogger;
import app.applyloan.ApplyLoanController;
import app.changepassword.ChangePasswordController;
import app.changepassword2.ChangePasswordPresenter;
import app.contacts.ContactsInviter;
import app.contactus.map.ContactUsMapFragment;
import app.forgotpass.ForgotPassPresenter;
import app.language.settings.LanguageRepository;
import app.loanbook.ui.LoanHistoryFragment;
import app.loanbook.ui.RepresentativeFragment;
import app.loanbook.ui.SharedWalletsFragment;
import app.loanbook.ui.TransactionListFragment;
import app.loanbook.ui.UserOverviewFragment;
import app.loanbook.ui.StoreOverviewFragment;
import app.loan.suggestion.LoanSuggestionPresenter;
import app.login.auth.LoginPresenter;
import app.market.MarketFilterFragment;
import app.market.SortDialogFragment;
import app.market.post.category.CategoryPresenter;
import f.a.a.a.b.postcontent.RegionsPresenter;
import app.ui.createpost.ActivityRef;
import app.market.search.RecentSearchesFragment;
import app.market.search.TagsListFragment;
import app.ralmevio.MyPostsAdapter;
import app.ralmevio.PostListPresenter;
import app.partners.PartnerMapFragment;
import app.pay.checkout.PaymentPresenter;
import app.payment.detail.PaymentDetailPresenter;
import app.payment.request.PaymentRequestPresenter;
import app.qr.ProfileQrFragment;
import app.qr.QrArgsFragment;
import app.qr.QrCodeFragment;
import app.qr.QrScanFragment;
import app.qr.QrShowFragment;
import app.registration.RegistrationContext;
import app.settings.SettingsPresenter;
import app.quadafen.fragment.QuadaFenFragment;
import app.quadafen.fragment.QuadaFenPresenter;
import app.wallet.sharedlist.QuadaFenLoader;
import app.wallet.sharedlist.SharedWithMeFragment;
import app.belvivio.QuadaFenState;
import app.subscriptions.SubscriptionFragment;
import app.verification.prevalidation.PreVerificationPresenter;
import app.ui.verification.step1.VerificationStep1Presenter;
import app.ui.verification.step2.VerificationStep2Presenter;
import f.a.a.a.r0.verification.step3.VerificationUploader;
import app.verifyphone.callbacks.VerifyPhonePresenter;
import app.auth.SessionManager;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.dalmeto.cash.AccountSwitcherActivity;
import com.dalmeto.cash.App;
import com.dalmeto.cash.LoggingOutTransitionActivity;
import com.dalmeto.cash.chat.ChatRepository;
import com.dalmeto.cash.chat.NewMessageActivity;
import com.dalmeto.cash.chat.PartnerSearchFragment;
import com.dalmeto.cash.chat.SearchChatActivity;
import com.dalmeto.cash.db.AppDb;
import com.dalmeto.cash.services.FCMService;
import com.dalmeto.cash.services.MessageActionBroadcastReceiver;
import com.dalmeto.cash.ui.ServiceUnavailableActivity;
import com.dalmeto.cash.ui.about.AboutActivity;
import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementActivity;
import com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel;
import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;
import com.dalmeto.cash.ui.change_password.ChangePasswordActivity;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.chat.ChatFragment;
import com.dalmeto.cash.ui.chat.ChatListViewModel;
import com.dalmeto.cash.ui.chat.ConversationActivity;
import com.dalmeto.cash.ui.contact_us.ContactUsActivity;
import com.dalmeto.cash.ui.contact_us.ContactUsViewModel;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;
import com.dalmeto.cash.ui.deeplink.DeepLinkActivity;
import com.dalmeto.cash.ui.filter.FilterActivity;
import com.dalmeto.cash.ui.filter.FilterCategoriesFragment;
import com.dalmeto.cash.ui.filter.FilterMainFragment;
import com.dalmeto.cash.ui.filter.FilterRegionsFragment;
import com.dalmeto.cash.ui.filter.FilterSubcategoryFragment;
import com.dalmeto.cash.ui.filter.FilterViewModel;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.home.HomeViewModel;
import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;
import com.dalmeto.cash.ui.loanbook.DateFilterActivity;
import com.dalmeto.cash.ui.loanbook.DateFilterViewModel;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import com.dalmeto.cash.ui.loanbook.RepFilterActivity;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.login_to_business.LoginToBusinessActivity;
import com.dalmeto.cash.ui.main.MainActivity;
import com.dalmeto.cash.ui.market.BuyPostActivity;
import com.dalmeto.cash.ui.market.MarketFilterActivity;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketViewModel;
import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;
import com.dalmeto.cash.ui.market.create_step_2.AddPostContentActivity;
import com.dalmeto.cash.ui.market.create_step_3.AddPostImagesActivity;
import com.dalmeto.cash.ui.market.search.MarketSearchFragment;
import com.dalmeto.cash.ui.market.search.MarketSearchViewModel;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.my_profile.AddOperatingAddressActivity;
import com.dalmeto.cash.ui.my_profile.EditMyProfileActivity;
import com.dalmeto.cash.ui.my_profile.EditProfileViewModel;
import com.dalmeto.cash.ui.my_profile.MyProfileActivity;
import com.dalmeto.cash.ui.my_profile.MyProfileViewModel;
import com.dalmeto.cash.ui.my_profile.OperatingAddressViewModel;
import com.dalmeto.cash.ui.not_found.NotFoundActivity;
import com.dalmeto.cash.ui.partners.AllPartnersActivity;
import com.dalmeto.cash.ui.partners.AllPartnersViewModel;
import com.dalmeto.cash.ui.partners.PartnerDetailViewModel;
import com.dalmeto.cash.ui.partners.PartnerViewModel;
import com.dalmeto.cash.ui.partners.PartnersActivity;
import com.dalmeto.cash.ui.pay.PayActivity;
import com.dalmeto.cash.ui.payment_detail.PaymentDetailActivity;
import com.dalmeto.cash.ui.payment_request_detail.PaymentRequestDetailActivity;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;
import com.dalmeto.cash.ui.post.PostAddImagesFragment;
import com.dalmeto.cash.ui.post.PostCreateFlow;
import com.dalmeto.cash.ui.post.PostEditFragment;
import com.dalmeto.cash.ui.post.PostListActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostImageActivity;
import com.dalmeto.cash.ui.profile_flow.FullScreenImageActivity;
import com.dalmeto.cash.ui.profile_flow.ProfilePicActivity;
import com.dalmeto.cash.ui.qr.QrActivity;
import com.dalmeto.cash.ui.qr.QrShowActivity;
import com.dalmeto.cash.ui.qr.QrViewModel;
import com.dalmeto.cash.ui.qr_scan.QrScanActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;
import com.dalmeto.cash.ui.registration.RegistrationSuccessActivity;
import com.dalmeto.cash.ui.representatives.AddRepresentativeActivity;
import com.dalmeto.cash.ui.representatives.RepresentativePaymentActivity;
import com.dalmeto.cash.ui.representatives.RepresentativesActivity;
import com.dalmeto.cash.ui.representatives.RepresentativesViewModel;
import com.dalmeto.cash.ui.saved.SavedPostsActivity;
import com.dalmeto.cash.ui.saved.SavedPostsViewModel;
import com.dalmeto.cash.ui.settings.SettingsActivity;
import com.dalmeto.cash.ui.settings_languge.LanguageChangeActivity;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;
import com.dalmeto.cash.ui.shared_wallet.QuadaFenCommunity;
import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;
import com.dalmeto.cash.ui.subscriptions.SubscriptionActivity;
import com.dalmeto.cash.ui.subscriptions.SubscriptionViewModel;
import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;
import com.dalmeto.cash.ui.verification_flow.step1.VerificationStep1Activity;
import com.dalmeto.cash.ui.verification_flow.step2.VerificationStep2Activity;
import com.dalmeto.cash.ui.verification_flow.step3.VerificationStep3Activity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;
import com.dalmeto.cash.ui.wallet.AgreementHigherLimitActivity;
import com.dalmeto.cash.ui.wallet.HigherLimitActivity;
import com.dalmeto.cash.ui.wallet.HigherLimitViewModel;
import com.dalmeto.cash.ui.wallet.NotificationFragment;
import com.dalmeto.cash.ui.wallet.NotificationViewModel;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import com.dalmeto.cash.utilities.LastMessageHelper;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineExceptionHandler;

import retrofit2.Retrofit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * Application-scope component. Objects memoized here live as long as this instance. The retained,
 * activity, ViewModel and fragment components are inner classes, so each holds an implicit
 * reference to this object and calls its getters directly instead of keeping copies.
 */
public final class AppComponent extends AppGlideComponent {
    /**
     * Provider for id 1, the base OkHttp client. It is created on first use by getErrorInterceptor
     * or getAuthenticator, whichever runs first, and then shared by both. It stays null until
     * then.
     */
    public volatile javax.inject.Provider<OkHttpClient> okHttpProvider;
    /**
     * Provider for id 2, getRefreshService. It is handed to the TokenAuthenticator so the refresh
     * API and its Retrofit are built only when the authenticator first asks for them. It stays
     * null until getAuthenticator first runs.
     */
    public volatile javax.inject.Provider<ProfileApi> refreshServiceProvider;
    /**
     * Provider for id 3, getUserManager. It stays null until getAuthenticator first runs. Passing
     * a provider instead of the instance lets the authenticator exist before the SessionManager
     * does.
     */
    public volatile javax.inject.Provider<SessionManager> userManagerProvider;
    /**
     * Provider for id 0, which makes a new ContactsUploadWorkerFactory on each get(). It is
     * created by the first injectApp call and reused by later ones.
     */
    public volatile javax.inject.Provider<Object> workerFactoryProvider;
    /**
     * Each field starts as its own fresh MemoizedSentinel object and is replaced once by the built instance.
     * The getters treat "still a MemoizedSentinel" as not built yet and lock on that initial object, which
     * gives every field a separate lock. Volatile makes the replacement visible to threads that
     * skip the lock.
     */
    public volatile Object appDb = new dagger.internal.MemoizedSentinel();
    public volatile Object gson = new dagger.internal.MemoizedSentinel();
    public volatile Object gsonConverterFactory = new dagger.internal.MemoizedSentinel();
    public volatile Object refreshRetrofit = new dagger.internal.MemoizedSentinel();
    public volatile Object refreshService = new dagger.internal.MemoizedSentinel();
    public volatile Object appSyncClient = new dagger.internal.MemoizedSentinel();
    public volatile Object userManager = new dagger.internal.MemoizedSentinel();
    public volatile Object authenticator = new dagger.internal.MemoizedSentinel();
    public volatile Object loggingOkHttpClient = new dagger.internal.MemoizedSentinel();
    public volatile Object authLanguageInterceptor = new dagger.internal.MemoizedSentinel();
    public volatile Object authOkHttpClient = new dagger.internal.MemoizedSentinel();
    public volatile Object authRetrofit = new dagger.internal.MemoizedSentinel();
    public volatile Object restApi = new dagger.internal.MemoizedSentinel();
    public volatile Object httpCache = new dagger.internal.MemoizedSentinel();
    public volatile Object errorInterceptor = new dagger.internal.MemoizedSentinel();
    public volatile Object baseOkHttpClient = new dagger.internal.MemoizedSentinel();
    public volatile Object coroutineScope = new dagger.internal.MemoizedSentinel();
    public volatile Object chatRepository = new dagger.internal.MemoizedSentinel();
    /**
     * Source of the application Context and Application passed to nearly every builder below. It
     * is the only thing the constructor stores, so nothing else exists until a getter is called.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Constructing the component does no I/O. Every memoized field still holds its sentinel and
     * every provider field is null, so the database, the clients and the APIs are created only on
     * their first request.
     */
    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, ContactsUploadWorkerFactory marker) {
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Returns the single SessionManager, building it on the first call. Building it pulls in the
     * REST API, which runs getAuthRetrofit, getAuthOkHttpClient, getLoggingOkHttpClient and
     * getAuthenticator. The authenticator only stores SwitchingProvider 3, so this lock is not
     * re-entered during construction. The SessionManager is first fetched through that provider
     * later, when a request is made. Static so SwitchingProvider and the inner components can call
     * it with their outer instance.
     */
    public static SessionManager getUserManager(AppComponent component) {
        Object instance = component.userManager;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                // Re-read under the lock. A thread that waited here while another thread built the
                // instance now sees the finished SessionManager and does not build a second one.
                instance = component.userManager;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    instance = new SessionManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                            component.getRestApi(), component.getAppSyncClient(), component.getAppDb(),
                            component.getBaseOkHttpClient());
                    // Dagger's reentrantCheck throws IllegalStateException if the field already
                    // holds a different built object. That would mean the construction above
                    // called back into this getter and produced two SessionManagers.
                    dagger.internal.DoubleCheck.reentrantCheck(component.userManager, instance);
                    // The volatile write happens only after construction finishes, so readers
                    // outside the lock see either the sentinel or the complete instance. If the
                    // constructor throws, the sentinel stays and the next call retries.
                    component.userManager = instance;
                }
            }
        }
        return (SessionManager) instance;
    }

    /**
     * Returns the single ProfileApi used for token refresh. It comes from getRefreshRetrofit,
     * which is built on the base client rather than the logging client. Calls through it therefore
     * skip the logging interceptor, TokenAuthenticator and HeadersInterceptor that this class adds
     * for the REST API.
     */
    public static ProfileApi getRefreshService(AppComponent component) {
        Object instance = component.refreshService;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = component.refreshService;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    Retrofit retrofit = component.getRefreshRetrofit();
                    // Retrofit.create returns a proxy that implements ProfileApi and turns each
                    // interface method into an HTTP call. It is created once here and cached like
                    // the other singletons.
                    Object service = retrofit.create(ProfileApi.class);
                    instance = (ProfileApi) service;
                    dagger.internal.DoubleCheck.reentrantCheck(component.refreshService, instance);
                    component.refreshService = instance;
                }
            }
        }
        return (ProfileApi) instance;
    }

    /**
     * Gives the App its WorkManager configuration. The worker factory comes from
     * WorkerFactoryModule's provideFactory, fed a map from worker class name to provider 0. That
     * provider makes a ContactsUploadWorkerFactory bound to this component.
     */
    @Override
    public void injectApp(App app) {
        javax.inject.Provider<Object> provider = workerFactoryProvider;
        // The provider is made once and kept in workerFactoryProvider, so repeated injections
        // reuse it. The field is read and written without a lock.
        if (provider == null) {
            provider = new SwitchingProvider<>(0);
            workerFactoryProvider = provider;
        }
        // Single-entry map keyed by the worker's fully qualified class name as a string literal.
        // Renaming or moving that worker class means changing this key as well.
        Map map = Collections.singletonMap("com.dalmeto.cash.contacts.ContactsUploadWorker", provider);
        app.configuration = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(null);
    }

    /**
     * Returns the single root OkHttp client, built by AppModule from the disk cache, the
     * ErrorInterceptor and the context. The logging, auth and refresh clients all derive from it,
     * through newBuilder or directly, so its configuration carries into each of them.
     */
    @Override
    public OkHttpClient getBaseOkHttpClient() {
        Object instance = this.baseOkHttpClient;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = this.baseOkHttpClient;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    // The error interceptor built here receives SwitchingProvider(1), which points
                    // back to this method. Java monitors are reentrant: a direct call would
                    // re-enter this lock on the same thread, still see the MemoizedSentinel object and
                    // recurse until the stack overflows.
                    instance = AppModule.provideBaseOkHttpClient(getHttpCache(), getErrorInterceptor(),
                            dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    // Same reentrancy guard as the other getters. It detects a second, different
                    // client stored into this field while the error interceptor or cache was being
                    // built.
                    dagger.internal.DoubleCheck.reentrantCheck(this.baseOkHttpClient, instance);
                    this.baseOkHttpClient = instance;
                }
            }
        }
        return (OkHttpClient) instance;
    }

    @Override
    public void inject(MessageActionBroadcastReceiver receiver) {
        receiver.chatRepository = getChatRepository();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(null);
    }

    public final AWSAppSyncClient getAppSyncClient() {
        Object instance = this.appSyncClient;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = this.appSyncClient;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    // The first call here also builds the base OkHttp client and opens the
                    // database, because getProfileDao goes through getAppDb.
                    instance = AppModule.provideAppSyncClient(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getBaseOkHttpClient(),
                            getProfileDao());
                    dagger.internal.DoubleCheck.reentrantCheck(this.appSyncClient, instance);
                    this.appSyncClient = instance;
                }
            }
        }
        return (AWSAppSyncClient) instance;
    }

    /**
     * Opens the Room database file app.db once and caches it. The DAO accessors in this class call
     * it on every use, so it is the shared root of all local storage reached from here.
     */
    public final AppDb getAppDb() {
        Object instance = appDb;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = appDb;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    // The file name is the database's identity on disk. Changing it makes Room
                    // open a different, empty database instead of the existing one.
                    androidx.room.RoomDatabase.Builder<AppDb> builder = androidx.room.Room.databaseBuilder(context, AppDb.class, "app.db");
                    // Room will not throw when a query runs on the main thread. Callers may run
                    // queries on any thread, including the UI thread.
                    builder.allowMainThreadQueries();
                    // When the stored schema version has no migration path to the current one,
                    // Room drops and recreates the tables instead of failing. Local data is lost
                    // on such an upgrade.
                    builder.fallbackToDestructiveMigration();
                    androidx.room.RoomDatabase database = builder.build();
                    instance = (AppDb) database;
                    dagger.internal.DoubleCheck.reentrantCheck(appDb, instance);
                    appDb = instance;
                }
            }
        }
        return (AppDb) instance;
    }

    /**
     * Returns the single HeadersInterceptor, built from the context and the profile DAO. It is
     * added only to the auth client, so only calls through getRestApi pass through it, not the
     * refresh API or the base client.
     */
    public final HeadersInterceptor getAuthLanguageInterceptor() {
        Object instance = authLanguageInterceptor;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = authLanguageInterceptor;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    WalletRepository profileDao = getProfileDao();
                    HeadersInterceptor interceptor = new HeadersInterceptor(context, profileDao);
                    dagger.internal.DoubleCheck.reentrantCheck(authLanguageInterceptor, interceptor);
                    authLanguageInterceptor = interceptor;
                    instance = interceptor;
                }
            }
        }
        return (HeadersInterceptor) instance;
    }

    /**
     * Returns the single OkHttp disk cache in the app's cache directory. The size limit 52428800
     * works out to 50 × 1024 × 1024 bytes. OkHttp evicts least recently used entries once the
     * stored total grows past that limit.
     */
    public final okhttp3.Cache getHttpCache() {
        Object instance = httpCache;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = httpCache;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    // getCacheDir is private to the app, and Android may clear it under storage
                    // pressure. The cache holds only copies of responses, so losing it costs
                    // refetches, not data.
                    File cacheDir = context.getCacheDir();
                    // 50 MiB disk cache
                    okhttp3.Cache cache = new okhttp3.Cache(cacheDir, 52428800L);
                    dagger.internal.DoubleCheck.reentrantCheck(httpCache, cache);
                    httpCache = cache;
                    instance = cache;
                }
            }
        }
        return (okhttp3.Cache) instance;
    }

    /**
     * Returns the single ChatRepository. Its dependencies are fetched in a fixed order starting
     * with getAppSyncClient. That call already forces the base OkHttp client and the database into
     * existence before recordDao is read.
     */
    public final ChatRepository getChatRepository() {
        Object instance = chatRepository;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = chatRepository;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    AWSAppSyncClient client = getAppSyncClient();
                    AppDb db = getAppDb();
                    ChatDao chatDao = db.recordDao();
                    // If recordDao returns null, requireNonNull throws NullPointerException with
                    // this message. The field keeps its sentinel, so the next call tries the whole
                    // build again.
                    Objects.requireNonNull(chatDao, "Cannot return null from a non-@Nullable @Provides method");
                    WalletRepository profileDao = getProfileDao();
                    com.google.gson.Gson gsonInstance = getGson();
                    ApiService api = getRestApi();
                    CoroutineScope scope = getCoroutineScope();
                    instance = new ChatRepository(client, chatDao, profileDao, gsonInstance, api, scope);
                    dagger.internal.DoubleCheck.reentrantCheck(chatRepository, instance);
                    chatRepository = instance;
                }
            }
        }
        return (ChatRepository) instance;
    }

    /**
     * Returns the single app-wide scope. It is backed by a SupervisorJob, so one failing child
     * coroutine does not cancel its siblings or the scope itself. No dispatcher is added, so
     * launches that name none run on Dispatchers.Default.
     */
    public final CoroutineScope getCoroutineScope() {
        Object instance = coroutineScope;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = coroutineScope;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    // The job and the error handler built here are not passed to the scope.
                    SupervisorKt.SupervisorJob(null);
                    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                    new CoroutineErrorHandler(handlerKey);
                    // SupervisorJob(null) has no parent job, so this scope is not tied to any
                    // other lifecycle. It stays active until something cancels it explicitly.
                    instance = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
                    dagger.internal.DoubleCheck.reentrantCheck(coroutineScope, instance);
                    coroutineScope = instance;
                }
            }
        }
        return (CoroutineScope) instance;
    }

    /**
     * Returns the single Gson instance. It feeds the converter factory and is injected into the
     * ChatRepository and many presenters and ViewModels, so a setting changed here affects network
     * bodies and every injected user at once.
     */
    public final com.google.gson.Gson getGson() {
        Object instance = gson;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = gson;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                    // Lenient mode accepts malformed JSON, such as unquoted names or single-quoted
                    // strings, instead of throwing while parsing.
                    builder.setLenient();
                    // Null fields are written as JSON null instead of being left out, so
                    // serialized objects carry explicit nulls for unset properties.
                    builder.serializeNulls();
                    // 128 = Modifier.TRANSIENT
                    int[] modifiers = {128};
                    // This replaces Gson's default exclusion of transient and static fields with
                    // transient only, so static fields also take part in serialization.
                    builder.excludeFieldsWithModifiers(modifiers);
                    instance = builder.create();
                    dagger.internal.DoubleCheck.reentrantCheck(gson, instance);
                    gson = instance;
                }
            }
        }
        return (com.google.gson.Gson) instance;
    }

    /**
     * Shared by both Retrofit instances. Request and response bodies for the REST API and the
     * refresh API use the same Gson settings.
     */
    public final retrofit2.converter.gson.GsonConverterFactory getGsonConverterFactory() {
        Object instance = gsonConverterFactory;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = gsonConverterFactory;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    com.google.gson.Gson gsonInstance = getGson();
                    retrofit2.converter.gson.GsonConverterFactory factory = retrofit2.converter.gson.GsonConverterFactory.create(gsonInstance);
                    dagger.internal.DoubleCheck.reentrantCheck(gsonConverterFactory, factory);
                    gsonConverterFactory = factory;
                    instance = factory;
                }
            }
        }
        return (retrofit2.converter.gson.GsonConverterFactory) instance;
    }

    /**
     * Client behind the REST API: a copy of the logging client with the HeadersInterceptor
     * appended. newBuilder shares the logging client's connection pool and dispatcher and keeps
     * its interceptors and authenticator. The chain therefore runs the base interceptors, then
     * logging, then headers.
     */
    public final OkHttpClient getAuthOkHttpClient() {
        Object instance = authOkHttpClient;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = authOkHttpClient;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    OkHttpClient baseClient = getLoggingOkHttpClient();
                    HeadersInterceptor interceptor = getAuthLanguageInterceptor();
                    OkHttpClient.Builder builder = baseClient.newBuilder();
                    // Application interceptors run in the order added. The logging interceptor
                    // sees each request before HeadersInterceptor does.
                    builder.addInterceptor(interceptor);
                    OkHttpClient client = builder.build();
                    dagger.internal.DoubleCheck.reentrantCheck(authOkHttpClient, client);
                    authOkHttpClient = client;
                    instance = client;
                }
            }
        }
        return (OkHttpClient) instance;
    }

    /**
     * Copy of the base client with an HTTP logging interceptor at BASIC level and the
     * TokenAuthenticator. OkHttp consults the authenticator when a response is 401. Every client
     * derived from this one, including the auth client, gets that token handling, while the base
     * client does not get it from here.
     */
    public final OkHttpClient getLoggingOkHttpClient() {
        Object instance = loggingOkHttpClient;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = loggingOkHttpClient;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    OkHttpClient baseClient = getBaseOkHttpClient();
                    TokenAuthenticator tokenAuthenticator = getAuthenticator();
                    okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
                    // BASIC logs only the request line and the response status, size and timing.
                    // Headers and bodies are not logged.
                    okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC;
                    loggingInterceptor.level(level);
                    OkHttpClient.Builder builder = baseClient.newBuilder();
                    builder.addInterceptor(loggingInterceptor);
                    // This sets the authenticator on the copy only. Whatever the base client was
                    // configured with stays as it was on the base client itself.
                    builder.authenticator(tokenAuthenticator);
                    OkHttpClient client = builder.build();
                    dagger.internal.DoubleCheck.reentrantCheck(loggingOkHttpClient, client);
                    loggingOkHttpClient = client;
                    instance = client;
                }
            }
        }
        return (OkHttpClient) instance;
    }

    /**
     * Not memoized. Each call goes through getAppDb, asks the database for tagDao again, and
     * throws NullPointerException if that returns null. Callers in this file invoke it freely,
     * sometimes twice within one injection.
     */
    public final WalletRepository getProfileDao() {
        AppDb db = getAppDb();
        WalletRepository profileDao = db.tagDao();
        Objects.requireNonNull(profileDao, "Cannot return null from a non-@Nullable @Provides method");
        return profileDao;
    }

    /**
     * Retrofit for token refresh, on the base client and the shared converter. The base URL is the
     * same AppModule.apiBaseUrl the auth Retrofit uses, so only the OkHttp client differs between
     * the two.
     */
    public final Retrofit getRefreshRetrofit() {
        Object instance = this.refreshRetrofit;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = this.refreshRetrofit;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    OkHttpClient client = getBaseOkHttpClient();
                    retrofit2.converter.gson.GsonConverterFactory converterFactory = getGsonConverterFactory();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(client);
                    // Retrofit requires a base URL that ends with a slash and throws
                    // IllegalArgumentException otherwise. Relative paths in the API interfaces
                    // resolve against it.
                    builder.baseUrl(AppModule.apiBaseUrl());
                    builder.addConverterFactory(converterFactory);
                    instance = builder.build();
                    dagger.internal.DoubleCheck.reentrantCheck(this.refreshRetrofit, instance);
                    this.refreshRetrofit = instance;
                }
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Returns the single ApiService proxy on the auth Retrofit. Nearly every presenter and
     * ViewModel here receives it. Its first call builds the whole chain: auth client, logging
     * client, authenticator, base client, cache and error interceptor.
     */
    public final ApiService getRestApi() {
        Object instance = restApi;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = restApi;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    Retrofit retrofit = getAuthRetrofit();
                    Object api = retrofit.create(ApiService.class);
                    instance = (ApiService) api;
                    dagger.internal.DoubleCheck.reentrantCheck(restApi, instance);
                    restApi = instance;
                }
            }
        }
        return (ApiService) instance;
    }

    /**
     * Returns the single ErrorInterceptor. It receives provider 1 instead of the base client,
     * because the base client is built with this interceptor and does not exist yet while this
     * runs.
     */
    public final ErrorInterceptor getErrorInterceptor() {
        Object instance = errorInterceptor;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = errorInterceptor;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    // okHttpProvider is shared with getAuthenticator. Whichever method runs first
                    // creates it, and the other reuses the same object.
                    javax.inject.Provider<OkHttpClient> clientProvider = okHttpProvider;
                    if (clientProvider == null) {
                        clientProvider = new SwitchingProvider<>(1);
                        okHttpProvider = clientProvider;
                    }
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    ErrorInterceptor interceptor = new ErrorInterceptor(context, clientProvider);
                    dagger.internal.DoubleCheck.reentrantCheck(errorInterceptor, interceptor);
                    errorInterceptor = interceptor;
                    instance = interceptor;
                }
            }
        }
        return (ErrorInterceptor) instance;
    }

    /**
     * Retrofit behind getRestApi, on the auth client with headers, logging and the token
     * authenticator. Building it first builds the auth client and, through it, the rest of the
     * client chain.
     */
    public final Retrofit getAuthRetrofit() {
        Object instance = authRetrofit;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = authRetrofit;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    OkHttpClient client = getAuthOkHttpClient();
                    retrofit2.converter.gson.GsonConverterFactory converterFactory = getGsonConverterFactory();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(client);
                    builder.baseUrl(AppModule.apiBaseUrl());
                    builder.addConverterFactory(converterFactory);
                    instance = builder.build();
                    dagger.internal.DoubleCheck.reentrantCheck(authRetrofit, instance);
                    authRetrofit = instance;
                }
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Returns the single TokenAuthenticator used by the logging client and everything built on it.
     * It receives providers for the base client, the refresh API and the SessionManager, plus the
     * profile DAO and context. Building it therefore opens only the database and creates no other
     * network singleton.
     */
    public final TokenAuthenticator getAuthenticator() {
        Object instance = this.authenticator;
        if (instance instanceof dagger.internal.MemoizedSentinel) {
            synchronized (instance) {
                instance = this.authenticator;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    javax.inject.Provider<OkHttpClient> clientProvider = okHttpProvider;
                    if (clientProvider == null) {
                        clientProvider = new SwitchingProvider<>(1);
                        okHttpProvider = clientProvider;
                    }
                    // Alias of the shared provider 1. The authenticator gets the same provider
                    // object as the ErrorInterceptor.
                    javax.inject.Provider<OkHttpClient> baseClientProvider = clientProvider;
                    WalletRepository profileDao = getProfileDao();
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    // Provider 2 postpones getRefreshService, and with it the refresh Retrofit and
                    // converter factory, until the authenticator first calls get().
                    javax.inject.Provider<ProfileApi> refreshProvider = refreshServiceProvider;
                    if (refreshProvider == null) {
                        refreshProvider = new SwitchingProvider<>(2);
                        refreshServiceProvider = refreshProvider;
                    }
                    // Id 3 resolves to getUserManager. Taking the instance directly would re-enter
                    // getUserManager on the same thread while its field still holds the MemoizedSentinel
                    // object.
                    javax.inject.Provider<SessionManager> sessionProvider = this.userManagerProvider;
                    if (sessionProvider == null) {
                        sessionProvider = new SwitchingProvider<>(3);
                        this.userManagerProvider = sessionProvider;
                    }
                    instance = new TokenAuthenticator(baseClientProvider, profileDao, context, refreshProvider,
                            sessionProvider);
                    dagger.internal.DoubleCheck.reentrantCheck(this.authenticator, instance);
                    this.authenticator = instance;
                }
            }
        }
        return (TokenAuthenticator) instance;
    }

    /**
     * Lazy handle on one app singleton chosen by id: 0 a new ContactsUploadWorkerFactory, 1 the
     * base OkHttp client, 2 the refresh API, 3 the SessionManager. As an inner class it reaches
     * them through AppComponent.this. Its providers are cached in the component's provider fields,
     * so each id normally has one provider object.
     */
    public final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Nested checks select the id. For example, id 2 passes the first two tests, fails
            // current != 2 and returns getRefreshService. An id such as 4 passes all four tests
            // and throws AssertionError.
            int current = id;
            if (current != 0) {
                if (current != 1) {
                    if (current != 2) {
                        if (current != 3) {
                            throw new AssertionError(id);
                        }
                        return (T) AppComponent.getUserManager(AppComponent.this);
                    }
                    return (T) AppComponent.getRefreshService(AppComponent.this);
                }
                return (T) AppComponent.this.getBaseOkHttpClient();
            }
            // Id 0 is the only case that builds a new object on every get(). Ids 1 to 3 return
            // memoized singletons.
            AppComponent component = AppComponent.this;
            Objects.requireNonNull(component);
            return (T) new ContactsUploadWorkerFactory(component);
        }
    }

    /**
     * Service-scope component. It stores nothing itself and injects only app singletons or objects
     * built from them.
     */
    public final class ServiceCImpl extends BaseComponentImpl {
        public ServiceCImpl(Service service) {}

        @Override
        public void inject(FCMService service) {
            service.userManager = AppComponent.getUserManager(AppComponent.this);
            service.gson = AppComponent.this.getGson();
            service.profileRepository = new ProfileRepository(AppComponent.this.getProfileDao(),
                    AppComponent.this.getRestApi(), AppComponent.this.getCoroutineScope());
            service.profileDao = AppComponent.this.getProfileDao();
        }
    }

    /**
     * One-shot builder. service must be called with a non-null Service, or checkNotNull throws
     * NullPointerException. build() throws IllegalStateException if service was never called.
     */
    public final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;

        public ServiceCBuilder(ContactsUploadWorkerFactory marker) {}

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(service);
        }
    }

    /**
     * Retained component that sits between the app component and activity components. It owns one
     * lazily built ActivityRetainedLifecycle and hands out activity builders.
     */
    public final class ActivityRetainedCImpl extends BaseGeneratedComponent {
        public volatile Object lifecycle = new dagger.internal.MemoizedSentinel();
        /**
         * Explicit reference to the enclosing app component, the same object every inner class
         * reaches as AppComponent.this.
         */
        public final AppComponent appComponent = AppComponent.this;

        public ActivityRetainedCImpl(ContactsUploadWorkerFactory marker) {}

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(null);
        }

        @Override
        public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object instance = this.lifecycle;
            if (instance instanceof dagger.internal.MemoizedSentinel) {
                synchronized (instance) {
                    instance = this.lifecycle;
                    if (instance instanceof dagger.internal.MemoizedSentinel) {
                        instance = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        dagger.internal.DoubleCheck.reentrantCheck(this.lifecycle, instance);
                        this.lifecycle = instance;
                    }
                }
            }
            return (dagger.hilt.android.ActivityRetainedLifecycle) instance;
        }

        /**
         * ViewModel-scope component. It maps each ViewModel class name to a provider, and each
         * get() on such a provider constructs a new ViewModel from app singletons. Keeping one
         * instance across configuration changes is the ViewModelStore's job, not this class's.
         */
        public final class ViewModelCImpl extends BaseWidgetComponent {
            public volatile javax.inject.Provider<AllPartnersViewModel> allPartnersViewModelProvider;
            public volatile javax.inject.Provider<ApplyForLoanAgreementViewModel> applyForLoanAgreementViewModelProvider;
            public volatile javax.inject.Provider<ChatListViewModel> chatListViewModelProvider;
            public volatile javax.inject.Provider<ContactUsViewModel> contactUsViewModelProvider;
            public volatile javax.inject.Provider<DateFilterViewModel> dateFilterViewModelProvider;
            public volatile javax.inject.Provider<EditProfileViewModel> editProfileViewModelProvider;
            public volatile javax.inject.Provider<FilterViewModel> filterViewModelProvider;
            public volatile javax.inject.Provider<HigherLimitViewModel> higherLimitViewModelProvider;
            public volatile javax.inject.Provider<HomeViewModel> homeViewModelProvider;
            public volatile javax.inject.Provider<MarketSearchViewModel> marketSearchViewModelProvider;
            public volatile javax.inject.Provider<MarketViewModel> marketViewModelProvider;
            public volatile javax.inject.Provider<MyProfileViewModel> myProfileViewModelProvider;
            public volatile javax.inject.Provider<NotificationViewModel> notificationViewModelProvider;
            public volatile javax.inject.Provider<OperatingAddressViewModel> operatingAddressViewModelProvider;
            public volatile javax.inject.Provider<PartnerDetailViewModel> partnerDetailViewModelProvider;
            public volatile javax.inject.Provider<PartnerViewModel> partnerViewModelProvider;
            public volatile javax.inject.Provider<QrViewModel> qrViewModelProvider;
            public volatile javax.inject.Provider<RepresentativesViewModel> representativesViewModelProvider;
            public volatile javax.inject.Provider<SavedPostsViewModel> savedPostsViewModelProvider;
            public volatile javax.inject.Provider<SubscriptionViewModel> subscriptionViewModelProvider;
            public volatile javax.inject.Provider<WalletViewModel> walletViewModelProvider;
            public volatile javax.inject.Provider<DalmetoNetworkViewModel> dalmetoNetworkViewModelProvider;

            public ViewModelCImpl(SavedStateHandle savedStateHandle) {}

            @Override
            public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
                // Capacity 22 matches the number of put calls that follow.
                dagger.internal.MapBuilder builder = dagger.internal.MapBuilder.newMapBuilder(22);
                javax.inject.Provider allPartners = allPartnersViewModelProvider;
                if (allPartners == null) {
                    allPartners = new ViewModelSwitchingProvider<>(0);
                    allPartnersViewModelProvider = allPartners;
                }
                builder.put("com.dalmeto.cash.ui.partners.AllPartnersViewModel", allPartners);
                javax.inject.Provider applyForLoanAgreement = applyForLoanAgreementViewModelProvider;
                if (applyForLoanAgreement == null) {
                    applyForLoanAgreement = new ViewModelSwitchingProvider<>(1);
                    applyForLoanAgreementViewModelProvider = applyForLoanAgreement;
                }
                builder.put("com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel", applyForLoanAgreement);
                javax.inject.Provider chatList = chatListViewModelProvider;
                if (chatList == null) {
                    chatList = new ViewModelSwitchingProvider<>(2);
                    chatListViewModelProvider = chatList;
                }
                builder.put("com.dalmeto.cash.ui.chat.ChatListViewModel", chatList);
                javax.inject.Provider contactUs = contactUsViewModelProvider;
                if (contactUs == null) {
                    contactUs = new ViewModelSwitchingProvider<>(3);
                    contactUsViewModelProvider = contactUs;
                }
                builder.put("com.dalmeto.cash.ui.contact_us.ContactUsViewModel", contactUs);
                javax.inject.Provider dateFilter = dateFilterViewModelProvider;
                if (dateFilter == null) {
                    dateFilter = new ViewModelSwitchingProvider<>(4);
                    dateFilterViewModelProvider = dateFilter;
                }
                builder.put("com.dalmeto.cash.ui.loanbook.DateFilterViewModel", dateFilter);
                javax.inject.Provider editProfile = editProfileViewModelProvider;
                if (editProfile == null) {
                    editProfile = new ViewModelSwitchingProvider<>(5);
                    editProfileViewModelProvider = editProfile;
                }
                builder.put("com.dalmeto.cash.ui.my_profile.EditProfileViewModel", editProfile);
                javax.inject.Provider filter = filterViewModelProvider;
                if (filter == null) {
                    filter = new ViewModelSwitchingProvider<>(6);
                    filterViewModelProvider = filter;
                }
                builder.put("com.dalmeto.cash.ui.filter.FilterViewModel", filter);
                javax.inject.Provider higherLimit = higherLimitViewModelProvider;
                if (higherLimit == null) {
                    higherLimit = new ViewModelSwitchingProvider<>(7);
                    higherLimitViewModelProvider = higherLimit;
                }
                builder.put("com.dalmeto.cash.ui.wallet.HigherLimitViewModel", higherLimit);
                javax.inject.Provider home = homeViewModelProvider;
                if (home == null) {
                    home = new ViewModelSwitchingProvider<>(8);
                    homeViewModelProvider = home;
                }
                builder.put("com.dalmeto.cash.ui.home.HomeViewModel", home);
                javax.inject.Provider marketSearch = marketSearchViewModelProvider;
                if (marketSearch == null) {
                    marketSearch = new ViewModelSwitchingProvider<>(9);
                    marketSearchViewModelProvider = marketSearch;
                }
                builder.put("com.dalmeto.cash.ui.market.search.MarketSearchViewModel", marketSearch);
                javax.inject.Provider market = marketViewModelProvider;
                if (market == null) {
                    market = new ViewModelSwitchingProvider<>(10);
                    marketViewModelProvider = market;
                }
                builder.put("com.dalmeto.cash.ui.market.MarketViewModel", market);
                javax.inject.Provider myProfile = myProfileViewModelProvider;
                if (myProfile == null) {
                    myProfile = new ViewModelSwitchingProvider<>(11);
                    myProfileViewModelProvider = myProfile;
                }
                builder.put("com.dalmeto.cash.ui.my_profile.MyProfileViewModel", myProfile);
                javax.inject.Provider notification = notificationViewModelProvider;
                if (notification == null) {
                    notification = new ViewModelSwitchingProvider<>(12);
                    notificationViewModelProvider = notification;
                }
                builder.put("com.dalmeto.cash.ui.wallet.NotificationViewModel", notification);
                javax.inject.Provider operatingAddress = operatingAddressViewModelProvider;
                if (operatingAddress == null) {
                    operatingAddress = new ViewModelSwitchingProvider<>(13);
                    operatingAddressViewModelProvider = operatingAddress;
                }
                builder.put("com.dalmeto.cash.ui.my_profile.OperatingAddressViewModel", operatingAddress);
                javax.inject.Provider partnerDetail = partnerDetailViewModelProvider;
                if (partnerDetail == null) {
                    partnerDetail = new ViewModelSwitchingProvider<>(14);
                    partnerDetailViewModelProvider = partnerDetail;
                }
                builder.put("com.dalmeto.cash.ui.partners.PartnerDetailViewModel", partnerDetail);
                javax.inject.Provider partner = partnerViewModelProvider;
                if (partner == null) {
                    partner = new ViewModelSwitchingProvider<>(15);
                    partnerViewModelProvider = partner;
                }
                builder.put("com.dalmeto.cash.ui.partners.PartnerViewModel", partner);
                javax.inject.Provider qr = qrViewModelProvider;
                if (qr == null) {
                    qr = new ViewModelSwitchingProvider<>(16);
                    qrViewModelProvider = qr;
                }
                builder.put("com.dalmeto.cash.ui.qr.QrViewModel", qr);
                javax.inject.Provider representatives = representativesViewModelProvider;
                if (representatives == null) {
                    representatives = new ViewModelSwitchingProvider<>(17);
                    representativesViewModelProvider = representatives;
                }
                builder.put("com.dalmeto.cash.ui.representatives.RepresentativesViewModel", representatives);
                javax.inject.Provider savedPosts = savedPostsViewModelProvider;
                if (savedPosts == null) {
                    savedPosts = new ViewModelSwitchingProvider<>(18);
                    savedPostsViewModelProvider = savedPosts;
                }
                builder.put("com.dalmeto.cash.ui.saved.SavedPostsViewModel", savedPosts);
                javax.inject.Provider subscription = subscriptionViewModelProvider;
                if (subscription == null) {
                    subscription = new ViewModelSwitchingProvider<>(19);
                    subscriptionViewModelProvider = subscription;
                }
                builder.put("com.dalmeto.cash.ui.subscriptions.SubscriptionViewModel", subscription);
                javax.inject.Provider wallet = this.walletViewModelProvider;
                if (wallet == null) {
                    wallet = new ViewModelSwitchingProvider<>(20);
                    this.walletViewModelProvider = wallet;
                }
                builder.put("com.dalmeto.cash.ui.wallet.WalletViewModel", wallet);
                javax.inject.Provider dalmetoNetwork = dalmetoNetworkViewModelProvider;
                if (dalmetoNetwork == null) {
                    dalmetoNetwork = new ViewModelSwitchingProvider<>(21);
                    dalmetoNetworkViewModelProvider = dalmetoNetwork;
                }
                builder.put("com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel", dalmetoNetwork);
                return builder.build();
            }

            /**
             * Makes a new ProfileRepository on each call. Instances differ, but they share the
             * app's REST API and coroutine scope and take a DAO from the same database.
             */
            public final ProfileRepository newProfileRepository() {
                return new ProfileRepository(AppComponent.this.getProfileDao(), AppComponent.this.getRestApi(),
                        AppComponent.this.getCoroutineScope());
            }

            /**
             * Builds the ViewModel for an id assigned in a(). The numbering follows the
             * alphabetical order of the keys, 0 = AllPartners through 21 = DalmetoNetwork.
             */
            public final class ViewModelSwitchingProvider<T> implements javax.inject.Provider<T> {
                /**
                 * Id that get() switches on. It is fixed at construction, and getHiltViewModelMap
                 * pairs each id with the key of the class it builds.
                 */
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    // Each case builds a new ViewModel from app singletons. Id 4 builds a
                    // DateFilterViewModel from a new ProfileRepository and the shared Gson; ids 6
                    // and 9 need no dependencies. An id outside 0 to 21 throws AssertionError.
                    switch (id) {
                        case 0:
                            return (T) new AllPartnersViewModel(AppComponent.this.getRestApi());
                        case 1:
                            return (T) new ApplyForLoanAgreementViewModel(AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson());
                        case 2:
                            // This and the HomeViewModel and MyProfileViewModel cases receive the
                            // ChatRepository. The first such ViewModel also builds the AppSync
                            // client and coroutine scope if nothing else has.
                            return (T) new ChatListViewModel(AppComponent.this.getChatRepository());
                        case 3:
                            return (T) new ContactUsViewModel(AppComponent.this.getRestApi());
                        case 4:
                            return (T) new DateFilterViewModel(newProfileRepository(), AppComponent.this.getGson());
                        case 5:
                            // The only ViewModel handed the base OkHttp client itself. That client
                            // lacks the logging interceptor, token authenticator and headers
                            // interceptor added for the REST API.
                            return (T) new EditProfileViewModel(newProfileRepository(), AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson(), AppComponent.this.getBaseOkHttpClient());
                        case 6:
                            return (T) new FilterViewModel();
                        case 7:
                            return (T) new HigherLimitViewModel(AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson());
                        case 8:
                            return (T) new HomeViewModel(AppComponent.this.getRestApi(), newProfileRepository(),
                                    AppComponent.this.getChatRepository());
                        case 9:
                            return (T) new MarketSearchViewModel();
                        case 10:
                            return (T) new MarketViewModel(AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson(), AppComponent.this.getProfileDao());
                        case 11:
                            return (T) new MyProfileViewModel(newProfileRepository(), AppComponent.this.getRestApi(),
                                    AppComponent.this.getChatRepository());
                        case 12:
                            return (T) new NotificationViewModel(AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson(), AppComponent.this.getProfileDao());
                        case 13:
                            return (T) new OperatingAddressViewModel(AppComponent.this.getRestApi());
                        case 14:
                            return (T) new PartnerDetailViewModel(AppComponent.this.getRestApi());
                        case 15:
                            return (T) new PartnerViewModel(AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson());
                        case 16:
                            return (T) new QrViewModel(AppComponent.this.getRestApi(), newProfileRepository());
                        case 17:
                            return (T) new RepresentativesViewModel(AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson(), newProfileRepository());
                        case 18:
                            return (T) new SavedPostsViewModel(AppComponent.this.getRestApi());
                        case 19:
                            return (T) new SubscriptionViewModel(AppComponent.this.getRestApi());
                        case 20:
                            return (T) new WalletViewModel(AppComponent.this.getRestApi(), newProfileRepository(),
                                    AppComponent.this.getGson(), AppComponent.this.getProfileDao());
                        case 21:
                            // Id 21 gets a new UserRepository over the database and REST API, one
                            // per ViewModel, plus the REST API and Gson passed separately.
                            return (T) new DalmetoNetworkViewModel(new UserRepository(AppComponent.this.getAppDb(),
                                    AppComponent.this.getRestApi()), AppComponent.this.getRestApi(),
                                    AppComponent.this.getGson());
                        default:
                            throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * A SavedStateHandle must be supplied before build(). Passing null throws
         * NullPointerException, and skipping the call makes build() throw IllegalStateException.
         */
        public final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelCBuilder(ContactsUploadWorkerFactory marker) {}

            @Override
            public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelCImpl(savedStateHandle);
            }
        }

        /**
         * Activity-scope component. Three controllers are memoized per instance with the sentinel
         * pattern. Everything else it hands out is either an app singleton or built new on each
         * inject call.
         */
        public final class ActivityCImpl extends BaseActivityComponent {
            public volatile Object applyLoanController = new dagger.internal.MemoizedSentinel();
            public volatile Object changePasswordController = new dagger.internal.MemoizedSentinel();
            public volatile Object verifyPhonePresenter = new dagger.internal.MemoizedSentinel();
            /**
             * The activity this component was built for. getActivityFactories reads it to create
             * the ViewModel factories tied to that activity.
             */
            public final Activity activity;
            /**
             * Reference to the retained component this activity component belongs to.
             */
            public final ActivityRetainedCImpl activityRetained = ActivityRetainedCImpl.this;

            public ActivityCImpl(Activity activity, ContactsUploadWorkerFactory marker) {
                this.activity = activity;
            }

            @Override
            public void inject(SavedPostsActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectPreVerificationActivity(PreVerificationActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                WalletRepository profileDao = AppComponent.this.getProfileDao();
                activity.presenter = new PreVerificationPresenter(api, profileDao);
            }

            @Override
            public void inject(QrActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(ChangeStorePassActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ProfileRepository repository = profileRepository();
                ApiService api = AppComponent.this.getRestApi();
                com.google.gson.Gson gsonInstance = AppComponent.this.getGson();
                WalletRepository profileDao = AppComponent.this.getProfileDao();
                activity.presenter = new ChangePasswordPresenter(repository, api, gsonInstance, profileDao);
            }

            @Override
            public void inject(FullScreenImageActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(QuadaFenActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(AboutActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void visit(QrShowActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(ApplyForLoanAgreementActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(VerificationStep3Activity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new VerificationUploader(AppComponent.this.getRestApi());
            }

            @Override
            public void injectPayActivity(PayActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                WalletRepository profileDao = AppComponent.this.getProfileDao();
                activity.presenter = new PaymentPresenter(api, profileDao);
                activity.paymentRepository = AppComponent.this.getProfileDao();
            }

            @Override
            public void inject(FilterActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(QuadaFenProfileActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.quadaFenState = new QuadaFenState(AppComponent.this.getRestApi());
            }

            @Override
            public void inject(VerificationStep1Activity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new VerificationStep1Presenter(AppComponent.this.getRestApi());
                activity.sessionManager = AppComponent.getUserManager(AppComponent.this);
            }

            @Override
            public void injectProfileActivity(ProfileActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.listener = new SettingsFactory(this);
            }

            @Override
            public void attach(DateFilterActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectActivity(ForgotPassActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new ForgotPassPresenter(profileRepository(), AppComponent.this.getRestApi());
            }

            @Override
            public void inject(RegistrationActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new RegistrationContext(profileRepository(), AppComponent.this.getRestApi());
            }

            @Override
            public void inject(PostListActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                // The factories set as listener in several methods, here GlideLoaderFactory, each
                // receive this ActivityCImpl and are created new on every injection.
                activity.listener = new GlideLoaderFactory(this);
            }

            @Override
            public void inject(CreatePostCategoryActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new CategoryPresenter(api);
            }

            @Override
            public void inject(PostDetailActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.listener = new ReportFactory(this);
            }

            @Override
            public void bindTo(BuyPostActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.listener = new ItemFactory(this);
            }

            @Override
            public void injectRepresentatives(RepresentativesActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(SettingsActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new SettingsPresenter(AppComponent.this.getRestApi());
            }

            @Override
            public void inject(RalmeVioActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new PostListPresenter(AppComponent.this.getRestApi());
                activity.session = AppComponent.getUserManager(AppComponent.this);
                activity.adapter = new MyPostsAdapter(AppComponent.this.getProfileDao());
            }

            @Override
            public void inject(HomeActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.sessionManager = AppComponent.getUserManager(AppComponent.this);
                activity.profileDao = AppComponent.this.getProfileDao();
            }

            @Override
            public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
                Set<String> keys = getViewModelKeys();
                ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(null);
                Set<androidx.lifecycle.ViewModelProvider.Factory> activityFactories = getActivityFactories();
                Set<androidx.lifecycle.ViewModelProvider.Factory> fragmentFactories = Collections.emptySet();
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, viewModelBuilder, activityFactories, fragmentFactories);
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
                activity.userManger = AppComponent.getUserManager(AppComponent.this);
                // The values built here are not used.
                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule);
                OkHttpClient baseOkHttp = AppComponent.this.getBaseOkHttpClient();
                new AtomicInteger(0);
                new Handler();
                activity.refreshApi = AppComponent.getRefreshService(AppComponent.this);
                activity.walletRepository = AppComponent.this.getProfileDao();
            }

            @Override
            public void inject(DeepLinkActivity activity) {
                activity.settings = AppComponent.getUserManager(AppComponent.this);
                activity.linkHandler = AppComponent.this.getProfileDao();
            }

            @Override
            public void onContactsReady(DalmetoContactsActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(LanguageChangeActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new LanguageRepository(AppComponent.this.getRestApi());
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectActivity(PaymentDetailActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new PaymentDetailPresenter(api);
                activity.profileDao = AppComponent.this.getProfileDao();
            }

            @Override
            public void injectAccountSwitcherActivity(AccountSwitcherActivity activity) {
                ((app.core.BaseActivity) activity).userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.profileDao = AppComponent.this.getProfileDao();
            }

            @Override
            public void attachActivity(PhoneContactsActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new ContactsInviter(api);
            }

            @Override
            public void inject(AddRepresentativeActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectLoginToBusiness(LoginToBusinessActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(RegistrationSuccessActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectChangePasswordActivity(ChangePasswordActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                // Built only on the first injection through this ActivityCImpl and reused
                // afterwards, using the same double-checked pattern on this field's initial MemoizedSentinel
                // object.
                Object instance = changePasswordController;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    synchronized (instance) {
                        instance = changePasswordController;
                        if (instance instanceof dagger.internal.MemoizedSentinel) {
                            ApiService api = AppComponent.this.getRestApi();
                            ChangePasswordController controller = new ChangePasswordController(api);
                            dagger.internal.DoubleCheck.reentrantCheck(changePasswordController, controller);
                            changePasswordController = controller;
                            instance = controller;
                        }
                    }
                }
                // Later injections through the same ActivityCImpl reuse this controller. Another
                // activity component builds its own.
                activity.presenter = (ChangePasswordController) instance;
            }

            @Override
            public void injectInto(AddPostContentActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                SessionManager sessionManager = AppComponent.getUserManager(AppComponent.this);
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new RegionsPresenter(sessionManager, api);
                activity.walletRepository = AppComponent.this.getProfileDao();
            }

            @Override
            public void injectActivity(ConversationActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.listener = new ChatAdapterFactory(this);
                activity.gson = AppComponent.this.getGson();
            }

            @Override
            public void inject(ServiceUnavailableActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(ApplyForLoanActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                Object instance = applyLoanController;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    synchronized (instance) {
                        instance = applyLoanController;
                        if (instance instanceof dagger.internal.MemoizedSentinel) {
                            instance = new ApplyLoanController(AppComponent.this.getRestApi());
                            dagger.internal.DoubleCheck.reentrantCheck(applyLoanController, instance);
                            applyLoanController = instance;
                        }
                    }
                }
                activity.presenter = (ApplyLoanController) instance;
            }

            @Override
            public void injectNewMessageActivity(NewMessageActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectSearchChatActivity(SearchChatActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void onPostCreateFlow(PostCreateFlow flow) {
                flow.userManager = AppComponent.getUserManager(AppComponent.this);
                flow.chatRepository = AppComponent.this.getChatRepository();
                flow.listener = new PaymentFactory(this);
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder(null);
            }

            @Override
            public void inject(PhoneNumberActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void onProfileAction(MyProfileActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.sessionManager = AppComponent.getUserManager(AppComponent.this);
            }

            @Override
            public void inject(PartnersActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void visit(AddOperatingAddressActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(VerificationStep2Activity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new VerificationStep2Presenter(api);
                activity.featureFlags = AppComponent.getUserManager(AppComponent.this);
            }

            @Override
            public void inject(ContactUsActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void applyTo(RepFilterActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                AppComponent.this.getGson();
            }

            @Override
            public void inject(LoginActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ProfileRepository repository = profileRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new LoginPresenter(repository, api);
            }

            @Override
            public void injectSubscriptionActivity(SubscriptionActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectAgreementActivity(AgreementHigherLimitActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(RepresentativePaymentActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.listener = new SyncFactory(this);
            }

            @Override
            public void inject(QuadaFenCommunity community) {
                community.userManager = AppComponent.getUserManager(AppComponent.this);
                community.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectInto(AddPostImagesActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.activityRef = new ActivityRef(api);
            }

            @Override
            public void inject(NotFoundActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(PaymentRequestDetailActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.presenter = new PaymentRequestPresenter(AppComponent.this.getRestApi(),
                        AppComponent.this.getGson());
                activity.profileDao = AppComponent.this.getProfileDao();
            }

            /**
             * Builds the activity-level ViewModel factory set. The result is a single
             * HiltViewModelFactory wrapping a SavedStateViewModelFactory for this activity. It is
             * rebuilt on every call.
             */
            public final Set<androidx.lifecycle.ViewModelProvider.Factory> getActivityFactories() {
                Activity currentActivity = this.activity;
                Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
                Map map = Collections.emptyMap();
                // The cast throws ClassCastException if the activity is not a ComponentActivity.
                // The SavedStateViewModelFactory needs it as the owner of the saved-state
                // registry.
                ComponentActivity componentActivity = (ComponentActivity) currentActivity;
                Bundle extras;
                // Intent extras become the default values for SavedStateHandle. With no intent,
                // null is passed and the handles start empty.
                if (currentActivity.getIntent() != null) {
                    extras = currentActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // The map of assisted factories is empty, so this factory has no entries of its
                // own and passes every request to savedStateFactory.
                return Collections.singleton(new androidx.hilt.lifecycle.HiltViewModelFactory(componentActivity, extras, savedStateFactory, map));
            }

            @Override
            public void inject(LoanSuggestionActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                ApiService api = AppComponent.this.getRestApi();
                activity.presenter = new LoanSuggestionPresenter(api);
            }

            /**
             * Returns the same 22 class names that getHiltViewModelMap uses as keys, as a
             * read-only set rebuilt on every call.
             */
            public final Set<String> getViewModelKeys() {
                List<String> list = new ArrayList<>(22);
                list.add("com.dalmeto.cash.ui.partners.AllPartnersViewModel");
                list.add("com.dalmeto.cash.ui.apply_agreement.ApplyForLoanAgreementViewModel");
                list.add("com.dalmeto.cash.ui.chat.ChatListViewModel");
                list.add("com.dalmeto.cash.ui.contact_us.ContactUsViewModel");
                list.add("com.dalmeto.cash.ui.loanbook.DateFilterViewModel");
                list.add("com.dalmeto.cash.ui.my_profile.EditProfileViewModel");
                list.add("com.dalmeto.cash.ui.filter.FilterViewModel");
                list.add("com.dalmeto.cash.ui.wallet.HigherLimitViewModel");
                list.add("com.dalmeto.cash.ui.home.HomeViewModel");
                list.add("com.dalmeto.cash.ui.market.search.MarketSearchViewModel");
                list.add("com.dalmeto.cash.ui.market.MarketViewModel");
                list.add("com.dalmeto.cash.ui.my_profile.MyProfileViewModel");
                list.add("com.dalmeto.cash.ui.wallet.NotificationViewModel");
                list.add("com.dalmeto.cash.ui.my_profile.OperatingAddressViewModel");
                list.add("com.dalmeto.cash.ui.partners.PartnerDetailViewModel");
                list.add("com.dalmeto.cash.ui.partners.PartnerViewModel");
                list.add("com.dalmeto.cash.ui.qr.QrViewModel");
                list.add("com.dalmeto.cash.ui.representatives.RepresentativesViewModel");
                list.add("com.dalmeto.cash.ui.saved.SavedPostsViewModel");
                list.add("com.dalmeto.cash.ui.subscriptions.SubscriptionViewModel");
                list.add("com.dalmeto.cash.ui.wallet.WalletViewModel");
                list.add("com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel");
                // With 22 entries neither the empty nor the single-element branch applies. The
                // list goes into a HashSet wrapped read-only, where any duplicate name would
                // collapse into one entry.
                return list.isEmpty() ? Collections.emptySet()
                        : list.size() == 1 ? Collections.singleton(list.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(list));
            }

            @Override
            public void injectActivity(VerifyPhoneActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                Object instance = verifyPhonePresenter;
                if (instance instanceof dagger.internal.MemoizedSentinel) {
                    synchronized (instance) {
                        instance = verifyPhonePresenter;
                        if (instance instanceof dagger.internal.MemoizedSentinel) {
                            instance = new VerifyPhonePresenter(AppComponent.this.getRestApi());
                            dagger.internal.DoubleCheck.reentrantCheck(verifyPhonePresenter, instance);
                            verifyPhonePresenter = instance;
                        }
                    }
                }
                activity.presenter = (VerifyPhonePresenter) instance;
            }

            /**
             * Same construction as newProfileRepository in ViewModelCImpl: a new instance per call
             * over the shared REST API and coroutine scope and a DAO from the database.
             */
            public final ProfileRepository profileRepository() {
                return new ProfileRepository(AppComponent.this.getProfileDao(), AppComponent.this.getRestApi(),
                        AppComponent.this.getCoroutineScope());
            }

            @Override
            public void inject(LoggingOutTransitionActivity activity) {
                ((app.core.BaseActivity) activity).userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
            }

            /**
             * Makes a new UserRepository from the database and REST API on each call.
             */
            public final UserRepository userRepository() {
                return new UserRepository(AppComponent.this.getAppDb(), AppComponent.this.getRestApi());
            }

            @Override
            public void inject(QrScanActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectMarketFilterActivity(MarketFilterActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
                activity.restApi = AppComponent.this.getRestApi();
            }

            @Override
            public void injectAllPartners(AllPartnersActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void injectHigherLimitActivity(HigherLimitActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(EditMyProfileActivity activity) {
                activity.userManager = AppComponent.getUserManager(AppComponent.this);
                activity.chatRepository = AppComponent.this.getChatRepository();
            }

            @Override
            public void inject(PostImageActivity activity) {}

            @Override
            public void inject(ProfilePicActivity activity) {}

            /**
             * Fragment-scope component inside an activity component. It reaches app singletons
             * through AppComponent.this and the activity's factories and keys through
             * ActivityCImpl.this, and stores only its fragment.
             */
            public final class FragmentCImpl extends BuyPostComponent {
                public final Fragment fragment;

                public FragmentCImpl(Fragment fragment, ContactsUploadWorkerFactory marker) {
                    this.fragment = fragment;
                }

                @Override
                public void inject(QuadaFenFragment fragment) {
                    ApiService api = AppComponent.this.getRestApi();
                    fragment.presenter = new QuadaFenPresenter(api);
                }

                @Override
                public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
                    Set<String> keys = ActivityCImpl.this.getViewModelKeys();
                    ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(null);
                    Set<androidx.lifecycle.ViewModelProvider.Factory> activityFactories = ActivityCImpl.this.getActivityFactories();
                    Fragment currentFragment = this.fragment;
                    Application fragmentApplication = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.applicationContextModule);
                    Map map = Collections.emptyMap();
                    // getArguments returns null for a fragment with no arguments. The
                    // SavedStateHandle defaults then start empty.
                    Bundle arguments = currentFragment.getArguments();
                    SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(fragmentApplication, currentFragment, arguments);
                    Set fragmentFactories = Collections.singleton(
                            new androidx.hilt.lifecycle.HiltViewModelFactory(currentFragment, arguments, savedStateFactory, map));
                    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, viewModelBuilder, activityFactories,
                            fragmentFactories);
                }

                @Override
                public void injectMarketFragment(MarketFragment fragment) {
                    fragment.setGson(AppComponent.this.getGson());
                    fragment.setProfileDao(AppComponent.this.getProfileDao());
                }

                @Override
                public void onAttachFragment(ChatFragment fragment) {
                    fragment.lastMessageHelper = new LastMessageHelper(AppComponent.this.getGson());
                }

                @Override
                public void injectLoanbook(LoanbookFragment fragment) {
                    fragment.jsonConverter = AppComponent.this.getGson();
                    fragment.profileDao = AppComponent.this.getProfileDao();
                }

                @Override
                public void inject(SharedWithMeFragment fragment) {
                    ApiService api = AppComponent.this.getRestApi();
                    fragment.loader = new QuadaFenLoader(api);
                }

                /**
                 * The fragments from here to the end of this class have empty inject methods and
                 * receive nothing from this component.
                 */
                @Override
                public void bind(NotificationFragment fragment) {}

                @Override
                public void inject(RecentSearchesFragment fragment) {}

                @Override
                public void attachFragment(TransactionListFragment fragment) {}

                @Override
                public void injectRepList(SharedWalletsFragment fragment) {}

                @Override
                public void inject(ProfileQrFragment fragment) {}

                @Override
                public void inject(ContactUsMapFragment fragment) {}

                @Override
                public void inject(FilterMainFragment fragment) {}

                @Override
                public void inject(PartnerMapFragment fragment) {}

                @Override
                public void inject(MarketSearchFragment fragment) {}

                @Override
                public void inject(QrShowFragment fragment) {}

                @Override
                public void onPostEditFragment(PostEditFragment fragment) {}

                @Override
                public void inject(QrArgsFragment fragment) {}

                @Override
                public void injectSubscriptionFragment(SubscriptionFragment fragment) {}

                @Override
                public void injectPartnerSearchFragment(PartnerSearchFragment fragment) {}

                @Override
                public void attachChart(UserOverviewFragment fragment) {}

                @Override
                public void visit(QrScanFragment fragment) {}

                @Override
                public void inject(QrCodeFragment fragment) {}

                @Override
                public void onPaymentSelected(StoreOverviewFragment fragment) {}

                @Override
                public void onAttached(MarketFilterFragment fragment) {}

                @Override
                public void inject(FilterCategoriesFragment fragment) {}

                @Override
                public void inject(FilterSubcategoryFragment fragment) {}

                @Override
                public void onFragmentReady(LoanHistoryFragment fragment) {}

                @Override
                public void inject(PostAddImagesFragment fragment) {}

                @Override
                public void onTagsReady(TagsListFragment fragment) {}

                @Override
                public void injectBottomSheet(SortDialogFragment fragment) {}

                @Override
                public void inject(RepresentativeFragment fragment) {}

                @Override
                public void attachFragment(DalmetoNetworkFragment fragment) {}

                @Override
                public void inject(FilterRegionsFragment fragment) {}
            }

            /**
             * One-shot builder for fragment components. A non-null Fragment must be set, or
             * checkNotNull throws NullPointerException; build() throws IllegalStateException if
             * fragment was never set.
             */
            public final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentCBuilder(ContactsUploadWorkerFactory marker) {}

                @Override
                public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public dagger.hilt.android.components.FragmentComponent build() {
                    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment, null);
                }
            }
        }

        /**
         * One-shot builder for activity components. A non-null Activity must be set before
         * build(), which otherwise throws IllegalStateException.
         */
        public final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityCBuilder(ContactsUploadWorkerFactory marker) {}

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity, null);
            }
        }
    }

    /**
     * Needs no inputs. Each build() makes a new retained component with its own lifecycle object.
     */
    public final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedCBuilder(ContactsUploadWorkerFactory marker) {}

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(null);
        }
    }
}
