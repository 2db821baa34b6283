/*
 * Produces a GetMovieImageUseCase from five inputs: a Context, a FilmFactsRepository, a
 * RecentPromptsRepository, a UserDataRepository and a CalendarProvider. get() resolves each one on
 * every call and forwards them, in constructor order, to
 * FilmFactsInjectionModel.provideMovieImageUseCase. A null result is then rejected.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetMovieImageUseCase;
import com.jallanix.filmfacts.model.CalendarProvider;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;
import com.jallanix.filmfacts.model.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideMovieImageUseCaseFactory implements Factory<GetMovieImageUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * This field holds a provider of CalendarProvider. In the static provideMovieImageUseCase, the
   * parameter of the same name is the resolved CalendarProvider itself, not this field.
   */
  private final Provider<CalendarProvider> calendarProvider;

  public FilmFactsInjectionModel_ProvideMovieImageUseCaseFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CalendarProvider> calendarProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public GetMovieImageUseCase get() {
    // All five providers are resolved left to right on every call. Any one that throws stops the
    // call before the module method runs, and nothing from earlier calls is reused.
    return provideMovieImageUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get(), userDataRepositoryProvider.get(), calendarProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideMovieImageUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CalendarProvider> calendarProvider) {
    // The constructor and create take the same six arguments in the same order. Every provider has
    // a distinct type, so swapping two of them fails to compile rather than miswiring the use
    // case.
    return new FilmFactsInjectionModel_ProvideMovieImageUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider, userDataRepositoryProvider, calendarProvider);
  }

  public static GetMovieImageUseCase provideMovieImageUseCase(FilmFactsInjectionModel instance,
      Context context, FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository, UserDataRepository userDataRepository,
      CalendarProvider calendarProvider) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMovieImageUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository, calendarProvider));
  }
}
