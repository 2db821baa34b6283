/*
 * Builds RecentElementsDataSource objects from a Context and a String elements name, both read
 * from providers each time get runs. newInstance passes the two values straight to the
 * constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentElementsDataSource_Factory implements Factory<RecentElementsDataSource> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the String that the constructor receives as its second argument; this class passes it
   * through unchanged.
   */
  private final Provider<String> elementsNameProvider;

  public RecentElementsDataSource_Factory(Provider<Context> contextProvider,
      Provider<String> elementsNameProvider) {
    this.contextProvider = contextProvider;
    this.elementsNameProvider = elementsNameProvider;
  }

  @Override
  public RecentElementsDataSource get() {
    return newInstance(contextProvider.get(), elementsNameProvider.get());
  }

  public static RecentElementsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<String> elementsNameProvider) {
    return new RecentElementsDataSource_Factory(contextProvider, elementsNameProvider);
  }

  public static RecentElementsDataSource newInstance(Context context, String elementsName) {
    return new RecentElementsDataSource(context, elementsName);
  }
}
