/*
 * Gives the current time as millis or as a Calendar, using fixedTimeMillis instead of the system
 * clock whenever it is set.
 */
package com.jallanix.filmfacts.model

import java.util.Calendar

/**
 * The app's clock; a fixed time can be set (e.g. by tests).
 */
class CalendarProvider {
    var fixedTimeMillis: Long? = null

    fun currentTimeMillis(): Long = fixedTimeMillis ?: System.currentTimeMillis()

    fun calendar(): Calendar = Calendar.getInstance().apply { timeInMillis = currentTimeMillis() }
}
