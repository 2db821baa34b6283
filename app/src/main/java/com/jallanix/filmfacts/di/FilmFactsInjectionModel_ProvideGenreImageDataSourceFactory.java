/*
 * Builds a GenreImageDataSource from an Android Context by passing the resolved Context to
 * FilmFactsInjectionModel.provideGenreImageDataSource, then rejects a null result.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.GenreImageDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideGenreImageDataSourceFactory implements Factory<GenreImageDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideGenreImageDataSourceFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenreImageDataSource get() {
    // The constructor only stores the Context provider, and the Context is fetched here on each
    // call. The factory can therefore exist before any Context is asked for.
    return provideGenreImageDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideGenreImageDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideGenreImageDataSourceFactory(module, contextProvider);
  }

  public static GenreImageDataSource provideGenreImageDataSource(FilmFactsInjectionModel instance,
      Context context) {
    // A null from the module method turns into a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGenreImageDataSource(context));
  }
}
