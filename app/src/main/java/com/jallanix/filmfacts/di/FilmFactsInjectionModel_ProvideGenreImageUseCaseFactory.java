/*
 * Assembles a GetGenreImagesUseCase from a Context, a FilmFactsRepository and a
 * GenreImageRepository, passing them to FilmFactsInjectionModel.provideGenreImageUseCase. The
 * constructor and create only store the module and the providers. All resolution happens in get()
 * or in the static provideGenreImageUseCase, and so does the null check.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetGenreImagesUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.GenreImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideGenreImageUseCaseFactory implements Factory<GetGenreImagesUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<GenreImageRepository> genreImageRepositoryProvider;

  public FilmFactsInjectionModel_ProvideGenreImageUseCaseFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<GenreImageRepository> genreImageRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.genreImageRepositoryProvider = genreImageRepositoryProvider;
  }

  @Override
  public GetGenreImagesUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in order: Context, film
    // facts repository, genre image repository. If an earlier provider throws, the later ones are
    // never asked and the module method does not run.
    return provideGenreImageUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), genreImageRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideGenreImageUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<GenreImageRepository> genreImageRepositoryProvider) {
    // create does nothing beyond the constructor. The three provider types differ, so passing them
    // in the wrong order fails to compile.
    return new FilmFactsInjectionModel_ProvideGenreImageUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, genreImageRepositoryProvider);
  }

  public static GetGenreImagesUseCase provideGenreImageUseCase(FilmFactsInjectionModel instance,
      Context context, FilmFactsRepository filmFactsRepository,
      GenreImageRepository genreImageRepository) {
    // Callers that already hold the three dependencies can call this directly. They still get a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGenreImageUseCase(context, filmFactsRepository, genreImageRepository));
  }
}
