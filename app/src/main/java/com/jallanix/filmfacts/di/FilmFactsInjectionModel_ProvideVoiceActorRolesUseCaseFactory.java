/*
 * Supplies GetVoiceActorRolesUseCase objects by handing a Context and three repositories (film
 * facts, recent prompts and user data) to FilmFactsInjectionModel.provideVoiceActorRolesUseCase.
 * An instance keeps one provider for each dependency, and get resolves all four on every call
 * before delegating to the static method. That static method can also be called directly with
 * objects that are already built. The module decides how the use case is put together; this class
 * only gathers the inputs and enforces a non-null result.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetVoiceActorRolesUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;
import com.jallanix.filmfacts.model.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideVoiceActorRolesUseCaseFactory implements Factory<GetVoiceActorRolesUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * The providers are stored without being called, so no dependency is built until get runs.
   */
  public FilmFactsInjectionModel_ProvideVoiceActorRolesUseCaseFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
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
  public GetVoiceActorRolesUseCase get() {
    // The order of resolution is Context, film facts, recent prompts, then user data, which
    // matches the parameter order of the module method. Any provider that throws stops the call
    // before the module is reached.
    return provideVoiceActorRolesUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideVoiceActorRolesUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideVoiceActorRolesUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider, userDataRepositoryProvider);
  }

  public static GetVoiceActorRolesUseCase provideVoiceActorRolesUseCase(
      FilmFactsInjectionModel instance, Context context, FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository, UserDataRepository userDataRepository) {
    // A null use case from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceActorRolesUseCase(context, filmFactsRepository, recentPromptsRepository, userDataRepository));
  }
}
