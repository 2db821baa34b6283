/*
 * Builds UserHistoryDataSource objects from a Context and a CalendarProvider, both taken from
 * stored providers each time get runs. newInstance passes them straight to the constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHistoryDataSource_Factory implements Factory<UserHistoryDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider of CalendarProvider, so get calls
   * calendarProvider.get() to obtain the CalendarProvider itself.
   */
  private final Provider<CalendarProvider> calendarProvider;

  public UserHistoryDataSource_Factory(Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider) {
    this.contextProvider = contextProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public UserHistoryDataSource get() {
    return newInstance(contextProvider.get(), calendarProvider.get());
  }

  public static UserHistoryDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CalendarProvider> calendarProvider) {
    return new UserHistoryDataSource_Factory(contextProvider, calendarProvider);
  }

  public static UserHistoryDataSource newInstance(Context context,
      CalendarProvider calendarProvider) {
    return new UserHistoryDataSource(context, calendarProvider);
  }
}
