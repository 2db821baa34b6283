/*
 * Supplies a FilmFactsRepository to the Dagger graph. It resolves a TmdbDataSource and a
 * UserDataRepository from their providers and hands both to
 * FilmFactsInjectionModel.provideFilmFactsRepository. The instance path (create or the
 * constructor, then get) and the static provideFilmFactsRepository path end in the same module
 * call and the same null check.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.TmdbDataSource;
import com.jallanix.filmfacts.model.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideFilmFactsRepositoryFactory implements Factory<FilmFactsRepository> {
  private final FilmFactsInjectionModel module;

  private final Provider<TmdbDataSource> tmdbDataSourceProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public FilmFactsInjectionModel_ProvideFilmFactsRepositoryFactory(
      FilmFactsInjectionModel module, Provider<TmdbDataSource> tmdbDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.tmdbDataSourceProvider = tmdbDataSourceProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public FilmFactsRepository get() {
    // Each call asks both providers again, data source first, and keeps nothing. Whether callers
    // share one repository therefore depends on the providers and the module method, not on this
    // factory.
    return provideFilmFactsRepository(module, tmdbDataSourceProvider.get(), userDataRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideFilmFactsRepositoryFactory create(
      FilmFactsInjectionModel module, Provider<TmdbDataSource> tmdbDataSourceProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideFilmFactsRepositoryFactory(module, tmdbDataSourceProvider, userDataRepositoryProvider);
  }

  public static FilmFactsRepository provideFilmFactsRepository(FilmFactsInjectionModel instance,
      TmdbDataSource tmdbDataSource, UserDataRepository userDataRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFilmFactsRepository(tmdbDataSource, userDataRepository));
  }
}
