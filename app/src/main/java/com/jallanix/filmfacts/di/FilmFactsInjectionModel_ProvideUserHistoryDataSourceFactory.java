/*
 * Builds a UserHistoryDataSource from a Context and a CalendarProvider via the module's
 * provideUserHistoryDataSource; get resolves both providers and delegates through the static
 * method, which rejects a null result.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.CalendarProvider;
import com.jallanix.filmfacts.model.UserHistoryDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideUserHistoryDataSourceFactory implements Factory<UserHistoryDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  /**
   * Despite the field name, this is a provider whose values are CalendarProvider objects.
   */
  private final Provider<CalendarProvider> calendarProvider;

  public FilmFactsInjectionModel_ProvideUserHistoryDataSourceFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public UserHistoryDataSource get() {
    // The Context is resolved before the CalendarProvider, and both are fetched anew on every
    // call.
    return provideUserHistoryDataSource(module, contextProvider.get(), calendarProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the arguments.
   */
  public static FilmFactsInjectionModel_ProvideUserHistoryDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider) {
    return new FilmFactsInjectionModel_ProvideUserHistoryDataSourceFactory(module, contextProvider, calendarProvider);
  }

  public static UserHistoryDataSource provideUserHistoryDataSource(FilmFactsInjectionModel instance,
      Context context, CalendarProvider calendarProvider) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserHistoryDataSource(context, calendarProvider));
  }
}
