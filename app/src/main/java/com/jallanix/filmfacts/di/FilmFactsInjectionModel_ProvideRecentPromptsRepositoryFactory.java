/*
 * Produces a RecentPromptsRepository from three data sources: actors, flops and movies. They are
 * resolved in get() and passed to FilmFactsInjectionModel.provideRecentPromptsRepository. Two of
 * the three share the type RecentElementsDataSource, so argument position alone keeps the actors
 * and movies sources apart in the constructor, create and the static method.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.RecentElementsDataSource;
import com.jallanix.filmfacts.model.RecentFlopsDataSource;
import com.jallanix.filmfacts.model.RecentPromptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideRecentPromptsRepositoryFactory implements Factory<RecentPromptsRepository> {
  private final FilmFactsInjectionModel module;

  /**
   * Same type as recentMoviesDataSourceProvider. Swapping these two anywhere compiles without
   * error, but it would hand the movies source to the actors slot.
   */
  private final Provider<RecentElementsDataSource> recentActorsDataSourceProvider;

  private final Provider<RecentFlopsDataSource> recentFlopsDataSourceProvider;

  /**
   * Kept after the flops provider to match the parameter order of the module method.
   */
  private final Provider<RecentElementsDataSource> recentMoviesDataSourceProvider;

  public FilmFactsInjectionModel_ProvideRecentPromptsRepositoryFactory(
      FilmFactsInjectionModel module,
      Provider<RecentElementsDataSource> recentActorsDataSourceProvider,
      Provider<RecentFlopsDataSource> recentFlopsDataSourceProvider,
      Provider<RecentElementsDataSource> recentMoviesDataSourceProvider) {
    this.module = module;
    this.recentActorsDataSourceProvider = recentActorsDataSourceProvider;
    this.recentFlopsDataSourceProvider = recentFlopsDataSourceProvider;
    this.recentMoviesDataSourceProvider = recentMoviesDataSourceProvider;
  }

  @Override
  public RecentPromptsRepository get() {
    // Providers are resolved left to right: actors, flops, then movies. If one throws, the later
    // ones are not asked.
    return provideRecentPromptsRepository(module, recentActorsDataSourceProvider.get(), recentFlopsDataSourceProvider.get(), recentMoviesDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideRecentPromptsRepositoryFactory create(
      FilmFactsInjectionModel module,
      Provider<RecentElementsDataSource> recentActorsDataSourceProvider,
      Provider<RecentFlopsDataSource> recentFlopsDataSourceProvider,
      Provider<RecentElementsDataSource> recentMoviesDataSourceProvider) {
    // The argument order must stay actors, flops, movies. For example, create(m, moviesProvider,
    // flops, actorsProvider) type-checks but inverts the two sources.
    return new FilmFactsInjectionModel_ProvideRecentPromptsRepositoryFactory(module, recentActorsDataSourceProvider, recentFlopsDataSourceProvider, recentMoviesDataSourceProvider);
  }

  public static RecentPromptsRepository provideRecentPromptsRepository(
      FilmFactsInjectionModel instance, RecentElementsDataSource recentActorsDataSource,
      RecentFlopsDataSource recentFlopsDataSource,
      RecentElementsDataSource recentMoviesDataSource) {
    // A null repository from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentPromptsRepository(recentActorsDataSource, recentFlopsDataSource, recentMoviesDataSource));
  }
}
