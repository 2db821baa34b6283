/*
 * Wraps TriviaSessionsViewModel_HiltModules.KeyModule.provide as a Dagger Factory for the key
 * string. create returns one instance held in InstanceHolder, which the JVM initialises on first
 * access, and get returns the string from provide after a null check.
 */
package com.jallanix.filmfacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TriviaSessionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TriviaSessionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TriviaSessionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TriviaSessionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TriviaSessionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
