/*
 * Produces a GetTopGrossingMoviesUseCase from five dependencies: a Context, the film facts, recent
 * prompts and user data repositories, and a CalendarProvider. Each is held as a provider. get
 * resolves all five in declaration order and forwards them through the static
 * provideTopGrossingMoviesUseCase to the module, which does the construction. The static method is
 * the one path to the module, so the null check on the result applies whether a caller uses get or
 * calls it directly.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetTopGrossingMoviesUseCase;
import com.jallanix.filmfacts.model.CalendarProvider;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;
import com.jallanix.filmfacts.model.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideTopGrossingMoviesUseCaseFactory implements Factory<GetTopGrossingMoviesUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Holds a Provider whose value type is CalendarProvider; because the name drops the usual
   * Provider suffix, calendarProvider.get() returns a CalendarProvider.
   */
  private final Provider<CalendarProvider> calendarProvider;

  /**
   * The constructor only stores providers and invokes none of them, so creating the factory does
   * not require the dependencies to exist yet.
   */
  public FilmFactsInjectionModel_ProvideTopGrossingMoviesUseCaseFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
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
  public GetTopGrossingMoviesUseCase get() {
    // Every call re-resolves all five providers and calls the module again; this factory keeps no
    // result between calls.
    return provideTopGrossingMoviesUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get(), userDataRepositoryProvider.get(), calendarProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideTopGrossingMoviesUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CalendarProvider> calendarProvider) {
    return new FilmFactsInjectionModel_ProvideTopGrossingMoviesUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider, userDataRepositoryProvider, calendarProvider);
  }

  public static GetTopGrossingMoviesUseCase provideTopGrossingMoviesUseCase(
      FilmFactsInjectionModel instance, Context context, FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository, UserDataRepository userDataRepository,
      CalendarProvider calendarProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopGrossingMoviesUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository, calendarProvider));
  }
}
