/*
 * Builds a new GenreImageDataSource on each get, reading a Context from the stored provider when
 * get runs rather than at construction. newInstance takes the Context directly, and create mirrors
 * the constructor.
 */
package com.jallanix.filmfacts.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreImageDataSource_Factory implements Factory<GenreImageDataSource> {
  private final Provider<Context> contextProvider;

  public GenreImageDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GenreImageDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static GenreImageDataSource_Factory create(Provider<Context> contextProvider) {
    return new GenreImageDataSource_Factory(contextProvider);
  }

  public static GenreImageDataSource newInstance(Context context) {
    return new GenreImageDataSource(context);
  }
}
