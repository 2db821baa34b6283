/*
 * Builds a RecentElementsDataSource from a Context via
 * FilmFactsInjectionModel.provideRecentActorsDataSource. Another factory in this package returns
 * the same type, so the type alone does not mark this as the actors source. Only the module method
 * called here does.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.RecentElementsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideRecentActorsDataSourceFactory implements Factory<RecentElementsDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideRecentActorsDataSourceFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentElementsDataSource get() {
    // The Context is fetched only when get() runs, never in the constructor.
    return provideRecentActorsDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideRecentActorsDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideRecentActorsDataSourceFactory(module, contextProvider);
  }

  public static RecentElementsDataSource provideRecentActorsDataSource(
      FilmFactsInjectionModel instance, Context context) {
    // Calls provideRecentActorsDataSource specifically, and rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentActorsDataSource(context));
  }
}
