/*
 * Builds a UserProgressRepository from two data sources that arrive through javax.inject
 * providers, for use in a Dagger object graph. create wraps the providers in a factory. get pulls
 * one value from each provider and passes both to newInstance, which is where the repository
 * constructor runs. Code that already holds both data sources can call the static newInstance
 * directly, without providers.
 */
package com.jallanix.filmfacts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProgressRepository_Factory implements Factory<UserProgressRepository> {
  private final Provider<UnlockedAchievementsDataSource> unlockedAchievementsDataSourceProvider;

  private final Provider<UserHistoryDataSource> userHistoryDataSourceProvider;

  public UserProgressRepository_Factory(
      Provider<UnlockedAchievementsDataSource> unlockedAchievementsDataSourceProvider,
      Provider<UserHistoryDataSource> userHistoryDataSourceProvider) {
    this.unlockedAchievementsDataSourceProvider = unlockedAchievementsDataSourceProvider;
    this.userHistoryDataSourceProvider = userHistoryDataSourceProvider;
  }

  @Override
  public UserProgressRepository get() {
    // Every call builds a new repository; the data sources are shared between calls only if the
    // providers return the same objects.
    return newInstance(unlockedAchievementsDataSourceProvider.get(), userHistoryDataSourceProvider.get());
  }

  public static UserProgressRepository_Factory create(
      Provider<UnlockedAchievementsDataSource> unlockedAchievementsDataSourceProvider,
      Provider<UserHistoryDataSource> userHistoryDataSourceProvider) {
    return new UserProgressRepository_Factory(unlockedAchievementsDataSourceProvider, userHistoryDataSourceProvider);
  }

  public static UserProgressRepository newInstance(
      UnlockedAchievementsDataSource unlockedAchievementsDataSource,
      UserHistoryDataSource userHistoryDataSource) {
    return new UserProgressRepository(unlockedAchievementsDataSource, userHistoryDataSource);
  }
}
