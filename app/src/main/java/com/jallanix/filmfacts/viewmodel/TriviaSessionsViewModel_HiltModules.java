/*
 * Makes TriviaSessionsViewModel available to Hilt's view-model lookup: BindsModule adds the
 * Dagger-built instance to a ViewModel map keyed by its full class name, while KeyModule adds the
 * same name to a separate string key set.
 */
package com.jallanix.filmfacts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TriviaSessionsViewModel_HiltModules {
  private TriviaSessionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must stay identical to the string from KeyModule.provide(); both name
     * TriviaSessionsViewModel in full and must change together on a rename.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel")
    public abstract ViewModel binds(TriviaSessionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jallanix.filmfacts.viewmodel.TriviaSessionsViewModel";
    }
  }
}
