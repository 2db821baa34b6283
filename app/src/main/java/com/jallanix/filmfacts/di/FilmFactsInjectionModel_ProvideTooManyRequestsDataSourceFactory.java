/*
 * Builds a TooManyRequestsDataSource from a CalendarProvider by way of the module's
 * provideTooManyRequestsDataSource, either through get or by calling the static method directly.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.CalendarProvider;
import com.jallanix.filmfacts.model.TooManyRequestsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideTooManyRequestsDataSourceFactory implements Factory<TooManyRequestsDataSource> {
  private final FilmFactsInjectionModel module;

  /**
   * Despite its name, this field is a Provider of CalendarProvider, and get unwraps it once per
   * call.
   */
  private final Provider<CalendarProvider> calendarProvider;

  public FilmFactsInjectionModel_ProvideTooManyRequestsDataSourceFactory(
      FilmFactsInjectionModel module, Provider<CalendarProvider> calendarProvider) {
    this.module = module;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public TooManyRequestsDataSource get() {
    return provideTooManyRequestsDataSource(module, calendarProvider.get());
  }

  /**
   * The static entry point does the same as the constructor; nothing is resolved yet.
   */
  public static FilmFactsInjectionModel_ProvideTooManyRequestsDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<CalendarProvider> calendarProvider) {
    return new FilmFactsInjectionModel_ProvideTooManyRequestsDataSourceFactory(module, calendarProvider);
  }

  public static TooManyRequestsDataSource provideTooManyRequestsDataSource(
      FilmFactsInjectionModel instance, CalendarProvider calendarProvider) {
    // Throws a NullPointerException if the module method returns null, rather than passing null on
    // to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTooManyRequestsDataSource(calendarProvider));
  }
}
