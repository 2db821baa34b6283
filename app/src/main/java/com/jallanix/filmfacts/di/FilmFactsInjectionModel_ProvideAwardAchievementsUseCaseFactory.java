/*
 * Supplies an AwardAchievementsUseCase assembled by the module from a CalendarProvider, a
 * UserProgressRepository and a UserDataRepository. Construction only records the module and the
 * three Providers. get() resolves them in that order and hands them to the static
 * provideAwardAchievementsUseCase, which calls the module and throws NullPointerException if it
 * returns null. No instance is cached here, so each get() leads to one module call.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.domain.AwardAchievementsUseCase;
import com.jallanix.filmfacts.model.CalendarProvider;
import com.jallanix.filmfacts.model.UserDataRepository;
import com.jallanix.filmfacts.model.UserProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideAwardAchievementsUseCaseFactory implements Factory<AwardAchievementsUseCase> {
  private final FilmFactsInjectionModel module;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider that
   * yields a CalendarProvider, not a CalendarProvider itself.
   */
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<UserProgressRepository> userProgressRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public FilmFactsInjectionModel_ProvideAwardAchievementsUseCaseFactory(
      FilmFactsInjectionModel module, Provider<CalendarProvider> calendarProvider,
      Provider<UserProgressRepository> userProgressRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
    this.userProgressRepositoryProvider = userProgressRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public AwardAchievementsUseCase get() {
    return provideAwardAchievementsUseCase(module, calendarProvider.get(), userProgressRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideAwardAchievementsUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<CalendarProvider> calendarProvider,
      Provider<UserProgressRepository> userProgressRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideAwardAchievementsUseCaseFactory(module, calendarProvider, userProgressRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * Lets a caller that already has the three dependencies build the use case without Providers
   * while keeping the null check.
   */
  public static AwardAchievementsUseCase provideAwardAchievementsUseCase(
      FilmFactsInjectionModel instance, CalendarProvider calendarProvider,
      UserProgressRepository userProgressRepository, UserDataRepository userDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwardAchievementsUseCase(calendarProvider, userProgressRepository, userDataRepository));
  }
}
