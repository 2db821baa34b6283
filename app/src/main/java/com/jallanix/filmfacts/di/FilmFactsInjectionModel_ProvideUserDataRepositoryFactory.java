/*
 * Assembles the UserDataRepository from a Context, an AuthenticationRepository and three data
 * sources covering user settings, sessions and accounts. get resolves the five providers in
 * parameter order and passes the values through the static provideUserDataRepository to the
 * module, which constructs the repository and has a null result rejected. The constructor and
 * create only store the providers, so the dependencies are built only when get runs.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.AccountDataSource;
import com.jallanix.filmfacts.model.AuthenticationRepository;
import com.jallanix.filmfacts.model.SessionDataSource;
import com.jallanix.filmfacts.model.UserDataRepository;
import com.jallanix.filmfacts.model.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserSettingsDataSource> userSettingsDataSourceProvider;

  /**
   * Provider for the session data source; this factory holds whatever provider it is given and
   * does not build the value itself.
   */
  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<AccountDataSource> accountDataSourceProvider;

  /**
   * Assigns the six fields and nothing else; no provider is touched until get.
   */
  public FilmFactsInjectionModel_ProvideUserDataRepositoryFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserSettingsDataSource> userSettingsDataSourceProvider,
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userSettingsDataSourceProvider = userSettingsDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
  }

  @Override
  public UserDataRepository get() {
    // All five providers are resolved on each call, left to right, and the module is called again;
    // if any provider throws, the module method is never reached.
    return provideUserDataRepository(module, contextProvider.get(), authenticationRepositoryProvider.get(), userSettingsDataSourceProvider.get(), sessionDataSourceProvider.get(), accountDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideUserDataRepositoryFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserSettingsDataSource> userSettingsDataSourceProvider,
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<AccountDataSource> accountDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideUserDataRepositoryFactory(module, contextProvider, authenticationRepositoryProvider, userSettingsDataSourceProvider, sessionDataSourceProvider, accountDataSourceProvider);
  }

  public static UserDataRepository provideUserDataRepository(FilmFactsInjectionModel instance,
      Context context, AuthenticationRepository authenticationRepository,
      UserSettingsDataSource userSettingsDataSource, SessionDataSource sessionDataSource,
      AccountDataSource accountDataSource) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // dependents never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository(context, authenticationRepository, userSettingsDataSource, sessionDataSource, accountDataSource));
  }
}
