/*
 * Turns TMDB rate limiting into a time-based block. handle records the Retry-After time of a 429
 * reply in blockedUntil and throws. checkAllowed throws while that time is still ahead. fetch runs
 * checkAllowed, then the request, then handle, in that order.
 */
package com.jallanix.filmfacts.model

import com.squareup.moshi.JsonDataException
import java.io.IOException
import retrofit2.Response

/**
 * retryAfterMillis is the wait in milliseconds, for example 30000 for a Retry-After of 30 seconds.
 */
class TooManyRequestsException(val retryAfterMillis: Long) :
    IOException("Too many requests, retry after $retryAfterMillis ms")

/**
 * Remembers TMDB's rate limiting (HTTP 429) and blocks further calls until Retry-After has passed.
 */
class TooManyRequestsDataSource(private val calendarProvider: CalendarProvider) {
    /**
     * Volatile, so a block set on one thread is seen by calls on other threads. The starting value
     * 0 lies in the past, so nothing is blocked until a 429 arrives.
     */
    @Volatile
    private var blockedUntil = 0L

    fun reportTooManyRequests(retryAfterSeconds: Long) {
        // If now is 10000 ms and Retry-After is 5, blockedUntil becomes 15000. A later report
        // replaces the value rather than extending it.
        blockedUntil = calendarProvider.currentTimeMillis() + retryAfterSeconds * 1000
    }

    fun isBlocked(): Boolean = calendarProvider.currentTimeMillis() < blockedUntil

    fun checkAllowed() {
        // At 12000 with blockedUntil 15000 this throws with 3000. At 15000 or later waitMillis is
        // zero or less and the call goes ahead.
        val waitMillis = blockedUntil - calendarProvider.currentTimeMillis()
        if (waitMillis > 0) throw TooManyRequestsException(waitMillis)
    }

    fun <T> handle(response: Response<T>): T? {
        if (response.code() == 429) {
            // A missing or non-numeric header, such as an HTTP-date value, falls back to 1 second.
            val seconds = response.headers()["Retry-After"]?.toLongOrNull() ?: 1
            reportTooManyRequests(seconds)
            throw TooManyRequestsException(seconds * 1000)
        }
        // Other error codes give null instead of an exception. A successful reply with no body
        // also gives null.
        return if (response.isSuccessful) response.body() else null
    }
}

/** One TMDB call: checkAllowed, request, handle; an unreadable body gives null. */
internal suspend fun <T> TooManyRequestsDataSource.fetch(request: suspend () -> Response<T>): T? {
    checkAllowed()
    return try {
        handle(request())
    } catch (e: JsonDataException) {
        // Only JsonDataException is turned into null. TooManyRequestsException, including the one
        // from checkAllowed, which runs outside the try, reaches the caller.
        null
    }
}
