package com.jallanix.filmfacts

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt's application root; the Java base builds the component and injects it.
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication()
