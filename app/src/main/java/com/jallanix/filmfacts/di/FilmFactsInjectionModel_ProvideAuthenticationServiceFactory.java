/*
 * Supplies an AuthenticationService by handing the Retrofit instance from its Provider to the
 * module's provideAuthenticationService on each get(), and throws if the module returns null.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final FilmFactsInjectionModel module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmFactsInjectionModel_ProvideAuthenticationServiceFactory(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    // Retrofit is fetched per call; whether calls share one Retrofit depends on the Provider
    // passed in, not on this class.
    return provideAuthenticationService(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments.
   */
  public static FilmFactsInjectionModel_ProvideAuthenticationServiceFactory create(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    return new FilmFactsInjectionModel_ProvideAuthenticationServiceFactory(module, retrofitProvider);
  }

  public static AuthenticationService provideAuthenticationService(
      FilmFactsInjectionModel instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(retrofit));
  }
}
