/*
 * Produces AuthenticationViewModel objects for Dagger from an authentication repository and a user
 * data repository. create stores the two providers. Each get call reads one value from each
 * provider and passes them to newInstance, which calls the view model constructor with its
 * arguments in the same order. Because newInstance is static, a caller that already holds both
 * repositories can build the view model without any providers.
 */
package com.jallanix.filmfacts.viewmodel;

import com.jallanix.filmfacts.model.AuthenticationRepository;
import com.jallanix.filmfacts.model.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public AuthenticationViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Java evaluates arguments left to right, so the authentication repository is requested before
    // the user data repository.
    return newInstance(authenticationRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new AuthenticationViewModel_Factory(authenticationRepositoryProvider, userDataRepositoryProvider);
  }

  public static AuthenticationViewModel newInstance(AuthenticationRepository authenticationRepository,
      UserDataRepository userDataRepository) {
    return new AuthenticationViewModel(authenticationRepository, userDataRepository);
  }
}
