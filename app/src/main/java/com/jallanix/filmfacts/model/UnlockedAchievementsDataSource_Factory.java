/*
 * Builds UnlockedAchievementsDataSource objects, one per get, each given the Context that the
 * stored provider returns at call time. newInstance takes a Context directly for callers outside
 * the provider path, and create is a static alternative to the constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockedAchievementsDataSource_Factory implements Factory<UnlockedAchievementsDataSource> {
  private final Provider<Context> contextProvider;

  public UnlockedAchievementsDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnlockedAchievementsDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static UnlockedAchievementsDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new UnlockedAchievementsDataSource_Factory(contextProvider);
  }

  public static UnlockedAchievementsDataSource newInstance(Context context) {
    return new UnlockedAchievementsDataSource(context);
  }
}
