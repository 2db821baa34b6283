/*
 * Supplies UserProgressRepository objects to the injection graph by asking FilmFactsInjectionModel
 * to build one from an unlocked-achievements source and a user-history source. A caller can hold
 * an instance, made through create or the constructor, and call get, which pulls both dependencies
 * from their providers on every call. A caller can instead call the static
 * provideUserProgressRepository directly with objects it already has. Both routes end in the same
 * module method and the same non-null check.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.UnlockedAchievementsDataSource;
import com.jallanix.filmfacts.model.UserHistoryDataSource;
import com.jallanix.filmfacts.model.UserProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideUserProgressRepositoryFactory implements Factory<UserProgressRepository> {
  private final FilmFactsInjectionModel module;

  private final Provider<UnlockedAchievementsDataSource> unlockedAchievementsDataSourceProvider;

  private final Provider<UserHistoryDataSource> userHistoryDataSourceProvider;

  public FilmFactsInjectionModel_ProvideUserProgressRepositoryFactory(FilmFactsInjectionModel module,
      Provider<UnlockedAchievementsDataSource> unlockedAchievementsDataSourceProvider,
      Provider<UserHistoryDataSource> userHistoryDataSourceProvider) {
    this.module = module;
    this.unlockedAchievementsDataSourceProvider = unlockedAchievementsDataSourceProvider;
    this.userHistoryDataSourceProvider = userHistoryDataSourceProvider;
  }

  @Override
  public UserProgressRepository get() {
    // The providers are asked left to right, achievements first and then history. If the module
    // returns null, checkNotNullFromProvides throws a NullPointerException, so get never returns
    // null.
    return provideUserProgressRepository(module, unlockedAchievementsDataSourceProvider.get(), userHistoryDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideUserProgressRepositoryFactory create(
      FilmFactsInjectionModel module,
      Provider<UnlockedAchievementsDataSource> unlockedAchievementsDataSourceProvider,
      Provider<UserHistoryDataSource> userHistoryDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideUserProgressRepositoryFactory(module, unlockedAchievementsDataSourceProvider, userHistoryDataSourceProvider);
  }

  public static UserProgressRepository provideUserProgressRepository(
      FilmFactsInjectionModel instance,
      UnlockedAchievementsDataSource unlockedAchievementsDataSource,
      UserHistoryDataSource userHistoryDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserProgressRepository(unlockedAchievementsDataSource, userHistoryDataSource));
  }
}
