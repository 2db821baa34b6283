/*
 * Holds the single app-wide Dagger component. The supplier given to ApplicationComponentManager
 * builds it from DaggerMainApplication_HiltComponents_SingletonC, with this application wrapped in
 * an ApplicationContextModule; that module is what @ApplicationContext parameters receive.
 */
package com.jallanix.filmfacts;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MainApplication, written as its processor would: it builds the Dagger component
 * that every injection of the app comes from, and injects the application in onCreate.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate() sets MainApplication's members first; the flag makes a
    // repeated onCreate call skip injection.
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent())
          .injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
