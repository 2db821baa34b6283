/*
 * Builds FilmFactsRepository objects from a TmdbDataSource, called the remote data source here,
 * and a UserDataRepository. get resolves both providers, the remote source first, and passes the
 * results to newInstance. newInstance calls the constructor, so each get returns a new repository
 * object.
 */
package com.jallanix.filmfacts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmFactsRepository_Factory implements Factory<FilmFactsRepository> {
  /**
   * This field is typed as TmdbDataSource but named as the remote source. newInstance passes its
   * value as the constructor's first argument.
   */
  private final Provider<TmdbDataSource> remoteDataSourceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public FilmFactsRepository_Factory(Provider<TmdbDataSource> remoteDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public FilmFactsRepository get() {
    return newInstance(remoteDataSourceProvider.get(), userDataRepositoryProvider.get());
  }

  public static FilmFactsRepository_Factory create(
      Provider<TmdbDataSource> remoteDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FilmFactsRepository_Factory(remoteDataSourceProvider, userDataRepositoryProvider);
  }

  public static FilmFactsRepository newInstance(TmdbDataSource remoteDataSource,
      UserDataRepository userDataRepository) {
    return new FilmFactsRepository(remoteDataSource, userDataRepository);
  }
}
