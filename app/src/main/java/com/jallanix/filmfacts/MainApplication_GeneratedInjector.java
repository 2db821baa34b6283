/*
 * Declares the method that SingletonC implements to inject dependencies into a MainApplication.
 */
package com.jallanix.filmfacts;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
