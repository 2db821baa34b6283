/*
 * Supplies an AccountService by passing the Retrofit instance from its Provider to the module's
 * provideAccountService each time get() is called; the static helper rejects a null result.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final FilmFactsInjectionModel module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmFactsInjectionModel_ProvideAccountServiceFactory(FilmFactsInjectionModel module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // The Retrofit provider is resolved at call time rather than at construction, so the factory
    // can be built before that Provider is able to produce a value.
    return provideAccountService(module, retrofitProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideAccountServiceFactory create(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    return new FilmFactsInjectionModel_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService provideAccountService(FilmFactsInjectionModel instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(retrofit));
  }
}
