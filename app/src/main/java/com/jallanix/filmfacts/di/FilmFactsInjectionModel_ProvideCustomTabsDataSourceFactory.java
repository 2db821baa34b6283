/*
 * Adapts the module's CustomTabsDataSource provision to the Factory interface: get() takes a
 * Context from its provider and passes it, with the stored module, to the static
 * provideCustomTabsDataSource. That static method calls the module method and rejects a null
 * result.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.CustomTabsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type bound here is CustomTabsDataSource. It comes from the module's
 * provideCustomTabsDataSource, which needs only a Context.
 */
public final class FilmFactsInjectionModel_ProvideCustomTabsDataSourceFactory implements Factory<CustomTabsDataSource> {
  private final FilmFactsInjectionModel module;

  /**
   * Read on each get() rather than at construction, so no Context is taken while the factory is
   * being built.
   */
  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideCustomTabsDataSourceFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsDataSource get() {
    // Nothing is cached here, so each call runs the module method again.
    return provideCustomTabsDataSource(module, contextProvider.get());
  }

  /**
   * Only stores the module and provider; no Context is requested until get() runs.
   */
  public static FilmFactsInjectionModel_ProvideCustomTabsDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideCustomTabsDataSourceFactory(module, contextProvider);
  }

  public static CustomTabsDataSource provideCustomTabsDataSource(
      FilmFactsInjectionModel instance, Context context) {
    // NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomTabsDataSource(context));
  }
}
