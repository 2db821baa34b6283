/*
 * Stores one image URL per genre id in a private SharedPreferences file, using the id as a string
 * key. GenreImageRepository passes calls straight through.
 */
package com.jallanix.filmfacts.model

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Remembers an image url per genre id (-1 = all genres) across restarts. */
class GenreImageDataSource @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("genre_images", Context.MODE_PRIVATE)

    fun getImage(genreId: Int): String? = preferences.getString(genreId.toString(), null)

    fun saveImage(genreId: Int, url: String) {
        // apply writes to disk in the background, but the new value can be read back at once.
        preferences.edit().putString(genreId.toString(), url).apply()
    }
}

class GenreImageRepository @Inject constructor(private val genreImageDataSource: GenreImageDataSource) {
    fun getImage(genreId: Int): String? = genreImageDataSource.getImage(genreId)

    fun saveImage(genreId: Int, url: String) = genreImageDataSource.saveImage(genreId, url)
}
