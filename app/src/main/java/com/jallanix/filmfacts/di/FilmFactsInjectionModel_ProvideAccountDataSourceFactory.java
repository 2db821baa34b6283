/*
 * Supplies an AccountDataSource on demand by asking the module to build one from an AccountService
 * and a TooManyRequestsDataSource. Both dependencies are held as Providers and are resolved only
 * inside get(). Each call fetches them afresh and hands them, with the module, to the static
 * provideAccountDataSource, which rejects a null result.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.AccountService;
import com.jallanix.filmfacts.model.AccountDataSource;
import com.jallanix.filmfacts.model.TooManyRequestsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideAccountDataSourceFactory implements Factory<AccountDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider;

  public FilmFactsInjectionModel_ProvideAccountDataSourceFactory(FilmFactsInjectionModel module,
      Provider<AccountService> accountServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
    this.tooManyRequestsDataSourceProvider = tooManyRequestsDataSourceProvider;
  }

  @Override
  public AccountDataSource get() {
    // Java evaluates arguments left to right, so the AccountService provider is queried before the
    // TooManyRequestsDataSource provider. Nothing here caches the result, so two calls lead to two
    // module calls.
    return provideAccountDataSource(module, accountServiceProvider.get(), tooManyRequestsDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideAccountDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<AccountService> accountServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideAccountDataSourceFactory(module, accountServiceProvider, tooManyRequestsDataSourceProvider);
  }

  public static AccountDataSource provideAccountDataSource(FilmFactsInjectionModel instance,
      AccountService accountService, TooManyRequestsDataSource tooManyRequestsDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDataSource(accountService, tooManyRequestsDataSource));
  }
}
