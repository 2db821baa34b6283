/*
 * Builds AuthenticationDataSource objects from an AuthenticationService, a CustomTabsDataSource
 * and a TooManyRequestsDataSource. An instance holds one provider for each of the three. get pulls
 * all three on every call and passes them to newInstance, which invokes the constructor. Each get
 * therefore returns a distinct object, even when the providers hand back shared dependencies.
 */
package com.jallanix.filmfacts.model;

import com.jallanix.filmfacts.api.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDataSource_Factory implements Factory<AuthenticationDataSource> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<CustomTabsDataSource> customTabsDataSourceProvider;

  private final Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider;

  /**
   * Nothing is resolved here; the class keeps providers rather than values so that building the
   * dependencies waits until get.
   */
  public AuthenticationDataSource_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<CustomTabsDataSource> customTabsDataSourceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.customTabsDataSourceProvider = customTabsDataSourceProvider;
    this.tooManyRequestsDataSourceProvider = tooManyRequestsDataSourceProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    // The arguments are fetched left to right: service, custom tabs, then TooManyRequests. This is
    // also the constructor's parameter order.
    return newInstance(authenticationServiceProvider.get(), customTabsDataSourceProvider.get(), tooManyRequestsDataSourceProvider.get());
  }

  public static AuthenticationDataSource_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<CustomTabsDataSource> customTabsDataSourceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    return new AuthenticationDataSource_Factory(authenticationServiceProvider, customTabsDataSourceProvider, tooManyRequestsDataSourceProvider);
  }

  public static AuthenticationDataSource newInstance(AuthenticationService authenticationService,
      CustomTabsDataSource customTabsDataSource,
      TooManyRequestsDataSource tooManyRequestsDataSource) {
    return new AuthenticationDataSource(authenticationService, customTabsDataSource, tooManyRequestsDataSource);
  }
}
