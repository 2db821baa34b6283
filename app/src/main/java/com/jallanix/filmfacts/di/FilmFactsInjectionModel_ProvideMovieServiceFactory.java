/*
 * Turns a Retrofit instance into a MovieService by handing the resolved Retrofit to
 * FilmFactsInjectionModel.provideMovieService, then rejects a null result.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.MovieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilmFactsInjectionModel_ProvideMovieServiceFactory implements Factory<MovieService> {
  private final FilmFactsInjectionModel module;

  private final Provider<Retrofit> retrofitProvider;

  public FilmFactsInjectionModel_ProvideMovieServiceFactory(FilmFactsInjectionModel module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovieService get() {
    // Retrofit comes from its provider on each call, so this factory builds no HTTP client of its
    // own. Which Retrofit the service uses is decided by that provider.
    return provideMovieService(module, retrofitProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideMovieServiceFactory create(
      FilmFactsInjectionModel module, Provider<Retrofit> retrofitProvider) {
    return new FilmFactsInjectionModel_ProvideMovieServiceFactory(module, retrofitProvider);
  }

  public static MovieService provideMovieService(FilmFactsInjectionModel instance,
      Retrofit retrofit) {
    // A null service from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieService(retrofit));
  }
}
