/*
 * Supplies a Retrofit client from FilmFactsInjectionModel.provideRetrofitClient, which takes no
 * dependencies.
 */
package com.jallanix.filmfacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final FilmFactsInjectionModel module;

  public FilmFactsInjectionModel_ProvideRetrofitClientFactory(FilmFactsInjectionModel module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call invokes the module method again, so reuse of one client depends on how the binding
    // is scoped, not on this factory.
    return provideRetrofitClient(module);
  }

  public static FilmFactsInjectionModel_ProvideRetrofitClientFactory create(
      FilmFactsInjectionModel module) {
    return new FilmFactsInjectionModel_ProvideRetrofitClientFactory(module);
  }

  public static Retrofit provideRetrofitClient(FilmFactsInjectionModel instance) {
    // A null client from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClient());
  }
}
