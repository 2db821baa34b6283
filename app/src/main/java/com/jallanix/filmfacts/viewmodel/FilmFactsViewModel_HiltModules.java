/*
 * Registers FilmFactsViewModel with Hilt's view-model multibindings through two Dagger modules:
 * BindsModule puts the injected instance into a ViewModel map under its full class name, and
 * KeyModule adds that same name to a string key set.
 */
package com.jallanix.filmfacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilmFactsViewModel_HiltModules {
  private FilmFactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match KeyModule.provide() exactly; renaming or moving FilmFactsViewModel means updating
     * both strings together.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.jallanix.filmfacts.viewmodel.FilmFactsViewModel")
    public abstract ViewModel binds(FilmFactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jallanix.filmfacts.viewmodel.FilmFactsViewModel";
    }
  }
}
