/*
 * Supplies a DiscoverService by taking a Retrofit instance from its Provider and passing it to the
 * module's provideDiscoverService on each get(); the static helper rejects a null result.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.DiscoverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvideDiscoverServiceFactory implements Factory<DiscoverService> {
  private final FilmFactsInjectionModel module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmFactsInjectionModel_ProvideDiscoverServiceFactory(FilmFactsInjectionModel module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoverService get() {
    // One module call per get(); no instance is cached here.
    return provideDiscoverService(module, retrofitProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideDiscoverServiceFactory create(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    return new FilmFactsInjectionModel_ProvideDiscoverServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers holding a Retrofit can use this directly; it throws NullPointerException if the module
   * returns null.
   */
  public static DiscoverService provideDiscoverService(FilmFactsInjectionModel instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoverService(retrofit));
  }
}
