/*
 * Provider that builds ChatRepository instances. It holds one Provider for each constructor
 * dependency. get() pulls a value from every provider and passes them to newInstance, which calls
 * the constructor directly. create() is the static way to build the factory from the six
 * providers.
 */
package com.dalmeto.cash.chat;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.google.gson.Gson;

import app.chat.data.ChatDao;
import app.chat.data.WalletRepository;
import app.network2.ApiService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRepository_Factory implements Provider<ChatRepository> {
  private final Provider<AWSAppSyncClient> appSyncClientProvider;

  private final Provider<ChatDao> chatDaoProvider;

  // Provides a WalletRepository although it is named profileDaoProvider. It fills the
  // constructor's profileDao parameter.
  private final Provider<WalletRepository> profileDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> restApiProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ChatRepository_Factory(Provider<AWSAppSyncClient> appSyncClientProvider,
      Provider<ChatDao> chatDaoProvider, Provider<WalletRepository> profileDaoProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> restApiProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.appSyncClientProvider = appSyncClientProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.profileDaoProvider = profileDaoProvider;
    this.gsonProvider = gsonProvider;
    this.restApiProvider = restApiProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call asks every provider again and constructs a new ChatRepository. Whether the
    // dependencies are shared between calls depends only on how each provider is scoped.
    return newInstance(appSyncClientProvider.get(), chatDaoProvider.get(), profileDaoProvider.get(), gsonProvider.get(), restApiProvider.get(), externalScopeProvider.get());
  }

  public static ChatRepository_Factory create(
      Provider<AWSAppSyncClient> appSyncClientProvider,
      Provider<ChatDao> chatDaoProvider,
      Provider<WalletRepository> profileDaoProvider,
      Provider<Gson> gsonProvider, Provider<ApiService> restApiProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new ChatRepository_Factory(appSyncClientProvider, chatDaoProvider, profileDaoProvider, gsonProvider, restApiProvider, externalScopeProvider);
  }

  // The argument order must match ChatRepository's constructor exactly. It needs no providers, so
  // callers holding ready instances can use it directly.
  public static ChatRepository newInstance(AWSAppSyncClient appSyncClient, ChatDao chatDao,
      WalletRepository profileDao, Gson gson, ApiService restApi, CoroutineScope externalScope) {
    return new ChatRepository(appSyncClient, chatDao, profileDao, gson, restApi, externalScope);
  }
}
