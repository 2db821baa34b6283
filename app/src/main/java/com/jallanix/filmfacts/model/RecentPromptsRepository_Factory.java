/*
 * Builds RecentPromptsRepository objects from three recent-item sources: one for actors, one for
 * flops and one for movies. get resolves the three providers in that order and passes the results
 * to newInstance. newInstance calls the constructor, so each get returns a new repository.
 */
package com.jallanix.filmfacts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPromptsRepository_Factory implements Factory<RecentPromptsRepository> {
  private final Provider<RecentElementsDataSource> recentActorsDataSourceProvider;

  private final Provider<RecentFlopsDataSource> recentFlopsDataSourceProvider;

  /**
   * This provider has the same type as the actors provider, so only position tells the two apart.
   * newInstance passes actors first and movies third. Swapping the two providers still compiles,
   * but it feeds the movies source in where the actors source is expected.
   */
  private final Provider<RecentElementsDataSource> recentMoviesDataSourceProvider;

  public RecentPromptsRepository_Factory(
      Provider<RecentElementsDataSource> recentActorsDataSourceProvider,
      Provider<RecentFlopsDataSource> recentFlopsDataSourceProvider,
      Provider<RecentElementsDataSource> recentMoviesDataSourceProvider) {
    this.recentActorsDataSourceProvider = recentActorsDataSourceProvider;
    this.recentFlopsDataSourceProvider = recentFlopsDataSourceProvider;
    this.recentMoviesDataSourceProvider = recentMoviesDataSourceProvider;
  }

  @Override
  public RecentPromptsRepository get() {
    return newInstance(recentActorsDataSourceProvider.get(), recentFlopsDataSourceProvider.get(), recentMoviesDataSourceProvider.get());
  }

  public static RecentPromptsRepository_Factory create(
      Provider<RecentElementsDataSource> recentActorsDataSourceProvider,
      Provider<RecentFlopsDataSource> recentFlopsDataSourceProvider,
      Provider<RecentElementsDataSource> recentMoviesDataSourceProvider) {
    return new RecentPromptsRepository_Factory(recentActorsDataSourceProvider, recentFlopsDataSourceProvider, recentMoviesDataSourceProvider);
  }

  public static RecentPromptsRepository newInstance(
      RecentElementsDataSource recentActorsDataSource,
      RecentFlopsDataSource recentFlopsDataSource,
      RecentElementsDataSource recentMoviesDataSource) {
    return new RecentPromptsRepository(recentActorsDataSource, recentFlopsDataSource, recentMoviesDataSource);
  }
}
