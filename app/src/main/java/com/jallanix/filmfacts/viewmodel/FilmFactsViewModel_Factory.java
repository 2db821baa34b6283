/*
 * Builds FilmFactsViewModel for Dagger from seven collaborators: three repositories (user data,
 * user progress and recent prompts), a UiPromptController, use cases for awarding achievements and
 * for genre images, and a CalendarProvider. create captures one javax.inject provider per
 * collaborator. get asks every provider for a value and passes the seven results to newInstance,
 * which calls the view model constructor. An argument's position, not its name, ties it to a
 * constructor parameter, so the fields, create, get and newInstance all keep one shared order.
 */
package com.jallanix.filmfacts.viewmodel;

import com.jallanix.filmfacts.domain.AwardAchievementsUseCase;
import com.jallanix.filmfacts.domain.GetGenreImagesUseCase;
import com.jallanix.filmfacts.model.CalendarProvider;
import com.jallanix.filmfacts.model.RecentPromptsRepository;
import com.jallanix.filmfacts.model.UserDataRepository;
import com.jallanix.filmfacts.model.UserProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmFactsViewModel_Factory implements Factory<FilmFactsViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UserProgressRepository> userProgressRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<UiPromptController> uiPromptControllerProvider;

  private final Provider<AwardAchievementsUseCase> awardAchievementsUseCaseProvider;

  private final Provider<GetGenreImagesUseCase> genreImagesUseCaseProvider;

  /**
   * Named after its value type and without a Provider suffix, so calendarProvider.get() returns a
   * CalendarProvider, not a calendar value.
   */
  private final Provider<CalendarProvider> calendarProvider;

  public FilmFactsViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProgressRepository> userProgressRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UiPromptController> uiPromptControllerProvider,
      Provider<AwardAchievementsUseCase> awardAchievementsUseCaseProvider,
      Provider<GetGenreImagesUseCase> genreImagesUseCaseProvider,
      Provider<CalendarProvider> calendarProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.userProgressRepositoryProvider = userProgressRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
    this.uiPromptControllerProvider = uiPromptControllerProvider;
    this.awardAchievementsUseCaseProvider = awardAchievementsUseCaseProvider;
    this.genreImagesUseCaseProvider = genreImagesUseCaseProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public FilmFactsViewModel get() {
    // All seven providers are queried left to right on every call, and each call builds a separate
    // view model; if a provider throws, the providers after it are not queried and the constructor
    // never runs.
    return newInstance(userDataRepositoryProvider.get(), userProgressRepositoryProvider.get(), recentPromptsRepositoryProvider.get(), uiPromptControllerProvider.get(), awardAchievementsUseCaseProvider.get(), genreImagesUseCaseProvider.get(), calendarProvider.get());
  }

  public static FilmFactsViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UserProgressRepository> userProgressRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UiPromptController> uiPromptControllerProvider,
      Provider<AwardAchievementsUseCase> awardAchievementsUseCaseProvider,
      Provider<GetGenreImagesUseCase> genreImagesUseCaseProvider,
      Provider<CalendarProvider> calendarProvider) {
    return new FilmFactsViewModel_Factory(userDataRepositoryProvider, userProgressRepositoryProvider, recentPromptsRepositoryProvider, uiPromptControllerProvider, awardAchievementsUseCaseProvider, genreImagesUseCaseProvider, calendarProvider);
  }

  /**
   * Static, so a caller that already holds all seven collaborators can build the view model
   * directly; the parameters must stay in the constructor's order.
   */
  public static FilmFactsViewModel newInstance(UserDataRepository userDataRepository,
      UserProgressRepository userProgressRepository,
      RecentPromptsRepository recentPromptsRepository, UiPromptController uiPromptController,
      AwardAchievementsUseCase awardAchievementsUseCase, GetGenreImagesUseCase genreImagesUseCase,
      CalendarProvider calendarProvider) {
    return new FilmFactsViewModel(userDataRepository, userProgressRepository, recentPromptsRepository, uiPromptController, awardAchievementsUseCase, genreImagesUseCase, calendarProvider);
  }
}
