/*
 * Supplies a ConfigurationService by passing the Retrofit instance from its Provider to the
 * module's provideConfigurationService whenever get() is called; the static helper rejects a null
 * result.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.ConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final FilmFactsInjectionModel module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmFactsInjectionModel_ProvideConfigurationServiceFactory(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationService get() {
    // Retrofit is resolved at call time, not when the factory is built, so the factory may be
    // created before its Provider can produce a value.
    return provideConfigurationService(module, retrofitProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideConfigurationServiceFactory create(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    return new FilmFactsInjectionModel_ProvideConfigurationServiceFactory(module, retrofitProvider);
  }

  public static ConfigurationService provideConfigurationService(FilmFactsInjectionModel instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationService(retrofit));
  }
}
