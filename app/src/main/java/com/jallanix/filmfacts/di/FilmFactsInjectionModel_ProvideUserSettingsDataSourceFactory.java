/*
 * Supplies UserSettingsDataSource objects by passing a Context from its provider to
 * FilmFactsInjectionModel.provideUserSettingsDataSource. get fetches the Context from the provider
 * on each call. The static provideUserSettingsDataSource lets a caller pass the module and the
 * Context directly.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideUserSettingsDataSourceFactory implements Factory<UserSettingsDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideUserSettingsDataSourceFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsDataSource get() {
    return provideUserSettingsDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideUserSettingsDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideUserSettingsDataSourceFactory(module, contextProvider);
  }

  public static UserSettingsDataSource provideUserSettingsDataSource(FilmFactsInjectionModel instance,
      Context context) {
    // A null return from the module becomes a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsDataSource(context));
  }
}
