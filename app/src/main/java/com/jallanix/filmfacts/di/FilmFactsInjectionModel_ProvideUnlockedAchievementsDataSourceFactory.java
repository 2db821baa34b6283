/*
 * Creates an UnlockedAchievementsDataSource by giving a Context from its provider to the module's
 * provideUnlockedAchievementsDataSource; get resolves the Context and delegates to the static
 * method, which does the null check.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.model.UnlockedAchievementsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideUnlockedAchievementsDataSourceFactory implements Factory<UnlockedAchievementsDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  public FilmFactsInjectionModel_ProvideUnlockedAchievementsDataSourceFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnlockedAchievementsDataSource get() {
    // A fresh Context lookup and module call happen on each invocation, and nothing is stored
    // between calls.
    return provideUnlockedAchievementsDataSource(module, contextProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideUnlockedAchievementsDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider) {
    return new FilmFactsInjectionModel_ProvideUnlockedAchievementsDataSourceFactory(module, contextProvider);
  }

  public static UnlockedAchievementsDataSource provideUnlockedAchievementsDataSource(
      FilmFactsInjectionModel instance, Context context) {
    // A null return from the module triggers a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUnlockedAchievementsDataSource(context));
  }
}
