/*
 * Supplies a RecentFlopsDataSource from FilmFactsInjectionModel.provideRecentFlopsDataSource,
 * which takes no arguments. This factory therefore holds only the module and no providers.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.RecentFlopsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilmFactsInjectionModel_ProvideRecentFlopsDataSourceFactory implements Factory<RecentFlopsDataSource> {
  private final FilmFactsInjectionModel module;

  public FilmFactsInjectionModel_ProvideRecentFlopsDataSourceFactory(
      FilmFactsInjectionModel module) {
    this.module = module;
  }

  @Override
  public RecentFlopsDataSource get() {
    // With no dependencies to resolve, each call is just the module call plus the null check.
    return provideRecentFlopsDataSource(module);
  }

  public static FilmFactsInjectionModel_ProvideRecentFlopsDataSourceFactory create(
      FilmFactsInjectionModel module) {
    return new FilmFactsInjectionModel_ProvideRecentFlopsDataSourceFactory(module);
  }

  public static RecentFlopsDataSource provideRecentFlopsDataSource(
      FilmFactsInjectionModel instance) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentFlopsDataSource());
  }
}
