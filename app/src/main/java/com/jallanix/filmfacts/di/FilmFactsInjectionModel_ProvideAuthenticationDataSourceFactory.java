package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.CustomTabsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type bound here is CustomTabsDataSource. It comes from the module's
 * provideAuthenticationDataSource, which needs only a Context.
 */
public final class FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory implements Factory<CustomTabsDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsDataSource get() {
    return provideAuthenticationDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory(module, contextProvider);
  }

  public static CustomTabsDataSource provideAuthenticationDataSource(
      FilmFactsInjectionModel instance, Context context) {
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationDataSource(context));
  }
}
