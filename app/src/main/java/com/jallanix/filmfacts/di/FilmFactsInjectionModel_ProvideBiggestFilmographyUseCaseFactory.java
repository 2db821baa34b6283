/*
 * Supplies a GetBiggestFilmographyUseCase built by the module from an Android Context, a
 * FilmFactsRepository and a RecentPromptsRepository. The constructor and create() only store the
 * module and three Providers. Each get() draws one value from every Provider, left to right, and
 * passes them to the static provideBiggestFilmographyUseCase, which calls the module and rejects a
 * null result with NullPointerException.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetBiggestFilmographyUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideBiggestFilmographyUseCaseFactory implements Factory<GetBiggestFilmographyUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  public FilmFactsInjectionModel_ProvideBiggestFilmographyUseCaseFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
  }

  @Override
  public GetBiggestFilmographyUseCase get() {
    // Because the Context is taken from its Provider at call time, the use case receives whatever
    // Context that Provider yields at that moment, and each call makes a new module call.
    return provideBiggestFilmographyUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideBiggestFilmographyUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideBiggestFilmographyUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider);
  }

  /**
   * Exposed statically so the same construction and null check can be used with dependencies the
   * caller already holds.
   */
  public static GetBiggestFilmographyUseCase provideBiggestFilmographyUseCase(
      FilmFactsInjectionModel instance, Context context,
      FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiggestFilmographyUseCase(context, filmFactsRepository, recentPromptsRepository));
  }
}
