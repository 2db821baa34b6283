/*
 * The module and three Providers are stored at construction, and nothing is resolved until get().
 * get() pulls one instance from each Provider and forwards them to the static
 * provideAuthenticationDataSource. That method calls the module and throws NullPointerException on
 * a null result, so a module that returns null fails at the point of injection.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.api.AuthenticationService;
import com.jallanix.filmfacts.model.AuthenticationDataSource;
import com.jallanix.filmfacts.model.CustomTabsDataSource;
import com.jallanix.filmfacts.model.TooManyRequestsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type bound here is AuthenticationDataSource. It is composed by the module's
 * provideAuthenticationDataSource from an AuthenticationService, a CustomTabsDataSource and a
 * TooManyRequestsDataSource.
 */
public final class FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory implements Factory<AuthenticationDataSource> {
  /**
   * The module instance whose provideAuthenticationDataSource does the actual construction; every
   * get() call shares it.
   */
  private final FilmFactsInjectionModel module;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<CustomTabsDataSource> customTabsDataSourceProvider;

  private final Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider;

  public FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory(
      FilmFactsInjectionModel module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<CustomTabsDataSource> customTabsDataSourceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.customTabsDataSourceProvider = customTabsDataSourceProvider;
    this.tooManyRequestsDataSourceProvider = tooManyRequestsDataSourceProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    // The Providers are queried in argument order (service, custom tabs, too-many-requests) on
    // every call, so Providers that return new instances yield a fresh set each time.
    return provideAuthenticationDataSource(module, authenticationServiceProvider.get(), customTabsDataSourceProvider.get(), tooManyRequestsDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory create(
      FilmFactsInjectionModel module,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<CustomTabsDataSource> customTabsDataSourceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideAuthenticationDataSourceFactory(module, authenticationServiceProvider, customTabsDataSourceProvider, tooManyRequestsDataSourceProvider);
  }

  public static AuthenticationDataSource provideAuthenticationDataSource(
      FilmFactsInjectionModel instance, AuthenticationService authenticationService,
      CustomTabsDataSource customTabsDataSource,
      TooManyRequestsDataSource tooManyRequestsDataSource) {
    // Passing the dependencies explicitly lets callers that hold them already build the same
    // object with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationDataSource(authenticationService, customTabsDataSource, tooManyRequestsDataSource));
  }
}
