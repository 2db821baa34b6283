/*
 * Builds UiPromptController for Dagger from a recent prompts repository and eight use cases. The
 * use cases cover voice actor roles, top-grossing movies, movies starring an actor with and
 * without scores, the biggest and earliest filmographies, actor roles and movie images. create
 * stores one javax.inject provider per dependency. get reads each provider once and passes the
 * nine values to newInstance, which calls the controller constructor. UiPromptController is also
 * one of the inputs that FilmFactsViewModel_Factory requests through its own provider.
 */
package com.jallanix.filmfacts.viewmodel;

import com.jallanix.filmfacts.domain.GetActorRolesUseCase;
import com.jallanix.filmfacts.domain.GetBiggestFilmographyUseCase;
import com.jallanix.filmfacts.domain.GetEarliestFilmographyUseCase;
import com.jallanix.filmfacts.domain.GetMovieImageUseCase;
import com.jallanix.filmfacts.domain.GetMoviesStarringActorUseCase;
import com.jallanix.filmfacts.domain.GetScoredMoviesStarringActorUseCase;
import com.jallanix.filmfacts.domain.GetTopGrossingMoviesUseCase;
import com.jallanix.filmfacts.domain.GetVoiceActorRolesUseCase;
import com.jallanix.filmfacts.model.RecentPromptsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiPromptController_Factory implements Factory<UiPromptController> {
  /**
   * This is the only repository among the nine dependencies; each of the other eight providers
   * yields a domain use case.
   */
  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<GetVoiceActorRolesUseCase> voiceActorRolesUseCaseProvider;

  private final Provider<GetTopGrossingMoviesUseCase> topGrossingUseCaseProvider;

  private final Provider<GetMoviesStarringActorUseCase> moviesStarringActorUseCaseProvider;

  private final Provider<GetScoredMoviesStarringActorUseCase> scoredMoviesStarringActorUseCaseProvider;

  private final Provider<GetBiggestFilmographyUseCase> biggestFilmographyUseCaseProvider;

  private final Provider<GetEarliestFilmographyUseCase> earliestFilmographyUseCaseProvider;

  private final Provider<GetActorRolesUseCase> actorRolesUseCaseProvider;

  private final Provider<GetMovieImageUseCase> movieImageUseCaseProvider;

  /**
   * Each provider is stored unchanged and nothing is resolved here, so building the factory does
   * no work on the dependencies; they are obtained only inside get.
   */
  public UiPromptController_Factory(Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<GetVoiceActorRolesUseCase> voiceActorRolesUseCaseProvider,
      Provider<GetTopGrossingMoviesUseCase> topGrossingUseCaseProvider,
      Provider<GetMoviesStarringActorUseCase> moviesStarringActorUseCaseProvider,
      Provider<GetScoredMoviesStarringActorUseCase> scoredMoviesStarringActorUseCaseProvider,
      Provider<GetBiggestFilmographyUseCase> biggestFilmographyUseCaseProvider,
      Provider<GetEarliestFilmographyUseCase> earliestFilmographyUseCaseProvider,
      Provider<GetActorRolesUseCase> actorRolesUseCaseProvider,
      Provider<GetMovieImageUseCase> movieImageUseCaseProvider) {
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
    this.voiceActorRolesUseCaseProvider = voiceActorRolesUseCaseProvider;
    this.topGrossingUseCaseProvider = topGrossingUseCaseProvider;
    this.moviesStarringActorUseCaseProvider = moviesStarringActorUseCaseProvider;
    this.scoredMoviesStarringActorUseCaseProvider = scoredMoviesStarringActorUseCaseProvider;
    this.biggestFilmographyUseCaseProvider = biggestFilmographyUseCaseProvider;
    this.earliestFilmographyUseCaseProvider = earliestFilmographyUseCaseProvider;
    this.actorRolesUseCaseProvider = actorRolesUseCaseProvider;
    this.movieImageUseCaseProvider = movieImageUseCaseProvider;
  }

  @Override
  public UiPromptController get() {
    // Dependencies are requested left to right in the constructor's order on every call; if any
    // provider throws, the providers after it are not queried and no controller is built.
    return newInstance(recentPromptsRepositoryProvider.get(), voiceActorRolesUseCaseProvider.get(), topGrossingUseCaseProvider.get(), moviesStarringActorUseCaseProvider.get(), scoredMoviesStarringActorUseCaseProvider.get(), biggestFilmographyUseCaseProvider.get(), earliestFilmographyUseCaseProvider.get(), actorRolesUseCaseProvider.get(), movieImageUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards the nine providers, in the same order, to the constructor.
   */
  public static UiPromptController_Factory create(
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<GetVoiceActorRolesUseCase> voiceActorRolesUseCaseProvider,
      Provider<GetTopGrossingMoviesUseCase> topGrossingUseCaseProvider,
      Provider<GetMoviesStarringActorUseCase> moviesStarringActorUseCaseProvider,
      Provider<GetScoredMoviesStarringActorUseCase> scoredMoviesStarringActorUseCaseProvider,
      Provider<GetBiggestFilmographyUseCase> biggestFilmographyUseCaseProvider,
      Provider<GetEarliestFilmographyUseCase> earliestFilmographyUseCaseProvider,
      Provider<GetActorRolesUseCase> actorRolesUseCaseProvider,
      Provider<GetMovieImageUseCase> movieImageUseCaseProvider) {
    return new UiPromptController_Factory(recentPromptsRepositoryProvider, voiceActorRolesUseCaseProvider, topGrossingUseCaseProvider, moviesStarringActorUseCaseProvider, scoredMoviesStarringActorUseCaseProvider, biggestFilmographyUseCaseProvider, earliestFilmographyUseCaseProvider, actorRolesUseCaseProvider, movieImageUseCaseProvider);
  }

  /**
   * Each argument's position, not its name, ties it to a constructor parameter, so the
   * constructor, the fields, create, get and this method must all list the dependencies in one
   * order.
   */
  public static UiPromptController newInstance(
      RecentPromptsRepository recentPromptsRepository,
      GetVoiceActorRolesUseCase voiceActorRolesUseCase,
      GetTopGrossingMoviesUseCase topGrossingUseCase,
      GetMoviesStarringActorUseCase moviesStarringActorUseCase,
      GetScoredMoviesStarringActorUseCase scoredMoviesStarringActorUseCase,
      GetBiggestFilmographyUseCase biggestFilmographyUseCase,
      GetEarliestFilmographyUseCase earliestFilmographyUseCase,
      GetActorRolesUseCase actorRolesUseCase, GetMovieImageUseCase movieImageUseCase) {
    return new UiPromptController(recentPromptsRepository, voiceActorRolesUseCase, topGrossingUseCase, moviesStarringActorUseCase, scoredMoviesStarringActorUseCase, biggestFilmographyUseCase, earliestFilmographyUseCase, actorRolesUseCase, movieImageUseCase);
  }
}
