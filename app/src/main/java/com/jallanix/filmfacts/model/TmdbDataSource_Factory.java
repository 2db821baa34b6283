/*
 * Builds TmdbDataSource objects from four API services (discover, configuration, person and movie)
 * plus a TooManyRequestsDataSource. An instance keeps one provider per dependency and builds
 * nothing until get. get resolves all five and passes them to newInstance, which calls the
 * constructor, so every get returns a new data source. The services that data source holds may be
 * shared, if their providers reuse them.
 */
package com.jallanix.filmfacts.model;

import com.jallanix.filmfacts.api.ConfigurationService;
import com.jallanix.filmfacts.api.DiscoverService;
import com.jallanix.filmfacts.api.MovieService;
import com.jallanix.filmfacts.api.PersonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmdbDataSource_Factory implements Factory<TmdbDataSource> {
  private final Provider<DiscoverService> discoverServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<MovieService> movieServiceProvider;

  private final Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider;

  /**
   * The parameter order here, in create and in newInstance must stay discover, configuration,
   * person, movie, TooManyRequests. All five types differ, so a mismatch fails to compile rather
   * than wiring the wrong service.
   */
  public TmdbDataSource_Factory(Provider<DiscoverService> discoverServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<MovieService> movieServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    this.discoverServiceProvider = discoverServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.tooManyRequestsDataSourceProvider = tooManyRequestsDataSourceProvider;
  }

  @Override
  public TmdbDataSource get() {
    // The providers are called left to right. If one throws, the later ones are never asked and no
    // data source is built.
    return newInstance(discoverServiceProvider.get(), configurationServiceProvider.get(), personServiceProvider.get(), movieServiceProvider.get(), tooManyRequestsDataSourceProvider.get());
  }

  public static TmdbDataSource_Factory create(Provider<DiscoverService> discoverServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<MovieService> movieServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    return new TmdbDataSource_Factory(discoverServiceProvider, configurationServiceProvider, personServiceProvider, movieServiceProvider, tooManyRequestsDataSourceProvider);
  }

  public static TmdbDataSource newInstance(DiscoverService discoverService,
      ConfigurationService configurationService, PersonService personService,
      MovieService movieService, TooManyRequestsDataSource tooManyRequestsDataSource) {
    return new TmdbDataSource(discoverService, configurationService, personService, movieService, tooManyRequestsDataSource);
  }
}
