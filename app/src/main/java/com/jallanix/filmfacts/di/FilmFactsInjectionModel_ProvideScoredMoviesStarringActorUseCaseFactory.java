/*
 * Builds a GetScoredMoviesStarringActorUseCase by taking a Context, a FilmFactsRepository and a
 * RecentPromptsRepository from their providers and handing them to the module's
 * provideScoredMoviesStarringActorUseCase. The instance path and the static path end in the same
 * place. You obtain a factory with create or the constructor and then call get, which resolves the
 * three providers and delegates to the static method. The static method calls the module and
 * rejects a null result.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetScoredMoviesStarringActorUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideScoredMoviesStarringActorUseCaseFactory implements Factory<GetScoredMoviesStarringActorUseCase> {
  /**
   * The module instance whose provide method does the actual construction; this factory only
   * supplies its arguments.
   */
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  public FilmFactsInjectionModel_ProvideScoredMoviesStarringActorUseCaseFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
  }

  @Override
  public GetScoredMoviesStarringActorUseCase get() {
    // Each call resolves every provider again, left to right, and calls the module again, so this
    // factory itself never reuses a result.
    return provideScoredMoviesStarringActorUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideScoredMoviesStarringActorUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideScoredMoviesStarringActorUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider);
  }

  public static GetScoredMoviesStarringActorUseCase provideScoredMoviesStarringActorUseCase(
      FilmFactsInjectionModel instance, Context context, FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideScoredMoviesStarringActorUseCase(context, filmFactsRepository, recentPromptsRepository));
  }
}
