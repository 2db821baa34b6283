/*
 * Starts one TmdbStandIn server for the whole test run on first access, and publishes its API,
 * sign-in and image URLs as system properties before returning it.
 */
package com.jallanix.filmfacts

import com.jallanix.filmfacts.stubs.TmdbStandIn

/**
 * One TMDB stand-in for the test run, started on 127.0.0.1; the app's settings point at it before
 * the first test builds the app's objects.
 */
object TestTmdb {
    val server: TmdbStandIn by lazy {
        TmdbStandIn.start().also {
            System.setProperty("filmfacts.tmdb.url", it.apiUrl())
            System.setProperty("filmfacts.tmdb.signin.url", it.signInUrl())
            System.setProperty("filmfacts.tmdb.images.url", it.imagesUrl())
        }
    }
}
