/*
 * Assembles a TmdbDataSource from four API service objects (discover, configuration, person and
 * movie) plus a TooManyRequestsDataSource, each taken from its own provider. get resolves all five
 * providers in argument-list order and hands them to the static provideTmdbDataSource. That method
 * forwards them to the module and rejects a null result. It can also be called directly with
 * ready-made dependencies, bypassing the providers.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.ConfigurationService;
import com.jallanix.filmfacts.api.DiscoverService;
import com.jallanix.filmfacts.api.MovieService;
import com.jallanix.filmfacts.api.PersonService;
import com.jallanix.filmfacts.model.TmdbDataSource;
import com.jallanix.filmfacts.model.TooManyRequestsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideTmdbDataSourceFactory implements Factory<TmdbDataSource> {
  private final FilmFactsInjectionModel module;

  private final Provider<DiscoverService> discoverServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<MovieService> movieServiceProvider;

  private final Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public FilmFactsInjectionModel_ProvideTmdbDataSourceFactory(FilmFactsInjectionModel module,
      Provider<DiscoverService> discoverServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<MovieService> movieServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    this.module = module;
    this.discoverServiceProvider = discoverServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.tooManyRequestsDataSourceProvider = tooManyRequestsDataSourceProvider;
  }

  @Override
  public TmdbDataSource get() {
    // Java evaluates the provider calls left to right, so the services are resolved before the
    // TooManyRequestsDataSource; a provider that throws stops the build before the module method
    // runs.
    return provideTmdbDataSource(module, discoverServiceProvider.get(), configurationServiceProvider.get(), personServiceProvider.get(), movieServiceProvider.get(), tooManyRequestsDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideTmdbDataSourceFactory create(
      FilmFactsInjectionModel module, Provider<DiscoverService> discoverServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<MovieService> movieServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideTmdbDataSourceFactory(module, discoverServiceProvider, configurationServiceProvider, personServiceProvider, movieServiceProvider, tooManyRequestsDataSourceProvider);
  }

  public static TmdbDataSource provideTmdbDataSource(FilmFactsInjectionModel instance,
      DiscoverService discoverService, ConfigurationService configurationService,
      PersonService personService, MovieService movieService,
      TooManyRequestsDataSource tooManyRequestsDataSource) {
    // Argument order here mirrors the module method's parameter list; a null return from it raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTmdbDataSource(discoverService, configurationService, personService, movieService, tooManyRequestsDataSource));
  }
}
