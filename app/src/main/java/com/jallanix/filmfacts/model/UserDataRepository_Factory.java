/*
 * Builds UserDataRepository objects from a Context, an AuthenticationRepository, a
 * UserSettingsDataSource, a SessionDataSource and an AccountDataSource. The constructor only
 * stores the providers. get resolves all five on each call and passes them to newInstance, which
 * invokes the UserDataRepository constructor, so each get returns a new repository object.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserSettingsDataSource> userSettingsDataSourceProvider;

  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * All five providers are kept unresolved, so building the repository's dependencies waits until
   * get.
   */
  public UserDataRepository_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserSettingsDataSource> userSettingsDataSourceProvider,
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userSettingsDataSourceProvider = userSettingsDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  @Override
  public UserDataRepository get() {
    // The order of resolution is Context, then authentication, settings, session and account,
    // which matches the constructor's parameter order. An exception from any provider stops get
    // before the constructor runs.
    return newInstance(contextProvider.get(), authenticationRepositoryProvider.get(), userSettingsDataSourceProvider.get(), sessionDataSourceProvider.get(), accountDataSourceProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserSettingsDataSource> userSettingsDataSourceProvider,
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    return new UserDataRepository_Factory(contextProvider, authenticationRepositoryProvider, userSettingsDataSourceProvider, sessionDataSourceProvider, accountDataSourceProvider);
  }

  /**
   * This is the static path for callers that already hold all five objects. It skips the providers
   * entirely and does no null checks of its own.
   */
  public static UserDataRepository newInstance(Context context,
      AuthenticationRepository authenticationRepository,
      UserSettingsDataSource userSettingsDataSource, SessionDataSource sessionDataSource,
      AccountDataSource accountDataSource) {
    return new UserDataRepository(context, authenticationRepository, userSettingsDataSource, sessionDataSource, accountDataSource);
  }
}
