/*
 * Builds AuthenticationRepository objects, each wrapping an AuthenticationDataSource taken from
 * the stored provider. get resolves the data source and calls newInstance, which runs the
 * constructor, so every get yields a new repository. newInstance on its own serves callers that
 * already have a data source.
 */
package com.jallanix.filmfacts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  public AuthenticationRepository_Factory(
      Provider<AuthenticationDataSource> authenticationDataSourceProvider) {
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return newInstance(authenticationDataSourceProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<AuthenticationDataSource> authenticationDataSourceProvider) {
    return new AuthenticationRepository_Factory(authenticationDataSourceProvider);
  }

  public static AuthenticationRepository newInstance(
      AuthenticationDataSource authenticationDataSource) {
    return new AuthenticationRepository(authenticationDataSource);
  }
}
