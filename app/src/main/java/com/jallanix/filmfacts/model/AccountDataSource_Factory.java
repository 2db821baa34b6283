/*
 * Builds AccountDataSource objects by calling its constructor with an AccountService and a
 * TooManyRequestsDataSource. get takes both from their providers on each call, so each call yields
 * a new AccountDataSource object. newInstance does the same construction for callers that already
 * hold the two dependencies.
 */
package com.jallanix.filmfacts.model;

import com.jallanix.filmfacts.api.AccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataSource_Factory implements Factory<AccountDataSource> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider;

  public AccountDataSource_Factory(Provider<AccountService> accountServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.tooManyRequestsDataSourceProvider = tooManyRequestsDataSourceProvider;
  }

  @Override
  public AccountDataSource get() {
    // The service is requested before the TooManyRequestsDataSource, which matches the order of
    // the constructor's parameters.
    return newInstance(accountServiceProvider.get(), tooManyRequestsDataSourceProvider.get());
  }

  public static AccountDataSource_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<TooManyRequestsDataSource> tooManyRequestsDataSourceProvider) {
    return new AccountDataSource_Factory(accountServiceProvider, tooManyRequestsDataSourceProvider);
  }

  public static AccountDataSource newInstance(AccountService accountService,
      TooManyRequestsDataSource tooManyRequestsDataSource) {
    return new AccountDataSource(accountService, tooManyRequestsDataSource);
  }
}
