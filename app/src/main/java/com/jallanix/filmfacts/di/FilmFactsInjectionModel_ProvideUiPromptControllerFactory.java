/*
 * Wires a UiPromptController from a RecentPromptsRepository and eight use cases covering voice
 * actor roles, top grossing movies, movies starring an actor, scored movies starring an actor,
 * biggest filmography, earliest filmography, actor roles and movie image. Each dependency is held
 * as a provider. get resolves all nine in one fixed order and passes them through the static
 * provideUiPromptController to the module, which builds the controller. The constructor and create
 * only store providers, so nothing is built until get is called. The parameter order is the same
 * in the constructor, create, get and the static method, so adding a dependency means updating all
 * four.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.domain.GetActorRolesUseCase;
import com.jallanix.filmfacts.domain.GetBiggestFilmographyUseCase;
import com.jallanix.filmfacts.domain.GetEarliestFilmographyUseCase;
import com.jallanix.filmfacts.domain.GetMovieImageUseCase;
import com.jallanix.filmfacts.domain.GetMoviesStarringActorUseCase;
import com.jallanix.filmfacts.domain.GetScoredMoviesStarringActorUseCase;
import com.jallanix.filmfacts.domain.GetTopGrossingMoviesUseCase;
import com.jallanix.filmfacts.domain.GetVoiceActorRolesUseCase;
import com.jallanix.filmfacts.model.RecentPromptsRepository;
import com.jallanix.filmfacts.viewmodel.UiPromptController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideUiPromptControllerFactory implements Factory<UiPromptController> {
  /**
   * The module instance that owns provideUiPromptController; it is passed to the static method
   * rather than called directly, so both entry points share one code path.
   */
  private final FilmFactsInjectionModel module;

  /**
   * Resolved first in get, before any use case provider.
   */
  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<GetVoiceActorRolesUseCase> voiceActorRolesUseCaseProvider;

  private final Provider<GetTopGrossingMoviesUseCase> topGrossingMoviesUseCaseProvider;

  private final Provider<GetMoviesStarringActorUseCase> moviesStarringActorUseCaseProvider;

  private final Provider<GetScoredMoviesStarringActorUseCase> scoredMoviesStarringActorUseCaseProvider;

  private final Provider<GetBiggestFilmographyUseCase> biggestFilmographyUseCaseProvider;

  private final Provider<GetEarliestFilmographyUseCase> earliestFilmographyUseCaseProvider;

  private final Provider<GetActorRolesUseCase> actorRolesUseCaseProvider;

  private final Provider<GetMovieImageUseCase> movieImageUseCaseProvider;

  /**
   * Only assigns fields; because every parameter's type argument differs, a swapped argument fails
   * to compile rather than wiring the wrong use case.
   */
  public FilmFactsInjectionModel_ProvideUiPromptControllerFactory(FilmFactsInjectionModel module,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<GetVoiceActorRolesUseCase> voiceActorRolesUseCaseProvider,
      Provider<GetTopGrossingMoviesUseCase> topGrossingMoviesUseCaseProvider,
      Provider<GetMoviesStarringActorUseCase> moviesStarringActorUseCaseProvider,
      Provider<GetScoredMoviesStarringActorUseCase> scoredMoviesStarringActorUseCaseProvider,
      Provider<GetBiggestFilmographyUseCase> biggestFilmographyUseCaseProvider,
      Provider<GetEarliestFilmographyUseCase> earliestFilmographyUseCaseProvider,
      Provider<GetActorRolesUseCase> actorRolesUseCaseProvider,
      Provider<GetMovieImageUseCase> movieImageUseCaseProvider) {
    this.module = module;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
    this.voiceActorRolesUseCaseProvider = voiceActorRolesUseCaseProvider;
    this.topGrossingMoviesUseCaseProvider = topGrossingMoviesUseCaseProvider;
    this.moviesStarringActorUseCaseProvider = moviesStarringActorUseCaseProvider;
    this.scoredMoviesStarringActorUseCaseProvider = scoredMoviesStarringActorUseCaseProvider;
    this.biggestFilmographyUseCaseProvider = biggestFilmographyUseCaseProvider;
    this.earliestFilmographyUseCaseProvider = earliestFilmographyUseCaseProvider;
    this.actorRolesUseCaseProvider = actorRolesUseCaseProvider;
    this.movieImageUseCaseProvider = movieImageUseCaseProvider;
  }

  @Override
  public UiPromptController get() {
    // Calls each provider's get in argument order, left to right, so a failure in any provider
    // stops construction before the module is reached. The nine values are not cached here, and a
    // second call resolves them all again.
    return provideUiPromptController(module, recentPromptsRepositoryProvider.get(), voiceActorRolesUseCaseProvider.get(), topGrossingMoviesUseCaseProvider.get(), moviesStarringActorUseCaseProvider.get(), scoredMoviesStarringActorUseCaseProvider.get(), biggestFilmographyUseCaseProvider.get(), earliestFilmographyUseCaseProvider.get(), actorRolesUseCaseProvider.get(), movieImageUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments, so either can be used to
   * obtain a factory.
   */
  public static FilmFactsInjectionModel_ProvideUiPromptControllerFactory create(
      FilmFactsInjectionModel module,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<GetVoiceActorRolesUseCase> voiceActorRolesUseCaseProvider,
      Provider<GetTopGrossingMoviesUseCase> topGrossingMoviesUseCaseProvider,
      Provider<GetMoviesStarringActorUseCase> moviesStarringActorUseCaseProvider,
      Provider<GetScoredMoviesStarringActorUseCase> scoredMoviesStarringActorUseCaseProvider,
      Provider<GetBiggestFilmographyUseCase> biggestFilmographyUseCaseProvider,
      Provider<GetEarliestFilmographyUseCase> earliestFilmographyUseCaseProvider,
      Provider<GetActorRolesUseCase> actorRolesUseCaseProvider,
      Provider<GetMovieImageUseCase> movieImageUseCaseProvider) {
    return new FilmFactsInjectionModel_ProvideUiPromptControllerFactory(module, recentPromptsRepositoryProvider, voiceActorRolesUseCaseProvider, topGrossingMoviesUseCaseProvider, moviesStarringActorUseCaseProvider, scoredMoviesStarringActorUseCaseProvider, biggestFilmographyUseCaseProvider, earliestFilmographyUseCaseProvider, actorRolesUseCaseProvider, movieImageUseCaseProvider);
  }

  /**
   * Callable without a factory instance when the dependencies are already at hand; the module
   * instance must be non-null, or the call fails with a NullPointerException.
   */
  public static UiPromptController provideUiPromptController(FilmFactsInjectionModel instance,
      RecentPromptsRepository recentPromptsRepository,
      GetVoiceActorRolesUseCase voiceActorRolesUseCase,
      GetTopGrossingMoviesUseCase topGrossingMoviesUseCase,
      GetMoviesStarringActorUseCase moviesStarringActorUseCase,
      GetScoredMoviesStarringActorUseCase scoredMoviesStarringActorUseCase,
      GetBiggestFilmographyUseCase biggestFilmographyUseCase,
      GetEarliestFilmographyUseCase earliestFilmographyUseCase,
      GetActorRolesUseCase actorRolesUseCase, GetMovieImageUseCase movieImageUseCase) {
    // Delegates to the module with the nine dependencies in the order received; if the module
    // returns null, checkNotNullFromProvides throws a NullPointerException, so no null controller
    // reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUiPromptController(recentPromptsRepository, voiceActorRolesUseCase, topGrossingMoviesUseCase, moviesStarringActorUseCase, scoredMoviesStarringActorUseCase, biggestFilmographyUseCase, earliestFilmographyUseCase, actorRolesUseCase, movieImageUseCase));
  }
}
