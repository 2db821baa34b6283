/*
 * Turns a resolved Retrofit into a PersonService through
 * FilmFactsInjectionModel.providePersonService. It follows the same pattern as the movie service
 * factory but targets a different service type.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.PersonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvidePersonServiceFactory implements Factory<PersonService> {
  private final FilmFactsInjectionModel module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmFactsInjectionModel_ProvidePersonServiceFactory(FilmFactsInjectionModel module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonService get() {
    // The Retrofit instance is looked up on every call. Whether the person and movie services
    // share one client depends on the Retrofit provider, not on this code.
    return providePersonService(module, retrofitProvider.get());
  }

  public static FilmFactsInjectionModel_ProvidePersonServiceFactory create(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    return new FilmFactsInjectionModel_ProvidePersonServiceFactory(module, retrofitProvider);
  }

  public static PersonService providePersonService(FilmFactsInjectionModel instance,
      Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonService(retrofit));
  }
}
