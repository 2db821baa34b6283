/*
 * Declares the method that injects dependencies into an AuthenticationActivity; ActivityC
 * implements it.
 */
package com.jallanix.filmfacts;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
