/*
 * Supplies a CalendarProvider straight from the module's no-argument provideCalendarProvider each
 * time get() is called, throwing NullPointerException if the module returns null.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.CalendarProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilmFactsInjectionModel_ProvideCalendarProviderFactory implements Factory<CalendarProvider> {
  private final FilmFactsInjectionModel module;

  public FilmFactsInjectionModel_ProvideCalendarProviderFactory(FilmFactsInjectionModel module) {
    this.module = module;
  }

  @Override
  public CalendarProvider get() {
    // There are no dependencies to resolve, so the module is the only input; nothing is cached, so
    // each call reaches the module again.
    return provideCalendarProvider(module);
  }

  public static FilmFactsInjectionModel_ProvideCalendarProviderFactory create(
      FilmFactsInjectionModel module) {
    return new FilmFactsInjectionModel_ProvideCalendarProviderFactory(module);
  }

  public static CalendarProvider provideCalendarProvider(FilmFactsInjectionModel instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarProvider());
  }
}
