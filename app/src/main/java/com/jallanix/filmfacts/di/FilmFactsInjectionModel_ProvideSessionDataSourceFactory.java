/*
 * Supplies a SessionDataSource by resolving a Context provider and passing the Context to the
 * module's provideSessionDataSource, either through get or directly through the static provide
 * method.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.SessionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideSessionDataSourceFactory implements Factory<SessionDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideSessionDataSourceFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDataSource get() {
    // The Context is fetched from its provider on every call, and the module method runs on every
    // call.
    return provideSessionDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideSessionDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideSessionDataSourceFactory(module, contextProvider);
  }

  public static SessionDataSource provideSessionDataSource(FilmFactsInjectionModel instance,
      Context context) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDataSource(context));
  }
}
