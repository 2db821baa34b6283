/*
 * Builds a GetMoviesStarringActorUseCase from a Context, a FilmFactsRepository and a
 * RecentPromptsRepository. The providers are stored at construction and resolved together in
 * get(). They are then passed to FilmFactsInjectionModel.provideMoviesStarringActorUseCase, whose
 * result must be non-null.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetMoviesStarringActorUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideMoviesStarringActorUseCaseFactory implements Factory<GetMoviesStarringActorUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  public FilmFactsInjectionModel_ProvideMoviesStarringActorUseCaseFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
  }

  @Override
  public GetMoviesStarringActorUseCase get() {
    // Arguments are evaluated left to right, so the Context is fetched first and the recent
    // prompts repository last. Each call repeats all three lookups and the module call, because
    // this factory caches nothing.
    return provideMoviesStarringActorUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideMoviesStarringActorUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    // create only forwards to the constructor. The three provider types are distinct, so a
    // reordering of arguments is caught at compile time.
    return new FilmFactsInjectionModel_ProvideMoviesStarringActorUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider);
  }

  public static GetMoviesStarringActorUseCase provideMoviesStarringActorUseCase(
      FilmFactsInjectionModel instance, Context context, FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository) {
    // Usable without a factory instance when the dependencies are already at hand. The same
    // NullPointerException applies if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoviesStarringActorUseCase(context, filmFactsRepository, recentPromptsRepository));
  }
}
