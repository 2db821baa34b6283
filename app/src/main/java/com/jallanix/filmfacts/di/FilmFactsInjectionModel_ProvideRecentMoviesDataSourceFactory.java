/*
 * Builds a RecentElementsDataSource from a Context via
 * FilmFactsInjectionModel.provideRecentMoviesDataSource. It has the same type as the actors data
 * source, so the module method called here is what makes it the movies source.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.RecentElementsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideRecentMoviesDataSourceFactory implements Factory<RecentElementsDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideRecentMoviesDataSourceFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentElementsDataSource get() {
    // The Context provider is asked on every call, and nothing is kept between calls.
    return provideRecentMoviesDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideRecentMoviesDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideRecentMoviesDataSourceFactory(module, contextProvider);
  }

  public static RecentElementsDataSource provideRecentMoviesDataSource(
      FilmFactsInjectionModel instance, Context context) {
    // Calls provideRecentMoviesDataSource, not the actors variant, and rejects a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentMoviesDataSource(context));
  }
}
