/*
 * Supplies a GetActorRolesUseCase built by the module from an Android Context and a
 * FilmFactsRepository, a RecentPromptsRepository and a UserDataRepository. The constructor and
 * create() only store the module and four Providers. The values are drawn from the Providers
 * inside get(), in declaration order, and passed to the static provideActorRolesUseCase, which
 * calls the module and throws if it returns null.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetActorRolesUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;
import com.jallanix.filmfacts.model.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideActorRolesUseCaseFactory implements Factory<GetActorRolesUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public FilmFactsInjectionModel_ProvideActorRolesUseCaseFactory(FilmFactsInjectionModel module,
      Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GetActorRolesUseCase get() {
    // Every call draws one value from each of the four Providers and builds a new use case through
    // the module; no instance is kept in this class.
    return provideActorRolesUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor, taking the same arguments in the same
   * order.
   */
  public static FilmFactsInjectionModel_ProvideActorRolesUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideActorRolesUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider, userDataRepositoryProvider);
  }

  /**
   * Usable directly when the caller already holds the four dependencies, which skips the
   * Providers; it still enforces the non-null result.
   */
  public static GetActorRolesUseCase provideActorRolesUseCase(FilmFactsInjectionModel instance,
      Context context, FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository, UserDataRepository userDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideActorRolesUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository));
  }
}
