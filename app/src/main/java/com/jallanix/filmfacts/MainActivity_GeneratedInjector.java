/*
 * Declares the method through which ActivityC injects dependencies into a MainActivity.
 */
package com.jallanix.filmfacts;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
