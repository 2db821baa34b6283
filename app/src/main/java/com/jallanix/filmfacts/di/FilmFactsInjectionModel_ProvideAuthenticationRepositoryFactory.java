/*
 * Supplies an AuthenticationRepository by resolving an AuthenticationDataSource from its Provider
 * in get() and passing it to the module's provideAuthenticationRepository. The static helper
 * rejects a null result.
 */
package com.jallanix.filmfacts.di;

import com.jallanix.filmfacts.model.AuthenticationDataSource;
import com.jallanix.filmfacts.model.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilmFactsInjectionModel_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final FilmFactsInjectionModel module;

  private final Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  public FilmFactsInjectionModel_ProvideAuthenticationRepositoryFactory(
      FilmFactsInjectionModel module,
      Provider<AuthenticationDataSource> authenticationDataSourceProvider) {
    this.module = module;
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The data source is obtained lazily here, so any exception its Provider throws surfaces from
    // this get() call rather than from construction.
    return provideAuthenticationRepository(module, authenticationDataSourceProvider.get());
  }

  public static FilmFactsInjectionModel_ProvideAuthenticationRepositoryFactory create(
      FilmFactsInjectionModel module,
      Provider<AuthenticationDataSource> authenticationDataSourceProvider) {
    return new FilmFactsInjectionModel_ProvideAuthenticationRepositoryFactory(module, authenticationDataSourceProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(
      FilmFactsInjectionModel instance, AuthenticationDataSource authenticationDataSource) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(authenticationDataSource));
  }
}
