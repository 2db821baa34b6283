/*
 * Checks the genre list that home builds, using objects wired by hand from FilmFactsInjectionModel
 * rather than through injection. It saves one image for ACTION first, then asks the genre image
 * use case for the list with COMEDY excluded. It checks the order of ids, that the saved image was
 * kept, and that every returned image is a URL stored back in the genre image repository.
 */
package com.jallanix.filmfacts

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jallanix.filmfacts.api.MovieGenre
import com.jallanix.filmfacts.di.FilmFactsInjectionModel
import com.jallanix.filmfacts.ui.orderedFilmGenres
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Home's genre list: its order, the excluded genres, and the remembered images. */
@RunWith(AndroidJUnit4::class)
class GenreImagesTest {
    init {
        TestTmdb.server
    }

    @Test
    fun allGenresFirstThenNotExcludedInOrderEachImageRemembered() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val m = FilmFactsInjectionModel()
        val retrofit = m.provideRetrofitClient()
        val tooMany = m.provideTooManyRequestsDataSource(m.provideCalendarProvider())
        val tmdb = m.provideTmdbDataSource(
            m.provideDiscoverService(retrofit), m.provideConfigurationService(retrofit),
            m.providePersonService(retrofit), m.provideMovieService(retrofit), tooMany,
        )
        // Reset so the only excluded genre is the one passed to the use case below.
        val settings = m.provideUserSettingsDataSource(context).also { it.reset() }
        val authentication = m.provideAuthenticationRepository(
            m.provideAuthenticationDataSource(m.provideAuthenticationService(retrofit), m.provideCustomTabsDataSource(context), tooMany),
        )
        val userData = m.provideUserDataRepository(
            context, authentication, settings, m.provideSessionDataSource(context),
            m.provideAccountDataSource(m.provideAccountService(retrofit), tooMany),
        )
        val images = m.provideGenreImageRepository(m.provideGenreImageDataSource(context))
        // A saved image must win over any image the use case would fetch, as the check on
        // genres[1] shows.
        images.saveImage(MovieGenre.ACTION.key, "http://remembered/action.jpg")
        val useCase = m.provideGenreImageUseCase(context, m.provideFilmFactsRepository(tmdb, userData), images)

        val genres = useCase(listOf(MovieGenre.COMEDY.key.toString()))

        // The check on genres[1] below relies on ACTION being the first entry of orderedFilmGenres
        // once COMEDY is removed.
        val expected = listOf(-1) + orderedFilmGenres.filter { it != MovieGenre.COMEDY }.map { it.key }
        assertEquals(expected, genres.map { it.genreId })
        assertEquals("http://remembered/action.jpg", genres[1].imagePath)
        genres.forEach {
            assertTrue(it.imagePath, it.imagePath.startsWith("http"))
            // Each returned image has been saved under its genre id, -1 included.
            assertEquals(it.imagePath, images.getImage(it.genreId))
        }
    }
}
