/*
 * Exposes the view model key string from FilmFactsViewModel_HiltModules.KeyModule as a Dagger
 * Factory. A single shared instance sits in the nested InstanceHolder and is created on the first
 * call to create; provide rejects a null key through checkNotNullFromProvides.
 */
package com.jallanix.filmfacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilmFactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilmFactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilmFactsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilmFactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilmFactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
