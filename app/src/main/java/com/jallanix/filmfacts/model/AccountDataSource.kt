/*
 * Loads the signed-in account's display name, avatar and list totals, with every service call
 * wrapped by TooManyRequestsDataSource.fetch. The details call must come first because its id is
 * needed by the three list calls. The list calls then run one after another.
 */
package com.jallanix.filmfacts.model

import com.jallanix.filmfacts.api.AccountService
import javax.inject.Inject

class AccountDataSource @Inject constructor(
    private val accountService: AccountService,
    private val tooManyRequestsDataSource: TooManyRequestsDataSource
) {
    /** Name, avatar and list sizes of the signed-in account; null on failure. */
    suspend fun getAccountData(sessionId: String): AccountData? {
        // Without details there is no account id, so the whole result is null.
        val details = tooManyRequestsDataSource.fetch { accountService.getAccountDetails(sessionId) } ?: return null
        val favorites = tooManyRequestsDataSource.fetch { accountService.getFavoriteMovies(details.id, sessionId) }
        val rated = tooManyRequestsDataSource.fetch { accountService.getRatedMovies(details.id, sessionId) }
        val watchlist = tooManyRequestsDataSource.fetch { accountService.getWatchlistMovies(details.id, sessionId) }
        return AccountData(
            name = details.name.ifBlank { details.username },
            avatarUrl = details.avatar.tmdb.avatarPath?.let { imagesUrl + "w185" + it } ?: "",
            favoriteCount = favorites?.totalResults ?: 0,
            ratedCount = rated?.totalResults ?: 0,
            watchlistCount = watchlist?.totalResults ?: 0
        )
    }

    companion object {
        /** TMDB's image server, set by the DI module from its setting. */
        var imagesUrl = "https://image.tmdb.org/t/p/"
    }
}
