/*
 * Yields a GenreImageRepository from a single dependency, a GenreImageDataSource. get() resolves
 * the data source and passes it through FilmFactsInjectionModel.provideGenreImageRepository. The
 * static method lets a caller that already holds a data source reach the same module call and null
 * check without a factory instance.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.GenreImageDataSource;
import com.jallanix.filmfacts.model.GenreImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideGenreImageRepositoryFactory implements Factory<GenreImageRepository> {
  private final FilmFactsInjectionModel module;

  private final Provider<GenreImageDataSource> genreImageDataSourceProvider;

  public FilmFactsInjectionModel_ProvideGenreImageRepositoryFactory(
      FilmFactsInjectionModel module,
      Provider<GenreImageDataSource> genreImageDataSourceProvider) {
    this.module = module;
    this.genreImageDataSourceProvider = genreImageDataSourceProvider;
  }

  @Override
  public GenreImageRepository get() {
    // There is no caching here: two get() calls resolve the data source twice and call the module
    // method twice.
    return provideGenreImageRepository(module, genreImageDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideGenreImageRepositoryFactory create(
      FilmFactsInjectionModel module,
      Provider<GenreImageDataSource> genreImageDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideGenreImageRepositoryFactory(module, genreImageDataSourceProvider);
  }

  public static GenreImageRepository provideGenreImageRepository(FilmFactsInjectionModel instance,
      GenreImageDataSource genreImageDataSource) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGenreImageRepository(genreImageDataSource));
  }
}
