/*
 * Builds a new CustomTabsDataSource from a Context on each get, fetching the Context from its
 * provider at call time. newInstance runs the same constructor for a caller that already holds a
 * Context, and create is a static alternative to the constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTabsDataSource_Factory implements Factory<CustomTabsDataSource> {
  private final Provider<Context> contextProvider;

  public CustomTabsDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static CustomTabsDataSource_Factory create(Provider<Context> contextProvider) {
    return new CustomTabsDataSource_Factory(contextProvider);
  }

  public static CustomTabsDataSource newInstance(Context context) {
    return new CustomTabsDataSource(context);
  }
}
