/*
 * Builds a new SessionDataSource from a Context on each get, fetching the Context from the stored
 * provider at that moment. newInstance accepts the Context directly, and create is a static
 * equivalent of the constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataSource_Factory implements Factory<SessionDataSource> {
  private final Provider<Context> contextProvider;

  public SessionDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static SessionDataSource_Factory create(Provider<Context> contextProvider) {
    return new SessionDataSource_Factory(contextProvider);
  }

  public static SessionDataSource newInstance(Context context) {
    return new SessionDataSource(context);
  }
}
