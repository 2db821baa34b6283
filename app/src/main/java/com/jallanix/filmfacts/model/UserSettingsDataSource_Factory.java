/*
 * Creates UserSettingsDataSource objects from an Android Context for Dagger: create wraps a
 * Context provider, and get asks that provider for a Context on every call and hands it to
 * newInstance, which calls the constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsDataSource_Factory implements Factory<UserSettingsDataSource> {
  private final Provider<Context> contextProvider;

  public UserSettingsDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static UserSettingsDataSource_Factory create(Provider<Context> contextProvider) {
    return new UserSettingsDataSource_Factory(contextProvider);
  }

  public static UserSettingsDataSource newInstance(Context context) {
    return new UserSettingsDataSource(context);
  }
}
