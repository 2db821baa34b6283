/*
 * Supplies a GetEarliestFilmographyUseCase built by the module from an Android Context, a
 * FilmFactsRepository and a RecentPromptsRepository. Construction only stores the module and three
 * Providers. get() resolves them left to right and passes them to the static
 * provideEarliestFilmographyUseCase, which calls the module and throws NullPointerException on a
 * null result.
 */
package com.jallanix.filmfacts.di;

import android.content.Context;

import com.jallanix.filmfacts.domain.GetEarliestFilmographyUseCase;
import com.jallanix.filmfacts.model.FilmFactsRepository;
import com.jallanix.filmfacts.model.RecentPromptsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideEarliestFilmographyUseCaseFactory implements Factory<GetEarliestFilmographyUseCase> {
  private final FilmFactsInjectionModel module;

  private final Provider<Context> contextProvider;

  private final Provider<FilmFactsRepository> filmFactsRepositoryProvider;

  private final Provider<RecentPromptsRepository> recentPromptsRepositoryProvider;

  public FilmFactsInjectionModel_ProvideEarliestFilmographyUseCaseFactory(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filmFactsRepositoryProvider = filmFactsRepositoryProvider;
    this.recentPromptsRepositoryProvider = recentPromptsRepositoryProvider;
  }

  @Override
  public GetEarliestFilmographyUseCase get() {
    // Each call queries all three Providers and triggers one new module call, so repeated get()
    // calls build separate use cases unless the module itself returns a shared one.
    return provideEarliestFilmographyUseCase(module, contextProvider.get(), filmFactsRepositoryProvider.get(), recentPromptsRepositoryProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideEarliestFilmographyUseCaseFactory create(
      FilmFactsInjectionModel module, Provider<Context> contextProvider,
      Provider<FilmFactsRepository> filmFactsRepositoryProvider,
      Provider<RecentPromptsRepository> recentPromptsRepositoryProvider) {
    return new FilmFactsInjectionModel_ProvideEarliestFilmographyUseCaseFactory(module, contextProvider, filmFactsRepositoryProvider, recentPromptsRepositoryProvider);
  }

  /**
   * Static so the same construction and null check can be applied to dependencies the caller
   * already has, bypassing the Providers.
   */
  public static GetEarliestFilmographyUseCase provideEarliestFilmographyUseCase(
      FilmFactsInjectionModel instance, Context context,
      FilmFactsRepository filmFactsRepository,
      RecentPromptsRepository recentPromptsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEarliestFilmographyUseCase(context, filmFactsRepository, recentPromptsRepository));
  }
}
