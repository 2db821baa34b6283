/*
 * Builds GenreImageRepository objects around a GenreImageDataSource. get asks the provider for the
 * data source on every call and hands it to newInstance, so each get produces a new repository.
 * Whether those repositories share one data source depends only on what the provider returns.
 */
package com.jallanix.filmfacts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreImageRepository_Factory implements Factory<GenreImageRepository> {
  private final Provider<GenreImageDataSource> genreImageDataSourceProvider;

  public GenreImageRepository_Factory(
      Provider<GenreImageDataSource> genreImageDataSourceProvider) {
    this.genreImageDataSourceProvider = genreImageDataSourceProvider;
  }

  @Override
  public GenreImageRepository get() {
    return newInstance(genreImageDataSourceProvider.get());
  }

  public static GenreImageRepository_Factory create(
      Provider<GenreImageDataSource> genreImageDataSourceProvider) {
    return new GenreImageRepository_Factory(genreImageDataSourceProvider);
  }

  public static GenreImageRepository newInstance(GenreImageDataSource genreImageDataSource) {
    return new GenreImageRepository(genreImageDataSource);
  }
}
