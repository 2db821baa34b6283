/*
 * Creates TriviaSessionsViewModel objects for Dagger from a user progress repository and an
 * achievement-awarding use case. create keeps the two providers. Every get call draws one value
 * from each provider and passes them to newInstance, which calls the constructor with its
 * arguments in the same order.
 */
package com.jallanix.filmfacts.viewmodel;

import com.jallanix.filmfacts.domain.AwardAchievementsUseCase;
import com.jallanix.filmfacts.model.UserProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriviaSessionsViewModel_Factory implements Factory<TriviaSessionsViewModel> {
  private final Provider<UserProgressRepository> userProgressRepositoryProvider;

  private final Provider<AwardAchievementsUseCase> awardAchievementsUseCaseProvider;

  public TriviaSessionsViewModel_Factory(
      Provider<UserProgressRepository> userProgressRepositoryProvider,
      Provider<AwardAchievementsUseCase> awardAchievementsUseCaseProvider) {
    this.userProgressRepositoryProvider = userProgressRepositoryProvider;
    this.awardAchievementsUseCaseProvider = awardAchievementsUseCaseProvider;
  }

  @Override
  public TriviaSessionsViewModel get() {
    // Every call yields a new view model, because newInstance always invokes the constructor; the
    // repository and the use case are shared only if their providers return the same objects.
    return newInstance(userProgressRepositoryProvider.get(), awardAchievementsUseCaseProvider.get());
  }

  public static TriviaSessionsViewModel_Factory create(
      Provider<UserProgressRepository> userProgressRepositoryProvider,
      Provider<AwardAchievementsUseCase> awardAchievementsUseCaseProvider) {
    return new TriviaSessionsViewModel_Factory(userProgressRepositoryProvider, awardAchievementsUseCaseProvider);
  }

  public static TriviaSessionsViewModel newInstance(
      UserProgressRepository userProgressRepository,
      AwardAchievementsUseCase awardAchievementsUseCase) {
    return new TriviaSessionsViewModel(userProgressRepository, awardAchievementsUseCase);
  }
}
